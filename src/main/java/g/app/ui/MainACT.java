/*
 * Main screen that holds four tab pages in a ViewPager and switches them through a
 * TabContainerView. The tabs are built from the parallel arrays MAIN_MENU, ICONS_RES, TAB_COLORS
 * and FRAGS, which must keep the same length and order. Selecting any page after the first
 * requires login: without it, LoginACT opens for a result, and a user who returns still logged out
 * is sent back to page 0. A bottom bar with two publish buttons, each also gated by login, is
 * shown only on the first two pages. An optional "tab" intent extra picks the starting page.
 */
package g.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import g.api.adapter.GFragmentPagerAdapter;
import g.api.tools.T;
import g.app.R;
import g.app._app_update.AppUpdateUtil;
import g.app.ct.C;
import g.app.ct.L;
import g.app.databinding.ActMainBinding;
import g.app.ui._0.PublishDynamicStep1ACT;
import g.app.ui._0._0FRAG;
import g.app.ui._1.PublishResumeStep2ACT;
import g.app.ui._1._1FRAG;
import g.app.ui._3.MsgFragment;
import g.app.ui._4.MineFRAG;
import g.app.ui.views.TabContainerView;
import g.support.app.bind.BindACT;

import java.util.ArrayList;
import java.util.List;

public class MainACT extends BindACT<ActMainBinding> implements ViewPager.OnPageChangeListener,
        View.OnClickListener {
    private ViewPager mPager;
    /**
     * 底部按钮数据
     */
    public static String[] MAIN_MENU = new String[]{"找工作", "找工人", "消息", "我的"};

    /**
     * One row per tab in MAIN_MENU order, holding the unselected icon then the selected icon.
     */
    private final int[][] ICONS_RES = {{R.mipmap.main_entry_find_job_select_false,
            R.mipmap.main_entry_find_job_select_true},
            {R.mipmap.main_entry_find_worker_select_false,
                    R.mipmap.main_entry_find_worker_select_true},
            {R.mipmap.main_entry_ic_message_tab_false,
                    R.mipmap.main_entry_ic_message_tab_true},
            {R.mipmap.main_entry_ic_user_tab_false, R.mipmap.main_entry_ic_user_tab_true}};
    /**
     * Index 0 colours unselected tab text and index 1 selected text, matching the order of the
     * icon pairs.
     */
    private final int TAB_COLORS[] = {
            R.color.c_gray_2,
            R.color.c_theme
    };

    /**
     * Page classes by position; each page receives its index as "DATA".
     */
    private final Class FRAGS[] = new Class[]{
            _0FRAG.class,
            _1FRAG.class,
            MsgFragment.class,
            MineFRAG.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ViewPager绑定数据集
        GFragmentPagerAdapter adapter = new GFragmentPagerAdapter(this,
                getSupportFragmentManager());
        mPager = bind.tabPager;
        mPager.setAdapter(adapter);
        List<GFragmentPagerAdapter.GFragmentPageInfo> datas = new ArrayList<>();
        for (int i = 0; i < FRAGS.length; i++) {
            Bundle args = new Bundle();
            args.putSerializable("DATA", i);
            // The page id is the index and the title is its string form, e.g. page 2 gets id 2,
            // title "2" and MsgFragment.
            datas.add(new GFragmentPagerAdapter.GFragmentPageInfo(i, i + "", FRAGS[i], args));
        }
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();

        TabContainerView tab = bind.llTabContainer;
        tab.setOnPageChangeListener(this);
        //initContainer 传入所有的Title和iconList(normal和press对应的）
        tab.initContainer(MAIN_MENU, ICONS_RES, TAB_COLORS, false);
        //绑定icon（imageview）和Title（textview）的资源id和宽高
        tab.setContainerLayout(R.layout.tab_container_view,
                R.id.iv_tab_icon, R.id.tv_tab_text, T.dip2px(this, 28), T.dip2px(this, 28));
        //绑定ViewPager
        tab.setViewPager(mPager);

        // Defaults to page 0 when the intent has no "tab" extra.
        mPager.setCurrentItem(getIntent().getIntExtra("tab", 0));

        bind.include.btPublishDynamic.setOnClickListener(this);
        bind.include.btPublishResume.setOnClickListener(this);

        AppUpdateUtil.checkAppUpdate(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 1 to 3 need login; page 0 is open without it.
        if (position > 0) {
            checkLogin();
        }
        // Example: positions 0 and 1 show the publish bar, while 2 (messages) and 3 (mine) hide
        // it.
        bind.include.llMainPublish.setVisibility(position > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        if (T.isOverWhenPressAgain(2000)) {
            T.showToast(this, "再按一次退出");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the result of L.hasLoginData; when that is false it also opens the login screen, so
     * callers only need to act on true.
     */
    private boolean checkLogin() {
        if (!L.hasLoginData(this)) {
            toLogin();
            return false;
        } else {
            return true;
        }
    }

    private void toLogin() {
        if (isFinishing()) {
            return;
        }
        T.showToast(this, "请先登录");
        Intent intent = new Intent();
        intent.setClass(MainACT.this, LoginACT.class);
        // C.REQ_CODE_LOGIN is matched in onActivityResult.
        startActivityForResult(intent, C.REQ_CODE_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If login is still missing after the login screen closes, the pager returns to page 0,
        // the only page without a login check.
        if (requestCode == C.REQ_CODE_LOGIN) {
            if (!L.hasLoginData(this)) {
                mPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == bind.include.btPublishDynamic.getId()) {
            toPublishDynamic();
        } else if (id == bind.include.btPublishResume.getId()) {
            toPublishResume();
        }
    }

    /**
     * Opens the first publish step only when checkLogin passes; otherwise checkLogin has already
     * sent the user to login.
     */
    public void toPublishDynamic() {
        if (checkLogin()) {
            startActivity(new Intent(this, PublishDynamicStep1ACT.class));
        }
    }

    public void toPublishResume() {
        if (checkLogin()) {
            startActivity(new Intent(this, PublishResumeStep2ACT.class));
        }
    }

    /**
     * Public so other code can switch tabs by index, in FRAGS order.
     */
    public void setCurrent(int index) {
        mPager.setCurrentItem(index);
    }
}
