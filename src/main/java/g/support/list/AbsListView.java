/*
 * Wraps a supplied platform list view in a frame that owns a GSimpleAdapter built from the given
 * view-holder class. It forwards item clicks to an optional listener and then hides itself, and it
 * refuses to become visible while the adapter holds no items.
 */
package g.support.list;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;

import java.util.List;

public class AbsListView<AdapterData> extends FrameLayout implements AdapterView.OnItemClickListener {

    private android.widget.AbsListView absListView;
    private GSimpleAdapter<AdapterData> adapter;
    private AdapterView.OnItemClickListener onItemClickListener;


    public AbsListView(Context context, android.widget.AbsListView absListView, Class<? extends GSimpleViewHolder> simpleViewHolderClass) {
        super(context);
        this.absListView = absListView;
        // Every tap on the list now passes through onItemClick, which is what triggers the
        // auto-hide.
        absListView.setOnItemClickListener(this);
        adapter = new GSimpleAdapter<>();
        adapter.setViewHolderClass(this, simpleViewHolderClass);
        this.absListView.setAdapter(adapter);
    }

    public void setDatas(List<AdapterData> datas) {
        adapter.setDatas(datas);
        // Visibility is not re-checked here, so a wrapper that is already visible stays visible
        // even if the new list is empty.
        adapter.notifyDataSetChanged();
    }

    public android.widget.AbsListView getAbsListView() {
        return absListView;
    }

    public AdapterData getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
        // Hiding runs after the callback, so a listener that calls setVisibility(VISIBLE) is
        // undone at once; GONE skips the emptiness check.
        setVisibility(View.GONE);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected boolean showCheck() {
        return (adapter != null && adapter.getCount() > 0);
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE is silently ignored when showCheck fails; with zero items the call leaves the
        // current visibility unchanged, while INVISIBLE and GONE always apply.
        if (visibility == View.VISIBLE) {
            if (showCheck()) {
                super.setVisibility(visibility);
            }
        } else {
            super.setVisibility(visibility);
        }
    }
}
