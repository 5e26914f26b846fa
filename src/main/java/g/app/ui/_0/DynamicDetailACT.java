/*
 * A detail screen for one posting, identified by the "ID" extra. refresh shows a loading dialog
 * while the request runs. On success it dismisses the dialog and hands the result to showData; on
 * failure it closes the screen. showData formats the update time and displays the phone number
 * masked while giving the raw number to the call view. It shows the first occupation label always
 * and the second and third only when they exist.
 */
package g.app.ui._0;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import g.api.tools.T;
import g.app.databinding.Act0DynamicDetailBinding;
import g.app.dr.UP;
import g.app.dr.bean.DynamicDetailBean;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

public class DynamicDetailACT extends BindACT<Act0DynamicDetailBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refresh(getIntent().getStringExtra("ID"));
    }

    private void refresh(String id) {
        UP.getInstance().dynamic_detail(id,new GsonCallBack<DynamicDetailBean>(this){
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
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // The screen closes after the base failure handling, so an empty detail page is
                // never left open.
                finish();
            }
        });
    }

    private void showData(DynamicDetailBean.D d) {
        bind.tvTitle.setText(d.title());
        // The update date in milliseconds becomes a Calendar and is formatted as yyyy-MM-dd HH:mm
        // after the prefix.
        bind.tvTime.setText("发布时间："+T.getFormatTime(T.getCalendar(d.getUpdate_date().getTime()),"yyyy-MM-dd HH:mm"));
        bind.tvLinkPerson.setText(d.link_person());
        // The phone number is shown through GUtils.encodePhone, while tcCall receives the
        // unmodified number.
        bind.tvLinkPhone.setText(GUtils.encodePhone(d.link_phone()));
        bind.tcCall.setText("联系老板");
        bind.tcCall.setPhone(d.link_phone());
        bind.tvDetail.setText(d.detail());
        bind.tvAddress.setText(d.address());
        // The bottom button just triggers the call view's own click.
        bind.btNext.setOnClickListener(v -> {
            bind.tcCall.performClick();
        });

        // tvOccu1 is visible only with two or more entries and tvOccu2 only with three or more.
        // For example, "a,b" shows two labels and hides tvOccu2; entries beyond the third are not
        // displayed.
        List<String> ll = GUtils.getSplitStrList(d.getOccu_names());
        bind.tvOccu0.setText(ll.get(0));
        if(ll.size()>1){
            bind.tvOccu1.setText(ll.get(1));
            bind.tvOccu1.setVisibility(View.VISIBLE);
        }else bind.tvOccu1.setVisibility(View.GONE);

        if(ll.size()>2){
            bind.tvOccu2.setText(ll.get(2));
            bind.tvOccu2.setVisibility(View.VISIBLE);
        }else bind.tvOccu2.setVisibility(View.GONE);
    }
}
