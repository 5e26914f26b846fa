/*
 * Extends the swipe list fragment with a pull-to-refresh layout. Setup first runs the parent's
 * setup, then finds the refresh layout, applies default styling and wires a handler so that a pull
 * calls onRefresh(false, true). The list is also given a reference to the refresh layout.
 */
package g.support.list;

import android.view.View;

import g.api.views.pull2refreshview.PtrDefaultHandler;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.api.views.pull2refreshview.PtrHandler;
import g.support.GSupportUtils;

public class GSwipeListRefreshFragment extends GSwipeListFragment {

    protected MyPTRRefreshLayout ptr_refresh;

    @Override
    protected int getRootLayoutRes() {
        return R.layout.g_layout_refresh_swipe_list;
    }

    @Override
    protected void setup(View rootView) {
        super.setup(rootView);
        // This uses lv_list, so it must run after the parent's setup.
        setupRefreshView(rootView);
    }

    /**
     * 初始化下拉刷新view
     */
    protected final void setupRefreshView(View rootView) {
        ptr_refresh = rootView.findViewById(R.id.ptr_refresh);
        GSupportUtils.setDefaultPTR(ptr_refresh, this);
        ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull may start is decided by lv_list, not by the content view that is
                // passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list, header);
            }
        });
        lv_list.setRefreshLayout(ptr_refresh);
    }

    /**
     * Empty hook for subclasses; isLoadMore separates paging from a fresh load, and fromPTR marks
     * a user pull.
     */
    public void onRefresh(boolean isLoadMore, boolean fromPTR, int... arg) {
    }
}
