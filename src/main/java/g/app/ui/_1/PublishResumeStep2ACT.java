/*
 * Shows the signed-in user's resume as read back from the server and lets the user change its work
 * status. The root view stays invisible until showData fills it; if loading fails, step one is
 * opened and this screen closes. showData fills the labelled fields, hiding those whose value is
 * null, and wires the status row to a picker dialog. The picked status is sent to the server and,
 * on success, shown by showWorkStatus, which is also used for the first display and so needs the
 * two status view fields.
 */
package g.app.ui._1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import g.app.ct.L;
import g.app.databinding.Act1PublishResumeStep2Binding;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.ResumeDetailBean;
import g.app.ui.common.WorkStatusSelectDialogFRAG;
import g.app.ui.views.MineMenuView;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.loading.LoadingDialogFragment;

import java.util.Date;
import java.util.List;

public class PublishResumeStep2ACT extends BindACT<Act1PublishResumeStep2Binding> {
    
    /**
     * Both are assigned in showData; showWorkStatus uses them, so it must not run before showData.
     */
    private TextView tv_work_state;
    private MineMenuView mmv_work_status;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden so empty placeholders are not seen while the request runs; showData makes it
        // visible as its last step.
        bind.root.setVisibility(View.INVISIBLE);
        refresh();
    }

    private void refresh() {
        // Loads the resume belonging to the logged-in user's id.
        UP.getInstance().resume_detail(L.getLoginData(this).getId(), new GsonCallBack<ResumeDetailBean>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog("正在加载"), getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(ResumeDetailBean obj) {
                dismissLoading();
                showData(obj.getD());

            }

            @Override
            public void onFailure(String msg) {
                dismissLoading();
                // Step one is started before finishing, so a failed load leaves the user on the
                // form instead of an empty screen.
                startActivity(new Intent(PublishResumeStep2ACT.this, PublishResumeStep1ACT.class));
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showData(final ResumeDetailBean.D bean) {
        TextView
                tvUserName = bind.tvUserName,
                tvUserInfo11 = bind.tvUserInfo11,
                tvUserInfo12 = bind.tvUserInfo12,
                tvUserInfo13 = bind.tvUserInfo13,
                tvUserInfo14 = bind.tvUserInfo14,
                tvUserReal = bind.tvUserReal,
                tvUserInfo21 = bind.tvUserInfo21,
                tvUserInfo22 = bind.tvUserInfo22,
                tvUserInfo23 = bind.tvUserInfo23,
                tvUserInfo24 = bind.tvUserInfo24,

                tvOccu0 = bind.tvOccu0,
                tvOccu1 = bind.tvOccu1,
                tvOccu2 = bind.tvOccu2,

                tvIntroduction = bind.tvIntroduction,

                tvRegion = bind.tvRegion;
        
        tv_work_state = bind.tvWorkState;
        mmv_work_status = bind.mmvWorkStatus;
        
        TextView tvRegionWant = bind.tvRegionWant,
                tvLinkPhone = bind.tvLinkPhone;

        // At most three occupation names are shown; the second and third views are hidden when the
        // list is shorter.
        final List<String> occu_list = GUtils.getSplitStrList(bean.getOccu_names());
        tvOccu0.setText(occu_list.get(0));
        if (occu_list.size() > 1) {
            tvOccu1.setText(occu_list.get(1));
            tvOccu1.setVisibility(View.VISIBLE);
        } else
            tvOccu1.setVisibility(View.GONE);

        if (occu_list.size() > 2) {
            tvOccu2.setText(occu_list.get(2));
            tvOccu2.setVisibility(View.VISIBLE);
        } else
            tvOccu2.setVisibility(View.GONE);

        tvUserName.setText(bean.getUser_name());
        
        tvUserReal.setVisibility(View.GONE);
        
        tvIntroduction.setText(bean.getIntroduction());
        // Html.fromHtml keeps the label in the default colour and renders only the value in black.
        tvRegion.setText(Html.fromHtml("当前所在地：" + "<font color=black>" + bean.getRegion_name() + "</font>"));
        // The stored comma list is shown with the Chinese enumeration comma, so "A,B" reads "A、B".
        tvRegionWant.setText(Html.fromHtml("期望工作地：" + "<font color=black>" + bean.getRegion_names().replaceAll(",", "、") + "</font>"));
        
        showWorkStatus(bean.getStatus());
        
        mmv_work_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkStatusSelectDialogFRAG frag = new WorkStatusSelectDialogFRAG();
                frag.setOnDataSelectListener(new WorkStatusSelectDialogFRAG.OnDataSelectListener() {
                    @Override
                    public void onDataSelect(String str) {
                        // The dialog returns text with the status number after the first comma;
                        // for example "x,2" gives status 2.
                        int status = Integer.parseInt(str.split(",")[1]);
                        // The bean is changed before the request and sent whole; the shown status
                        // changes only after the server reports success.
                        bean.status(status);
                        UP.getInstance().edit_resume_status(bean, new GsonCallBack<BaseBean>(PublishResumeStep2ACT.this) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
                            }

                            @Override
                            protected void onDoSuccess(BaseBean obj) {
                                dismissLoading();
                                showWorkStatus(bean.status());
                            }
                        });
                    }
                });
                frag.show(getSupportFragmentManager());
            }
        });
        
        tvLinkPhone.setText(Html.fromHtml("联 系 电 话：" + "<font color=black>" + bean.getLink_phone() + "</font>"));

        if (bean.getSex() != null) {
            tvUserInfo11.setVisibility(View.VISIBLE);
            // Sex 1 shows male; any other non-null value shows female.
            tvUserInfo11.setText(1 == bean.getSex() ? "男" : "女");
        } else
            tvUserInfo11.setVisibility(View.GONE);

        if (bean.getBirthday() != null) {
            tvUserInfo12.setVisibility(View.VISIBLE);
            // Age is the elapsed milliseconds divided by a 365-day year and truncated. The long
            // suffix makes the divisor the long 31,536,000,000, which would not fit in an int.
            // Someone born 30 years and 2 months ago shows 30.
            tvUserInfo12.setText(((int) ((new Date().getTime() - bean.getBirthday().getTime()) / (1000 * 60 * 60 * 24 * 365l))) + "岁");
        } else
            tvUserInfo12.setVisibility(View.GONE);
        if (bean.getNation() != null) {
            tvUserInfo13.setVisibility(View.VISIBLE);
            tvUserInfo13.setText(bean.getNation());
        } else
            tvUserInfo13.setVisibility(View.GONE);

        tvUserInfo14.setVisibility(View.GONE);

        if (bean.getWorker_type() != null) {
            tvUserInfo21.setVisibility(View.VISIBLE);
            // Only types 1 to 4 set a label; any other value leaves the view visible with its
            // earlier text.
            switch (bean.getWorker_type()) {
                case 1:
                    tvUserInfo21.setText("个人");
                    break;
                case 2:
                    tvUserInfo21.setText("班组");
                    break;
                case 3:
                    tvUserInfo21.setText("突击队");
                    break;
                case 4:
                    tvUserInfo21.setText("施工队");
                    break;
            }
        } else
            tvUserInfo21.setVisibility(View.GONE);

        if (bean.getWorker_age() != null) {
            tvUserInfo22.setVisibility(View.VISIBLE);
            tvUserInfo22.setText(bean.getWorker_age() + "年工龄");
        } else
            tvUserInfo22.setVisibility(View.GONE);
        if (bean.getWorker_level() != null) {
            tvUserInfo23.setVisibility(View.VISIBLE);
            // Levels 1 and 2 map to the junior and middle labels; any other non-null value shows
            // the senior label.
            tvUserInfo23.setText(1 == bean.getWorker_level() ? "小工(初级)" : 2 == bean.getWorker_level() ? "中工(中级)" : "大工(高级)");
        } else
            tvUserInfo23.setVisibility(View.GONE);

        tvUserInfo24.setVisibility(View.GONE);
        // Revealed only after every field has been set.
        bind.root.setVisibility(View.VISIBLE);
    }
    
    private void showWorkStatus(int status) {
        // Only statuses 1 to 3 change the two views; any other value leaves them as they were.
        switch (status) {
            case 1:
                tv_work_state.setText(Html.fromHtml("工 作 状 态：" + "<font color=black>" + "正在找工作" + "</font>"));
                mmv_work_status.setInfo("正在找工作");
                break;
            case 2:
                tv_work_state.setText(Html.fromHtml("工 作 状 态：" + "<font color=black>" + "有活干，找下一份工作" + "</font>"));
                mmv_work_status.setInfo("有活干，找下一份工作");
                break;
            case 3:
                tv_work_state.setText(Html.fromHtml("工 作 状 态：" + "<font color=black>" + "暂不找工作" + "</font>"));
                mmv_work_status.setInfo("暂不找工作");
                break;
        }
    }
}
