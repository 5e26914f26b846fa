/*
 * Stand-in for g.api.views.listview.AddListView of the g.api library, which no registry serves.
 * Written from the app's only use, the superclass of DataSelectListView, which sets a fixed height
 * and calls no member of its own here: so it is a plain ListView. (The grid twin, AddGridView, has
 * the full-height "add mode" the app turns on.)
 */
package g.api.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AddListView extends ListView {

    public AddListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
