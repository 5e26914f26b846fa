/*
 * Edit form for an existing dynamic record. It loads the record by the "ID" extra, copies its
 * fields into a DynamicUP held in upload, lets the user change detail, contact, region and
 * occupations, and submits the whole object. upload stays null until showData runs, and the click
 * listeners are attached only there, so the pickers and saving depend on the detail having loaded.
 * The region comes from the region picker or from the location client that doLoc starts after a
 * permission grant. A successful save sets RESULT_OK and finishes, which is what makes the detail
 * screen reload.
 */
package g.app.ui._4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import g.api.tools.T;
import g.app.ct.L;
import g.app.ct.LOC;
import g.app.databinding.Act4EditDynamicBinding;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.DynamicDetailBean;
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

public class MyDynamicEditACT extends MyBaseLocCheckPermissionsACT<Act4EditDynamicBinding> implements View.OnClickListener{
    /**
     * Edited state that is validated and sent on save; each showData call replaces it with a new
     * instance.
     */
    private DynamicUP upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("ID");
        refresh(id);
    }

    /**
     * Same load pattern as the detail screen: a failure finishes the activity, so the form is
     * never shown without a loaded record.
     */
    private void refresh(String id){
        UP.getInstance().dynamic_detail(id, new GsonCallBack<DynamicDetailBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(),getSupportFragmentManager());
            }
            @Override
            protected void onDoSuccess(DynamicDetailBean bean) {
                dismissLoading();
                showData(bean.getD());
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                finish();
            }
        });
    }

    /**
     * Copies the id, contact, region, address, coordinates, detail and occupation fields, so a
     * save sends the stored value of any field the user leaves alone. industry_id is not copied
     * and stays null until an occupation pick sets it.
     */
    protected void showData(DynamicDetailBean.D d){
        upload = new DynamicUP();
        upload.id(d.id());
        upload.link_person(d.link_person());
        upload.link_phone(d.link_phone());
        upload.region_id(d.region_id());
        upload.address(d.address());
        upload.detail(d.detail());
        upload.address_lat(d.address_lat());
        upload.address_lng(d.address_lng());
        upload.occu_ids = d.getOccu_ids();
        upload.occu_names = d.getOccu_names();
        // Empty contact fields are prefilled from the data returned by L.getLoginData(this).
        if (T.isEmpty(upload.getLink_person())){
            upload.link_person(L.getLoginData(this).getUser_name());
        }
        if (T.isEmpty(upload.getLink_phone())){
            upload.link_phone(L.getLoginData(this).getSafe_phone());
        }
        bind.mmvDetail.setInfo(upload.detail());
        bind.mmvLinkPerson.setInfo(upload.link_person());
        bind.mmvLinkPhone.setInfo(upload.link_phone());
        // The region row shows the address text, not the region id.
        bind.mmvRegion.setInfo(upload.getAddress());
        bind.mmvOccu.setInfo(upload.occu_names);

        bind.mmvRegion.setOnClickListener(this);
        bind.mmvOccu.setOnClickListener(this);
        bind.btNext.setOnClickListener(this);
    }

    /**
     * Reads the three text rows back into upload before checking, so the typed values are what get
     * validated and sent. The checks run in the order detail, region, occupations, contact person,
     * phone. The first empty one shows that row's hint as a toast and stops, so one tap yields one
     * message.
     */
    private void doNext() {
        upload.detail(bind.mmvDetail.getInfo());
        upload.link_person(bind.mmvLinkPerson.getInfo());
        upload.link_phone(bind.mmvLinkPhone.getInfo());
        if (T.isEmpty(upload.detail())) {
            T.showToast(this, bind.mmvDetail.getInfoHint());
            return;
        }
        if(T.isEmpty(upload.region_id())) {
            T.showToast(this, bind.mmvRegion.getInfoHint());
            return;
        }
        if (T.isEmpty(upload.occu_ids)) {
            T.showToast(this, bind.mmvOccu.getInfoHint());
            return;
        }
        if (T.isEmpty(upload.link_person())) {
            T.showToast(this, bind.mmvLinkPerson.getInfoHint());
            return;
        }
        if (T.isEmpty(upload.getLink_phone())) {
            T.showToast(this, bind.mmvLinkPhone.getInfoHint());
            return;
        }
        // Sends the whole upload object, with occu_ids also passed as a separate argument.
        UP.getInstance().add_edit_dynamic(upload, upload.occu_ids, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(""),getSupportFragmentManager());
            }
            @Override
            protected void onDoSuccess(BaseBean bean) {
                dismissLoading();
                T.showToast(context,"修改成功",true);
                // The detail screen reloads on RESULT_OK for C.REQ_CODE_NEW_PAGE.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==bind.mmvOccu.getId()){    //職業
            OccupationSelectDialogFRAG frag = new OccupationSelectDialogFRAG();
            // The picker is seeded with the current industry and occupation ids so it can
            // preselect them.
            frag.setIndustry_id_init(upload.industry_id);
            frag.setOccu_ids_init(upload.occu_ids);
            frag.setOnDataSelectListener(new OccupationSelectDialogFRAG.OnDataSelectListener() {
                @Override
                public void onDataSelect(Industry industry, List<Occupation> occus) {
                    upload.industry_id = industry.getId();
                    // Ids and names are rebuilt from scratch in pick order, with a comma before
                    // every entry after the first; for example, picks with ids 7 and 9 give "7,9".
                    // An empty pick leaves both strings empty, which doNext then rejects.
                    upload.occu_ids="";
                    upload.occu_names = "";
                    for (Occupation occu : occus) {
                        upload.occu_ids = upload.occu_ids + (T.isEmpty(upload.occu_ids) ? "" : ",") + occu.getId();
                        upload.occu_names = upload.occu_names + (T.isEmpty(upload.occu_names) ? "" : ",") + occu.getName();
                    }
                    bind.mmvOccu.setInfo(upload.occu_names);
                }
            });
            frag.show(getSupportFragmentManager());

        } else if(v.getId()==bind.btNext.getId()){   //頁面控制
            doNext();

        } else if(v.getId()==bind.mmvRegion.getId()) {   //地區
            RegionSelectDialogFRAG1 frag = new RegionSelectDialogFRAG1();
            frag.setOnDataSelectListener(new RegionSelectDialogFRAG1.OnDataSelectListener() {
                @Override
                public void onDataSelect(Region[] regions) {
                    // Reads regions[0] to regions[2]. The address joins their three short names
                    // with no separator, and the region id and coordinates come from regions[2].
                    upload.address(regions[0].getShort_name()+regions[1].getShort_name()+regions[2].getShort_name());
                    upload.region_id(regions[2].getId());
                    upload.address_lat(regions[2].getLatitude());
                    upload.address_lng(regions[2].getLongitude());
                    bind.mmvRegion.setInfo(upload.address());
                }
            });
            frag.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onPermissionsResult(boolean ok){
        // Location fills the region only when none is set, so a loaded or picked region is not
        // overwritten. A grant that arrives before the detail has loaded starts nothing.
        if(ok && upload != null && T.isEmpty(upload.getRegion_id())) {
            doLoc();
        }
    }

    /**
     * Created lazily by doLoc and released in onDestroy; it stays null if AmapUtils returns none.
     */
    private AMapLocationClient locationClient = null;
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            // Error code 0 marks a successful fix. The fresh data is saved through LOC, then fills
            // the region id from its ad code, the coordinates through Double.valueOf, and the
            // address. Location is then stopped so that only this one fix is applied.
            if (0 == amapLocation.getErrorCode()) {
                LOC.LocData ld = LOC.newLocData(amapLocation);
                LOC.saveLocData(this,ld);
                upload.region_id(ld.getAdCode());
                upload.address_lat(Double.valueOf(ld.getLat()));
                upload.address_lng(Double.valueOf(ld.getLng()));
                upload.address(ld.getAddress());
                bind.mmvRegion.setInfo(upload.address());
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            } else {        //定位失敗
                // On a failed fix, the last saved location is used instead; with none saved, a
                // toast asks the user to turn on GPS.
                LOC.LocData ld = LOC.getLocData(this);
                if(ld!=null) {
                    upload.region_id(ld.getAdCode());
                    upload.address_lat(Double.valueOf(ld.getLat()));
                    upload.address_lng(Double.valueOf(ld.getLng()));
                    upload.address(ld.getAddress());
                    bind.mmvRegion.setInfo(upload.address());
                }else{
                    T.showToast(this,"未获取到定位信息，请确保您已开启GPS开关");
                }
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the client and clears the field so nothing uses it after destruction.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 开始定位
     */
    private void doLoc(){
        // One client is reused across calls, and location starts only if creating it produced one.
        if (locationClient == null) {
            locationClient = AmapUtils.getDefaultLocationClient(this,this);
        }
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * BizDynamic extended with the picker state the form needs: the industry id used to seed the
     * occupation picker, and the comma-joined occupation ids and names.
     */
    public static class DynamicUP extends BizDynamic {
        public String industry_id;
        public String occu_ids;
        public String occu_names;
    }
}
