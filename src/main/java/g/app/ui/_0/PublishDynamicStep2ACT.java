/*
 * The second step of publishing a post. It merges the detail text from step 1 into a draft cached
 * in ACache under "SAVE_DYNAMIC" and fills missing contact fields from the login data. It then
 * lets the user pick a region, either from a dialog or from a location fix, and one or more
 * occupations. All handlers write into the shared upload object. doNext saves the draft before
 * validating, so edits survive a failed check, and then uploads.
 */
package g.app.ui._0;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import g.api.tools.T;
import g.api.tools.cache.ACache;
import g.app.ct.L;
import g.app.ct.LOC;
import g.app.databinding.Act0PublishDynamicStep2Binding;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.dao.Industry;
import g.app.dr.dao.Occupation;
import g.app.dr.dao.Region;
import g.app.dr.database.BizDynamic;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG1;
import g.app.ui.loc.MyBaseLocCheckPermissionsACT;
import g.app.util.AmapUtils;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

public class PublishDynamicStep2ACT extends MyBaseLocCheckPermissionsACT<Act0PublishDynamicStep2Binding> implements View.OnClickListener {
    /**
     * This type adds an industry id and comma-joined occupation ids and names to the BizDynamic
     * fields. The occupation dialog fills these fields.
     */
    public static class DynamicUP extends BizDynamic {
        public String industry_id;
        public String occu_ids;
        public String occu_names;
    }

    private ACache ac;
    private DynamicUP upload;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ac = ACache.get(this);
        // The cached draft from an earlier visit is restored; without one a fresh object is
        // created.
        upload = (DynamicUP) ac.getAsObject("SAVE_DYNAMIC");
        if(upload==null)upload = new DynamicUP();

        // The detail text from step 1 always replaces the cached detail.
        upload.detail(getIntent().getStringExtra("DATA"));
        // The contact name and phone come from the login data only when the draft has none.
        if(T.isEmpty(upload.getLink_person()))upload.link_person(L.getLoginData(this).getUser_name());
        if(T.isEmpty(upload.getLink_phone()))upload.link_phone(L.getLoginData(this).getSafe_phone());

        bind.mmvDetail.setInfo(upload.detail());
        bind.mmvLinkPerson.setInfo(upload.link_person());
        bind.mmvLinkPhone.setInfo(upload.link_phone());
        bind.mmvRegion.setInfo(upload.getAddress());
        bind.mmvOccu.setInfo(upload.occu_names);

        bind.mmvRegion.setOnClickListener(this);
        bind.mmvOccu.setOnClickListener(this);

