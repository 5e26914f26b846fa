/*
 * Drives login, registration, password reset, the main screen's login gate, logout and the
 * double-back exit through real activities under Robolectric, with requests answered by the
 * backend that AppTest starts for each test. Several tests first create the account with
 * signUpAndLogIn and then call L.removeLoginData, so the screens start with L.hasLoginData false
 * while the account still exists on the server. requestCode waits for the send toast and then
 * takes the issued code from backend.lastCode. Assertions read toasts, L's stored login and the
 * activities each screen asks to start.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import g.app.ct.C;
import g.app.ct.L;
import g.app.dr.bean.BaseBean;
import g.app.ui.LoginACT;
import g.app.ui.MainACT;
import g.app.ui.RegisterACT;
import g.app.ui.ResetPwdACT;
import g.app.ui._0.PublishDynamicStep1ACT;
import g.app.ui._4.SettingACT;

public class AccountTest extends AppTest {
    private static final String PHONE = "13800000001";

    private LoginACT openLogin() {
        return Robolectric.buildActivity(LoginACT.class).setup().get();
    }

    /** Taps 获取验证码 and returns the code the server issued for it. */
    private String requestCode(Activity a) {
        // Without the reset, a send toast left by an earlier request would end waitFor at once,
        // and lastCode could then return an older code.
        ShadowToast.reset();
        click(a.findViewById(R.id.tv_get_vcode));
        waitFor("code sent", () -> "验证码已发送".equals(latestToast()));
        return backend.lastCode(PHONE);
    }

    /**
     * Changes only the sixth character, to the next digit mod 10: "123456" gives "123457" and
     * "123459" gives "123450". The result therefore differs from the code, and anything after the
     * sixth character is dropped.
     */
    private static String otherCode(String code) {
        return code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
    }

    /** The status the server answers for a login-only request made with this token. */
    private static int statusWithToken(String token) throws Exception {
        // The URL goes through the http.proxyHost and proxyPort properties set in AppTest, so it
        // reaches the test backend. getInputStream throws for an HTTP error status, so only a JSON
        // answer yields the "status" value that callers compare with BaseBean.STATE_SUCC.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.getHOST() + "biz/msg_list.do?_token=" + token)
                .openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("status").getAsInt();
        }
    }

    @Test
    public void logInByPassword() {
        signUpAndLogIn(PHONE, "secret1");
        L.removeLoginData(app());
        LoginACT login = openLogin();

        // A wrong password must leave no stored login and must start no activity, not even
        // MainACT.
        pwdLogin(login, PHONE, "wrong12");
        assertEquals("账号或密码错误", latestToast());
        assertFalse(L.hasLoginData(app()));
        assertNull(shadowOf(login).getNextStartedActivity());

        pwdLogin(login, PHONE, "secret1");
        assertEquals("登录成功", latestToast());
        assertEquals(PHONE, L.getLoginData(app()).getSafe_phone());
        MainACT main = next(login);
        assertEquals(0, pager(main).getCurrentItem());
        // isFinishing is checked only after the looper has advanced 200 ms, so a finish that
        // LoginACT posts or delays within that time still counts.
        idleFor(200);
        assertTrue(login.isFinishing());

        // A fresh login screen is expected to prefill the phone from the earlier login and to
        // leave the password empty.
        LoginACT again = openLogin();
        assertEquals(PHONE, shown(again, R.id.et_pwd_phone));
        assertEquals("", shown(again, R.id.et_pwd_pwd));
    }

    @Test
    public void logInBySmsCode() {
        signUpAndLogIn(PHONE, "secret1");
        L.removeLoginData(app());
        LoginACT login = openLogin();
        type(login, R.id.et_vcode_phone, PHONE);

        String code = requestCode(login);
        TextView getCode = login.findViewById(R.id.tv_get_vcode);
        // The countdown text, such as "59s", is passed as the failure message, so a wrong format
        // shows what was displayed.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isClickable());

        // otherCode makes a six-character code that is certain not to match. The rejection must
        // leave no stored login.
        type(login, R.id.et_vcode_vcode, otherCode(code));
        click(login.findViewById(R.id.bt_vcode_login));
        waitFor("wrong code answer", () -> "验证码错误或已过期".equals(latestToast()));
        assertFalse(L.hasLoginData(app()));

        type(login, R.id.et_vcode_vcode, code);
        click(login.findViewById(R.id.bt_vcode_login));
        waitFor("login", () -> L.hasLoginData(app()));
        assertEquals(MainACT.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Moves the looper clock 61 s ahead, past the countdown, after which the button must show
        // its original label and take clicks again.
        idleFor(61000);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void registerThenLogIn() {
        LoginACT login = openLogin();
        click(login.findViewById(R.id.tv_bt_vcode_reg));
        RegisterACT reg = next(login);
        type(reg, R.id.et_phone, PHONE);
        type(reg, R.id.et_vcode, requestCode(reg));
        type(reg, R.id.et_pwd, "secret1");
        // The agreement box starts unchecked; inputChecksShowToastsAndSendNothing shows the toast
        // that appears when registering without it.
        click(reg.findViewById(R.id.cb_agreement));
        click(reg.findViewById(R.id.bt_register));
        waitFor("registered", reg::isFinishing);
        assertEquals("注册成功", latestToast());

        // The original LoginACT is still open underneath, so the new account is tried there.
        // "用户0001" is the name the backend gives this newly registered account.
        pwdLogin(login, PHONE, "secret1");
        assertTrue(L.hasLoginData(app()));
        assertEquals("用户0001", L.getLoginData(app()).getUser_name());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        signUpAndLogIn(PHONE, "secret1");
        L.removeLoginData(app());
        LoginACT login = openLogin();
        ((TabLayout) login.findViewById(R.id.tb_title)).getTabAt(1).select();
        click(login.findViewById(R.id.tv_bt_pwd_reset));
        ResetPwdACT reset = next(login);
        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_vcode, requestCode(reset));
        type(reset, R.id.et_pwd, "newpass2");
        click(reset.findViewById(R.id.bt_change));
        waitFor("password reset", reset::isFinishing);
        assertEquals("密码重置成功", latestToast());

        pwdLogin(login, PHONE, "secret1");
        assertEquals("账号或密码错误", latestToast());
        assertFalse(L.hasLoginData(app()));
        pwdLogin(login, PHONE, "newpass2");
        assertTrue(L.hasLoginData(app()));
    }

    @Test
    public void tabsAndPublishAskForLoginAndReturnToTheSameMain() throws Exception {
        signUpAndLogIn(PHONE, "secret1");
        L.removeLoginData(app());
        ActivityController<MainACT> controller = Robolectric.buildActivity(MainACT.class).setup();
        MainACT main = controller.get();
        ShadowActivity shadow = shadowOf(main);

        // Each of tabs 1 to 3 must show the login toast and start LoginACT for a result with
        // C.REQ_CODE_LOGIN. A cancelled result must leave the pager on tab 0.
        for (int tab = 1; tab <= 3; tab++) {
            clickTab(main, tab);
            assertEquals("请先登录", latestToast());
            ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
            assertEquals(LoginACT.class.getName(), asked.intent.getComponent().getClassName());
            assertEquals(C.REQ_CODE_LOGIN, asked.requestCode);
            shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            assertEquals(0, pager(main).getCurrentItem());
        }
        // Both publish buttons on tab 0 go through the same login gate.
        for (int id : new int[]{R.id.bt_publish_dynamic, R.id.bt_publish_resume}) {
            click(main.findViewById(id));
            assertEquals(C.REQ_CODE_LOGIN, shadow.getNextStartedActivityForResult().requestCode);
        }

        clickTab(main, 3);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        // LoginACT is built from the exact intent main sent, so it carries any extras main put in
        // it.
        LoginACT login = Robolectric.buildActivity(LoginACT.class, asked).setup().get();
        pwdLogin(login, PHONE, "secret1");
        Intent toMain = shadowOf(login).getNextStartedActivity();
        assertEquals(MainACT.class.getName(), toMain.getComponent().getClassName());
        // LoginACT starts MainACT again instead of returning a result. Robolectric does not reuse
        // activities, so the test checks that MainACT is declared singleTask, which makes the
        // system bring the existing main forward, and then goes on with the main it already has.
        ActivityInfo declared = app().getPackageManager().getActivityInfo(new ComponentName(app(), MainACT.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, declared.launchMode);
        idleFor(200);
        assertTrue(login.isFinishing());
        // The result arrives between pause and resume, as on a device. Even a cancelled result
        // must end with main on tab 3 and the new user's name shown, so main cannot rely on the
        // result code to notice the login.
        controller.pause();
        shadow.receiveResult(asked, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertEquals(3, pager(main).getCurrentItem());
        assertEquals("用户0001", shown(main, R.id.tv_user_name));

        clickTab(main, 0);
        click(main.findViewById(R.id.bt_publish_dynamic));
        assertEquals(PublishDynamicStep1ACT.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineShowsUserAndSettingsLogsOut() throws Exception {
        signUpAndLogIn(PHONE, "secret1");
        // The token is read before logout so the server can be asked about it before and after.
        String token = L.getAuthorization(app());
        MainACT main = main();
        clickTab(main, 3);
        assertEquals("用户0001", shown(main, R.id.tv_user_name));
        assertEquals("手机号：" + PHONE, shown(main, R.id.tv_user_phone));

        click(main.findViewById(R.id.mmv_set));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        SettingACT setting = Robolectric.buildActivity(SettingACT.class, asked.intent).setup().get();
        assertEquals("找活招工V1.0", shown(setting, R.id.tv_version));
        assertEquals(BaseBean.STATE_SUCC, statusWithToken(token));

        // The server must reject the token as soon as SettingACT finishes. The test then asserts
        // no stored login, the logout toast and tab 0 only after main has received RESULT_OK.
        click(setting.findViewById(R.id.bt_logout));
        waitFor("logout answer", setting::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertNotEquals(BaseBean.STATE_SUCC, statusWithToken(token));
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertFalse(L.hasLoginData(app()));
        assertEquals("退出登录成功", latestToast());
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void doubleBackClosesMain() {
        MainACT main = main();
        main.onBackPressed();
        assertEquals("再按一次退出", latestToast());
        assertFalse(main.isFinishing());
        // 2100 ms is past the exit window, so the second press counts as a first press again. The
        // third press comes 1500 ms later, inside the window, and closes main. The window
        // therefore lies between 1500 and 2100 ms.
        idleFor(2100);
        // Clears the first toast, so the next assertion must be met by a new one.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出", latestToast());
        assertFalse(main.isFinishing());
        idleFor(1500);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void inputChecksShowToastsAndSendNothing() {
        LoginACT login = openLogin();
        // Ten digits, one short of the eleven the check requires.
        type(login, R.id.et_vcode_phone, "1380000000");
        click(login.findViewById(R.id.tv_get_vcode));
        assertEquals("请输入11位手机号", latestToast());
        // The label is unchanged, so the rejected tap started no countdown.
        assertEquals("获取验证码", shown(login, R.id.tv_get_vcode));
        click(login.findViewById(R.id.bt_vcode_login));
        assertEquals("请输入11位手机号", latestToast());
        type(login, R.id.et_vcode_phone, PHONE);
        type(login, R.id.et_vcode_vcode, "123");
        click(login.findViewById(R.id.bt_vcode_login));
        assertEquals("请输入验证码", latestToast());
        // Five characters, one under the 6 to 20 range.
        type(login, R.id.et_pwd_pwd, "12345");
        click(login.findViewById(R.id.bt_pwd_login));
        assertEquals("请输入6-20位密码", latestToast());

        click(login.findViewById(R.id.tv_bt_pwd_reg));
        RegisterACT reg = next(login);
        type(reg, R.id.et_phone, PHONE);
        type(reg, R.id.et_vcode, "123456");
        type(reg, R.id.et_pwd, "secret1");
        click(reg.findViewById(R.id.bt_register));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", latestToast());
        ((CheckBox) reg.findViewById(R.id.cb_agreement)).setChecked(true);
        type(reg, R.id.et_pwd, "12345");
        click(reg.findViewById(R.id.bt_register));
        assertEquals("请输入6-20位密码", latestToast());

        click(login.findViewById(R.id.tv_bt_pwd_reset));
        ResetPwdACT reset = next(login);
        type(reset, R.id.et_phone, PHONE);
        type(reset, R.id.et_vcode, "12");
        click(reset.findViewById(R.id.bt_change));
        assertEquals("请输入验证码", latestToast());

        for (FragmentActivity screen : new FragmentActivity[]{login, reg, reset}) {
            assertTrue("no request, so no loading dialog", screen.getSupportFragmentManager().getFragments().isEmpty());
        }
        // Waits until the request pool is idle and then confirms that the server never issued a
        // code. A request sent despite the toasts would fail this check even if it answered late.
        waitForRequests();
        assertNull(backend.lastCode(PHONE));
    }
}
