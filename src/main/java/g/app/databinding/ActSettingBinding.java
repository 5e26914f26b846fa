/*
 * Exposes the views of the act_setting layout through seven public fields and a LinearLayout root.
 * inflate creates the tree and hands it to bind; bind finds each view by id in declaration order
 * and throws naming the first one missing, so a constructed instance always has every field set.
 * The three menu entries are separate fields mmv1 to mmv3, bound to ids mmv_1 to mmv_3.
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
import g.app.ui.views.MineMenuView;

public final class ActSettingBinding implements ViewBinding {
    /**
     * bind casts the incoming root to LinearLayout; a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btLogout;

    @NonNull
    public final ImageView ivLoginTop;

    @NonNull
    public final LinearLayout llAppName;

    /**
     * MineMenuView is this app's own type; the mmv_1 element must be that class or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull
    public final MineMenuView mmv1;

    @NonNull
    public final MineMenuView mmv2;

    @NonNull
    public final MineMenuView mmv3;

    @NonNull
    public final TextView tvVersion;

    private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btLogout,
            @NonNull ImageView ivLoginTop, @NonNull LinearLayout llAppName,
            @NonNull MineMenuView mmv1, @NonNull MineMenuView mmv2, @NonNull MineMenuView mmv3,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btLogout = btLogout;
        this.ivLoginTop = ivLoginTop;
        this.llAppName = llAppName;
        this.mmv1 = mmv1;
        this.mmv2 = mmv2;
        this.mmv3 = mmv3;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so XML layout parameters on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root instead of parent; the optional
        // attach happens separately.
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.bt_logout;
            // null when no view below rootView has the id; rootView itself is not searched.
            TextView btLogout = ViewBindings.findChildViewById(rootView, id);
            if (btLogout == null) {
                break missingId;
            }

            id = R.id.iv_login_top;
            ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginTop == null) {
                break missingId;
            }

            id = R.id.ll_app_name;
            LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
            if (llAppName == null) {
                break missingId;
            }

            id = R.id.mmv_1;
            MineMenuView mmv1 = ViewBindings.findChildViewById(rootView, id);
            if (mmv1 == null) {
                break missingId;
            }

            id = R.id.mmv_2;
            MineMenuView mmv2 = ViewBindings.findChildViewById(rootView, id);
            if (mmv2 == null) {
                break missingId;
            }

            // Example: if only mmv_3 is absent, the first five lookups succeed and the failure
            // message ends in id/mmv_3.
            id = R.id.mmv_3;
            MineMenuView mmv3 = ViewBindings.findChildViewById(rootView, id);
            if (mmv3 == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            return new ActSettingBinding((LinearLayout) rootView, btLogout, ivLoginTop, llAppName,
                    mmv1, mmv2, mmv3, tvVersion);
        }
        // Converts the failing numeric id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
