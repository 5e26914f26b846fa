/*
 * Stand-in for g.api.adapter.GViewHolder of the g.api library, which no registry serves.
 * Written from the app's subclasses (_1FRAG, MsgListADPT): the row layout is inflated in the
 * constructor, so subclasses can look up their views right after super(context).
 */
package g.api.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class GViewHolder<T> {
    protected Context context;
    private final View convertView;

    public GViewHolder(Context context) {
        this.context = context;
        this.convertView = LayoutInflater.from(context).inflate(onSetConvertViewResId(), null);
    }

    /** Layout resource of the row. */
    protected abstract int onSetConvertViewResId();

    /** Fills the row with the adapter's item at position. */
    public abstract void showData(int position, GBaseAdapter<T> adapter);

    public View getConvertView() {
        return convertView;
    }

    public View findView(int id) {
        return convertView.findViewById(id);
    }

    public View findViewById(int id) {
        return findView(id);
    }
}
