/*
 * Runs a login screen with two tabs, login by SMS code and login by password, and shows one of the
 * two input panels depending on the selected tab. A shared TextWatcher mirrors the phone number
 * between the two panels, and SCache restores cached input at start and stores it again after a
 * successful login. Each login path trims and length-checks its input, then calls a UP request
 * with a GsonCallBack that shows a loading dialog in onStart and, in onDoSuccess, saves the login
 * data and opens MainACT. A registration that returns RESULT_OK also leads to MainACT.
 */
package g.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;

import g.api.tools.T;
import g.api.tools.cache.SCache;
import g.app.R;
import g.app.ct.C;
import g.app.ct.L;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.LoginBean;
import g.app.ui.base.MyBaseACT;
import g.app.ui.views.CountDownView;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

public class LoginACT extends MyBaseACT implements View.OnClickListener {

    private LinearLayout ll_tab_vcode;
    private LinearLayout ll_tab_pwd;

    private EditText et_pwd_phone;
    private EditText et_pwd_pwd;
    private ImageView iv_eye;

    private EditText et_vcode_phone;
    private EditText et_vcode_vcode;

    /**
     * Uses three keys: "et_pwd_phone" and "et_pwd_pwd" are written after a password login and
     * "et_vcode_phone" after a code login, and all three are read back in setup.
     */
    private SCache sCache;
    /**
     * Captured before each request, so the success callback caches the phone that was actually
     * sent, not whatever the field holds when the response arrives.
     */
    private String str_pwd_phone;
    private String str_pwd_pwd;

    private String str_vcode_phone;
    private String str_vcode_vcode;

