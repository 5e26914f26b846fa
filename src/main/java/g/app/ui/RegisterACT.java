/*
 * Registration screen with phone, verification code and password fields, plus a consent checkbox
 * whose text links to the user agreement and privacy policy pages. Tapping the get-code view
 * checks the phone and sends a code request, then reports whether the request went out. The
 * register button checks consent and the field lengths in order before calling UP.register. A
 * successful registration shows a toast and finishes back to the previous screen, and the login
 * link simply finishes. The eye icon toggles the password between masked and plain text.
 */
package g.app.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import g.api.tools.T;
import g.app.R;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.ui.base.MyBaseACT;
import g.app.ui.views.CountDownView;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

public class RegisterACT extends MyBaseACT implements View.OnClickListener {
    private EditText et_phone, et_vcode, et_pwd;
    private ImageView iv_eye;
    private CheckBox cb_agreement;
    private TextView tv_agreement;

    /**
     * Values read from the fields, refreshed each time a request is made.
     */
    private String str_phone, str_vcode, str_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        setup();
    }

    private void setup() {
        //头部布局
        ImageView iv_login_top = findViewById(R.id.iv_login_top);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams iv_login_top_lp = iv_login_top.getLayoutParams();
        // The header height follows the screen width at a 1.6 ratio, e.g. a 1080 px wide screen
        // gives 675 px; the app-name block takes 60% of that, 405 px.
        iv_login_top_lp.height = (int) (dm.widthPixels / 1.6f);
        LinearLayout ll_app_name = findViewById(R.id.ll_app_name);
        ViewGroup.LayoutParams ll_app_name_lp = ll_app_name.getLayoutParams();
        ll_app_name_lp.height = (int) (iv_login_top_lp.height * 0.6f);

        TabLayout tb_title = findViewById(R.id.tb_title);
        // A single tab labelled for registration by verification code.
        TabLayout.Tab tab = tb_title.newTab();
        tab.setText(R.string.txt_register_by_voode);
        tb_title.addTab(tab);

        //中间布局
        et_phone = findViewById(R.id.et_phone);
        et_vcode = findViewById(R.id.et_vcode);
        et_pwd = findViewById(R.id.et_pwd);
        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iv_eye = findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);

        CountDownView tv_get_vcode = findViewById(R.id.tv_get_vcode);
        tv_get_vcode.setOnClickListener(new CountDownView.OnCountDownClickListener() {
            @Override
            public boolean onCountDownClick(View v) {
                // The result goes back to CountDownView: false when the phone is too short, true
                // once the request has been sent.
                return doVcode();
            }
        });
        tv_get_vcode.setTextColor(T.getColorStateList(c_gray, c_theme, c_theme, c_gray));
        TextView tv_bt_login = findViewById(R.id.tv_bt_login);
        tv_bt_login.setOnClickListener(this);
        tv_bt_login.setTextColor(T.getColorStateList(c_theme, c_gray, c_gray, c_theme));
        findViewById(R.id.bt_register).setOnClickListener(this);
        cb_agreement = findViewById(R.id.cb_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        String text = "阅读并同意" + "《用户协议》" + "和" + "《隐私政策》";
        SpannableStringBuilder sContent = new SpannableStringBuilder(text);
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GUtils.toWeb(RegisterACT.this, "《用户协议》", UP.getInstance().getUrl_YHXY(), null);
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GUtils.toWeb(RegisterACT.this, "《隐私政策》", UP.getInstance().getUrl_YSZC(), null);
            }
        };
        // Offsets into text: "阅读并同意" is 5 characters, so 《用户协议》 spans 5 to 11, "和" sits at 11, and
        // 《隐私政策》 spans 12 to 18. Changing any of the literals means recomputing these numbers.
        sContent.setSpan(agreement, 5, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(privacy, 12, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), 5, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), 12, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(sContent);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_eye) {
            changeETPwdShowState();
        } else if (id == R.id.tv_bt_login) {
            finish();
        } else if (id == R.id.bt_register) {
            doRegister();
        }
    }

    private void changeETPwdShowState() {
        // Compares class names: any method other than the password one counts as visible, so the
        // tap masks the text; otherwise the tap shows plain text. Each branch also switches the
        // eye icon.
        if (!et_pwd.getTransformationMethod().getClass().getName().equals(PasswordTransformationMethod
                .getInstance().getClass().getName())) {
            et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_0);
        } else {
            et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv_eye.setImageResource(R.drawable.svg_eye_1);
        }
        // Puts the cursor at the end of the text after the switch.
        et_pwd.setSelection(et_pwd.getText().length());
    }

    private boolean doVcode() {
        str_phone = T.textViewDeleteSpace(et_phone, "");
        // Only a minimum length is checked, so anything shorter than 11 characters is rejected.
        if (str_phone.length() < 11) {
            T.showToast(this, getString(R.string.toast_phone_11_req));
            return false;
        }
        UP.getInstance().register_vcode(str_phone, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opens when the request starts and is dismissed in
                // onDoSuccess.
                showLoading(LoadingDialogFragment.createDialog(), RegisterACT.this.getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean baseBean) {
                dismissLoading();
            }
        });
        return true;
    }

    private void doRegister() {
        str_phone = T.textViewDeleteSpace(et_phone, "");
        str_pwd = T.textViewDeleteSpace(et_pwd, "");
        str_vcode = T.textViewDeleteSpace(et_vcode, "");
        // Consent is checked first, so an unticked box is reported even when the fields are also
        // invalid.
        if (!cb_agreement.isChecked()) {
            T.showToast(this, getString(R.string.toast_read_privacy));
            return;
        }
        // The checks run in order and stop at the first failure: the phone needs at least 11
        // characters, the code at least 4, and the password 6 to 20 inclusive, so a 5-character
        // password is refused.
        if (str_phone.length() < 11) {
            T.showToast(this, getString(R.string.toast_phone_11_req));
            return;
        } else if (str_vcode.length() < 4) {
            T.showToast(this, getString(R.string.toast_vcode_req));
            return;
        } else if (str_pwd.length() < 6 || str_pwd.length() > 20) {
            T.showToast(this, getString(R.string.toast_pwd_4_20_req));
            return;
        }
        UP.getInstance().register(str_phone, str_vcode, str_pwd, new GsonCallBack<BaseBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingDialogFragment.createDialog(), RegisterACT.this.getSupportFragmentManager());
            }

            @Override
            protected void onDoSuccess(BaseBean baseBean) {
                dismissLoading();
                // On success the user gets a toast and returns to the screen that opened
                // registration.
                T.showToast(context, RegisterACT.this.getString(R.string.toast_succ_register));
                RegisterACT.this.finish();
            }
        });
    }
}
