package g.app;

import android.app.Activity;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;

import java.util.List;

import g.app.ui.views.MineMenuView;

/** Steps and readings shared by the hiring-post tests. */
public abstract class PostsBase extends AppTest {
    static final String BOSS = "13800000001";

    /** Publishes the person's post through the app's request; returns its id. */
    protected String post(String person, String region, String occus) {
        return post(person, region, null, occus);
    }

    protected String post(String person, String region, String address, String occus) {
        return publishPost(region, address, person + "招人，日结", person, "13900000000", occus);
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

    protected static String info(Activity a, int id) {
        return ((MineMenuView) a.findViewById(id)).getInfo();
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
}
