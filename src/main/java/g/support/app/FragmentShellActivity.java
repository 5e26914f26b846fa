package g.support.app;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one androidx Fragment named by the intent: the extra "fragname" holds the fragment class
 * name and "fragargs" (a Bundle, may be null) becomes its arguments. The fragment sits in a
 * FrameLayout, see {@link #getFrameShell()}.
 */
public class FragmentShellActivity extends AppCompatActivity {
    public static final String EXTRA_FRAG_NAME = "fragname";
    public static final String EXTRA_FRAG_ARGS = "fragargs";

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
        if (key != null && key.equals(lastClickKey) && now - lastClickTime < WRONG_CLICK_INTERVAL) {
            return true;
        }
        lastClickKey = key;
        lastClickTime = now;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fl_shell = new FrameLayout(this);
        fl_shell.setId(FRAME_SHELL_ID);
        // Shown as the content by default. A subclass that sets its own content view takes the
        // frame off again (setContentView empties the content parent) and places it itself.
        setContentView(fl_shell);

        // After a recreation the fragment manager restores the fragment into the frame itself.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(EXTRA_FRAG_NAME);
            Bundle args = getIntent().getBundleExtra(EXTRA_FRAG_ARGS);
            Fragment fragment = null;
            if (!TextUtils.isEmpty(name)) {
                try {
                    fragment = Fragment.instantiate(this, name, args);
                } catch (RuntimeException e) {
                    Log.e("FragmentShellActivity", "cannot create fragment " + name, e);
                }
            }
            if (fragment == null) {
                finish();
                return;
            }
            // commit, not commitNow: it runs after onCreate, when a subclass has put the frame
            // into its own layout.
            getSupportFragmentManager().beginTransaction()
                    .replace(FRAME_SHELL_ID, fragment, name)
                    .commit();
        }
    }

    /**
     * The frame that holds the fragment, without a parent once a subclass has set its own content
     * view.
     */
    protected View getFrameShell() {
        ViewGroup parent = (ViewGroup) fl_shell.getParent();
        if (parent != null) {
            parent.removeView(fl_shell);
        }
        return fl_shell;
    }

    /**
     * The fragment named by the intent, or null before it has been added.
     */
    public Fragment getShellFragment() {
        return getSupportFragmentManager().findFragmentById(FRAME_SHELL_ID);
    }
}
