/*
 * Linear layout that inflates a fixed header layout into itself from every constructor. Attributes
 * reach the superclass, but init receives null for them and does not use them.
 */
package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import g.app.R;

public class MyListHeader extends LinearLayout {


    public MyListHeader(Context context) {
        super(context);
        init(context,null);
    }

    public MyListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,null);
    }

    public MyListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,null);
    }

    /**
     * The four-argument LinearLayout constructor exists from API 21.
     */
    public MyListHeader(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as the parent and attached, so the header's children become
        // children of this layout.
        inflater.inflate(R.layout.view_item_list_header, this);

    }
}