        bind.btNext.setOnClickListener(this);
    }

    private void doNext() {
        // The edited fields are copied back and cached before any check runs, so a rejected
        // submission keeps its draft.
        upload.detail(bind.mmvDetail.getInfo());
        upload.link_person(bind.mmvLinkPerson.getInfo());
        upload.link_phone(bind.mmvLinkPhone.getInfo());
        ac.put("SAVE_DYNAMIC",upload);
        // The checks run in this order: detail, region, occupations, contact person, contact
        // phone. The first empty field shows its hint and stops.
        if(T.isEmpty(upload.detail())){
            T.showToast(this,bind.mmvDetail.getInfoHint());
            return;
        }
        if(T.isEmpty(upload.region_id())){
            T.showToast(this,bind.mmvRegion.getInfoHint());
            return;
        }
        if(T.isEmpty(upload.occu_ids)){
            T.showToast(this,bind.mmvOccu.getInfoHint());
            return;
        }
        if(T.isEmpty(upload.link_person())){
            T.showToast(this,bind.mmvLinkPerson.getInfoHint());
            return;
        }
        if(T.isEmpty(upload.getLink_phone())){
            T.showToast(this,bind.mmvLinkPhone.getInfoHint());
            return;
        }

        // occu_ids is also passed as its own argument, next to the full upload object.
        UP.getInstance().add_edit_dynamic(upload, upload.occu_ids, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(""),getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean bean) {
                dismissLoading();
                T.showToast(context,"发布成功",true);
                // No screen reads this result: step 1 opens this screen with startActivity and
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==bind.mmvOccu.getId()){
            OccupationSelectDialogFRAG fragment = new OccupationSelectDialogFRAG();
            fragment.setIndustry_id_init(upload.industry_id);
            fragment.setOccu_ids_init(upload.occu_ids);
            fragment.setOnDataSelectListener(new OccupationSelectDialogFRAG.OnDataSelectListener() {
                @Override
                public void onDataSelect(Industry industry, List<Occupation> occus) {
                    upload.industry_id = industry.getId();
                    // The ids and names are rebuilt from scratch on every selection, with commas
                    // between entries. For example, occupations with ids 3 and 7 give "3,7"; an
                    // empty selection leaves both strings empty.
                    upload.occu_ids = "";
                    upload.occu_names = "";
                    for(Occupation o:occus){
                        upload.occu_ids = upload.occu_ids+(T.isEmpty(upload.occu_ids)?"":",")+o.getId();
                        upload.occu_names=upload.occu_names+(T.isEmpty(upload.occu_names)?"":",")+o.getName();
                    }
                    bind.mmvOccu.setInfo(upload.occu_names);
                }
            });
            fragment.show(getSupportFragmentManager());
        }else if(v.getId()==bind.btNext.getId()){
            doNext();
        }else if(v.getId()==bind.mmvRegion.getId()){
            RegionSelectDialogFRAG1 fragment = new RegionSelectDialogFRAG1();
            fragment.setOnDataSelectListener(new RegionSelectDialogFRAG1.OnDataSelectListener() {
                @Override
                public void onDataSelect(Region[] regions) {
                    // The address joins the short names of regions 0, 1 and 2 with no separator.
                    // The region id and coordinates come from region 2.
                    upload.address(regions[0].getShort_name()+regions[1].getShort_name()+regions[2].getShort_name());
                    upload.region_id(regions[2].getId());
                    upload.address_lat(regions[2].getLatitude());
                    upload.address_lng(regions[2].getLongitude());
                    bind.mmvRegion.setInfo(upload.address());
                }
            });
            fragment.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onPermissionsResult(boolean hasLocationPermissions) {
        // Location is started only when permission is granted and no region has been set yet, so a
        // cached or chosen region is not overwritten.
        if(hasLocationPermissions && T.isEmpty(upload.getRegion_id()))doLoc();
    }

    private AMapLocationClient locationClient = null;
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location) {
            // Error code 0 means a successful fix. The fix is saved through LOC, its adCode
            // becomes region_id, its text coordinates are parsed with Double.valueOf, and updates
            // stop.
            if (location.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                LOC.LocData locData = LOC.newLocData(location);
                LOC.saveLocData(this,locData);

                upload.region_id(locData.getAdCode());
                upload.address_lat(Double.valueOf(locData.getLat()));
                upload.address_lng(Double.valueOf(locData.getLng()));
                upload.address(locData.getAddress());
                bind.mmvRegion.setInfo(upload.address());
                if (locationClient != null)locationClient.stopLocation();
            } else {
                // On a location error the last saved location is used instead. If there is none, a
                // toast asks the user to turn on GPS and the client keeps running.
                LOC.LocData locData = LOC.getLocData(this);
                if(locData !=null){
                    upload.region_id(locData.getAdCode());
                    upload.address_lat(Double.valueOf(locData.getLat()));
                    upload.address_lng(Double.valueOf(locData.getLng()));
                    upload.address(locData.getAddress());
                    bind.mmvRegion.setInfo(upload.address());
                    if (locationClient != null)locationClient.stopLocation();
                }else T.showToast(this,"未获取到定位信息，请确保您已开启GPS开关");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released and cleared when the screen is destroyed.
        if(null != locationClient){
            locationClient.onDestroy();
            locationClient = null;
        }
    }
    private void doLoc() {
        // The client is created once and reused; a later doLoc call only restarts location.
        if(locationClient == null)locationClient = AmapUtils.getDefaultLocationClient(this ,this);
        if(locationClient != null)locationClient.startLocation();
    }

}
