/*
 * Stand-in for g.api.views.gridview.AddGridView of the g.api library, which no registry serves.
 * Written from the app's use (_0HeaderMenuView): a grid placed inside a ListView header.
 */
package g.api.views.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that, in add mode, measures the full height of its content instead of scrolling, so it
 * can sit inside another scrolling view. Off by default.
 */
public class AddGridView extends GridView {
    private boolean addMode;

    public AddGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called while the header is set up, before its first layout. */
    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (addMode) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
