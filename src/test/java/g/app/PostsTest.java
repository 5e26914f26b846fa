package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import g.app.dr.BaseData;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.DynamicDetailBean;
import g.app.dr.database.BizDynamic;
import g.app.ui.MainACT;
import g.app.util.GsonCallBack;

public class PostsTest extends AppTest {
    static final String BOSS = "13800000001";

    /** Publishes a post through the app's request; returns its id. */
    protected String post(String person, String region, String occus) {
        final String[] id = new String[1];
        BizDynamic b = new BizDynamic();
        b.region_id(region);
        b.detail(person + "招人，日结");
        b.link_person(person);
        b.link_phone("13900000000");
        UP.getInstance().add_edit_dynamic(b, occus, new GsonCallBack<DynamicDetailBean>(app()) {
            @Override
            protected void onDoSuccess(DynamicDetailBean bean) {
                id[0] = bean.getD().id();
            }
        });
        waitFor("post published", () -> id[0] != null);
        return id[0];
    }

    /** Fills the local region, industry and occupation tables as the first start does. */
    protected void tables() {
        BaseData.start();
        DaoUtil dao = DaoUtil.getInstance(app());
        waitFor("local tables", () -> dao.getDaoSession().getOccupationDao().count() > 0
                && dao.getDaoSession().getIndustryDao().count() > 0
                && dao.getDaoSession().getRegionDao().count() > 0);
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

    /** Scrolls a list to its last row. */
    protected void scrollToEnd(ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idleFor(10);
    }

    protected MainACT main() {
        return Robolectric.buildActivity(MainACT.class).setup().get();
    }

    @Test
    public void browseLoadsRefreshesAndPages() {
        signUpAndLogIn(BOSS, "secret1");
        tables();
        for (int i = 1; i <= 21; i++) {
            post("老板" + i, "440305", "10101");
        }
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("page 1", () -> rows(list).size() == 20);
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).contains("老板21"));
        assertTrue(rows(list).get(0).contains("招电工"));

        post("老板22", "440305", "10102");
        pull(main.findViewById(R.id.ptr_refresh));
        waitFor("refreshed", () -> rows(list).get(0).contains("老板22"));
        assertEquals(20, rows(list).size());

        scrollToEnd(list);
        waitFor("page 2", () -> rows(list).size() == 22);
        assertTrue(rows(list).get(21).contains("老板1"));
        assertTrue(texts(list).toString(), texts(list).contains("没有更多信息了"));
        scrollToEnd(list);
        idleFor(1000);
        assertEquals(22, rows(list).size());
    }
}
