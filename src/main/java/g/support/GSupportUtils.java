package g.support;

import g.api.views.loadmoreview.LoadMoreContainerBase;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

/**
 * The g.support twins of GUtils.setDefaultPTR / setDefaultLoadMore. The refresh header keeps its
 * own colours, since this package does not use the app's resources.
 */
public class GSupportUtils {

    // key's class names the stored last-update time, so each list screen keeps its own time.
    // Only the settings that differ from the layout's defaults are set.
    public static void setDefaultPTR(MyPTRRefreshLayout mPtrFrame, Object key) {
        mPtrFrame.setLastUpdateTimeRelateObject(key);
        mPtrFrame.setDurationToClose(500);
        mPtrFrame.setDurationToCloseHeader(800);
    }

    // Installs a new footer as both the footer view and the UI handler; loading starts at the end
    // of the list by itself.
    public static void setDefaultLoadMore(LoadMoreContainerBase loadingView) {
        MyLoadMoreFooterView loadFooterView = new MyLoadMoreFooterView(loadingView.getContext());
        loadingView.setLoadMoreView(loadFooterView);
        loadingView.setLoadMoreUIHandler(loadFooterView);
    }
}
