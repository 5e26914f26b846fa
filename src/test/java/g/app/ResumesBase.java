package g.app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import g.app.ct.L;
import g.app.dr.BaseData;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.DynamicDetailBean;
import g.app.dr.bean.LoginBean;
import g.app.dr.bean.ResumeDetailBean;
import g.app.dr.database.BizDynamic;
import g.app.dr.database.BizResume;
import g.app.ui.MainACT;
import g.app.ui._1.PublishResumeStep2ACT;
import g.app.ui._1._1FRAG;
import g.app.util.GsonCallBack;

/** Helpers of the worker-resume job tests (ResumesTest, ResumesRulesTest). */
public abstract class ResumesBase extends AppTest {
    static final String ME = "13800008888";

    static String worker(int i) {
        return String.format("139%08d", i);
    }

    /** Fills the local region, industry and occupation tables as the first start does. */
    protected void tables() {
        BaseData.start();
        DaoUtil dao = DaoUtil.getInstance(app());
        waitFor("local tables", () -> dao.getDaoSession().getOccupationDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0
                && dao.getDaoSession().getRegionDao().count() > 0);
    }

    protected void logIn(String phone) {
        final boolean[] done = new boolean[1];
        UP.getInstance().login_by_pwd(phone, "secret1", new GsonCallBack<LoginBean>(app()) {
            @Override
            protected void onDoSuccess(LoginBean bean) {
                L.saveLoginData(app(), bean.getD());
                done[0] = true;
            }
        });
        waitFor("login", () -> done[0]);
    }

    /** Signs a new worker up and publishes the worker's resume through the app's request; returns its id. */
    protected String resume(String phone, String occus, String wanted, String region) {
        signUpAndLogIn(phone, "secret1");
        final String[] id = new String[1];
        BizResume b = new BizResume();
        b.region_id(region);
        b.link_phone(phone);
        UP.getInstance().add_resume(b, occus, wanted, new GsonCallBack<ResumeDetailBean>(app()) {
            @Override
            protected void onDoSuccess(ResumeDetailBean bean) {
                id[0] = bean.getD().id();
            }
        });
        waitFor("resume published", () -> id[0] != null);
        return id[0];
    }

    protected void post(String detail) {
        final boolean[] done = new boolean[1];
        BizDynamic b = new BizDynamic();
        b.region_id("440305");
        b.detail(detail);
        b.link_person("王经理");
        b.link_phone(ME);
        UP.getInstance().add_edit_dynamic(b, "10101", new GsonCallBack<DynamicDetailBean>(app()) {
            @Override
            protected void onDoSuccess(DynamicDetailBean bean) {
                done[0] = true;
            }
        });
        waitFor("post published", () -> done[0]);
    }

    /** What the server answers for a resume or user id: the resume, or null with the message in failure[0]. */
    protected ResumeDetailBean.D serverResume(String id, String[] failure) {
        final ResumeDetailBean.D[] out = new ResumeDetailBean.D[1];
        final boolean[] done = new boolean[1];
        UP.getInstance().resume_detail(id, new GsonCallBack<ResumeDetailBean>(app()) {
            @Override
            protected void onDoSuccess(ResumeDetailBean bean) {
                out[0] = bean.getD();
                done[0] = true;
            }

            @Override
            public void onFailure(String msg) {
                failure[0] = msg;
                done[0] = true;
            }
        });
        waitFor("resume_detail", () -> done[0]);
        return out[0];
    }

    protected MainACT mainOnTab(int tab) {
        return Robolectric.buildActivity(MainACT.class,
                new Intent(app(), MainACT.class).putExtra("tab", tab)).setup().visible().get();
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F shown(FragmentActivity act, Class<F> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (F) f;
            }
        }
        return null;
    }

    protected static _1FRAG workers(MainACT main) {
        return shown(main, _1FRAG.class);
    }

    protected static ListView workerList(MainACT main) {
        return workers(main).getView().findViewById(R.id.lv_list);
    }

    private static TextView withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown view whose text is exactly {@code text}. */
    protected void tap(View root, String text) {
        TextView t = withText(root, text);
        if (t == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        click(t);
    }

    /** The texts of each adapter row of a list, headers and footers left out. */
    protected static List<List<String>> rows(ListView list) {
        List<List<String>> out = new ArrayList<>();
        android.widget.ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            out.add(texts(a.getView(i, null, list)));
        }
        return out;
    }

    /** The worker names of the resume rows, in list order. */
    protected static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            for (String s : row) {
                if (s.startsWith("用户")) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    protected static String name(String phone) {
        return "用户" + phone.substring(phone.length() - 4);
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

    /** Scrolls a list to its end (direction 1) or its top (-1) as a finger would, selecting no row. */
    protected void scrollBy(ListView list, int direction) {
        for (int i = 0; i < 200 && list.canScrollList(direction); i++) {
            list.scrollListBy(direction * list.getHeight() / 2);
            idleFor(20);
        }
        idleFor(100);
    }

    protected static List<String> listTexts(View dialog, int listId) {
        return texts(dialog.findViewById(listId));
    }

    /** Opens Step 2 from the main screen's 找活 publish button. */
    protected PublishResumeStep2ACT publishButton(MainACT main) {
        click(main.findViewById(R.id.bt_publish_resume));
        return next(main);
    }
}
