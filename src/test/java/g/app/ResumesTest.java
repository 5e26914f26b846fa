/*
 * End-to-end tests of the workers tab and the user's own resume: browsing with the user's own post
 * first, refresh and paging, logging in from the tab's gate, filters, opening and dialing a
 * resume, publishing through step one, changing work status, listing who viewed a resume, and
 * picker contents from tables filled at startup. ResumesBase.resume signs in as each worker it
 * creates, so tests switch back to ME afterwards with signUpAndLogIn or L.saveLoginData. Waits on
 * the list or on an activity finishing keep the asynchronous requests in step with the assertions.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import g.app.ct.L;
import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.bean.ResumeClickBean;
import g.app.dr.database.CUser;
import g.app.ui.LoginACT;
import g.app.ui.LogoACT;
import g.app.ui.MainACT;
import g.app.ui._1.PublishResumeStep1ACT;
import g.app.ui._1.PublishResumeStep2ACT;
import g.app.ui._1.ResumeDetailACT;
import g.app.ui._4.MyResumeClickListACT;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG1;
import g.app.ui.common.RegionSelectDialogFRAG3;
import g.app.ui.common.RegionSelectDialogFRAG4;
import g.app.ui.common.WorkStatusSelectDialogFRAG;
import g.app.ui.common.WorkerTypeSelectDialogFRAG;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

public class ResumesTest extends ResumesBase {

    /** Opens Step 2 from the main screen's 找活 publish button. */
    private PublishResumeStep2ACT openStep2(MainACT main) {
        click(main.findViewById(R.id.bt_publish_resume));
        return next(main);
    }

    private static List<String> listTexts(View dialog, int listId) {
        return texts(dialog.findViewById(listId));
    }

    @Test
    public void browseWorkersShowsMyPostsFirstRefreshesAndPages() throws Exception {
        tables();
        // Twenty resumes, worker 1 through worker 20, each published while signed in as that
        // worker.
        for (int i = 1; i <= 20; i++) {
            resume(worker(i), "10101", "440300", "440305");
        }
        signUpAndLogIn(ME, "secret1");
        // ME's own job post becomes the tab's first row, marked "正在招". It holds no "用户" name, so
        // names() skips it.
        publishPost("440305", null, "招电工两名，日结", "王经理", ME, "10101");
        CUser me = L.getLoginData(app());

        MainACT main = mainOnTab(1);
        ListView list = workerList(main);
        // 21 rows are 1 own post plus 20 resumes. The first name is worker 20, so the newest
        // resume comes first.
        waitFor("page 1", () -> rows(list).size() == 21);
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).containsAll(Arrays.asList("正在招", "招电工")));
        assertEquals(name(worker(20)), names(list).get(0));
        assertTrue(rows(list).get(1).containsAll(Arrays.asList("电工", "期望工作地：深圳", "深圳南山")));
        // All 20 resumes are already on page 1, so loading more adds nothing: the row count stays
        // 21 and the end footer appears.
        scrollToEnd(list);
        idleFor(1000);
        waitForRequests();
        assertEquals(21, rows(list).size());
        assertTrue(texts(list).contains("没有更多信息了"));

        // resume() left worker 21 signed in, so ME's saved login is restored before refreshing.
        resume(worker(21), "10102", "330100", "330106");
        L.saveLoginData(app(), me);
        scrollToTop(list);
        // After the refresh, worker 21 leads and the count is still 21, so page 1 still holds 20
        // resumes and worker 1 moves to page 2.
        pull(workers(main).getView().findViewById(R.id.ptr_refresh));
        waitFor("refreshed", () -> names(list).get(0).equals(name(worker(21))));
        assertEquals(21, rows(list).size());

        // Page 2 adds only worker 1. That makes 22 rows, and worker 1 is at index 20 among names
        // because the post row has no name.
        failLoadMoreThenRetry(list);
        waitFor("page 2", () -> rows(list).size() == 22);
        assertEquals(name(worker(1)), names(list).get(20));
        scrollToEnd(list);
        assertTrue(texts(list).contains("没有更多信息了"));
    }

    @Test
    public void workersTabLoadsAfterLoggingInFromItsGate() {
        tables();
        resume(worker(1), "10101", "440300", "440305");
        signUpAndLogIn(ME, "secret1");
        // With the login removed, the tab shows an empty list and starts LoginACT.
        L.removeLoginData(app());

        ActivityController<MainACT> controller = Robolectric.buildActivity(MainACT.class).setup();
        MainACT main = controller.get();
        clickTab(main, 1);
        waitForRequests();
        assertTrue(names(workerList(main)).isEmpty());
        // The login intent is kept so a result can be delivered for it later.
        Intent toLogin = shadowOf(main).peekNextStartedActivity();
        LoginACT login = next(main);
        // Main is paused and stopped while the login screen is in front, then restarted after the
        // login succeeds.
        controller.pause().stop();
        pwdLogin(login, ME, "secret1");
        waitFor("login", () -> L.hasLoginData(app()));
        controller.restart();
        // The result is RESULT_CANCELED, yet the tab stays on index 1 and loads, because the login
        // data now exists.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_CANCELED, null);
        controller.resume();

        assertEquals(1, pager(main).getCurrentItem());
        waitFor("workers loaded", () -> names(workerList(main)).equals(Arrays.asList(name(worker(1)))));
    }

    @Test
    public void filtersKeepOnlyMatchingResumes() {
        tables();
        // Worker 1 has two occupations and region 440305. The backend gives worker 3 worker type
        // 2, and that is the only resume the 班组 filter keeps below.
        resume(worker(1), "10101,10102", "440300", "440305");
        resume(worker(2), "10103", "330100", "330106");
        resume(worker(3), "10301", "320100", "320102");
        backend.setResumeWorkerType(worker(3), 2);
        signUpAndLogIn(ME, "secret1");

        MainACT main = mainOnTab(1);
        ListView list = workerList(main);
        View filter = workers(main).getView().findViewById(R.id.filter_float);
        waitFor("all resumes", () -> names(list).size() == 3);

        click(filter.findViewById(R.id.tv_filter_region));
        RegionSelectDialogFRAG4 region = fragment(main, RegionSelectDialogFRAG4.class);
        // Region picks apply without a 确定 click, unlike the occupation and worker-type dialogs.
        clickText(region.getView(), "广东");
        clickText(region.getView(), "深圳");
        waitFor("region filter", () -> names(list).equals(Arrays.asList(name(worker(1)))));
        assertTrue(texts(filter).contains("深圳"));

        click(filter.findViewById(R.id.tv_filter_region));
        // 全国 removes the region filter, so all three resumes come back.
        clickText(fragment(main, RegionSelectDialogFRAG4.class).getView(), "全国");
        waitFor("nationwide", () -> names(list).size() == 3);

        click(filter.findViewById(R.id.tv_filter_occu));
        OccupationSelectDialogFRAG occu = fragment(main, OccupationSelectDialogFRAG.class);
        clickText(occu.getView(), "建筑装修");
        clickText(occu.getView(), "木工");
        clickText(occu.getView(), "确定");
        waitFor("occupation filter", () -> names(list).equals(Arrays.asList(name(worker(2)))));
        assertTrue(texts(filter).contains("木工"));

        click(filter.findViewById(R.id.tv_filter_occu));
        occu = fragment(main, OccupationSelectDialogFRAG.class);
        // Deselecting 木工 and choosing 全部工种 clears the occupation filter.
        clickText(occu.getView(), "木工");
        clickText(occu.getView(), "全部工种");
        clickText(occu.getView(), "确定");
        waitFor("all occupations", () -> names(list).size() == 3);

        click(filter.findViewById(R.id.tv_filter_worker_type));
        WorkerTypeSelectDialogFRAG type = fragment(main, WorkerTypeSelectDialogFRAG.class);
        clickText(type.getView(), "班组");
        clickText(type.getView(), "确定");
        waitFor("worker type filter", () -> names(list).equals(Arrays.asList(name(worker(3)))));
        assertTrue(texts(filter).contains("班组"));
        // No loading dialog is left after the filter refreshes.
        assertNull(fragment(main, LoadingDialogFragment.class));
    }

    @Test
    public void openingAResumeShowsItDialsAndRecordsTheViewer() {
        tables();
        // Three occupations and two wanted regions. The detail joins the regions with "、" and
        // masks the phone as "139****0001".
        resume(worker(1), "10101,10102,10103", "440300,330100", "440305");
        signUpAndLogIn(ME, "secret1");

        MainACT main = mainOnTab(1);
        ListView list = workerList(main);
        waitFor("resume row", () -> names(list).size() == 1);
        tapRow(list, 0);
        ResumeDetailACT detail = next(main);
        waitFor("detail", () -> detail.findViewById(R.id.tv_user_name).isShown());
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(name(worker(1)), "电工", "焊工", "木工",
                "当前所在地：深圳南山", "期望工作地：深圳、杭州", "工 作 状 态：正在找工作", "联 系 电 话：139****0001")));

        // Dialing uses the worker's full phone, not the masked text.
        click(detail.findViewById(R.id.bt_next));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + worker(1), dial.getDataString());

        // Signed in as worker 1, the viewer list holds exactly one entry, ME, left by opening the
        // detail.
        logIn(worker(1), "secret1");
        final List<ResumeClickBean.DataBean> viewers = new ArrayList<>();
        final boolean[] done = new boolean[1];
        UP.getInstance().resume_click_list(new GsonCallBack<ResumeClickBean>(app()) {
            @Override
            protected void onDoSuccess(ResumeClickBean bean) {
                viewers.addAll(bean.getD());
                done[0] = true;
            }
        });
        waitFor("viewers", () -> done[0]);
        assertEquals(1, viewers.size());
        assertEquals(name(ME), viewers.get(0).user_name);
    }

    @Test
    public void publishingMyResumeGoesThroughStepOneAndShowsItInStepTwo() {
        tables();
        signUpAndLogIn(ME, "secret1");
        MainACT main = mainOnTab(1);
        // ME has no resume yet, so step 2 finishes and step one opens with ME's phone already
        // filled in.
        PublishResumeStep2ACT none = openStep2(main);
        waitFor("no resume yet", none::isFinishing);
        PublishResumeStep1ACT step1 = next(none);
        assertTrue(texts(step1.findViewById(R.id.mmv_link_phone)).contains(ME));

        click(step1.findViewById(R.id.mmv_occu));
        OccupationSelectDialogFRAG occu = fragment(step1, OccupationSelectDialogFRAG.class);
        clickText(occu.getView(), "电工");
        clickText(occu.getView(), "焊工");
        clickText(occu.getView(), "确定");
        click(step1.findViewById(R.id.mmv_region_want));
        RegionSelectDialogFRAG3 wanted = fragment(step1, RegionSelectDialogFRAG3.class);
        clickText(wanted.getView(), "广东");
        clickText(wanted.getView(), "深圳");
        // 深圳 is picked before 广州, but step 2 lists "广州、深圳", so the shown order differs from the
        // pick order.
        clickText(wanted.getView(), "广州");
        clickText(wanted.getView(), "确定");
        click(step1.findViewById(R.id.mmv_region));
        RegionSelectDialogFRAG1 here = fragment(step1, RegionSelectDialogFRAG1.class);
        clickText(here.getView(), "广东省");
        clickText(here.getView(), "深圳市");
        clickText(here.getView(), "南山区");
        clickText(here.getView(), "确定");
        // The current region is shown without the 省, 市 and 区 suffixes used in the picker.
        assertTrue(texts(step1.findViewById(R.id.mmv_region)).contains("广东深圳南山"));

        click(step1.findViewById(R.id.bt_next));
        waitFor("published", step1::isFinishing);
        assertEquals("发布成功", latestToast());
        PublishResumeStep2ACT step2 = next(step1);
        waitFor("step 2", () -> step2.findViewById(R.id.tv_user_name).isShown());
        assertTrue(texts(step2.getWindow().getDecorView()).containsAll(Arrays.asList(name(ME), "电工", "焊工",
                "正在找工作", "当前所在地：广东深圳南山", "期望工作地：广州、深圳", "联 系 电 话：" + ME)));

        // Now that a resume exists, step 2 stays open instead of redirecting.
        PublishResumeStep2ACT again = openStep2(main);
        waitFor("step 2 again", () -> again.findViewById(R.id.tv_user_name).isShown());
        assertFalse(again.isFinishing());
    }

    @Test
    public void changingWorkStatusShowsItAndStatusThreeLeavesTheList() {
        tables();
        resume(worker(1), "10101", "440300", "440305");
        // resume() leaves ME signed in, so no separate login is needed.
        resume(ME, "10103", "330100", "330106");
        MainACT main = mainOnTab(1);
        ListView list = workerList(main);
        waitFor("both resumes", () -> names(list).size() == 2);

        PublishResumeStep2ACT step2 = openStep2(main);
        waitFor("step 2", () -> step2.findViewById(R.id.tv_user_name).isShown());
        click(step2.findViewById(R.id.mmv_work_status));
        WorkStatusSelectDialogFRAG status = fragment(step2, WorkStatusSelectDialogFRAG.class);
        // Choosing 暂不找工作 updates both the state line and the picker field, and no loading dialog
        // remains.
        clickText(status.getView(), "暂不找工作");
        clickText(status.getView(), "确定");
        waitFor("status shown", () -> texts(step2.findViewById(R.id.tv_work_state)).contains("工 作 状 态：暂不找工作"));
        assertTrue(texts(step2.findViewById(R.id.mmv_work_status)).contains("暂不找工作"));
        assertNull(fragment(step2, LoadingDialogFragment.class));

        // After a refresh, ME's resume has left the list and only worker 1 is shown.
        pull(workers(main).getView().findViewById(R.id.ptr_refresh));
        waitFor("my resume gone", () -> names(list).equals(Arrays.asList(name(worker(1)))));
    }

    @Test
    public void whoViewedMyResumeListsViewersWithPhoneAndTime() {
        tables();
        // Each of two workers opens ME's resume detail by its id. Waiting until it shows counts as
        // one view each.
        String mine = resume(ME, "10101", "440300", "440305");
        CUser me = L.getLoginData(app());
        for (int i = 1; i <= 2; i++) {
            signUpAndLogIn(worker(i), "secret1");
            ResumeDetailACT detail = Robolectric.buildActivity(ResumeDetailACT.class,
                    new Intent(app(), ResumeDetailACT.class).putExtra("ID", mine)).setup().get();
            waitFor("viewed", () -> detail.findViewById(R.id.tv_user_name).isShown());
        }
        // ME's login is restored so the viewer list belongs to ME.
        L.saveLoginData(app(), me);

        MyResumeClickListACT viewers = fromMine(R.id.ll_resume_2);
        ListView list = viewers.findViewById(R.id.lv_list);
        waitFor("viewers", () -> rows(list).size() == 2);
        List<List<String>> rows = rows(list);
        // Worker 2 viewed last and comes first, so viewers are listed newest first, each with
        // their name and full phone.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(Arrays.asList(name(worker(2)), worker(2))));
        assertTrue(rows.get(1).toString(), rows.get(1).containsAll(Arrays.asList(name(worker(1)), worker(1))));
        for (List<String> row : rows) {
            // Every row carries a stamp of the form two digits, dash, two digits, space, two
            // digits, colon, two digits, followed by 查看过你.
            assertTrue(row.toString(), row.stream().anyMatch(s -> s.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d查看过你")));
        }
    }

    @Test
    public void pickersListEachLevelsChildrenFromTablesFilledAtStart() {
        // All three lookup tables are emptied so that LogoACT's startup must refill them: 46
        // occupations, 10 industries and 39 regions.
        DaoUtil dao = DaoUtil.getInstance(app());
        DaoUtil.deleteAll(dao.getDaoSession().getRegionDao());
        DaoUtil.deleteAll(dao.getDaoSession().getIndustryDao());
        DaoUtil.deleteAll(dao.getDaoSession().getOccupationDao());
        Robolectric.buildActivity(LogoACT.class).setup();
        waitFor("tables filled at start", () -> dao.getDaoSession().getOccupationDao().count() == 46
                && dao.getDaoSession().getIndustryDao().count() == 10);
        assertEquals(39, dao.getDaoSession().getRegionDao().count());

        signUpAndLogIn(ME, "secret1");
        PublishResumeStep1ACT step1 = Robolectric.buildActivity(PublishResumeStep1ACT.class).setup().get();
        click(step1.findViewById(R.id.mmv_region));
        View here = fragment(step1, RegionSelectDialogFRAG1.class).getView();
        // One list view is replaced level by level: provinces, then the chosen province's cities,
        // then that city's districts, each in stored order.
        assertEquals(Arrays.asList("广东省", "浙江省", "江苏省"), listTexts(here, R.id.lv_select));
        clickText(here, "浙江省");
        assertEquals(Arrays.asList("杭州市", "宁波市", "温州市"), listTexts(here, R.id.lv_select));
        clickText(here, "宁波市");
        assertEquals(Arrays.asList("海曙区", "江北区", "鄞州区"), listTexts(here, R.id.lv_select));

        click(step1.findViewById(R.id.mmv_region_want));
        View wanted = fragment(step1, RegionSelectDialogFRAG3.class).getView();
        // The wanted-region picker uses short names and shows the cities in its right-hand list.
        clickText(wanted, "江苏");
        assertEquals(Arrays.asList("南京", "无锡", "苏州"), listTexts(wanted, R.id.lv_select_r));

        click(step1.findViewById(R.id.mmv_occu));
        View occu = fragment(step1, OccupationSelectDialogFRAG.class).getView();
        clickText(occu, "机械设备");
        assertEquals(Arrays.asList("机修工", "挖机司机", "吊车司机", "叉车司机"), listTexts(occu, R.id.lv_select_r));

        MainACT main = mainOnTab(1);
        click(workers(main).getView().findViewById(R.id.tv_filter_region));
        View filter = fragment(main, RegionSelectDialogFRAG4.class).getView();
        // The filter picker puts 全国 above the provinces and a "全" plus province entry above that
        // province's cities.
        assertEquals(Arrays.asList("全国", "广东", "浙江", "江苏"), listTexts(filter, R.id.lv_select_1));
        clickText(filter, "浙江");
        assertEquals(Arrays.asList("全浙江", "杭州", "宁波", "温州"), listTexts(filter, R.id.lv_select_2));
    }
}
