package g.support;

import android.graphics.Color;

import g.api.views.loadmoreview.LoadMoreContainerBase;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

/**
 * The g.support twins of GUtils.setDefaultPTR / setDefaultLoadMore, with fixed colours since this
 * package cannot use the app's resources.
 */
public class GSupportUtils {

    // key ties the stored last-update time to that object, so separate lists can keep separate
    // times.
    public static void setDefaultPTR(MyPTRRefreshLayout mPtrFrame, Object key) {
        mPtrFrame.getHeader().getTitleView().setTextColor(Color.parseColor("#333333"));
        mPtrFrame.getHeader().getUpdateView().setTextColor(Color.parseColor("#999999"));

        mPtrFrame.setLastUpdateTimeRelateObject(key);
        mPtrFrame.setLoadingMinTime(500);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(500);
        mPtrFrame.setDurationToCloseHeader(800);

        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    // Turns on automatic load-more and installs a new footer as both the footer view and the UI
    // handler.
    public static void setDefaultLoadMore(LoadMoreContainerBase loadingView) {
        loadingView.setAutoLoadMore(true);
        MyLoadMoreFooterView loadFooterView = new MyLoadMoreFooterView(loadingView.getContext());
        loadingView.setLoadMoreView(loadFooterView);
        loadingView.setLoadMoreUIHandler(loadFooterView);
    }
}
