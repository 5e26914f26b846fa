/*
 * Checks the "my posts" area reached from tab 3: the buttons each status allows, the detail, edit,
 * close, republish and delete screens, paging and per-post view counts. Each action screen is
 * started from the list and finishes with a result. Robolectric does not hand that result back, so
 * returnTo replays it and the list reloads. answer and confirm press the confirm dialog those
 * screens show. Gate and daemon form a loopback relay that holds the app's HTTP traffic until
 * released, so a location grant can arrive before the edited post has loaded.
 */
package g.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import g.app.ui._4.MyDynamicClickListACT;
import g.app.ui._4.MyDynamicCloseACT;
import g.app.ui._4.MyDynamicDelACT;
import g.app.ui._4.MyDynamicDetailACT;
import g.app.ui._4.MyDynamicEditACT;
import g.app.ui._4.MyDynamicListACT;
import g.app.ui._4.MyDynamicRepublishACT;

/** Tab 3: the user's own hiring posts, their actions and view counts. */
public class PostsMineTest extends PostsBase {

    /**
     * Button labels, in the order of the bt_0 to bt_3 buttons pressed below: edit, delete, close
     * hiring, republish.
     */
    private static final List<String> BUTTONS = Arrays.asList("修改", "删除", "关闭招工", "重新发布");

    /** The status and action buttons row i of my posts shows. */
    private static List<String> statusAndButtons(ListView list, int i) {
        List<String> shown = rows(list).get(i);
        List<String> out = new ArrayList<>();
        for (String t : shown) {
            // Keeps status and button labels in the order the row shows them and drops its other
            // texts, so the status always comes first.
            if (BUTTONS.contains(t) || Arrays.asList("正在招", "审核中", "未通过", "已招满").contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the confirm dialog on screen. */
    private void answer(int button) {
        // The action screens use androidx AlertDialog, whose getButton gives the positive or
        // negative button to click.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        click(d.getButton(button));
    }

    private void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    private void returnTo(Activity caller, Activity child) {
        // Passing the child's own launch intent lets the caller's shadow match the original
        // request. idleFor lets the caller's result handling start its reload.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idleFor(10);
    }

    @Test
    public void myPostsShowTheButtonsTheirStatusAllows() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        post("甲", "440305", "10101");
        // Statuses are set directly in the backend. As the rows below show, 2 reads 审核中 with no
        // buttons, 3 reads 未通过 with edit and delete, and 4 reads 已招满 with delete and republish. A
        // new post reads 正在招.
        backend.setDynamicStatus(post("乙", "440305", "10101"), 2);
        backend.setDynamicStatus(post("丙", "440305", "10101"), 3);
        backend.setDynamicStatus(post("丁", "440305", "10102"), 4);
        MyDynamicListACT mine = fromMine(R.id.ll_dynamic_1);
        ListView list = mine.findViewById(R.id.lv_list);
        // Rows come newest first, so 丁 is row 0 and 甲, the only open post, is row 3.
        waitFor("my posts", () -> only(list, "丁招人，日结", "丙招人，日结", "乙招人，日结", "甲招人，日结"));
        assertEquals(Arrays.asList("已招满", "删除", "重新发布"), statusAndButtons(list, 0));
        assertEquals(Arrays.asList("未通过", "修改", "删除"), statusAndButtons(list, 1));
        assertEquals(Arrays.asList("审核中"), statusAndButtons(list, 2));
        assertEquals(Arrays.asList("正在招", "修改", "删除", "关闭招工"), statusAndButtons(list, 3));
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("招焊工", "深圳南山")));

        // 甲's detail shows the full phone number and its row's buttons, without republish.
        tapRow(list, 3);
        MyDynamicDetailACT detail = next(mine);
        View screen = detail.getWindow().getDecorView();
        waitFor("detail", () -> shown(screen, R.id.tv_detail).equals("甲招人，日结"));
        assertEquals("招电工", shown(screen, R.id.tv_title));
        assertEquals("正在招", shown(screen, R.id.tv_status));
        assertEquals("甲", shown(screen, R.id.tv_link_person));
        assertEquals("13900000000", shown(screen, R.id.tv_link_phone));
        assertEquals("深圳南山", shown(screen, R.id.tv_address));
        assertEquals("电工", shown(screen, R.id.tv_occu_0));
        List<String> all = texts(screen);
        assertTrue(all.containsAll(Arrays.asList("修改", "删除", "关闭招工")));
        assertFalse(all.contains("重新发布"));
    }

