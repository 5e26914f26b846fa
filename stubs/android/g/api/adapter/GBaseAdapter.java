/*
 * Stand-in for g.api.adapter.GBaseAdapter of the g.api library, which no registry serves.
 * Written from the app's subclasses (_1FRAG.WrapAdapter, MsgListADPT).
 */
package g.api.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a live List. In simple mode (isSimpleMode() true) getView builds rows with
 * genViewHolder; otherwise the subclass overrides getView.
 */
public class GBaseAdapter<T> extends BaseAdapter {
    private List<T> datas;

    /** Keeps the list itself (null allowed); call notifyDataSetChanged afterwards. */
    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    /** The live list, null until set. */
    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isSimpleMode() {
        return false;
    }

    /** The holder for a new row of the given view type (simple mode). */
    protected GViewHolder genViewHolder(Context context, int type) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isSimpleMode()) {
            throw new IllegalStateException(getClass().getName() + ": override getView or turn on isSimpleMode");
        }
        GViewHolder<T> holder;
        if (convertView == null) {
            holder = genViewHolder(parent.getContext(), getItemViewType(position));
            convertView = holder.getConvertView();
            convertView.setTag(holder);
        } else {
            holder = (GViewHolder<T>) convertView.getTag();
        }
        holder.showData(position, this);
        return convertView;
    }
}
