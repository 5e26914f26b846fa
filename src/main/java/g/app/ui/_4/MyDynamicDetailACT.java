/*
 * Shows one dynamic record loaded by the "ID" intent extra and lets the user open the edit,
 * delete, close or republish screen for it. onCreate reads the id and calls refresh. refresh
 * requests the detail under a loading dialog, finishes the activity on failure, and passes the
 * record to showData. showData wires the four buttons to onClick with that record, chooses which
 * buttons show from the status, and fills the text views. A child screen that returns RESULT_OK
 * reloads the record and marks this screen's own result as OK.
 */
package g.app.ui._4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import g.api.tools.T;
import g.app.R;
import g.app.ct.C;
import g.app.databinding.Act4DynamicDetailBinding;
import g.app.dr.UP;
import g.app.dr.bean.DynamicDetailBean;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

public class MyDynamicDetailACT extends BindACT<Act4DynamicDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("ID");
        refresh(id);
    }

    /**
     * Each call sends a new request. The dialog opens in onStart and is dismissed in onDoSuccess,
     * and a failure finishes the activity after the base handling, so a failed reload closes the
     * screen instead of leaving old data on it.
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

    private void showData(DynamicDetailBean.D d){
        List<String> occu_list;
        // Listeners are set again on every load and capture this d, so after a refresh the buttons
        // act on the newly loaded record.
        bind.include.bt0.setOnClickListener(view -> onClick(view, d));
        bind.include.bt1.setOnClickListener(view -> onClick(view, d));
        bind.include.bt2.setOnClickListener(view -> onClick(view, d));
        bind.include.bt3.setOnClickListener(view -> onClick(view, d));
        // Each known status sets the label, its coloured background and the visibility of all four
        // buttons; for example, status 3 keeps bt0 and bt1 visible and hides bt2 and bt3. A status
        // outside 1–4 changes none of these, so the layout defaults or the previous load's
        // settings remain.
        switch (d.status()){
            case 1:     //正在招
                bind.tvStatus.setText("正在招");
                bind.tvStatus.setBackgroundResource(R.drawable.xmlbg_green_r5dp);
                bind.include.bt0.setVisibility(View.VISIBLE);
                bind.include.bt1.setVisibility(View.VISIBLE);
                bind.include.bt2.setVisibility(View.VISIBLE);
                bind.include.bt3.setVisibility(View.GONE);
                break;
            case 2:     //审核中
                bind.tvStatus.setText("审核中");
                bind.tvStatus.setBackgroundResource(R.drawable.xmlbg_orange_r5dp);
                bind.include.bt0.setVisibility(View.GONE);
                bind.include.bt1.setVisibility(View.GONE);
                bind.include.bt2.setVisibility(View.GONE);
                bind.include.bt3.setVisibility(View.GONE);
                break;
            case 3:     //未通过
                bind.tvStatus.setText("未通过");
                bind.tvStatus.setBackgroundResource(R.drawable.xmlbg_red_r5dp);
                bind.include.bt0.setVisibility(View.VISIBLE);
                bind.include.bt1.setVisibility(View.VISIBLE);
                bind.include.bt2.setVisibility(View.GONE);
                bind.include.bt3.setVisibility(View.GONE);
                break;
            case 4:     //已招满
                bind.tvStatus.setText("已招满");
                bind.tvStatus.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
                bind.include.bt0.setVisibility(View.GONE);
                bind.include.bt1.setVisibility(View.VISIBLE);
                bind.include.bt2.setVisibility(View.GONE);
                bind.include.bt3.setVisibility(View.VISIBLE);
                break;
        }
        bind.tvTitle.setText(d.title());
        // The update date's millisecond time is turned into a calendar and formatted with the
        // pattern yyyy-MM-dd HH:mm after the label prefix.
        bind.tvTime.setText("发布时间："+T.getFormatTime(T.getCalendar(d.getUpdate_date().getTime()),"yyyy-MM-dd HH:mm"));
        bind.tvLinkPerson.setText(d.link_person());
        bind.tvLinkPhone.setText(d.link_phone());
        bind.tvDetail.setText(d.detail());
        bind.tvAddress.setText(GUtils.getShowRegion(this, d.region_id()));
        // The first entry of the split occupation names always goes to tvOccu0, and tvOccu1 and
        // tvOccu2 show only when a second or third entry exists. With two entries, tvOccu2 is
        // hidden, and entries past the third are not shown.
        occu_list = GUtils.getSplitStrList(d.getOccu_names());
        bind.tvOccu0.setText(occu_list.get(0));
        if(occu_list.size()>1) {
            bind.tvOccu1.setText(occu_list.get(1));
            bind.tvOccu1.setVisibility(View.VISIBLE);
        }else
            bind.tvOccu1.setVisibility(View.GONE);
        if(occu_list.size()>2) {
            bind.tvOccu2.setText(occu_list.get(2));
            bind.tvOccu2.setVisibility(View.VISIBLE);
        }else
            bind.tvOccu2.setVisibility(View.GONE);
    }

    /**
     * All four actions share C.REQ_CODE_NEW_PAGE. Whichever one ends with RESULT_OK triggers the
     * same reload.
     */
    public void onClick(View v, DynamicDetailBean.D d) {
        Intent it;
        // Each branch passes the record id as "ID" so the opened screen works on the same record,
        // and each uses the same request code.
        if(v.getId()==R.id.bt_0) {
            it = new Intent(this, MyDynamicEditACT.class);
            it.putExtra("ID", d.id());
            startActivityForResult(it, C.REQ_CODE_NEW_PAGE);
        }else if(v.getId()==R.id.bt_1) {
            it = new Intent(this, MyDynamicDelACT.class);
            it.putExtra("ID", d.id());
            startActivityForResult(it, C.REQ_CODE_NEW_PAGE);
        }else if(v.getId()==R.id.bt_2) {
            it = new Intent(this, MyDynamicCloseACT.class);
            it.putExtra("ID", d.id());
            startActivityForResult(it, C.REQ_CODE_NEW_PAGE);
        }else if(v.getId()==R.id.bt_3) {
            it = new Intent(this, MyDynamicRepublishACT.class);
            it.putExtra("ID", d.id());
            startActivityForResult(it, C.REQ_CODE_NEW_PAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns early, so nothing reloads.
        if(resultCode!=Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case C.REQ_CODE_NEW_PAGE:
                // The reload uses the original intent extra, not d.id(). setResult passes the OK
                // result on, so the screen that opened this one can react as well.
                refresh(getIntent().getStringExtra("ID"));
                setResult(Activity.RESULT_OK);
                break;
        }
    }
}
