package g.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import g.app.ct.L;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.LoginBean;
import g.app.util.GsonCallBack;
import g.backend.Backend;

/**
 * Base of the job tests: a backend stand-in per test on 127.0.0.1, reached by the app through the
 * JVM proxy setting, and helpers that run the main looper while answers come from other threads.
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
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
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
        done[0] = false;
        UP.getInstance().login_by_pwd(phone, pwd, new GsonCallBack<LoginBean>(app()) {
            @Override
            protected void onDoSuccess(LoginBean bean) {
                L.saveLoginData(app(), bean.getD());
                done[0] = true;
            }
        });
        waitFor("login", () -> done[0]);
    }
}
