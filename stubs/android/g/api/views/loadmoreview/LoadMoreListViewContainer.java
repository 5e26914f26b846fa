/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreListViewContainer of the g.api library, which no
 * registry serves. Written from the app's layouts and list screens: the container of a ListView.
 */
package g.api.views.loadmoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Load-more container around a ListView (its first child, as in the app's layouts); the footer
 * goes in as a list footer row.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        return (AbsListView) getChildAt(0);
    }

    @Override
    protected void addFooterView(View view) {
        ((ListView) getChildAt(0)).addFooterView(view, null, false);
    }
}
