/*
 * Adds load-more paging on top of pull-to-refresh. Reaching the list end calls onRefresh(true,
 * false), and onRefresh keeps mPageNum in step: a load-more advances it, and any other refresh
 * resets it to 1. Subclasses that override onRefresh should call super first, so the page number
 * is already updated when they fetch.
 */
package g.support.list;

import android.view.View;

import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreHandler;
import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.support.GSupportUtils;

public class GSwipeListRefreshMoreFragment extends GSwipeListRefreshFragment {

    protected LoadMoreListViewContainer load_more_container;
    /**
     * 页码
     */
    protected int mPageNum = 1;

    @Override
    protected int getRootLayoutRes() {
        return R.layout.g_layout_refresh_more_swipe_list;
    }

    @Override
    protected void setup(View rootView) {
        super.setup(rootView);
        // This runs after the whole parent setup chain, so the refresh view already exists.
        setupMoreView(rootView);
    }

    /**
     * 初始化上拉加载更多view
     */
    private void setupMoreView(View rootView) {
        load_more_container = rootView.findViewById(R.id.load_more_container);
        GSupportUtils.setDefaultLoadMore(load_more_container);
        load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                onRefresh(true, false);
            }
        });
    }

    @Override
    public void onRefresh(boolean isLoadMore, boolean fromPTR, int... arg) {
        super.onRefresh(isLoadMore, fromPTR, arg);
        if (isLoadMore) {
            // Example: starting at page 1, two load-mores give page 3, and a later pull resets it
            // to 1.
            mPageNum++;
        } else {// 不管是手动下拉(fromPTR==true)还是手动调用(fromPTR==false)
            mPageNum = 1;
        }
    }
}
