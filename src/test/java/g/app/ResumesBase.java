/*
 * Shared helpers for the worker-resume tests. resume() creates a resume through the app's own
 * request and blocks until the callback returns an id. The list helpers read the workers tab back
 * as text, and a row's worker is recognised by the "用户" prefix that name() builds.
 */
package g.app;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import g.app.dr.UP;
import g.app.dr.bean.ResumeDetailBean;
import g.app.dr.database.BizResume;
import g.app.ui.MainACT;
import g.app.ui._1._1FRAG;
import g.app.util.GsonCallBack;

/** Helpers of the worker-resume job tests (ResumesTest, ResumesRulesTest). */
public abstract class ResumesBase extends AppTest {
    static final String ME = "13800008888";

    /**
     * Pads the index to eight digits after "139", so worker(7) gives "13900000007" and each index
     * up to 99999999 maps to a distinct 11-digit phone.
     */
    static String worker(int i) {
        return String.format("139%08d", i);
    }

    /** Signs a new worker up and publishes the worker's resume through the app's request; returns its id. */
    protected String resume(String phone, String occus, String wanted, String region) {
        signUpAndLogIn(phone, "secret1");
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals and must still hand the id back.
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
        // Only onDoSuccess fills id[0], so a failed request leaves it null and this wait never
        // sees its condition met.
        waitFor("resume published", () -> id[0] != null);
        return id[0];
    }

    protected static _1FRAG workers(MainACT main) {
        return fragment(main, _1FRAG.class);
    }

    protected static ListView workerList(MainACT main) {
        return workers(main).getView().findViewById(R.id.lv_list);
    }

    /** The worker names of the resume rows, in list order. */
    protected static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            for (String s : row) {
                // Keeps only the texts that carry name()'s prefix, which drops occupations,
                // regions and post rows, so the list indexes workers only.
                if (s.startsWith("用户")) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    protected static String name(String phone) {
        // Takes the last four digits of the phone, so name("13900000001") is "用户0001". A phone
        // shorter than four characters throws.
        return "用户" + phone.substring(phone.length() - 4);
    }
}
