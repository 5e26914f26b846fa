package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import g.app.dr.BaseData;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.database.BizResume;
import g.app.ui.MainACT;
import g.app.ui._1._1FRAG;
import g.app.util.GsonCallBack;

public class ResumesTest extends AppTest {

    private void loadBaseData() {
        BaseData.start();
        DaoUtil dao = DaoUtil.getInstance(app());
        waitFor("local tables", () -> dao.getDaoSession().getRegionDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0
                && dao.getDaoSession().getOccupationDao().count() > 0);
    }

    private void publishResumeAs(String phone, String occuIds, String wanted, String regionId) {
        signUpAndLogIn(phone, "secret1");
        final boolean[] done = new boolean[1];
        BizResume b = new BizResume();
        b.region_id(regionId);
        b.link_phone(phone);
        UP.getInstance().add_resume(b, occuIds, wanted, new GsonCallBack<BaseBean>(app()) {
            @Override
            protected void onDoSuccess(BaseBean bean) {
                done[0] = true;
            }
        });
        waitFor("resume published", () -> done[0]);
    }

    private MainACT mainOnTab(int tab) {
        return Robolectric.buildActivity(MainACT.class,
                new Intent(app(), MainACT.class).putExtra("tab", tab)).setup().visible().get();
    }

    private _1FRAG workersTab(MainACT main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof _1FRAG) {
                return (_1FRAG) f;
            }
        }
        throw new AssertionError("no _1FRAG");
    }

    @SuppressWarnings("unchecked")
    private <F extends Fragment> F shown(androidx.fragment.app.FragmentActivity act, Class<F> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (F) f;
            }
        }
        return null;
    }

    private static android.widget.TextView withText(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private void tap(android.view.View root, String text) {
        android.widget.TextView t = withText(root, text);
        if (t == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        click(t);
    }

    @Test
    public void explore2() {
        loadBaseData();
        signUpAndLogIn("13800000009", "secret1");
        MainACT main = mainOnTab(1);
        click(main.findViewById(R.id.bt_publish_resume));
        g.app.ui._1.PublishResumeStep2ACT s2 = next(main);
        waitFor("step1", () -> org.robolectric.Shadows.shadowOf(s2).getNextStartedActivity() != null || s2.isFinishing());
        System.out.println("S2 finishing " + s2.isFinishing());
        g.app.ui._1.PublishResumeStep1ACT s1 = next(s2);
        System.out.println("S1 " + texts(s1.getWindow().getDecorView()));
        click(s1.findViewById(R.id.bt_next));
        System.out.println("TOAST " + latestToast());
        click(s1.findViewById(R.id.mmv_occu));
        g.app.ui.common.OccupationSelectDialogFRAG occ = shown(s1, g.app.ui.common.OccupationSelectDialogFRAG.class);
        System.out.println("OCC " + texts(occ.getView()));
        tap(occ.getView(), "建筑装修");
        System.out.println("OCC2 " + texts(occ.getView()));
        tap(occ.getView(), "电工");
        tap(occ.getView(), "焊工");
        tap(occ.getView(), "确定");
        System.out.println("S1 " + texts(s1.getWindow().getDecorView()));
        click(s1.findViewById(R.id.mmv_region_want));
        g.app.ui.common.RegionSelectDialogFRAG3 r3 = shown(s1, g.app.ui.common.RegionSelectDialogFRAG3.class);
        System.out.println("R3 " + texts(r3.getView()));
        tap(r3.getView(), "广东");
        System.out.println("R3 " + texts(r3.getView()));
        tap(r3.getView(), "深圳");
        tap(r3.getView(), "广州");
        tap(r3.getView(), "确定");
        click(s1.findViewById(R.id.mmv_region));
        g.app.ui.common.RegionSelectDialogFRAG1 r1 = shown(s1, g.app.ui.common.RegionSelectDialogFRAG1.class);
        System.out.println("R1 " + texts(r1.getView()));
        tap(r1.getView(), "广东省");
        System.out.println("R1 " + texts(r1.getView()));
        tap(r1.getView(), "深圳市");
        tap(r1.getView(), "南山区");
        tap(r1.getView(), "确定");
        System.out.println("S1 " + texts(s1.getWindow().getDecorView()));
        click(s1.findViewById(R.id.bt_next));
        waitFor("published", () -> s1.isFinishing());
        g.app.ui._1.PublishResumeStep2ACT s2b = next(s1);
        waitFor("shown", () -> s2b.findViewById(R.id.tv_user_name).isShown());
        System.out.println("S2 " + texts(s2b.getWindow().getDecorView()));
    }

    @Test
    public void explore() {
        loadBaseData();
        publishResumeAs("13900000001", "10101,10102", "440300", "440305");
        publishResumeAs("13900000002", "10103", "330100", "330106");
        signUpAndLogIn("13800000009", "secret1");
        MainACT main = mainOnTab(1);
        _1FRAG frag = workersTab(main);
        ListView list = frag.getView().findViewById(R.id.lv_list);
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        System.out.println("TEXTS " + texts(frag.getView()));
    }
}
