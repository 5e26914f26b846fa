package g.app.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The load-more list container of frag_0 and frag_1. It is the library container; its
 * setOnScrollListener passes on the inner list's scroll events, with firstVisibleItem counting
 * header rows, which the home screens use to show their floating filter.
 */
public class LoadMoreListViewContainer extends g.api.views.loadmoreview.LoadMoreListViewContainer {

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
