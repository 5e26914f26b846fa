package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import g.api.http.GHttp;
import g.app.ct.L;
import g.app.dr.BaseData;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.DynamicDetailBean;
import g.app.dr.bean.LoginBean;
import g.app.dr.database.BizDynamic;
import g.app.ui.LoginACT;
import g.app.ui.MainACT;
import g.app.ui._4.MineFRAG;
import g.app.ui.views.MineMenuView;
import g.app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.backend.Backend;

/**
 * Base of the job tests: a backend stand-in per test on 127.0.0.1, reached by the app through the
 * JVM proxy setting, helpers that run the main looper while answers come from other threads, and the
 * steps and readings (log in, publish, lists, fragments, fields) that the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() {
        backend = new Backend().start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds and starts the activity that {@code from} asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Waits until every request sent so far has been answered and its callback has run. */
    protected void waitForRequests() {
        try {
            Field f = GHttp.class.getDeclaredField("EXECUTOR");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(null);
            waitFor("requests answered", () -> pool.getCompletedTaskCount() == pool.getTaskCount());
            idleFor(100);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers an account through the app's own requests and stores its login as LoginACT does. */
    protected void signUpAndLogIn(String phone, String pwd) {
        final boolean[] done = new boolean[1];
        UP.getInstance().register_vcode(phone, new GsonCallBack<BaseBean>(app()) {
            @Override
            protected void onDoSuccess(BaseBean bean) {
                done[0] = true;
            }
        });
        waitFor("register code", () -> done[0]);
        done[0] = false;
        UP.getInstance().register(phone, backend.lastCode(phone), pwd, new GsonCallBack<BaseBean>(app()) {
            @Override
            protected void onDoSuccess(BaseBean bean) {
                done[0] = true;
            }
        });
        waitFor("register", () -> done[0]);
        logIn(phone, pwd);
    }

    /** Logs an existing account in through the app's request and stores its login as LoginACT does. */
    protected void logIn(String phone, String pwd) {
        final boolean[] done = new boolean[1];
        UP.getInstance().login_by_pwd(phone, pwd, new GsonCallBack<LoginBean>(app()) {
            @Override
            protected void onDoSuccess(LoginBean bean) {
                L.saveLoginData(app(), bean.getD());
                done[0] = true;
            }
        });
        waitFor("login", () -> done[0]);
    }

    /** Logs in on the login screen's password tab and waits for the answer's toast. */
    protected void pwdLogin(LoginACT login, String phone, String pwd) {
        ((TabLayout) login.findViewById(R.id.tb_title)).getTabAt(1).select();
        type(login, R.id.et_pwd_phone, phone);
        type(login, R.id.et_pwd_pwd, pwd);
        ShadowToast.reset();
        click(login.findViewById(R.id.bt_pwd_login));
        waitFor("login answer", () -> latestToast() != null);
    }

    /** Fills the local region, industry and occupation tables as the first start does. */
    protected void tables() {
        BaseData.start();
        DaoUtil dao = DaoUtil.getInstance(app());
        waitFor("local tables", () -> dao.getDaoSession().getOccupationDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0
                && dao.getDaoSession().getRegionDao().count() > 0);
    }

    /** Publishes a hiring post in Shenzhen Nanshan for 王经理 through the app's request; returns its id. */
    protected String publishPost(String detail, String occus) {
        return publishPost("440305", null, detail, "王经理", "13800000001", occus);
    }

    /** Publishes a hiring post as the logged-in user through the app's request; returns its id. */
    protected String publishPost(String region, String address, String detail, String person, String phone,
                                 String occus) {
        final String[] id = new String[1];
        BizDynamic b = new BizDynamic();
        b.region_id(region);
        b.address(address);
        b.detail(detail);
        b.link_person(person);
        b.link_phone(phone);
        UP.getInstance().add_edit_dynamic(b, occus, new GsonCallBack<DynamicDetailBean>(app()) {
            @Override
            protected void onDoSuccess(DynamicDetailBean bean) {
                id[0] = bean.getD().id();
            }
        });
        waitFor("post published", () -> id[0] != null);
        return id[0];
    }

    protected void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    protected MainACT main() {
        return Robolectric.buildActivity(MainACT.class).setup().get();
    }

    protected MainACT mainOnTab(int tab) {
        return Robolectric.buildActivity(MainACT.class,
                new Intent(app(), MainACT.class).putExtra("tab", tab)).setup().visible().get();
    }

    /** Opens a menu entry of tab 3 (我的) and returns the screen it starts. */
    protected <A extends Activity> A fromMine(int entry) {
        MainACT main = mainOnTab(3);
        click(fragment(main, MineFRAG.class).getView().findViewById(entry));
        return next(main);
    }

    protected static ViewPager pager(MainACT main) {
        return main.findViewById(R.id.tab_pager);
    }

    /** Taps tab {@code index} of the main screen's bottom bar. */
    protected void clickTab(MainACT main, int index) {
        click(((ViewGroup) main.findViewById(R.id.ll_tab_container)).getChildAt(index));
    }

    /** The fragment of that type the manager holds, or null. */
    protected static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The fragment of that type the activity holds, or null. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        return fragment(a.getSupportFragmentManager(), type);
    }

    /** The text of the text view with that id under root. */
    protected static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    /** Types into the field with that id; a menu row (MineMenuView) takes the text in its info field. */
    protected static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        TextView field = v instanceof MineMenuView ? ((MineMenuView) v).getInfoEditText() : (TextView) v;
        field.setText(text);
    }

    /** The visible text view under root showing exactly text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, that is the nearest view around it that takes clicks. */
    protected void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The texts of each adapter row of a list, headers and footers left out; needs no layout. */
    protected static List<List<String>> rows(ListView list) {
        List<List<String>> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            out.add(texts(a.getView(i, null, list)));
        }
        return out;
    }

    /** Scrolls row i (not counting headers) into view and returns its view on screen. */
    protected View row(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        list.setSelection(pos);
        idleFor(100);
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    /** Taps row i (not counting headers) of the list. */
    protected void tapRow(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        list.performItemClick(row(list, i), pos, list.getItemIdAtPosition(pos));
    }

    /** Sends the app's requests to the backend, or with false to a closed port, as with no network. */
    protected void network(boolean up) throws IOException {
        int port = backend.port();
        if (!up) {
            try (ServerSocket closed = new ServerSocket(0)) {
                port = closed.getLocalPort();
            }
        }
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Scrolls to the end with no network, checks that the rows stay, then taps the footer's retry. */
    protected void failLoadMoreThenRetry(ListView list) throws IOException {
        int shown = rows(list).size();
        network(false);
        scrollToEnd(list);
        waitFor("load-more error", () -> texts(list).contains("网络异常"));
        assertEquals(shown, rows(list).size());
        network(true);
        View footer = list.getChildAt(list.getChildCount() - 1);
        assertTrue(footer instanceof MyLoadMoreFooterView);
        click(footer);
    }

    /** Scrolls a list to its end, footer in view, as a finger would, selecting no row. */
    protected void scrollToEnd(ListView list) {
        scroll(list, 1);
    }

    /** Scrolls a list back to its top as a finger would, selecting no row. */
    protected void scrollToTop(ListView list) {
        scroll(list, -1);
    }

    private void scroll(ListView list, int direction) {
        for (int i = 0; i < 200 && list.canScrollList(direction); i++) {
            list.scrollListBy(direction * list.getHeight() / 2);
            idleFor(20);
        }
        idleFor(100);
    }

    /** Drags down across the view and lets go, as a finger would. */
    protected void pull(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int y = 70; y <= 650; y += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 650, 0));
        idleFor(10);
    }
}
