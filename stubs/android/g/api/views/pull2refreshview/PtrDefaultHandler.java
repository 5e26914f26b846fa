/*
 * Stand-in for g.api.views.pull2refreshview.PtrDefaultHandler of the g.api library, which no
 * registry serves. Written from the app's calls: only the static check is used.
 */
package g.api.views.pull2refreshview;

import android.view.View;
import android.widget.AbsListView;

/**
 * Base handler with the usual "pull only at the top" rule.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * True when content cannot scroll further up, i.e. it shows its top.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canChildScrollUp(content);
    }

    private static boolean canChildScrollUp(View view) {
        if (view == null) {
            return false;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            return list.getChildCount() > 0
                    && (list.getFirstVisiblePosition() > 0
                    || list.getChildAt(0).getTop() < list.getPaddingTop());
        }
        return view.canScrollVertically(-1) || view.getScrollY() > 0;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
