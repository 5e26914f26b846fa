/*
 * Runs the app under Robolectric against the test backend to check the messages tab, the upgrade
 * prompt, the web pages behind the agreement, privacy and about entries, and two one-button
 * dialogs. Each test creates its account and posts through AppTest's helpers and builds the
 * screens it needs. It then polls with waitFor until background requests have changed the views.
 * Rows are read as lists of their texts, and a message row reads title, time, body in that order.
 * checkPage is the shared ending for each web page a click opens.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import g.app._app_update.AppUpdateDialogFragment;
import g.app.ct.L;
import g.app.ui.LoginACT;
import g.app.ui.LogoACT;
import g.app.ui.MainACT;
import g.app.ui.TopBarACT;
import g.app.ui._3.MsgFragment;
import g.app.ui._4.MineFRAG;
import g.app.ui._4.SettingACT;
import g.app.ui.common.Simple1BtnDialogFragment;
import g.app.ui.common.Simple2BtnDialogFragment;
import g.app.ui.common.WebFRAG;

public class MiscJobsTest extends AppTest {

    /**
     * Turns a shown "MM-dd HH:mm" time into epoch milliseconds. The pattern has no year, so
     * parsing lands in 1970. The current year is read before setTime overwrites the calendar's
     * fields, then written back. For example "03-05 14:20" becomes 14:20 on 5 March of this year,
     * in the default time zone.
     */
    private static long parseTime(String mmddhhmm) {
        try {
            Date d = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).parse(mmddhhmm);
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            c.setTime(d);
            c.set(Calendar.YEAR, year);
            return c.getTimeInMillis();
        } catch (java.text.ParseException e) {
            // An unreadable time fails the test with that text as its message.
            throw new AssertionError(mmddhhmm, e);
        }
    }

    /** Opens the page as the screen's click does, checks title and URL, and closes it with the back arrow. */
    private void checkPage(Activity from, String title, String url) {
        TopBarACT page = next(from);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_top_title)).getText().toString());
        WebFRAG web = (WebFRAG) page.getShellFragment();
        // The WebView shadow records the last URL given to it, so no page has to load for the
        // check.
        assertEquals(url, shadowOf((WebView) web.getView()).getLastLoadedUrl());
        click(page.findViewById(R.id.iv_top_back));
        assertTrue(page.isFinishing());
        idleFor(1000); // past TopBarACT's repeat-tap guard, so the next page may open
    }

    /**
     * 21 posts give 21 publish messages plus one welcome message, which is 22 rows against pages
     * of 20. Logging out first makes tab 2 open LoginACT. The main screen is stopped during login,
     * then restarted and handed a cancelled result, and the tab must still load.
     */
    @Test
    public void messagesTabShowsPagesAndRefreshes() {
        long start = System.currentTimeMillis();
        signUpAndLogIn("13800000002", "secret1");
        for (int i = 0; i < 21; i++) {
            publishPost("招人，日结", "10101");
        }
        L.removeLoginData(app());

        ActivityController<MainACT> controller = Robolectric.buildActivity(MainACT.class).setup();
        MainACT main = controller.get();
        clickTab(main, 2);
        waitForRequests();
        // Peeking leaves the intent queued for next(main); receiveResult later needs this same
        // intent to match the request.
        Intent toLogin = shadowOf(main).peekNextStartedActivity();
        LoginACT login = next(main);
        controller.pause().stop();
        pwdLogin(login, "13800000002", "secret1");
        waitFor("login", () -> L.hasLoginData(app()));
        controller.restart();
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_CANCELED, null);
        controller.resume();

        MsgFragment msgs = fragment(main, MsgFragment.class);
        ListView list = msgs.getView().findViewById(R.id.lv_list);
        waitFor("first page", () -> rows(list).size() == 20);
        List<String> first = rows(list).get(0);
        assertEquals("招工信息已发布", first.get(0));
        assertEquals("「招电工」已发布，正在招人。", first.get(2));
        // The window opens a minute early because the shown time drops seconds. With start at
        // 14:20:30, a message made at 14:20:45 shows 14:20, which parses as 14:20:00, 30 s before
        // start.
        long shown = parseTime(first.get(1));
        assertTrue(first.get(1), shown >= start - 60000 && shown <= System.currentTimeMillis());

        // Page 2 adds the last post message and the welcome row, 20 + 2 = 22; the next scroll
        // brings up the end footer.
        scrollToEnd(list);
        waitFor("second page", () -> rows(list).size() == 22);
        scrollToEnd(list);
        assertTrue(texts(list).toString(), texts(list).contains("欢迎加入"));
        assertTrue(texts(list).contains("没有更多信息了"));

        // A newer post with occupation 10102 appears only after a pull. The refresh drops back to
        // one page of 20, with its 招焊工 message on top.
        publishPost("招人，日结", "10102");
        scrollToTop(list);
        pull(msgs.getView().findViewById(R.id.ptr_refresh));
        waitFor("refreshed", () -> rows(list).size() == 20);
        assertEquals("「招焊工」已发布，正在招人。", rows(list).get(0).get(2));
    }

    @Test
    public void failedNextPageIsAskedAgainOnRetry() throws Exception {
        signUpAndLogIn("13800000005", "secret1");
        for (int i = 0; i < 21; i++) {
            publishPost("招人，日结", "10101");
        }
        MainACT main = main();
        clickTab(main, 2);
        ListView list = fragment(main, MsgFragment.class).getView().findViewById(R.id.lv_list);
        waitFor("first page", () -> rows(list).size() == 20);

        // The first load-more is made to fail, so rows 21 and 22 can only come from the retry.
        failLoadMoreThenRetry(list);
        waitFor("second page", () -> rows(list).size() == 22);
        scrollToEnd(list);
        assertTrue(texts(list).toString(), texts(list).contains("欢迎加入"));
    }

    @Test
    public void newerVersionAsksToUpgradeAndOpensTheBrowser() {
        // The download link is the base address with the file name appended. The two release notes
        // appear in the dialog joined by a newline.
        backend.addUpdateItem("1.1", "http://update.example/download/", "app-1.1.apk", 2, "修复已知问题", "消息可以分页");
        MainACT main = main();
        // The prompt comes only after a delay, so none exists right after setup.
        assertNull(fragment(main, AppUpdateDialogFragment.class));
        idleFor(1000);
        waitFor("update dialog", () -> fragment(main, AppUpdateDialogFragment.class) != null);
        AppUpdateDialogFragment dialog = fragment(main, AppUpdateDialogFragment.class);
        List<String> texts = texts(dialog.getView());
        assertTrue(texts.toString(), texts.contains("是否升级到1.1版本？"));
        assertTrue(texts.toString(), texts.contains("修复已知问题\n消息可以分页"));
        assertFalse(dialog.isCancelable());

        click(dialog.getView().findViewById(R.id.bt_next_dialog));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://update.example/download/app-1.1.apk", browser.getDataString());
    }

    @Test
    public void aMultiPartVersionAsksAgainAfterTheScreenTurns() {
        // Offers a three-part version. After recreate, as on a screen turn, the new MainACT must
        // check again and prompt a second time.
        backend.addUpdateItem("1.0.1", "http://update.example/download/", "app-1.0.1.apk", 2, "修复已知问题");
        ActivityController<MainACT> controller = Robolectric.buildActivity(MainACT.class).setup();
        idleFor(1000);
        waitFor("update dialog", () -> fragment(controller.get(), AppUpdateDialogFragment.class) != null);
        controller.recreate();
        MainACT main = controller.get();
        idleFor(1000);
        waitFor("update dialog again", () -> fragment(main, AppUpdateDialogFragment.class) != null);
        AppUpdateDialogFragment dialog = fragment(main, AppUpdateDialogFragment.class);
        assertTrue(texts(dialog.getView()).toString(), texts(dialog.getView()).contains("是否升级到1.0.1版本？"));
        click(dialog.getView().findViewById(R.id.bt_next_dialog));
        assertEquals("http://update.example/download/app-1.0.1.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void noPromptWhenTheTopSortedVersionIsNotNewer() {
        backend.addUpdateItem("2.0", "http://update.example/download/", "app-2.0.apk", 0, "旧的排序");
        MainACT main = main();
        idleFor(1000);
        // Waiting for requests makes the missing dialog mean the check has finished, not that it
        // is still pending.
        waitForRequests();
        assertNull(fragment(main, AppUpdateDialogFragment.class));
    }

    @Test
    public void agreementPrivacyAndAboutOpenTheirPages() {
        LogoACT logo = Robolectric.buildActivity(LogoACT.class).setup().get();
        DialogFragment privacy = fragment(logo, Simple2BtnDialogFragment.class);
        TextView content = privacy.getView().findViewById(R.id.tv_content);
        // The launch dialog's text holds clickable spans in text order: the first for the user
        // agreement, the second for the privacy policy. onClick is called on each span directly
        // instead of touching the text.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        // Opened from the launch dialog, the titles keep the book-title marks; opened from
        // settings below, they do not.
        checkPage(logo, "《用户协议》", "http://terms.example/docs/yhxy.html");
        links[1].onClick(content);
        checkPage(logo, "《隐私政策》", "http://terms.example/docs/yszc.html");

        signUpAndLogIn("13800000003", "secret1");
        SettingACT settings = Robolectric.buildActivity(SettingACT.class).setup().get();
        click(settings.findViewById(R.id.mmv_1));
        checkPage(settings, "用户协议", "http://terms.example/docs/yhxy.html");
        click(settings.findViewById(R.id.mmv_2));
        checkPage(settings, "隐私政策", "http://terms.example/docs/yszc.html");

        MainACT main = main();
        clickTab(main, 3);
        MineFRAG mine = fragment(main, MineFRAG.class);
        click(mine.getView().findViewById(R.id.mmv_about));
        checkPage(main, "关于我们", "http://terms.example/docs/about.html");
    }

    @Test
    public void customerServiceAndAccountDeletionDialogsShowAndClose() {
        signUpAndLogIn("13800000004", "secret1");
        MainACT main = main();
        clickTab(main, 3);
        MineFRAG mine = fragment(main, MineFRAG.class);
        click(mine.getView().findViewById(R.id.mmv_cs));
        // MineFRAG shows this dialog in its child fragment manager, so it is looked up there. Its
        // texts read title, body, button.
        Simple1BtnDialogFragment cs = fragment(mine.getChildFragmentManager(), Simple1BtnDialogFragment.class);
        List<String> texts = texts(cs.getView());
        assertEquals("我的客服", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).contains("客服电话：000-00000000"));
        assertEquals("我知道了", texts.get(2));
        click(cs.getView().findViewById(R.id.bt_next_dialog));
        assertNull(fragment(mine.getChildFragmentManager(), Simple1BtnDialogFragment.class));

        SettingACT settings = Robolectric.buildActivity(SettingACT.class).setup().get();
        // The deletion entry shows a dialog pointing to customer service, which its one button
        // closes.
        click(settings.findViewById(R.id.mmv_3));
        Simple1BtnDialogFragment del = fragment(settings, Simple1BtnDialogFragment.class);
        texts = texts(del.getView());
        assertEquals("注销账户", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).contains("联系客服进行账号注销"));
        click(del.getView().findViewById(R.id.bt_next_dialog));
        assertNull(fragment(settings, Simple1BtnDialogFragment.class));
    }
}
