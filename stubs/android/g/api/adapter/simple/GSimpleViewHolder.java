/*
 * Stand-in for g.api.adapter.simple.GSimpleViewHolder of the g.api library, which no registry
 * serves. Written from the app's subclasses: GSimpleAdapter creates one per row through its
 * no-argument constructor and calls createView(inflater, adapter), then showData.
 */
package g.api.adapter.simple;

import android.view.LayoutInflater;
import android.view.View;

public abstract class GSimpleViewHolder<T> {

    /**
     * Builds the row view. Superseded by {@link #createView(LayoutInflater, GSimpleAdapter)},
     * which is what the adapter calls; its default comes here.
     */
    @Deprecated
    public abstract View createView(LayoutInflater inflater);

    /** Builds the row view; by default {@link #createView(LayoutInflater)}. */
    @SuppressWarnings("deprecation")
    public View createView(LayoutInflater inflater, GSimpleAdapter<T> adapter) {
        return createView(inflater);
    }

    /** Fills the row with the adapter's item at position. */
    public abstract void showData(int position, GSimpleAdapter<T> adapter);
}
