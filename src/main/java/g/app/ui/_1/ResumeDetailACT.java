/*
 * Shows one resume fetched by the "ID" intent extra. onCreate hides the layout and calls refresh,
 * which requests the detail through UP and, on success, passes the D payload to showData. showData
 * fills the bound text views, hides those whose optional field is null, and makes the root visible
 * only once all of them are set. A failed request finishes the activity. The loading dialog opens
 * when the request starts and is dismissed just before the data is drawn.
 */
package g.app.ui._1;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import g.app.databinding.Act1ResumeDetailBinding;
import g.app.dr.UP;
import g.app.dr.bean.ResumeDetailBean;
import g.app.ui.views.ToCallView;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.loading.LoadingDialogFragment;

import java.util.Date;
import java.util.List;

public class ResumeDetailACT extends BindACT<Act1ResumeDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept invisible so the unfilled layout is never seen while loading; only the last step of
        // showData reveals it.
        bind.root.setVisibility(View.INVISIBLE);
        refresh(getIntent().getStringExtra("ID"));
    }

    private void refresh(String id) {
        UP.getInstance().resume_detail(id, new GsonCallBack<ResumeDetailBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The activity is named explicitly because this code runs inside the anonymous
                // callback.
                showLoading(LoadingDialogFragment.createDialog(), ResumeDetailACT.this.getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(ResumeDetailBean data) {
                dismissLoading();
                showData(data.getD());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure the screen closes before the root is ever made visible.
                ResumeDetailACT.this.finish();
            }
        });
    }


    private void showData(ResumeDetailBean.D data) {


        TextView tvUserName = bind.tvUserName;
        TextView tvUserInfo11 = bind.tvUserInfo11;
        TextView tvUserInfo12 = bind.tvUserInfo12;
        TextView tvUserInfo13 = bind.tvUserInfo13;
        TextView tvUserInfo14 = bind.tvUserInfo14;
        TextView tvUserReal = bind.tvUserReal;
        TextView tvUserInfo21 = bind.tvUserInfo21;
        TextView tvUserInfo22 = bind.tvUserInfo22;
        TextView tvUserInfo23 = bind.tvUserInfo23;
        TextView tvUserInfo24 = bind.tvUserInfo24;
        TextView tvOccu0 = bind.tvOccu0;
        TextView tvOccu1 = bind.tvOccu1;
        TextView tvOccu2 = bind.tvOccu2;
        TextView tvIntroduction = bind.tvIntroduction;
        TextView tvRegion = bind.tvRegion;
        TextView tvWorkState = bind.tvWorkState;
        TextView tvRegionWant = bind.tvRegionWant;
        TextView tvLinkPhone = bind.tvLinkPhone;


        ToCallView tcCall = bind.tcCall;

        // The next button forwards its click to the call view, so both controls start the same
        // call action.
        bind.btNext.setOnClickListener(v -> bind.tcCall.performClick());

        // Only the first three names are shown. The first is set without a size check, and any
        // names after the third are dropped.
        List<String> occu_names = GUtils.getSplitStrList(data.getOccu_names());

        tvOccu0.setText(occu_names.get(0));

        // For example, with two names tvOccu1 shows the second name and tvOccu2 is hidden.
        if (occu_names.size() > 1) {
            tvOccu1.setText(occu_names.get(1));
            tvOccu1.setVisibility(View.VISIBLE);
        } else {
            tvOccu1.setVisibility(View.GONE);
        }

        if (occu_names.size() > 2) {
            tvOccu2.setText(occu_names.get(2));
            tvOccu2.setVisibility(View.VISIBLE);
        } else {
            tvOccu2.setVisibility(View.GONE);
        }

        tvUserName.setText(data.getUser_name());
        // This view is hidden for every resume, whatever the data holds.
        tvUserReal.setVisibility(View.GONE);
        tvIntroduction.setText(data.getIntroduction());
        tvRegion.setText(Html.fromHtml("当前所在地：<font color=black>" + GUtils.getShowRegion(this, data.getRegion_id()) + "</font>"));
        // Commas in the region list are replaced with 、 before display.
        tvRegionWant.setText(Html.fromHtml("期望工作地：<font color=black>" + data.getRegion_names().replaceAll(",", "、") + "</font>"));
        // Only statuses 1 to 3 set text; any other value leaves tvWorkState with its layout text.
        switch (data.getStatus()) {
            case 1:
                tvWorkState.setText(Html.fromHtml("工 作 状 态：<font color=black>正在找工作</font>"));
                break;
            case 2:
                tvWorkState.setText(Html.fromHtml("工 作 状 态：<font color=black>有活干，找下一份工作</font>"));
                break;
            case 3:
                tvWorkState.setText(Html.fromHtml("工 作 状 态：<font color=black>暂不找工作</font>"));
                break;
        }
        // The label shows the number after GUtils.encodePhone, while the call view below receives
        // link_phone() directly.
        tvLinkPhone.setText(Html.fromHtml("联 系 电 话：<font color=black>" + GUtils.encodePhone(data.getLink_phone()) + "</font>"));

        tcCall.setPhone(data.link_phone());
        tcCall.setText("联系工人");


        if (data.getSex() != null) {
            tvUserInfo11.setVisibility(View.VISIBLE);
            // A value of 1 shows 男; any other non-null value shows 女.
            tvUserInfo11.setText(1 == data.getSex().intValue() ? "男" : "女");
        } else {
            tvUserInfo11.setVisibility(View.GONE);
        }

        if (data.getBirthday() != null) {
            tvUserInfo12.setVisibility(View.VISIBLE);
            // Age in whole years is the elapsed milliseconds divided by one 365-day year. For
            // example, 11,000 days is 950,400,000,000 ms, divided by 31,536,000,000 gives 30.1,
            // which truncates to 30. Leap days are not counted.
            tvUserInfo12.setText((int) ((new Date().getTime() - data.getBirthday().getTime()) / 31536000000L) + "岁");
        } else {
            tvUserInfo12.setVisibility(View.GONE);
        }

        if (data.getNation() != null) {
            tvUserInfo13.setVisibility(View.VISIBLE);
            tvUserInfo13.setText(data.getNation());
        } else {
            tvUserInfo13.setVisibility(View.GONE);
        }

        // Always hidden, whatever the data holds.
        tvUserInfo14.setVisibility(View.GONE);


        if (data.getWorker_type() != null) {
            tvUserInfo21.setVisibility(View.VISIBLE);
            // Only types 1 to 4 set text; another non-null value leaves the view visible with its
            // previous text.
            switch (data.getWorker_type()) {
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
        } else {
            tvUserInfo21.setVisibility(View.GONE);
        }


        if (data.getWorker_age() != null) {
            tvUserInfo22.setVisibility(View.VISIBLE);
            tvUserInfo22.setText(data.getWorker_age() + "年工龄");
        } else {
            tvUserInfo22.setVisibility(View.GONE);
        }


        if (data.getWorker_level() != null) {
            tvUserInfo23.setVisibility(View.VISIBLE);
            // A level of 1 gives the junior label, 2 the middle label, and any other non-null
            // value the senior label.
            tvUserInfo23.setText(
                    (1 == data.getWorker_level().intValue())
                            ? "小工(初级)"
                            : (2 == data.getWorker_level().intValue()) ? "中工(中级)" : "大工(高级)"
            );
        } else {
            tvUserInfo23.setVisibility(View.GONE);
        }


        // Always hidden, like tvUserInfo14.
        tvUserInfo24.setVisibility(View.GONE);

        // Revealed only after every field above has been set.
        bind.root.setVisibility(View.VISIBLE);
    }
}
