/*
 * Stand-in for g.api.views.pull2refreshview.PtrDefaultHandler of the g.api library, which no
 * registry serves. Written from the app's calls: only the static check is used.
 */
package g.api.views.pull2refreshview;

import android.view.View;
import android.widget.AbsListView;

/**
 * The usual "pull only at the top" rule.
 */
public abstract class PtrDefaultHandler {

    /**
     * True when content, a list (every caller passes its ListView), shows its top, i.e. cannot
     * scroll further up.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        AbsListView list = (AbsListView) content;
        return list.getChildCount() == 0
                || list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }
}
