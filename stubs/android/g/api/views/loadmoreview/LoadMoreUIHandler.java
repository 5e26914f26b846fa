/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreUIHandler of the g.api library, which no registry
 * serves. Written from the app's footer g.support.list.MyLoadMoreFooterView, which implements it,
 * and the list screens, which override onLoadFinish.
 */
package g.api.views.loadmoreview;

/**
 * The footer's side of load-more: told when a page starts loading, ends, or fails.
 */
public interface LoadMoreUIHandler {

    /** A page is loading. */
    void onLoading();

    /** A page ended: empty when it brought nothing, hasMore when further pages remain. */
    void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore);

    /** A page failed; errorMessage is text for the user. */
    void onLoadError(String errorMessage);
}
