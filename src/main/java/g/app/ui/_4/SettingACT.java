/*
 * Settings screen that sizes a header image to the screen width, shows the version name and routes
 * taps: back closes the screen, logout calls the server and finishes with RESULT_OK, two menu rows
 * open web pages titled after the row, and the third row shows account-deletion instructions.
 * Every view is looked up once in setup, which reads color fields that the base class fills in its
 * onCreate.
 */
package g.app.ui._4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.api.tools.T;
import g.app.R;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.ui.base.MyBaseACT;
import g.app.ui.common.Simple1BtnDialogFragment;
import g.app.ui.views.MineMenuView;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

/**
 * 设置
 */
public class SettingACT extends MyBaseACT implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        // Runs after super.onCreate, because setup uses c_black and c_theme, which the base class
        // sets there. It also runs after setContentView, so findViewById can find the views.
        setup();
    }

    private TextView bt_logout;
    private MineMenuView mmv_1, mmv_2, mmv_3;

    private void setup() {
        TextView tv = findViewById(R.id.tv_top_title);
        tv.setText("设置");

        View v = findViewById(R.id.iv_top_back);
        v.setOnClickListener(this);

        ImageView iv_login_top = findViewById(R.id.iv_login_top);
        // The header height follows the screen width at a 1 : 1.6 ratio. For example, a width of
        // 1080 px gives 1080 / 1.6 = 675 px.
        iv_login_top.getLayoutParams().height = (int) (getResources().getDisplayMetrics().widthPixels / 1.6f);

        LinearLayout ll_app_name = findViewById(R.id.ll_app_name);
        // The app-name block takes 60 percent of the header height, truncated to an int. For
        // example, 675 * 0.6 = 405 px.
        ll_app_name.getLayoutParams().height = (int) (iv_login_top.getLayoutParams().height * 0.6f);

        TextView tv_version = findViewById(R.id.tv_version);
        // The text is the version label resource, then "V", then the result of T.getVersionName,
        // which is given "1.0" as its second argument.
        tv_version.setText(getResources().getText(R.string.txt_login_version_name) + "V" + T.getVersionName(this, "1.0"));

        bt_logout = findViewById(R.id.bt_logout);
        bt_logout.setTextColor(T.getColorStateList(c_black, c_theme, c_black, c_black));
        bt_logout.setOnClickListener(this);

        mmv_1 = findViewById(R.id.mmv_1);
        mmv_2 = findViewById(R.id.mmv_2);
        mmv_3 = findViewById(R.id.mmv_3);

        mmv_1.setOnClickListener(this);
        mmv_2.setOnClickListener(this);
        mmv_3.setOnClickListener(this);
    }

    private void doLogout() {
        // The loading dialog appears when the request starts. On success it is dismissed,
        // RESULT_OK is set for the launching activity, and the screen closes.
        UP.getInstance().logout(new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(), SettingACT.this.getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean bean) {
                dismissLoading();
                SettingACT.this.setResult(RESULT_OK);
                SettingACT.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_logout) {
            doLogout();
        } else if (id == R.id.mmv_1) {
            // The row's own title becomes the web page title. The URL is read from UP at click
            // time.
            GUtils.toWeb(this, mmv_1.getTitle(), UP.getInstance().getUrl_YHXY(), null);
        } else if (id == R.id.mmv_2) {
            GUtils.toWeb(this, mmv_2.getTitle(), UP.getInstance().getUrl_YSZC(), null);
        } else if (id == R.id.mmv_3) {
            showAccountDestroyDialog();
        }
    }

    /**
     * Only shows instructions behind a single acknowledge button and sends no request. The dialog
     * is marked cancelable.
     */
    private void showAccountDestroyDialog() {
        Simple1BtnDialogFragment dialog = new Simple1BtnDialogFragment();
        dialog.setTitle("注销账户");
        dialog.setBtnText("我知道了");
        dialog.setContent("亲爱的用户，请慎重考虑一下是否要注销账户，一旦注销，您的所有账户信息将被全部删除，且不支持找回。" +
                "如果您执意要注销账户，请按照下述方法进行注销：\n\n" +
                "1、请关闭或删除所有我正在进行的招工并不要再发布新招工信息；\n\n" +
                "2、请关闭找活信息并且不要再修改找活名片信息；\n\n" +
                "3、上述条件均满足后即可联系客服进行账号注销操作。\n\n");
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager());
    }
}
