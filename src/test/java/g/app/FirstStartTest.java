/*
 * Covers the first start through LogoACT. On a first start the privacy dialog
 * (Simple2BtnDialogFragment) is shown. Agreeing leads to MainACT after the splash wait and fills
 * the local tables; declining finishes at once, starts nothing and brings the dialog back on the
 * next start. A later start skips the dialog, and recreating the splash during its wait must still
 * open MainACT exactly once. Timing comes from idleFor moving the main looper clock, not from real
 * waiting.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import g.api.tools.cache.SCache;
import g.app.ct.L;
import g.app.dr.DaoUtil;
import g.app.ui.LogoACT;
import g.app.ui.MainACT;
import g.app.ui.common.Simple2BtnDialogFragment;

public class FirstStartTest extends AppTest {

    @Test
    public void agreeingOpensMainWithPostsAndFillsTheLocalTables() {
        // The account and one post give tab 0 a server row to show; the login is removed so the
        // start runs logged out.
        signUpAndLogIn("13800000001", "secret1");
        publishPost("招电工两名，日结", "10101");
        L.removeLoginData(app());

        LogoACT logo = Robolectric.buildActivity(LogoACT.class).setup().get();
        DialogFragment dialog = fragment(logo, Simple2BtnDialogFragment.class);
        assertNotNull("privacy dialog on first start", dialog);
        assertTrue(texts(dialog.getView()).contains("个人信息保护指引"));
        click(dialog.getView().findViewById(R.id.bt_next_dialog));
        // Advances the clock past the splash wait, so LogoACT's start of MainACT is recorded
        // before next reads it.
        idleFor(2600);

        MainACT main = next(logo);
        ListView list = main.findViewById(R.id.lv_list);
        // rows builds each adapter row without layout, so the check works before the list is
        // drawn; the adapter is null until the first answer arrives.
        waitFor("the server's post in tab 0", () -> list.getAdapter() != null
                && !rows(list).isEmpty() && rows(list).get(0).contains("招电工"));
        assertEquals(0, pager(main).getCurrentItem());

        DaoUtil dao = DaoUtil.getInstance(app());
        // Occupations and industries are awaited, but regions are checked right after without
        // waiting.
        waitFor("industries and occupations stored", () -> dao.getDaoSession().getOccupationDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0);
        assertTrue(dao.getDaoSession().getRegionDao().count() > 0);
    }

    @Test
    public void decliningClosesAndAsksAgainNextStart() {
        LogoACT logo = Robolectric.buildActivity(LogoACT.class).setup().get();
        click(fragment(logo, Simple2BtnDialogFragment.class).getView().findViewById(R.id.bt_cancel_dialog));
        // Declining finishes at once. The 3000 ms advance shows that no start of MainACT was left
        // pending.
        assertTrue(logo.isFinishing());
        idleFor(3000);
        assertNull(shadowOf(logo).getNextStartedActivity());

        // A new instance shows the dialog again, so declining was not stored as agreement.
        LogoACT again = Robolectric.buildActivity(LogoACT.class).setup().get();
        assertNotNull(fragment(again, Simple2BtnDialogFragment.class));
    }

    @Test
    public void laterStartGoesToMainWithoutDialog() {
        LogoACT first = Robolectric.buildActivity(LogoACT.class).setup().get();
        click(fragment(first, Simple2BtnDialogFragment.class).getView().findViewById(R.id.bt_next_dialog));

        LogoACT later = Robolectric.buildActivity(LogoACT.class).setup().get();
        assertNull(fragment(later, Simple2BtnDialogFragment.class));
        idleFor(2600);
        assertTrue(shadowOf(later).getNextStartedActivity().getComponent().getClassName().endsWith("MainACT"));
    }

    @Test
    public void splashTurnedDuringItsWaitOpensMainOnce() {
        // Setting the flag directly skips the dialog, so only the splash wait leads to MainACT.
        new SCache(app()).putBoolean("app_is_first_use", false);
        ActivityController<LogoACT> logo = Robolectric.buildActivity(LogoACT.class).setup();
        idleFor(1000);
        // Recreating 1000 ms into the wait destroys the first instance. The loop then drains every
        // start recorded on the application and counts those of MainACT, which must be exactly
        // one, so the old instance's pending start did not also fire.
        logo.recreate();
        idleFor(3000);
        int mains = 0;
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().endsWith("MainACT")) mains++;
        }
        assertEquals(1, mains);
    }
}
