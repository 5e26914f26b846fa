/*
 * Stand-in for g.api.views.textview.ScrollTextView of the g.api library, which no registry serves.
 * Written from the app's use (the tv_top_title of the title-bar layouts, also read as TextView).
 */
package g.api.views.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView whose text scrolls (marquee) when it is too long, without needing focus.
 */
public class ScrollTextView extends TextView {

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // A marquee runs only in a focused (or selected) view.
        return true;
    }
}
