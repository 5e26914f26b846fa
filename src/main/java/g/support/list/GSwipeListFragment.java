/*
 * Hosts one SwipeListView in a fragment whose view is inflated once and reused on every later
 * onCreateView. The list reports each touch to trackDrag from both its intercept and touch paths.
 * A move that passes the touch slop and is wider than it is tall marks a sideways drag. The list
 * then asks its linked refresh layout not to intercept, and that layout also leaves the gesture
 * alone while isShouldMove() is true. Up or cancel ends the drag.
 */
package g.support.list;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import g.api.tools.T;

/**
 * Fragment around one list (id lv_list) of type {@link SwipeListView}. Subclasses name the layout
 * and extend setup. The inflated view is kept, so setup runs once per fragment instance.
 */
public abstract class GSwipeListFragment extends Fragment {

    protected SwipeListView lv_list;

    private View rootView;

    /** The layout; its lv_list must be a GSwipeListFragment$SwipeListView. */
    protected abstract int getRootLayoutRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls skip inflate and setup, so lv_list and anything a subclass sets in setup
        // keep their first values.
        if (rootView == null) {
            rootView = inflater.inflate(getRootLayoutRes(), container, false);
            setup(rootView);
        }
        return T.getNoParentView(rootView);
    }

    protected void setup(View rootView) {
        lv_list = rootView.findViewById(R.id.lv_list);
    }

    /**
     * ListView that keeps a sideways drag (a row swipe) to itself: while one runs, the refresh
     * layout it is linked to does not take the gesture.
     */
    public static class SwipeListView extends ListView implements MyPTRChildI {
        /**
         * Scaled to the screen density, in px.
         */
        private final int touchSlop;
        private MyPTRFatherI father;
        private float downX;
        private float downY;
        private boolean horizontalDrag;

        public SwipeListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean isShouldMove() {
            // True only from the move that claimed the drag until the next up or cancel.
            return horizontalDrag;
        }

        @Override
        public void setMyPTRFatherI(MyPTRFatherI myPTRFatherI) {
            // The father registers this list in return, so it can poll isShouldMove; a null father
            // unlinks only this side.
            father = myPTRFatherI;
            if (father != null) {
                father.setMyPTRChildI(this);
            }
        }

        @Override
        public void setRefreshLayout(MyPTRRefreshLayout refreshLayout) {
            setMyPTRFatherI(refreshLayout);
        }

        @Override
        public void requestFatherDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (father != null) {
                father.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Tracking here and in onTouchEvent sees the down whichever path the gesture takes; a
            // repeat of the same event only reassigns the same values.
            trackDrag(ev);
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            trackDrag(ev);
            return super.onTouchEvent(ev);
        }

        private void trackDrag(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    horizontalDrag = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // With touchSlop 16, dx 20 and dy 10 claim the drag, but dx 20 and dy 25 do
                    // not; the guard sends the request once per gesture, and the claim holds even
                    // if the finger later turns vertical.
                    if (!horizontalDrag && dx > touchSlop && dx > dy) {
                        horizontalDrag = true;
                        requestFatherDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a gesture that claimed the drag releases it, so taps and vertical
                    // scrolls leave the father's intercept state alone.
                    if (horizontalDrag) {
                        horizontalDrag = false;
                        requestFatherDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
