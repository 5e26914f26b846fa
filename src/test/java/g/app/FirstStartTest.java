package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import g.app.ct.L;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.database.BizDynamic;
import g.app.ui.LogoACT;
import g.app.ui.MainACT;
import g.app.ui.common.Simple2BtnDialogFragment;
import g.app.util.GsonCallBack;

public class FirstStartTest extends AppTest {

    private DialogFragment privacyDialog(LogoACT logo) {
        for (androidx.fragment.app.Fragment f : logo.getSupportFragmentManager().getFragments()) {
            if (f instanceof Simple2BtnDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private void publishPost(String detail) {
        final boolean[] done = new boolean[1];
        BizDynamic b = new BizDynamic();
        b.region_id("440305");
        b.detail(detail);
        b.link_person("王经理");
        b.link_phone("13800000001");
        UP.getInstance().add_edit_dynamic(b, "10101", new GsonCallBack<BaseBean>(app()) {
            @Override
            protected void onDoSuccess(BaseBean bean) {
                done[0] = true;
            }
        });
        waitFor("post published", () -> done[0]);
    }

    @Test
    public void agreeingOpensMainWithPostsAndFillsTheLocalTables() {
        signUpAndLogIn("13800000001", "secret1");
        publishPost("招电工两名，日结");
        L.removeLoginData(app());

        LogoACT logo = Robolectric.buildActivity(LogoACT.class).setup().get();
        DialogFragment dialog = privacyDialog(logo);
        assertNotNull("privacy dialog on first start", dialog);
        assertTrue(texts(dialog.getView()).contains("个人信息保护指引"));
        click(dialog.getView().findViewById(R.id.bt_next_dialog));
        idleFor(2600);

        MainACT main = next(logo);
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("the server's post in tab 0", () -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount()
                && texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).contains("招电工"));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.tab_pager)).getCurrentItem());

        DaoUtil dao = DaoUtil.getInstance(app());
        waitFor("industries and occupations stored", () -> dao.getDaoSession().getOccupationDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0);
        assertTrue(dao.getDaoSession().getRegionDao().count() > 0);
    }

    @Test
    public void decliningClosesAndAsksAgainNextStart() {
        LogoACT logo = Robolectric.buildActivity(LogoACT.class).setup().get();
        click(privacyDialog(logo).getView().findViewById(R.id.bt_cancel_dialog));
        assertTrue(logo.isFinishing());
        idleFor(3000);
        assertNull(shadowOf(logo).getNextStartedActivity());

        LogoACT again = Robolectric.buildActivity(LogoACT.class).setup().get();
        assertNotNull(privacyDialog(again));
    }

    @Test
    public void laterStartGoesToMainWithoutDialog() {
        LogoACT first = Robolectric.buildActivity(LogoACT.class).setup().get();
        click(privacyDialog(first).getView().findViewById(R.id.bt_next_dialog));

        LogoACT later = Robolectric.buildActivity(LogoACT.class).setup().get();
        assertNull(privacyDialog(later));
        idleFor(2600);
        assertTrue(shadowOf(later).getNextStartedActivity().getComponent().getClassName().endsWith("MainACT"));
    }
}
