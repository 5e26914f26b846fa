/*
 * Stand-in for g.api.views.pull2refreshview.PtrHandler of the g.api library, which no registry
 * serves. Written from the app's seven implementations (list screens).
 */
package g.api.views.pull2refreshview;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a pull may start now, e.g. only when the content is scrolled to its top.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * A refresh started (pulled and released, or autoRefresh); call frame.refreshComplete() when
     * the load has ended.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
