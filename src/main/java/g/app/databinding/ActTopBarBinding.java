/*
 * Binds the act_top_bar layout, whose LinearLayout root serves as llContent and which holds one
 * looked-up child, llTopBar; bind fails with NullPointerException if that child is absent.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class ActTopBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTopBar;

    private ActTopBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTopBar) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llTopBar = llTopBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind requires.
        View root = inflater.inflate(R.layout.act_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTopBarBinding bind(@NonNull View rootView) {
        // Taken directly from the root by cast; findChildViewById only searches below the root, so
        // it could not return it.
        LinearLayout llContent = (LinearLayout) rootView;

        // One lookup only, so no labeled block is needed; a missing ll_top_bar goes straight to
        // the throw.
        int id = R.id.ll_top_bar;
        LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
        if (llTopBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActTopBarBinding((LinearLayout) rootView, llContent, llTopBar);
    }
}
