/*
 * Covers the public post list on tab 0 and publishing into it. Tests publish through
 * PostsBase.post, open MainACT and read rows newest first, 20 to a page. Filters are set through
 * the region and occupation dialogs and the menu tiles. Publishing goes through the two publish
 * screens, whose checks answer with toasts. seeTimes asks the server directly for a post's view
 * count, and checked reads which boxes a picker shows as ticked.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import g.app.dr.DaoUtil;
import g.app.dr.UP;
import g.app.dr.dao.Region;
import g.app.dr.bean.DynamicBean;
import g.app.ui.MainACT;
import g.app.ui._0.DynamicDetailACT;
import g.app.ui._0.PublishDynamicStep1ACT;
import g.app.ui._0.PublishDynamicStep2ACT;
import g.app.ui._0._0FRAG;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG1;
import g.app.ui.common.RegionSelectDialogFRAG2;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;

/** Tab 0: browsing, filtering, opening, calling and publishing hiring posts. */
public class PostsTest extends PostsBase {

    /** How often the server says the post was viewed, read from the public list. */
    private int seeTimes(String id) {
        // A one-slot array lets the anonymous callback hand the count back. It stays null until
        // the reply arrives, which is what waitFor polls.
        final Integer[] times = new Integer[1];
        // Asks for page 1 with no filters, so the post must be among the 20 newest for its count
        // to be found. Otherwise the slot stays null and the wait does not succeed.
        UP.getInstance().dynamic_list(1, null, null, null, new GsonCallBack<DynamicBean>(app()) {
            @Override
            protected void onDoSuccess(DynamicBean bean) {
                for (DynamicBean.DataBean d : bean.getD().getProducts()) {
                    // A matching id writes its view count into the slot.
                    if (d.id().equals(id)) {
                        times[0] = d.getSee_times();
                    }
                }
            }
        });
        waitFor("list", () -> times[0] != null);
        return times[0];
    }