    /**
     * Only the two login requests store their dialog here; the dialog shown while requesting a
     * code is not kept.
     */
    private DialogFragment loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);

        setup();
    }

    private void setup() {

        ImageView iv_login_top = findViewById(R.id.iv_login_top);
        ViewGroup.LayoutParams layoutParams = iv_login_top.getLayoutParams();
        // The header height follows the screen width: 1080 px wide gives 1080 / 1.6 = 675 px, and
        // the app-name block below gets 0.6 of that, 405 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels / 1.6f);
        LinearLayout ll_app_name = findViewById(R.id.ll_app_name);
        ll_app_name.getLayoutParams().height = (int) (layoutParams.height * 0.6f);

        TabLayout tb_title = findViewById(R.id.tb_title);

        // Tab position 0 is the code tab and position 1 the password tab; onTabSelected relies on
        // this order of addTab calls.
        TabLayout.Tab tab_vcode = tb_title.newTab();
        tab_vcode.setText(R.string.txt_login_by_vcode);
        tb_title.addTab(tab_vcode);

        TabLayout.Tab tab_pwd = tb_title.newTab();
        tab_pwd.setText(R.string.txt_login_by_pwd);
        tb_title.addTab(tab_pwd);

        // keeps the phone number in both tabs in sync
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText fires this watcher again on the other field; the equality checks
                // make that second pass find both texts equal and stop, which prevents endless
                // recursion.
                if (!et_pwd_phone.getText().toString().equals(s.toString())) {
                    et_pwd_phone.setText(s);
                }
                if (!et_vcode_phone.getText().toString().equals(s.toString())) {
                    et_vcode_phone.setText(s);
                }
            }
        };

        ll_tab_pwd = findViewById(R.id.ll_tab_pwd);
        ll_tab_vcode = findViewById(R.id.ll_tab_vcode);
        // Matches the first tab, which is the code tab, so the code panel starts visible.
        ll_tab_vcode.setVisibility(View.VISIBLE);

        tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // INVISIBLE rather than GONE, so the hidden panel keeps its space in the
                    // layout.
                    ll_tab_pwd.setVisibility(View.INVISIBLE);
                    ll_tab_vcode.setVisibility(View.VISIBLE);

                } else if (tab.getPosition() == 1) {
                    ll_tab_pwd.setVisibility(View.VISIBLE);
                    ll_tab_vcode.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        et_pwd_phone = findViewById(R.id.et_pwd_phone);
        et_pwd_phone.addTextChangedListener(phoneWatcher);
        et_pwd_pwd = findViewById(R.id.et_pwd_pwd);
        // The field starts masked, which is the state changeETPwdShowState tests for to decide
        // which way to toggle.
        et_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iv_eye = findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);

        TextView tv_bt_pwd_reg = findViewById(R.id.tv_bt_pwd_reg);
        tv_bt_pwd_reg.setOnClickListener(this);
        tv_bt_pwd_reg.setTextColor(T.getColorStateList(c_theme, c_gray, c_gray, c_theme));
        TextView tv_bt_pwd_reset = findViewById(R.id.tv_bt_pwd_reset);
        tv_bt_pwd_reset.setOnClickListener(this);
        tv_bt_pwd_reset.setTextColor(T.getColorStateList(c_theme, c_gray, c_gray, c_theme));
        findViewById(R.id.bt_pwd_login).setOnClickListener(this);

        et_vcode_phone = findViewById(R.id.et_vcode_phone);
        et_vcode_vcode = findViewById(R.id.et_vcode_vcode);
        et_vcode_phone.addTextChangedListener(phoneWatcher);

        TextView tv_bt_vcode_reg = findViewById(R.id.tv_bt_vcode_reg);
        tv_bt_vcode_reg.setOnClickListener(this);
        tv_bt_vcode_reg.setTextColor(T.getColorStateList(c_theme, c_gray, c_gray, c_theme));
        CountDownView tv_get_vcode = findViewById(R.id.tv_get_vcode);
        // The boolean from doVcode is handed back to the view: false when the phone is too short,
        // true once the request has been sent.
        tv_get_vcode.setOnClickListener(new CountDownView.OnCountDownClickListener() {
            @Override
            public boolean onCountDownClick(View view) {
                return doVcode();
            }
        });
        tv_get_vcode.setTextColor(T.getColorStateList(c_gray, c_theme, c_theme, c_gray));

        findViewById(R.id.bt_vcode_login).setOnClickListener(this);

        sCache = new SCache(this);
        // Both watchers are already attached, so setting the password-tab phone also fills the
        // code-tab phone. This class only ever caches an empty password, so the password field is
        // restored as empty after any login made here.
        et_pwd_phone.setText(sCache.getString("et_pwd_phone", ""));
        et_pwd_pwd.setText(sCache.getString("et_pwd_pwd", ""));
        // The code-login phone is read only when no password-login phone was cached; otherwise the
        // watcher has already copied that number across.
        if (T.isEmpty(et_pwd_phone.getText())) {
            et_vcode_phone.setText(sCache.getString("et_vcode_phone", ""));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_eye) {
            //暗文与明文的切换
            changeETPwdShowState();

        } else if (id == R.id.tv_bt_pwd_reg
                || id == R.id.tv_bt_vcode_reg) {
            toRegister();

        } else if (id == R.id.tv_bt_pwd_reset) {
            toReset();

        } else if (id == R.id.bt_pwd_login) {
            doPwdLogin();

        } else if (id == R.id.bt_vcode_login) {
            doVcodeLogin();

        }
    }

    /**
     * 暗文与明文的切换
     */
    private void changeETPwdShowState() {
        // Compares class names: any method other than password masking counts as "shown" and
        // switches back to masked with icon svg_eye_0; otherwise the text is revealed with icon
        // svg_eye_1.
        if (!et_pwd_pwd.getTransformationMethod().getClass().getName().
                equals(PasswordTransformationMethod.getInstance().getClass().getName())) {
            et_pwd_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_0);
        } else {
            et_pwd_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_1);
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        et_pwd_pwd.setSelection(et_pwd_pwd.getText().length());
    }

    /**
     * 登录 - 密码
     */
    private void doPwdLogin() {

        str_pwd_phone = T.textViewDeleteSpace(et_pwd_phone, "");
        str_pwd_pwd = T.textViewDeleteSpace(et_pwd_pwd, "");

        // The phone number needs at least 11 characters after spaces are removed; longer input
        // passes, so "1381234567" (10) is rejected and "13812345678" (11) is accepted.
        if (str_pwd_phone.length() < 11) {
            T.showToast(LoginACT.this, getString(R.string.toast_phone_11_req));
            return;
        }
        // The password length must be from 6 to 20 inclusive: 5 or 21 characters are rejected.
        if (str_pwd_pwd.length() < 6
                || str_pwd_pwd.length() > 20) {
            T.showToast(LoginACT.this, getString(R.string.toast_pwd_4_20_req));
            return;
        }

        UP.getInstance().login_by_pwd(str_pwd_phone, str_pwd_pwd, new GsonCallBack<LoginBean>(this) {

            @Override
            public void onStart() {
                super.onStart();
                LoginACT.this.loading = LoadingDialogFragment.createDialog("登录中");
                showLoading(LoginACT.this.loading, getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(LoginBean result) {
                dismissLoading();
                sCache.putString("et_pwd_phone", str_pwd_phone);
                // Only the phone is remembered; the password is cleared, never kept on the device.
                sCache.putString("et_pwd_pwd", "");
                // Saves the payload from result.getD() before the toast and navigation, so MainACT
                // starts after the login data has been stored.
                L.saveLoginData(context, result.getD());
                T.showToast(context, getString(R.string.toast_succ_login));
                toMain();
            }

        });
    }

    /**
     * 获取手机验证码
     */
    private boolean doVcode() {

        // Only the phone is checked here; the code field is not needed to request a code.
        str_vcode_phone = T.textViewDeleteSpace(et_vcode_phone, "");
        if (str_vcode_phone.length() < 11) {
            T.showToast(LoginACT.this, getString(R.string.toast_phone_11_req));
            return false;
        }

        UP.getInstance().login_vcode(str_vcode_phone, new GsonCallBack<BaseBean>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean result) {
                // On success only the loading dialog is closed; the countdown state is left to
                // CountDownView.
                dismissLoading();
            }

        });
        return true;
    }

    /**
     * 登录 - 验证码
     */
    private void doVcodeLogin() {

        str_vcode_phone = T.textViewDeleteSpace(et_vcode_phone, "");
        str_vcode_vcode = T.textViewDeleteSpace(et_vcode_vcode, "");
        if (str_vcode_phone.length() < 11) {
            T.showToast(LoginACT.this, getString(R.string.toast_phone_11_req));
            return;
        }
        // The code needs at least 4 characters; there is no upper limit.
        if (str_vcode_vcode.length() < 4) {
            T.showToast(LoginACT.this, getString(R.string.toast_vcode_req));
            return;
        }

        UP.getInstance().login_by_vcode(str_vcode_phone, str_vcode_vcode, new GsonCallBack<LoginBean>(this) {

            @Override
            public void onStart() {
                super.onStart();
                LoginACT.this.loading = LoadingDialogFragment.createDialog("登录中");
                showLoading(LoginACT.this.loading, getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(LoginBean result) {
                dismissLoading();
                // Only the phone is cached. At the next start it is restored only when no
                // password-login phone is cached.
                sCache.putString("et_vcode_phone", str_vcode_phone);
                L.saveLoginData(context, result.getD());
                T.showToast(context, getString(R.string.toast_succ_login));
                toMain();
            }

        });
    }

    /**
     * 进入注册
     */
    private void toRegister() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterACT.class);
        // Started for a result under C.REQ_CODE_REGISTER so that onActivityResult can go straight
        // to MainACT; the reset screen below is started without a result and never leads here.
        startActivityForResult(intent, C.REQ_CODE_REGISTER);
    }

    /**
     * 进入找回密码
     */
    private void toReset() {
        Intent intent = new Intent();
        intent.setClass(this, ResetPwdACT.class);
        startActivity(intent);
    }

    /**
     * 进入首页
     */
    private void toMain() {
        Intent intent = new Intent();
        intent.setClass(this, MainACT.class);
        startActivity(intent);

        // The login screen is finished 200 ms after MainACT is started, so it leaves the back
        // stack and Back from MainACT does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the register request opens MainACT; a cancelled registration
        // or any other request code leaves the user on this screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == C.REQ_CODE_REGISTER) {
                toMain();
            }
        }
    }

}
