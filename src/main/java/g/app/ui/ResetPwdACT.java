/*
 * A password-reset screen where the user enters a phone number, a verification code and a new
 * password. setup sizes the header from the screen width and wires three controls: the eye icon,
 * the countdown "get code" view and the change button. doVcode checks the phone number and
 * requests a code. doChange checks all three inputs and then submits them. Each action reads the
 * inputs afresh into the str_ fields, and a successful reset closes the screen.
 */
package g.app.ui;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import g.api.tools.T;
import g.app.R;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.ui.base.MyBaseACT;
import g.app.ui.views.CountDownView;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

public class ResetPwdACT extends MyBaseACT implements View.OnClickListener {
    private EditText et_phone;
    private EditText et_pwd;
    private ImageView iv_eye;
    private EditText et_vcode;

    private String str_phone;
    private String str_pwd;
    private String str_vcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset_pwd);
        setup();
    }

    private void setup() {
        ImageView iv_login_top = findViewById(R.id.iv_login_top);
        // The header height comes from the screen width, and the app-name block is 0.6 of that
        // height. For example, a screen 1080 px wide gives a 675 px header and a 405 px name
        // block.
        iv_login_top.getLayoutParams().height = (int) (getResources().getDisplayMetrics().widthPixels / 1.6f);
        LinearLayout ll_app_name = findViewById(R.id.ll_app_name);
        ll_app_name.getLayoutParams().height = (int) (iv_login_top.getLayoutParams().height * 0.6f);

        TabLayout tb_title = findViewById(R.id.tb_title);
        TabLayout.Tab tab = tb_title.newTab();
        tab.setText(R.string.txt_reset_pwd_by_voode);
        tb_title.addTab(tab);

        et_phone = findViewById(R.id.et_phone);
        et_vcode = findViewById(R.id.et_vcode);
        et_pwd = findViewById(R.id.et_pwd);
        // The field starts masked, and changeETPwdShowState treats the masked state as the one
        // that matches the closed-eye icon.
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iv_eye = findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);

        CountDownView tv_get_vcode = findViewById(R.id.tv_get_vcode);
        // doVcode's result goes back to CountDownView. It is false when the phone check fails and
        // true once the code request has been sent.
        tv_get_vcode.setOnClickListener(new CountDownView.OnCountDownClickListener() {
            @Override
            public boolean onCountDownClick(View v) {
                return doVcode();
            }
        });
        tv_get_vcode.setTextColor(T.getColorStateList(c_gray, c_theme, c_theme, c_gray));

        findViewById(R.id.bt_change).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_change:
                doChange();
                break;
            case R.id.iv_eye:
                changeETPwdShowState();
                break;
        }
    }

    /**
     * 切换密码框的显示状态
     */
    private void changeETPwdShowState() {
        // The check compares the class name of the current transformation method with
        // PasswordTransformationMethod's class name. Any other method, including none set by this
        // class, counts as "visible" and is switched back to masked.
        if (!et_pwd.getTransformationMethod().getClass().getName().equals(PasswordTransformationMethod.getInstance().getClass().getName())) {//密码可见
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_0);
        } else {//密码不可见
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_1);

        }
        //切换了输入框的状态后，密码输入框的光标状态变为了不可见
        //需要重新将输入框的焦点置于最后一个字符的后面
        et_pwd.setSelection(et_pwd.getText().length());
    }

    private boolean doVcode() {
        // The only check on the phone number is length: it must have at least 11 characters. A
        // 10-character entry shows the toast and returns false without making a request.
        str_phone = T.textViewDeleteSpace(et_phone, "");
        if (str_phone.length() < 11) {
            T.showToast(this, getString(R.string.toast_phone_11_req));
            return false;
        }

        // The loading dialog opens in onStart and is dismissed here only on success. Any other
        // outcome is left to GsonCallBack's own handling.
        UP.getInstance().reset_pwd_vcode(str_phone, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean bean) {
                dismissLoading();
            }
        });
        return true;
    }

    private void doChange() {
        // The checks run in this order: phone, code, password. The first one that fails shows its
        // toast and stops, so no request is sent.
        str_phone = T.textViewDeleteSpace(et_phone, "");
        str_pwd = T.textViewDeleteSpace(et_pwd, "");
        str_vcode = T.textViewDeleteSpace(et_vcode, "");

        if (str_phone.length() < 11) {
            T.showToast(this, getString(R.string.toast_phone_11_req));
            return;
        }

        // A code needs at least 4 characters, with no upper limit. For example, "123" is rejected
        // and "12345" passes.
        if (str_vcode.length() < 4) {
            T.showToast(this, getString(R.string.toast_vcode_req));
            return;
        }


        // Password lengths from 6 to 20 inclusive are accepted. For example, 5 characters are
        // rejected and 20 are accepted.
        if (str_pwd.length() < 6 || str_pwd.length() > 20) {
            T.showToast(this, getString(R.string.toast_pwd_4_20_req));
            return;
        }

        UP.getInstance().reset_pwd(str_phone, str_vcode, str_pwd, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean bean) {
                dismissLoading();
                // context comes from the callback. After the success toast, finish returns the
                // user to the screen that opened this one.
                T.showToast(context, getString(R.string.toast_succ_reset_pwd), true);
                finish();
            }
        });
    }
}
