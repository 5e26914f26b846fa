/*
 * Tests the edge rules of publishing and browsing resumes: how the occupation filter reopens, step
 * one's validation order and picker limits, how location fixes fill the current region, and that
 * loading dialogs close after failed requests. fix() builds AMap locations that the tests feed
 * straight into the activity's onLocationChanged. serverResume() asks the server directly what a
 * publish stored, or that nothing was stored. pickOccupationsAndWanted() fills step one's
 * occupation and wanted-region fields so a test can get to the current-region rule.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import g.app.ct.L;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.ResumeDetailBean;
import g.app.dr.dao.Occupation;
import g.app.dr.dao.OccupationDao;
import g.app.ui.MainACT;
import g.app.ui._1.PublishResumeStep1ACT;
import g.app.ui._1.PublishResumeStep2ACT;
import g.app.ui._1.ResumeDetailACT;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG3;
import g.app.ui.common.WorkerTypeSelectDialogFRAG;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

public class ResumesRulesTest extends ResumesBase {

    /**
     * With error code 0 this returns a complete fix: coordinates, province, city and district
     * names, adCode "440305" and a full address. Any other code returns a location that carries
     * only that code, which the tests expect the activity to treat as a failed fix.
     */
    private static AMapLocation fix(int errorCode) {
        AMapLocation l = new AMapLocation("lbs");
        l.setErrorCode(errorCode);
        if (errorCode == 0) {
            l.setLatitude(22.5333);
            l.setLongitude(113.9304);
            l.setProvince("广东省");
            l.setCity("深圳市");
            l.setDistrict("南山区");
            l.setAdCode("440305");
            l.setAddress("广东省深圳市南山区科技园");
        }
        return l;
    }

    /** What the server answers for a resume or user id: the resume, or null with the message in failure[0]. */
    private ResumeDetailBean.D serverResume(String id, String[] failure) {
        // Both branches set done, because a failure leaves out[0] null and the wait needs a flag
        // it can see in either case.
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
        // On failure this returns null and the server's message sits in failure[0], so callers
        // must pass an array of at least one element.
        waitFor("resume_detail", () -> done[0]);
        return out[0];
    }

    /**
     * Picks one occupation and one wanted region, 广东 then 深圳. The phone field and the current
     * region stay as they were.
     */
    private void pickOccupationsAndWanted(PublishResumeStep1ACT step1) {
        click(step1.findViewById(R.id.mmv_occu));
        OccupationSelectDialogFRAG occu = fragment(step1, OccupationSelectDialogFRAG.class);
        clickText(occu.getView(), "电工");
        clickText(occu.getView(), "确定");
        click(step1.findViewById(R.id.mmv_region_want));
        RegionSelectDialogFRAG3 wanted = fragment(step1, RegionSelectDialogFRAG3.class);
        clickText(wanted.getView(), "广东");
        clickText(wanted.getView(), "深圳");
        clickText(wanted.getView(), "确定");
    }

    @Test
    public void occupationFilterReopensWithThePickedIndustryAndOccupationsOnly() {
        // Empties the occupation table before tables() runs and then adds two rows. The test later
        // finds 杂工 under 机械设备.
        OccupationDao occupations = DaoUtil.getInstance(app()).getDaoSession().getOccupationDao();
        DaoUtil.deleteAll(occupations);
        tables();
        occupations.insert(new Occupation("2", "普工", 5, null, "103"));
        occupations.insert(new Occupation("12", "杂工", 6, null, "103"));
        signUpAndLogIn(ME, "secret1");
        MainACT main = mainOnTab(1);
        View filter = workers(main).getView().findViewById(R.id.filter_float);
        // First pass: only the industry 建筑装修 is chosen, with no occupation, and then confirmed.
        click(filter.findViewById(R.id.tv_filter_occu));
        clickText(fragment(main, OccupationSelectDialogFRAG.class).getView(), "建筑装修");
        clickText(fragment(main, OccupationSelectDialogFRAG.class).getView(), "确定");
        // Second pass: switches to 机械设备 and picks the single occupation 杂工.
        click(filter.findViewById(R.id.tv_filter_occu));
        View occu = fragment(main, OccupationSelectDialogFRAG.class).getView();
        clickText(occu, "机械设备");
        clickText(occu, "杂工");
        clickText(occu, "确定");

        // A third opening must show a count of 1 of 3 with 杂工 in the right-hand list, so only the
        // last confirmed pick is restored.
        click(filter.findViewById(R.id.tv_filter_occu));
        occu = fragment(main, OccupationSelectDialogFRAG.class).getView();
        assertTrue(texts(occu).toString(), texts(occu).contains("选择工种(1/3)"));
        assertTrue(texts(occu.findViewById(R.id.lv_select_r)).contains("杂工"));
    }

    @Test
    public void stepOneToastsEachEmptyFieldsHintSendsNothingAndPickersKeepTheirLimits() {
        tables();
        signUpAndLogIn(ME, "secret1");
        PublishResumeStep1ACT step1 = Robolectric.buildActivity(PublishResumeStep1ACT.class).setup().get();

        // On an empty form the occupation hint comes first. The later steps show the order:
        // occupation, wanted region, phone, current region.
        click(step1.findViewById(R.id.bt_next));
        assertEquals("请选择您的工种", latestToast());
        click(step1.findViewById(R.id.mmv_occu));
        OccupationSelectDialogFRAG occu = fragment(step1, OccupationSelectDialogFRAG.class);
        // The fourth pick goes past the limit of 3, so it is refused with a toast and the counter
        // stays at 3/3.
        for (String o : Arrays.asList("电工", "焊工", "木工", "小工力工")) {
            clickText(occu.getView(), o);
        }
        assertEquals("最多选择3个工种", latestToast());
        assertTrue(texts(occu.getView()).contains("选择工种(3/3)"));
        clickText(occu.getView(), "确定");
        // The confirmed occupations are joined with commas in the order they were picked.
        assertTrue(texts(step1.findViewById(R.id.mmv_occu)).contains("电工,焊工,木工"));

        click(step1.findViewById(R.id.bt_next));
        assertEquals("请选择期望工作地", latestToast());
        click(step1.findViewById(R.id.mmv_region_want));
        RegionSelectDialogFRAG3 wanted = fragment(step1, RegionSelectDialogFRAG3.class);
        clickText(wanted.getView(), "广东");
        for (String r : Arrays.asList("广州", "深圳", "佛山")) {
            clickText(wanted.getView(), r);
        }
        // A pick in another province after three cities is refused in the same way, so the limit
        // counts across provinces.
        clickText(wanted.getView(), "浙江");
        clickText(wanted.getView(), "杭州");
        assertEquals("最多选择3个地区", latestToast());
        assertTrue(texts(wanted.getView()).contains("选择地区(3/3)"));
        clickText(wanted.getView(), "确定");
        assertTrue(texts(step1.findViewById(R.id.mmv_region_want)).contains("广州,深圳,佛山"));

        // The phone field is emptied explicitly before the phone hint is checked.
        type(step1, R.id.mmv_link_phone, "");
        click(step1.findViewById(R.id.bt_next));
        assertEquals("请输入联系电话", latestToast());
        type(step1, R.id.mmv_link_phone, "13700001111");
        click(step1.findViewById(R.id.bt_next));
        assertEquals("请选择当前所在地", latestToast());

        // No validation failure sent anything: the server still answers "暂无简历" for this user's id.
        String[] failure = new String[1];
        assertNull(serverResume(L.getLoginData(app()).getId(), failure));
        assertEquals("暂无简历", failure[0]);
    }

    @Test
    public void aLocationFixSetsTheCurrentRegionAndALaterFailedFixFallsBackToIt() {
        tables();
        signUpAndLogIn(ME, "secret1");
        // Location permission is granted before the activity is built.
        grantLocation();
        PublishResumeStep1ACT step1 = Robolectric.buildActivity(PublishResumeStep1ACT.class).setup().get();

        // A failed fix before any successful one only shows the GPS toast.
        step1.onLocationChanged(fix(12));
        assertEquals("未获取到定位信息，请确保您已开启GPS开关", latestToast());
        step1.onLocationChanged(fix(0));
        // A successful fix writes its full address string into the current-region field.
        assertTrue(texts(step1.findViewById(R.id.mmv_region)).contains("广东省深圳市南山区科技园"));
        pickOccupationsAndWanted(step1);
        click(step1.findViewById(R.id.bt_next));
        waitFor("published", step1::isFinishing);
        PublishResumeStep2ACT step2 = next(step1);
        waitFor("step 2", () -> step2.findViewById(R.id.tv_user_name).isShown());
        // Step 2 shows the shortened region text, not the fix's full address.
        assertTrue(texts(step2.findViewById(R.id.tv_region)).contains("当前所在地：广东深圳南山"));
        // The publish stored the fix's adCode as the region id, and its latitude and longitude to
        // within 1e-9.
        ResumeDetailBean.D stored = serverResume(L.getLoginData(app()).getId(), new String[1]);
        assertEquals("440305", stored.getRegion_id());
        assertEquals(22.5333, stored.getAddress_lat(), 1e-9);
        assertEquals(113.9304, stored.getAddress_lng(), 1e-9);

        // A new step one that receives a failed fix still shows the earlier fix's address in the
        // region field.
        PublishResumeStep1ACT later = Robolectric.buildActivity(PublishResumeStep1ACT.class).setup().get();
        later.onLocationChanged(fix(12));
        assertTrue(texts(later.findViewById(R.id.mmv_region)).contains("广东省深圳市南山区科技园"));
    }

    @Test
    public void failedLoadsCloseTheirLoadingDialogs() {
        tables();
        // One resume makes sure the list has a row before the backend is stopped.
        resume(worker(1), "10101", "440300", "440305");
        signUpAndLogIn(ME, "secret1");
        MainACT main = mainOnTab(1);
        ListView list = workerList(main);
        waitFor("resume row", () -> names(list).size() == 1);

        // From here on, every request the app makes fails.
        backend.stop();
        click(workers(main).getView().findViewById(R.id.tv_filter_worker_type));
        WorkerTypeSelectDialogFRAG type = fragment(main, WorkerTypeSelectDialogFRAG.class);
        clickText(type.getView(), "个人");
        clickText(type.getView(), "确定");
        // The failed refresh clears the list rather than keeping the old row, and no loading
        // dialog is left behind.
        waitFor("failed refresh", () -> rows(list).isEmpty());
        assertNull(fragment(main, LoadingDialogFragment.class));

        // A detail request for id "1" with the backend down makes the activity finish itself with
        // the "网络异常" toast.
        ResumeDetailACT detail = Robolectric.buildActivity(ResumeDetailACT.class,
                new Intent(app(), ResumeDetailACT.class).putExtra("ID", "1")).setup().get();
        waitFor("detail failed", detail::isFinishing);
        assertEquals("网络异常", latestToast());
        assertNull(fragment(detail, LoadingDialogFragment.class));
    }
}