    @Test
    public void editingAPostSavesItAndTheListShowsTheChange() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        post("甲", "440305", "广东深圳南山", "10101,10102");
        MyDynamicListACT mine = fromMine(R.id.ll_dynamic_1);
        ListView list = mine.findViewById(R.id.lv_list);
        waitFor("my posts", () -> rows(list).size() == 1);

        click(row(list, 0).findViewById(R.id.bt_0));
        MyDynamicEditACT edit = next(mine);
        // The form fills only after the post loads, hence the wait on the detail field.
        waitFor("form", () -> "甲招人，日结".equals(info(edit, R.id.mmv_detail)));
        assertEquals("广东深圳南山", info(edit, R.id.mmv_region));
        assertEquals("电工,焊工", info(edit, R.id.mmv_occu));
        assertEquals("甲", info(edit, R.id.mmv_link_person));
        assertEquals("13900000000", info(edit, R.id.mmv_link_phone));

        // An empty detail is refused with a toast and the screen stays open; new text saves and
        // finishes it.
        type(edit, R.id.mmv_detail, "");
        click(edit.findViewById(R.id.bt_next));
        assertEquals("请输入招工详情", latestToast());
        type(edit, R.id.mmv_detail, "改：招电工五名");
        click(edit.findViewById(R.id.bt_next));
        waitFor("saved", edit::isFinishing);
        assertEquals("修改成功", latestToast());
        // The list changes only once the edit screen's result is replayed into it.
        returnTo(mine, edit);
        waitFor("list reloaded", () -> only(list, "改：招电工五名"));
    }

    @Test
    public void closeRepublishAndDeleteChangeThePostAndReloadTheList() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        post("甲", "440305", "10101");
        MyDynamicListACT mine = fromMine(R.id.ll_dynamic_1);
        ListView list = mine.findViewById(R.id.lv_list);
        waitFor("my posts", () -> only(list, "正在招"));

        // The close screen only shows the confirm dialog. Once the request succeeds, the reloaded
        // list reads 已招满, and republish turns the post back to 正在招.
        click(row(list, 0).findViewById(R.id.bt_2));
        MyDynamicCloseACT close = next(mine);
        confirm();
        waitFor("closed", close::isFinishing);
        assertEquals("已关闭", latestToast());
        returnTo(mine, close);
        waitFor("closed in list", () -> only(list, "已招满"));

        click(row(list, 0).findViewById(R.id.bt_3));
        MyDynamicRepublishACT republish = next(mine);
        confirm();
        waitFor("republished", republish::isFinishing);
        returnTo(mine, republish);
        waitFor("open again in list", () -> only(list, "正在招"));

        click(row(list, 0).findViewById(R.id.bt_1));
        MyDynamicDelACT keep = next(mine);
        // Answering no finishes the delete screen at once with RESULT_CANCELED, so no wait or
        // replay is needed.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(keep.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(keep).getResultCode());

        click(row(list, 0).findViewById(R.id.bt_1));
        MyDynamicDelACT del = next(mine);
        confirm();
        waitFor("deleted", del::isFinishing);
        returnTo(mine, del);
        // Waiting for requests makes the empty list mean the reload has finished.
        waitForRequests();
        assertTrue(rows(list).toString(), rows(list).isEmpty());
    }

    @Test
    public void aFailedCloseOrDeleteLeavesNoEmptyScreen() throws IOException {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        String id = post("甲", "440305", "10101");
        // With the network off, the close and delete screens are built from an intent carrying the
        // post's ID extra. Each failed request must still finish its screen with RESULT_CANCELED,
        // so no blank screen stays behind.
        network(false);
        MyDynamicCloseACT close = Robolectric.buildActivity(MyDynamicCloseACT.class,
                new Intent().putExtra("ID", id)).setup().get();
        confirm();
        waitFor("close failed", close::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(close).getResultCode());
        MyDynamicDelACT del = Robolectric.buildActivity(MyDynamicDelACT.class,
                new Intent().putExtra("ID", id)).setup().get();
        confirm();
        waitFor("delete failed", del::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(del).getResultCode());
    }

    @Test
    public void myPostsAskAgainForAFailedNextPage() throws IOException {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        for (int i = 1; i <= 21; i++) {
            post("老板" + i, "440305", "10101");
        }
        MyDynamicListACT mine = fromMine(R.id.ll_dynamic_1);
        ListView list = mine.findViewById(R.id.lv_list);
        waitFor("page 1", () -> rows(list).size() == 20);
        // 21 posts fill one page of 20. After the forced failure and the retry, page 2 adds the
        // single remaining post.
        failLoadMoreThenRetry(list);
        waitFor("page 2", () -> rows(list).size() == 21);
    }

    @Test
    public void viewCountsListEachPostWithItsViews() {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        String seen = post("甲", "440305", "10101");
        post("乙", "440305", "10102");
        // A second account opens one of the two posts by ID, which counts one view. The first
        // account then logs back in to read the counts from tab 3's second entry.
        signUpAndLogIn("13800000002", "secret2");
        MyDynamicDetailACT viewer = Robolectric.buildActivity(MyDynamicDetailACT.class,
                new Intent().putExtra("ID", seen)).setup().get();
        waitFor("viewed", () -> !shown(viewer.getWindow().getDecorView(), R.id.tv_detail).isEmpty());
        logIn(BOSS, "secret1");

        MyDynamicClickListACT counts = fromMine(R.id.ll_dynamic_2);
        ListView list = counts.findViewById(R.id.lv_list);
        waitFor("view counts", () -> rows(list).size() == 2);
        // Newest first: 乙 was never opened, so 0 views; 甲 was opened once, so 1 view.
        assertTrue(rows(list).get(0).containsAll(Arrays.asList("乙招人，日结", "被查看0次")));
        assertTrue(rows(list).get(1).containsAll(Arrays.asList("甲招人，日结", "被查看1次")));
    }

    /** Holds the app's requests back, as a slow network would, until opened. */
    private final class Gate {
        /**
         * Released once by open(); every accepted connection waits on it before it reaches the
         * backend.
         */
        private final CountDownLatch opened = new CountDownLatch(1);
        private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        /**
         * A daemon loop accepts each connection and gives it its own daemon thread. Once the latch
         * opens, that thread dials the backend port and pipes bytes both ways: requests on one
         * extra thread, replies on its own. The gate's port is published in http.proxyPort, so
         * HTTP clients that honour it go through the gate. Requests made before open() hang rather
         * than fail.
         */
        Gate() throws IOException {
            int target = backend.port();
            daemon(() -> {
                while (true) {
                    Socket app = server.accept();
                    daemon(() -> {
                        opened.await();
                        Socket up = new Socket(InetAddress.getLoopbackAddress(), target);
                        daemon(() -> app.getInputStream().transferTo(up.getOutputStream()));
                        up.getInputStream().transferTo(app.getOutputStream());
                    });
                }
            });
            System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
        }

        /**
         * Turns the network back on, releases every held connection and closes the server socket.
         * accept then throws, which ends the accept loop inside daemon, while connections already
         * accepted keep piping.
         */
        void open() throws IOException {
            network(true);
            opened.countDown();
            server.close();
        }
    }

    /**
     * Lets thread bodies throw checked exceptions, such as InterruptedException from await and
     * IOException from sockets.
     */
    private interface Work {
        void run() throws Exception;
    }

    /**
     * Runs work on a daemon thread, so a blocked accept or copy never keeps the JVM alive; any
     * exception just ends the thread.
     */
    private static void daemon(Work work) {
        Thread t = new Thread(() -> {
            try {
                work.run();
            } catch (Exception ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * The gate is set up before the edit screen, so the screen's load request is held. The
     * location grant is delivered by hand while the post is still unloaded: two granted results
     * for the permissions the screen last asked for. Only then is the gate opened, and the form
     * must fill. A later fix with adCode 440106 replaces the region, the save succeeds, and the
     * list shows the short name 广州天河.
     */
    @Test
    public void editScreenTakesALocationGrantBeforeThePostHasLoaded() throws IOException {
        tables();
        signUpAndLogIn(BOSS, "secret1");
        String id = post("甲", "440305", "广东深圳南山", "10101");
        Gate slowNetwork = new Gate();
        MyDynamicEditACT edit = Robolectric.buildActivity(MyDynamicEditACT.class,
                new Intent().putExtra("ID", id)).setup().get();
        grantLocation();
        edit.onRequestPermissionsResult(0, shadowOf(edit).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        slowNetwork.open();
        waitFor("form", () -> "甲".equals(info(edit, R.id.mmv_link_person)));

        edit.onLocationChanged(fix("440106", "广东省广州市天河区体育西路", 23.13, 113.32));
        assertEquals("广东省广州市天河区体育西路", info(edit, R.id.mmv_region));
        click(edit.findViewById(R.id.bt_next));
        waitFor("saved", edit::isFinishing);

        MyDynamicListACT mine = fromMine(R.id.ll_dynamic_1);
        ListView list = mine.findViewById(R.id.lv_list);
        waitFor("my posts", () -> only(list, "广州天河"));
    }
}
