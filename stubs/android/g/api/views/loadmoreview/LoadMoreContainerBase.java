/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreContainerBase of the g.api library, which no
 * registry serves. Written from the app's calls (list screens, GUtils.setDefaultLoadMore,
 * g.app.util.LoadMoreListViewContainer).
 */
package g.api.views.loadmoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Wraps the list that the layout puts inside it. When the list's last row becomes visible (on a
 * scroll or a layout of the list) and the previous page said more remain, it asks the
 * {@link LoadMoreHandler} for the next page, once at a time. After an error, a further load waits
 * for a tap on the footer or a new scroll to the end.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {
    private AbsListView.OnScrollListener mOnScrollListener;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private LoadMoreHandler mLoadMoreHandler;

    private boolean mIsLoading;
    private boolean mHasMore;
    private boolean mLoadError;
    private boolean mLastItemVisible;

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The list inside this container, found once the layout is inflated. */
    protected abstract AbsListView retrieveAbsListView();

    protected abstract void addFooterView(View view);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        retrieveAbsListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible) {
                    onReachBottom(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                boolean lastVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
                boolean newlyVisible = lastVisible && !mLastItemVisible;
                mLastItemVisible = lastVisible;
                if (lastVisible) {
                    onReachBottom(newlyVisible);
                }
            }
        });
    }

    /**
     * An extra listener for the list's scroll events (the container keeps its own). The positions
     * are list positions, so header rows count.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /** Loading always starts at the end of the list: the app passes true only. */
    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
    }

    @Override
    public void setLoadMoreView(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsLoading && mHasMore) {
                    performLoadMore();
                }
            }
        });
        addFooterView(view);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mLoadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadError = false;
        mIsLoading = false;
        mHasMore = hasMore;
        mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        mLoadError = true;
        mLoadMoreUIHandler.onLoadError(errorMessage);
    }

    /**
     * The end of the list is visible. fromUser: it was just reached by a scroll (not a repeated
     * layout at the end), which may retry after an error.
     */
    private void onReachBottom(boolean fromUser) {
        if (!mIsLoading && mHasMore && (fromUser || !mLoadError)) {
            performLoadMore();
        }
    }

    private void performLoadMore() {
        mIsLoading = true;
        mLoadError = false;
        mLoadMoreUIHandler.onLoading();
        mLoadMoreHandler.onLoadMore(this);
    }
}
