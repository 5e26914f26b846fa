/*
 * Collects the first part of a resume, namely the wanted occupations, wanted work regions, contact
 * phone and current region, into a ResumeUP bean and submits it. Click handlers open picker
 * dialogs. Their callbacks write comma-joined ids and names into the bean and show the names. The
 * current region can also come from location, which starts after permissions are granted only when
 * no region id is set yet. doNext checks the fields in a fixed order, sends them, and on success
 * opens step two and finishes; the bean and the location client are the state these callbacks
 * share.
 */
package g.app.ui._1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import g.api.tools.T;
import g.app.ct.L;
import g.app.ct.LOC;
import g.app.databinding.Act1PublishResumeStep1Binding;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.dao.Industry;
import g.app.dr.dao.Occupation;
import g.app.dr.dao.Region;
import g.app.dr.database.BizResume;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG1;
import g.app.ui.common.RegionSelectDialogFRAG3;
import g.app.ui.loc.MyBaseLocCheckPermissionsACT;
import g.app.util.AmapUtils;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

public class PublishResumeStep1ACT extends MyBaseLocCheckPermissionsACT<Act1PublishResumeStep1Binding> implements View.OnClickListener {
    /**
     * Holds every value gathered on this screen; it is created in onCreate before any click or
     * location callback can read or write it.
     */
    private ResumeUP upload;
    /**
     * Created lazily by doLoc, stopped once a region is known, and released and cleared in
     * onDestroy.
     */
    private AMapLocationClient locationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upload = new ResumeUP();
        // The new bean has no phone yet, so it is prefilled from the login data.
        if (T.isEmpty(upload.getLink_phone())) upload.link_phone(L.getLoginData(this).getSafe_phone());
        bind.mmvLinkPhone.setInfo(upload.link_phone());

