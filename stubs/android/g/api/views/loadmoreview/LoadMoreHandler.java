/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreHandler of the g.api library, which no registry
 * serves. Written from the app's seven implementations (list screens).
 */
package g.api.views.loadmoreview;

public interface LoadMoreHandler {

    /**
     * Load the next page; report the end with container.loadMoreFinish or loadMoreError.
     */
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
