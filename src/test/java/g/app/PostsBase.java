package g.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import g.app.ct.L;
import g.app.dr.BaseData;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.DynamicDetailBean;
import g.app.dr.bean.LoginBean;
import g.app.dr.database.BizDynamic;
import g.app.ui.views.MineMenuView;
import g.app.util.GsonCallBack;

/** Steps and readings shared by the hiring-post tests. */
public abstract class PostsBase extends AppTest {
    static final String BOSS = "13800000001";

    /** Publishes a post through the app's request; returns its id. */
    protected String post(String person, String region, String occus) {
        return post(person, region, null, occus);
    }

    protected String post(String person, String region, String address, String occus) {
        final String[] id = new String[1];
        BizDynamic b = new BizDynamic();
        b.region_id(region);
        b.address(address);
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

    /** The texts of each adapter row of a list, headers and footers left out. */
    protected static List<List<String>> rows(ListView list) {
        List<List<String>> out = new ArrayList<>();
        android.widget.ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            out.add(texts(a.getView(i, null, list)));
        }
        return out;
    }

    /** True when the list holds exactly one row per text, in order, each row showing its text. */
    protected static boolean only(ListView list, String... each) {
        List<List<String>> rows = rows(list);
        if (rows.size() != each.length) {
            return false;
        }
        for (int i = 0; i < each.length; i++) {
            if (!rows.get(i).contains(each[i])) {
                return false;
            }
        }
        return true;
    }

    /** Scrolls row i (not counting headers) into view and returns its view on screen. */
    protected View row(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        list.setSelection(pos);
        idleFor(100);
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    /** Taps row i of the list. */
    protected void tapRow(ListView list, int i) {
        int pos = list.getHeaderViewsCount() + i;
        list.performItemClick(row(list, i), pos, list.getItemIdAtPosition(pos));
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
        list.setSelection(list.getAdapter().getCount() - list.getFooterViewsCount() - 1);
        idleFor(100);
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

    protected static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String info(Activity a, int id) {
        return ((MineMenuView) a.findViewById(id)).getInfo();
    }

    protected static void type(Activity a, int id, String text) {
        ((MineMenuView) a.findViewById(id)).getInfoEditText().setText(text);
    }

    /** The texts of the checked boxes under root. */
    protected static List<String> checked(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof CheckBox && ((CheckBox) root).isChecked() && root.getVisibility() == View.VISIBLE) {
            out.add(((CheckBox) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(checked(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The fragment of that type the activity holds, or null. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the confirm dialog on screen. */
    protected void answer(int button) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        click(d.getButton(button));
    }

    protected void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    protected void returnTo(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idleFor(10);
    }

    /** A fix as the device reports it. */
    protected static AMapLocation fix(String adCode, String address, double lat, double lng) {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(0);
        l.setAdCode(adCode);
        l.setAddress(address);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    protected void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
