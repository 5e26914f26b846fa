/*
 * Stand-in for g.api.adapter.simple.GSimpleAdapter of the g.api library, which no registry
 * serves. Written from the app's calls: the holder class is a static nested class (some are
 * private), created per row by reflection.
 */
package g.api.adapter.simple;

import g.api.adapter.GBaseAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * List adapter (the data list of {@link GBaseAdapter}) whose rows are built by a
 * {@link GSimpleViewHolder} class.
 */
public class GSimpleAdapter<T> extends GBaseAdapter<T> {
    private Class<?> holderClass;

    public GSimpleAdapter() {
    }

    public GSimpleAdapter(Object outer, Class<?> holderClass) {
        setViewHolderClass(outer, holderClass);
    }

    /**
     * Sets (or replaces) the holder class. The app's holders are all static nested classes, so
     * outer (the enclosing object) is not needed to create them.
     */
    public void setViewHolderClass(Object outer, Class<?> holderClass) {
        this.holderClass = holderClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        GSimpleViewHolder<T> holder;
        if (convertView == null || convertView.getTag().getClass() != holderClass) {
            holder = newHolder();
            convertView = holder.createView(LayoutInflater.from(parent.getContext()), this);
            convertView.setTag(holder);
        } else {
            holder = (GSimpleViewHolder<T>) convertView.getTag();
        }
        holder.showData(position, this);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private GSimpleViewHolder<T> newHolder() {
        try {
            Constructor<?> c = holderClass.getDeclaredConstructor();
            c.setAccessible(true);
            return (GSimpleViewHolder<T>) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GSimpleAdapter: cannot create " + holderClass.getName(), e);
        }
    }
}
