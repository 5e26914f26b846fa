/*
 * Wraps one adpt_list_data_occupation_select item: a LinearLayout root and the CheckBox cbItem
 * inside it. bind looks up cb_item once and throws NullPointerException naming it when it is
 * absent, so cbItem is never null.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptListDataOccupationSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the same R.id.cb_item constant as the industry and both region item bindings,
     * so each of those layouts must keep a CheckBox under that id.
     */
    @NonNull
    public final CheckBox cbItem;

    private AdptListDataOccupationSelectBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbItem) {
        this.rootView = rootView;
        this.cbItem = cbItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdptListDataOccupationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; root layout parameters from XML are therefore not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdptListDataOccupationSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adpt_list_data_occupation_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdptListDataOccupationSelectBinding bind(@NonNull View rootView) {
        CheckBox cbItem = ViewBindings.findChildViewById(rootView, R.id.cb_item);
        if (cbItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cb_item);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // ClassCastException here if the layout's root is not a LinearLayout.
        return new AdptListDataOccupationSelectBinding((LinearLayout) rootView, cbItem);
    }
}
