/*
 * Holds the views of one adpt_grid_home_menu item: an ImageView and a TextView found by id, plus
 * llMenu, which is the LinearLayout root itself. inflate builds the item and passes it to bind,
 * which checks iv_menu and then tv_menu and throws naming whichever is missing first.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptGridHomeMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    /**
     * Refers to the same view as getRoot.
     */
    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final TextView tvMenu;

    private AdptGridHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
            @NonNull LinearLayout llMenu, @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.llMenu = llMenu;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdptGridHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdptGridHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved; attachToRoot
        // stays false so bind gets the item root, not the parent.
        View root = inflater.inflate(R.layout.adpt_grid_home_menu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdptGridHomeMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            // Cast rather than looked up, as findChildViewById skips the root; this step cannot
            // break out of the block, only throw ClassCastException for a non-LinearLayout root.
            LinearLayout llMenu = (LinearLayout) rootView;

            id = R.id.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            return new AdptGridHomeMenuBinding((LinearLayout) rootView, ivMenu, llMenu, tvMenu);
        }
        // Example: an item lacking both iv_menu and tv_menu reports iv_menu, the first lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
