/*
 * Stand-in for g.api.views.loadmoreview.LoadMoreListViewContainer of the g.api library, which no
 * registry serves. Written from the app's layouts and list screens: the container of a ListView.
 */
package g.api.views.loadmoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Load-more container around a ListView (the first ListView inside it); the footer goes in as a
 * list footer row.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {
    private ListView mListView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        if (mListView == null) {
            mListView = findListView(this);
        }
        return mListView;
    }

    private static ListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup && !(child instanceof AbsListView)) {
                ListView found = findListView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void addFooterView(View view) {
        if (mListView != null) {
            mListView.addFooterView(view, null, false);
        }
    }

    @Override
    protected void removeFooterView(View view) {
        if (mListView != null) {
            mListView.removeFooterView(view);
        }
    }
}
