package g.support.app;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one androidx Fragment named by the intent: the extra "fragname" holds the fragment class
 * name and "fragargs" (a Bundle, may be null) becomes its arguments. The fragment sits in a
 * FrameLayout that the subclass places, see {@link #getFrameShell()}.
 */
public class FragmentShellActivity extends AppCompatActivity {
    /**
     * Taps on the same key closer together than this are treated as repeats.
     */
    private static final long WRONG_CLICK_INTERVAL = 800;
    /**
     * The frame keeps a fixed id so the fragment manager finds it again when the activity is
     * recreated. A framework id is used because it can clash neither with the app's own ids nor
     * with ids from View.generateViewId().
     */
    private static final int FRAME_SHELL_ID = android.R.id.widget_frame;

    private static String lastClickKey;
    private static long lastClickTime;

    private FrameLayout fl_shell;

    /**
     * Repeat-tap guard. Returns true when the same key was accepted less than
     * {@link #WRONG_CLICK_INTERVAL} ms ago; otherwise records the key and returns false. Only
     * accepted taps move the window, so a burst of taps lets exactly one through.
     */
    protected static synchronized boolean isWrongClick(String key) {
        long now = SystemClock.elapsedRealtime();
        if (key.equals(lastClickKey) && now - lastClickTime < WRONG_CLICK_INTERVAL) {
            return true;
        }
        lastClickKey = key;
        lastClickTime = now;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass (TopBarACT, the only one) places the frame in its own content view.
        fl_shell = new FrameLayout(this);
        fl_shell.setId(FRAME_SHELL_ID);

        // After a recreation the fragment manager restores the fragment into the frame itself.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra("fragname");
            Fragment fragment = Fragment.instantiate(this, name, getIntent().getBundleExtra("fragargs"));
            // commit, not commitNow: it runs after onCreate, when the subclass has put the frame
            // into its layout.
            getSupportFragmentManager().beginTransaction()
                    .replace(FRAME_SHELL_ID, fragment, name)
                    .commit();
        }
    }

    /**
     * The frame that holds the fragment, for the subclass to place in its layout.
     */
    protected View getFrameShell() {
        return fl_shell;
    }

    /**
     * The fragment named by the intent, or null before it has been added.
     */
    public Fragment getShellFragment() {
        return getSupportFragmentManager().findFragmentById(FRAME_SHELL_ID);
    }
}