    /** The texts of the checked boxes under root. */
    private static List<String> checked(View root) {
        // Walks the view tree depth first in child order and adds the text of each visible,
        // checked CheckBox. A hidden box is skipped even when checked.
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

    /**
     * With 21 posts, page 1 runs from 老板21 down to 老板2. After a 22nd post and a pull, 老板22 is on
     * top and there are still 20 rows. Scrolling loads 老板2 and 老板1, giving 22 rows with 老板1 at
     * index 21. A further scroll finds nothing, and the idle plus the wait show that no late
     * request adds rows.
     */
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
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).containsAll(Arrays.asList("老板21", "招电工")));

        post("老板22", "440305", "10102");
        pull(main.findViewById(R.id.ptr_refresh));
        waitFor("refreshed", () -> rows(list).get(0).contains("老板22"));
        assertEquals(20, rows(list).size());

        scrollToEnd(list);
        waitFor("page 2", () -> rows(list).size() == 22);
        assertTrue(rows(list).get(21).contains("老板1"));
        scrollToEnd(list);
        idleFor(1000);
        waitForRequests();
        assertEquals(22, rows(list).size());
        assertTrue(texts(list).contains("没有更多信息了"));
    }

    @Test
    public void filtersByRegionOccupationAndMenuTile() {
        signUpAndLogIn(BOSS, "secret1");
        tables();
        // Three posts across two districts and three occupation codes. 440305 shows as 南山, and the
        // 330106 post falls outside that filter.
        post("南山电工", "440305", "10101");
        post("南山装饰", "440305", "10105");
        post("西湖焊工", "330106", "10102");
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("all posts", () -> rows(list).size() == 3);
        _0FRAG frag = fragment(main, _0FRAG.class);

        // The filter is opened from the normal bar and later from the floating one. Both bars must
        // show the same labels, whichever was used.
        click(frag.getFilter().findViewById(R.id.tv_filter_region));
        View regions = fragment(main, RegionSelectDialogFRAG2.class).getView();
        clickText(regions, "广东");
        clickText(regions, "深圳");
        clickText(regions, "南山");
        // Picking province, city and district applies the filter at once, with no confirm button;
        // rows come newest first.
        waitFor("region filter", () -> only(list, "南山装饰", "南山电工"));
        assertEquals("南山", shown(frag.getFilter(), R.id.tv_filter_region));
        assertEquals("南山", shown(frag.getFilter_float(), R.id.tv_filter_region));

        click(frag.getFilter_float().findViewById(R.id.tv_filter_occu));
        View occus = fragment(main, OccupationSelectDialogFRAG.class).getView();
        clickText(occus, "电工");
        clickText(occus, "确定");
        // The occupation filter adds to the region filter, leaving only the 南山 electrician post.
        // This picker needs 确定.
        waitFor("occupation filter", () -> only(list, "南山电工"));
        assertEquals("电工", shown(frag.getFilter(), R.id.tv_filter_occu));
        assertEquals("电工", shown(frag.getFilter_float(), R.id.tv_filter_occu));

        // The menu tile in the list sets the occupation to 装饰工 while the region stays. No loading
        // dialog may remain afterwards.
        clickText(list, "装饰招工");
        waitFor("menu tile", () -> only(list, "南山装饰"));
        assertEquals("装饰工", shown(frag.getFilter(), R.id.tv_filter_occu));
        assertEquals("装饰工", shown(frag.getFilter_float(), R.id.tv_filter_occu));
        assertNull(fragment(main, LoadingDialogFragment.class));
    }

    @Test
    public void failedRefreshFromAFilterDismissesItsLoadingDialog() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        post("老板", "440305", "10101");
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("posts", () -> rows(list).size() == 1);
        // With the backend stopped, choosing 全国 starts a refresh that shows a loading dialog. The
        // failure clears the rows, and after a short idle the dialog must be gone.
        backend.stop();
        _0FRAG frag = fragment(main, _0FRAG.class);
        click(frag.getFilter().findViewById(R.id.tv_filter_region));
        clickText(fragment(main, RegionSelectDialogFRAG2.class).getView(), "全国");
        waitFor("failure shown", () -> rows(list).isEmpty());
        idleFor(100);
        assertNull(fragment(main, LoadingDialogFragment.class));
    }

    /**
     * Viewed by a second account, the detail masks the phone's middle four digits and joins the
     * occupations with 、 in the title. It fills one tag per occupation and hides the third, and
     * prints the time to the minute. The server's count goes to 1 for this one opening.
     */
    @Test
    public void openingAPostShowsItAndCountsTheView() {
        signUpAndLogIn(BOSS, "secret1");
        tables();
        String id = post("王经理", "440305", "广东深圳南山", "10101,10102");
        signUpAndLogIn("13800000002", "secret2");
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("posts", () -> rows(list).size() == 1);

        tapRow(list, 0);
        DynamicDetailACT detail = next(main);
        View screen = detail.getWindow().getDecorView();
        waitFor("detail", () -> shown(screen, R.id.tv_title).equals("招电工、焊工"));
        assertEquals("王经理招人，日结", shown(screen, R.id.tv_detail));
        assertEquals("王经理", shown(screen, R.id.tv_link_person));
        assertEquals("139****0000", shown(screen, R.id.tv_link_phone));
        assertEquals("广东深圳南山", shown(screen, R.id.tv_address));
        assertEquals("电工", shown(screen, R.id.tv_occu_0));
        assertEquals("焊工", shown(screen, R.id.tv_occu_1));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_occu_2).getVisibility());
        assertTrue(shown(screen, R.id.tv_time).matches("发布时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(1, seeTimes(id));
    }

    @Test
    public void callingFromARowAndFromTheDetailDialsThePostsPhone() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        post("王经理", "440305", "10101");
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("posts", () -> rows(list).size() == 1);

        // The row's call button dials the full number, although the row shows it masked; the
        // detail's bt_next dials the same number.
        click(row(list, 0).findViewById(R.id.tc_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        tapRow(list, 0);
        DynamicDetailACT detail = next(main);
        waitFor("detail", () -> !shown(detail.getWindow().getDecorView(), R.id.tv_detail).isEmpty());
        click(detail.findViewById(R.id.bt_next));
        dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    @Test
    public void publishingAPostPutsItInTheList() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        click(main.findViewById(R.id.include).findViewById(R.id.bt_publish_dynamic));
        PublishDynamicStep1ACT step1 = next(main);

        // Step 1 refuses an empty detail with a toast and starts nothing. With text, it finishes
        // itself and starts step 2 carrying the text.
        click(step1.findViewById(R.id.bt_next));
        assertEquals("请输入招工详情，如工作内容、地点、工期和待遇", latestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());
        type(step1, R.id.et_detail, "招电焊工三名，包吃住");
        click(step1.findViewById(R.id.bt_next));
        assertTrue(step1.isFinishing());
        PublishDynamicStep2ACT step2 = next(step1);
        assertEquals("招电焊工三名，包吃住", info(step2, R.id.mmv_detail));

        // Step 2 checks the region first. Its picker needs 确定, and the field then shows the short
        // names joined, 广东深圳南山.
        click(step2.findViewById(R.id.bt_next));
        assertEquals("请选择工作地点", latestToast());

        click(step2.findViewById(R.id.mmv_region));
        View regions = fragment(step2, RegionSelectDialogFRAG1.class).getView();
        clickText(regions, "广东省");
        clickText(regions, "深圳市");
        clickText(regions, "南山区");
        clickText(regions, "确定");
        assertEquals("广东深圳南山", info(step2, R.id.mmv_region));

        click(step2.findViewById(R.id.mmv_occu));
        View occus = fragment(step2, OccupationSelectDialogFRAG.class).getView();
        // Four occupations are tapped. The fourth is refused with a toast, so the field keeps the
        // first three, comma-joined.
        for (String o : new String[]{"电工", "焊工", "木工", "瓦工"}) {
            clickText(occus, o);
        }
        assertEquals("最多选择3个工种", latestToast());
        clickText(occus, "确定");
        assertEquals("电工,焊工,木工", info(step2, R.id.mmv_occu));

        // An empty contact name is refused. After a pull, the published row shows the occupations
        // joined by 、 and the phone masked.
        type(step2, R.id.mmv_link_person, "");
        click(step2.findViewById(R.id.bt_next));
        assertEquals("请输入联系人", latestToast());
        type(step2, R.id.mmv_link_person, "李工");
        type(step2, R.id.mmv_link_phone, "13712345678");
        click(step2.findViewById(R.id.bt_next));
        waitFor("published", step2::isFinishing);
        assertEquals("发布成功", latestToast());

        pull(main.findViewById(R.id.ptr_refresh));
        waitFor("post in tab 0", () -> rows(list).size() == 1);
        List<String> row = rows(list).get(0);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("招电工、焊工、木工", "李工", "深圳南山", "137****5678")));
    }

    @Test
    public void regionPickerShowsEachNextLevelUnchecked() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        PublishDynamicStep2ACT step2 = Robolectric.buildActivity(PublishDynamicStep2ACT.class,
                new Intent().putExtra("DATA", "招工")).setup().get();
        click(step2.findViewById(R.id.mmv_region));
        View regions = fragment(step2, RegionSelectDialogFRAG1.class).getView();
        // After a province and then a city are chosen, each next level appears with nothing
        // ticked; only the district chosen last shows as checked.
        clickText(regions, "广东省");
        assertEquals(new ArrayList<>(), checked(regions));
        clickText(regions, "深圳市");
        assertEquals(new ArrayList<>(), checked(regions));
        clickText(regions, "南山区");
        assertEquals(Arrays.asList("南山区"), checked(regions));
    }

    @Test
    public void nextPageKeepsTheRowsWhenItFailsOrComesBackEmpty() throws Exception {
        signUpAndLogIn(BOSS, "secret1");
        tables();
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            ids.add(post("老板" + i, "440305", "10101"));
        }
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("page 1", () -> rows(list).size() == 20);
        // Page 2 first fails and is retried, giving 21 rows with the oldest post last.
        failLoadMoreThenRetry(list);
        waitFor("page 2", () -> rows(list).size() == 21);
        assertTrue(rows(list).get(20).contains("老板1"));

        scrollToTop(list);
        pull(main.findViewById(R.id.ptr_refresh));
        waitFor("page 1 again", () -> rows(list).size() == 20);
        // After the refresh back to 20 rows, the oldest post gets status 4, which takes it out of
        // the public list, so the next page comes back empty. The 20 rows must stay, and the
        // footer must say there is no more.
        backend.setDynamicStatus(ids.get(0), 4);
        scrollToEnd(list);
        waitForRequests();
        assertEquals(20, rows(list).size());
        assertTrue(texts(list).contains("没有更多信息了"));
    }

    @Test
    public void aCityWithoutDistrictsKeepsThePickerOnCities() {
        tables();
        // Adds a city row under 440000 with no district rows beneath it. Choosing that city leaves
        // the picker on cities, so 深圳市 and 南山区 can still be chosen and confirmed.
        DaoUtil.getInstance(app()).getDaoSession().getRegionDao()
                .insert(new Region("441900", "东莞市", "东莞", "440000", 2, 99, 23.02, 113.75));
        signUpAndLogIn(BOSS, "secret1");
        PublishDynamicStep2ACT step2 = Robolectric.buildActivity(PublishDynamicStep2ACT.class,
                new Intent().putExtra("DATA", "招工")).setup().get();
        click(step2.findViewById(R.id.mmv_region));
        View regions = fragment(step2, RegionSelectDialogFRAG1.class).getView();
        clickText(regions, "广东省");
        clickText(regions, "东莞市");
        click(regions.findViewById(R.id.mmv_2));
        clickText(regions, "深圳市");
        clickText(regions, "南山区");
        clickText(regions, "确定");
        assertEquals("广东深圳南山", info(step2, R.id.mmv_region));
    }

    @Test
    public void aLocationFixFillsRegionAndAddress() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        // Step 2 is built directly with the detail in its DATA extra, and a fix is fed straight to
        // it. The region field shows the fix's full address, while the published row shows the
        // short names for adCode 440305.
        grantLocation();
        PublishDynamicStep2ACT step2 = Robolectric.buildActivity(PublishDynamicStep2ACT.class,
                new Intent().putExtra("DATA", "招电工")).setup().get();
        step2.onLocationChanged(fix("440305", "广东省深圳市南山区科技园", 22.54, 113.95));
        assertEquals("广东省深圳市南山区科技园", info(step2, R.id.mmv_region));

        click(step2.findViewById(R.id.mmv_occu));
        View occus = fragment(step2, OccupationSelectDialogFRAG.class).getView();
        clickText(occus, "电工");
        clickText(occus, "确定");
        click(step2.findViewById(R.id.bt_next));
        waitFor("published", step2::isFinishing);
        MainACT main = main();
        ListView list = main.findViewById(R.id.lv_list);
        waitFor("post in tab 0", () -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("深圳南山"));
    }
}
