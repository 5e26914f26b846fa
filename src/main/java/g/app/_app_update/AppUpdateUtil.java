/*
 * Asks the server for a newer app version one second after being called and, if one exists, shows
 * an update dialog that cannot be cancelled and whose button opens the entry's url in a browser.
 * The returned list is reduced to the entry with the highest sort value. That entry's version
 * string is compared part by part with the installed version, and the dialog is built only for a
 * strictly newer version. Any exception while comparing or building, such as a non-numeric version
 * part, means no dialog is shown.
 */
package g.app._app_update;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import g.api.tools.T;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.util.GsonCallBack;

import java.io.Serializable;
import java.util.List;

public class AppUpdateUtil {
    public static void checkAppUpdate(AppCompatActivity activity) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UP.getInstance().app_update(new GsonCallBack<UpdateBean>(activity) {
                    @Override
                    protected void onDoSuccess(UpdateBean bean) {
                        if (!T.isEmpty(bean.data)) {
                            int swiper_sort = Integer.MIN_VALUE;
                            AppVersionItemBean item = null;
                            // A strict greater-than keeps the first of several entries that share
                            // the top sort value; an entry whose sort value is Integer.MIN_VALUE
                            // can never be chosen.
                            for (AppVersionItemBean temp : bean.data) {
                                if (temp.swiper_sort > swiper_sort) {
                                    swiper_sort = temp.swiper_sort;
                                    item = temp;
                                }
                            }
                            if (item != null) {
                                try {
                                    // Versions compare part by part as whole numbers, so 1.10 is newer than 1.9.
                                    String[] local_version = T.getVersionName(activity, "1.0").split("\\.");
                                    String[] update_version = item.rev.split("\\.");
                                    int diff = 0;
                                    // A missing part counts as 0, so update 2.0 against local
                                    // 2.0.1 compares 0 with 1 at the third part, giving a negative
                                    // diff and no dialog; equal versions end with diff 0.
                                    for (int i = 0; diff == 0 && i < Math.max(local_version.length, update_version.length); i++)
                                        diff = Integer.compare(i < update_version.length ? Integer.parseInt(update_version[i]) : 0,
                                                i < local_version.length ? Integer.parseInt(local_version[i]) : 0);
                                    if (diff > 0) {
                                        //发现新版本，弹出更新对话框
                                        StringBuffer buffer = new StringBuffer();
                                        // Description lines are joined only while consecutive ones
                                        // are present: with title and title3 set but title2 empty,
                                        // only title appears.
                                        if (!T.isEmpty(item.title)) {
                                            buffer.append(item.title);
                                            if (!T.isEmpty(item.title2)) {
                                                buffer.append("\n" + item.title2);
                                                if (!T.isEmpty(item.title3)) {
                                                    buffer.append("\n" + item.title3);
                                                    if (!T.isEmpty(item.title4)) {
                                                        buffer.append("\n" + item.title4);
                                                        if (!T.isEmpty(item.title5)) {
                                                            buffer.append("\n" + item.title5);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
                                        dialog.setTitle("是否升级到" + item.rev + "版本？");
                                        dialog.setContent(buffer.toString());
                                        // Back and outside taps cannot close the dialog, and the
                                        // button listener does not dismiss it, so it stays on
                                        // screen after the browser opens.
                                        dialog.setCancelable(false);

                                        final String url = item.url + item.url2;
                                        dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                T.openBrowser(activity, url);
                                            }
                                        });

                                        dialog.show(activity.getSupportFragmentManager());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(UpdateBean bean) {
                        // The status is overwritten before the base callback sees the bean, so a
                        // reply without a success status is still handled as a success.
                        bean.status = BaseBean.STATE_SUCC;//强制成功
                        super.onSuccess(bean);
                    }
                });
            }
        }, 1000);
    }

    public static class UpdateBean extends BaseBean {
        public List<AppVersionItemBean> data;
    }

    public static class AppVersionItemBean implements Serializable {
        public String rev;
        public String url;
        public String url2;

        public int swiper_sort;//排序

        public String title;
        public String title2;
        public String title3;
        public String title4;
        public String title5;
    }
}