        bind.mmvRegionWant.setOnClickListener(this);
        bind.mmvRegion.setOnClickListener(this);
        bind.mmvOccu.setOnClickListener(this);
        bind.btNext.setOnClickListener(this);
    }


    private void doNext() {

        // The phone field is editable, so its current text is copied back before the checks;
        // otherwise an edit made after the prefill would not be sent.
        upload.link_phone(bind.mmvLinkPhone.getInfo());

        //空验证
        if (T.isEmpty(upload.occu_ids)) {
            T.showToast(this, bind.mmvOccu.getInfoHint());
            return;
        }
        if (T.isEmpty(upload.region_ids)) {
            T.showToast(this, bind.mmvRegionWant.getInfoHint());
            return;

        }
        if (T.isEmpty(upload.getLink_phone())) {
            T.showToast(this, bind.mmvLinkPhone.getInfoHint());
            return;
        }
        if (T.isEmpty(upload.region_id())) {
            T.showToast(this, bind.mmvRegion.getInfoHint());
            return;
        }

        //请求网络
        UP.getInstance().add_resume(upload, upload.occu_ids, upload.region_ids, new GsonCallBack<BaseBean>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(""), getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean obj) {
                dismissLoading();
                T.showToast(context, "发布成功", true);
                // Step 2 starts first so it replaces this screen; no screen reads the result.
                startActivity(new Intent(PublishResumeStep1ACT.this, PublishResumeStep2ACT.class));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // 意向职位选择
        if (v.getId() == bind.mmvOccu.getId()) {
            OccupationSelectDialogFRAG frag = new OccupationSelectDialogFRAG();
            // Passing the previous industry and ids lets the dialog reopen with the earlier
            // choices marked.
            frag.setIndustry_id_init(upload.industry_id);
            frag.setOccu_ids_init(upload.occu_ids);
            frag.setOnDataSelectListener(new OccupationSelectDialogFRAG.OnDataSelectListener() {
                @Override
                public void onDataSelect(Industry industry, List<Occupation> occus) {
                    upload.industry_id = industry.getId();
                    // Both strings are rebuilt from scratch, so a new selection replaces the old
                    // one instead of adding to it.
                    upload.occu_ids = "";
                    upload.occu_names = "";

                    for (Occupation occu : occus) {
                        // A comma is added only once the string is non-empty, so ids 3 and 7 give
                        // "3,7" with no leading comma.
                        upload.occu_ids = upload.occu_ids + (T.isEmpty(upload.occu_ids)?"":",") + occu.getId();
                        upload.occu_names = upload.occu_names + (T.isEmpty(upload.occu_names)?"":",") + occu.getName();
                    }
                    //显示
                    bind.mmvOccu.setInfo(upload.occu_names);
                }
            });

            frag.show(getSupportFragmentManager());

            //下一步
        } else if (v.getId() == bind.btNext.getId()) {
            doNext();


            //期望工作地区选择
        } else if (v.getId() == bind.mmvRegionWant.getId()) {

            RegionSelectDialogFRAG3 frag = new RegionSelectDialogFRAG3();
            frag.setRegion1_id_init(upload.region_id_1_init);
            frag.setRegion_ids_init(upload.region_ids);
            frag.setOnDataSelectListener(new RegionSelectDialogFRAG3.OnDataSelectListener() {

                @Override
                public void onDataSelect(Region region1, List<Region> regions) {
                    // The first-level region is kept so the next opening of this picker starts
                    // from the same one.
                    upload.region_id_1_init = region1.getId();
                    upload.region_ids = "";
                    upload.region_names = "";

                    for (Region region : regions) {
                        upload.region_ids = upload.region_ids + (T.isEmpty(upload.region_ids)?"":",") + region.getId();
                        upload.region_names = upload.region_names + (T.isEmpty(upload.region_names)?"":",") + region.getShort_name();
                    }
                    //显示
                    bind.mmvRegionWant.setInfo(upload.region_names);
                }
            });

            frag.show(getSupportFragmentManager());

            //当前所在地址选择
        } else if (v.getId() == bind.mmvRegion.getId()) {
            RegionSelectDialogFRAG1 frag = new RegionSelectDialogFRAG1();
            frag.setOnDataSelectListener(new RegionSelectDialogFRAG1.OnDataSelectListener() {
                @Override
                public void onDataSelect(Region[] regions) {

                    // Expects at least three levels; the address is the three short names joined
                    // with no separator, while the id and coordinates come from the third, most
                    // specific level.
                    upload.address(regions[0].getShort_name() + regions[1].getShort_name() + regions[2].getShort_name());
                    upload.region_id(regions[2].getId());
                    upload.address_lat(regions[2].getLatitude());
                    upload.address_lng(regions[2].getLongitude());

                    bind.mmvRegion.setInfo(upload.address());
                    // A region picked by hand ends locating, so a later fix does not replace it.
                    if (locationClient != null) locationClient.stopLocation();
                }
            });

            frag.show(getSupportFragmentManager());
        }
    }


    @Override
    protected void onPermissionsResult(boolean isSuccess) {
        // Locating starts only when permissions were granted and no current region is set yet, so
        // a region picked earlier is not overwritten.
        if (isSuccess && T.isEmpty(upload.getRegion_id()))
            doLoc();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null result is ignored entirely; the saved-data fallback and the toast run only for a
        // non-null result carrying an error code.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                // A fresh fix is saved so that a later failed attempt can fall back to it.
                LOC.LocData data = LOC.newLocData(location);
                LOC.saveLocData(this, data);

                upload.region_id(data.getAdCode());
                upload.address_lat(Double.valueOf(data.getLat()));
                upload.address_lng(Double.valueOf(data.getLng()));
                upload.address(data.getAddress());
                bind.mmvRegion.setInfo(upload.address());
                if (locationClient != null) locationClient.stopLocation();
            } else {
                // On error the last saved location is reused; the toast appears only when nothing
                // has been saved before.
                LOC.LocData data = LOC.getLocData(this);
                if (data != null) {
                    upload.region_id(data.getAdCode());
                    upload.address_lat(Double.valueOf(data.getLat()));
                    upload.address_lng(Double.valueOf(data.getLng()));
                    upload.address(data.getAddress());
                    bind.mmvRegion.setInfo(upload.address());
                    if (locationClient != null) locationClient.stopLocation();
                } else {
                    T.showToast(this, "未获取到定位信息，请确保您已开启GPS开关");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Releases the client and drops the reference; a later doLoc call would build a new
            // one.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void doLoc() {
        // An existing client is reused; the null check after it covers a factory that returns
        // null, in which case nothing starts.
        if (locationClient == null) locationClient = AmapUtils.getDefaultLocationClient(this, this);
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * Adds picker state to the resume bean: the id lists are sent as separate request arguments,
     * the industry and first-level region seed reopened dialogs, and the names are only shown.
     */
    public static class ResumeUP extends BizResume {
        public String industry_id;
        public String occu_ids, occu_names;
        public String region_ids, region_id_1_init, region_names;
    }

}
