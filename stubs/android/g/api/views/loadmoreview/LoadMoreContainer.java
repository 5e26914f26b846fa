/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreContainer of the g.api library, which no registry
 * serves. Written from the app's calls on its containers (list screens, GUtils.setDefaultLoadMore).
 */
package g.api.views.loadmoreview;

import android.view.View;

/**
 * A list that asks its {@link LoadMoreHandler} for the next page when it reaches its end.
 */
public interface LoadMoreContainer {

    /** True: reaching the end loads the next page by itself (the only mode the app uses). */
    void setAutoLoadMore(boolean autoLoadMore);

    /** The footer view shown after the last row. */
    void setLoadMoreView(View view);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * A page ended. hasMore false stops further loads until a later call says there is more.
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    /** A page failed; the footer shows errorMessage and a tap on it retries. */
    void loadMoreError(int errorCode, String errorMessage);
}
