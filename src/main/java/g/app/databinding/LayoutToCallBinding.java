/*
 * Wraps an inflated layout_to_call view tree. inflate builds the tree and passes its root to bind.
 * bind resolves the single tv_call TextView and stores it beside the LinearLayout root.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

/**
 * Holds layout_to_call's single tvCall view. Only bind creates instances, so tvCall is never
 * null.
 */
public final class LayoutToCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  private LayoutToCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attachment is the separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToCallBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // With only one lookup, the break can come only from tv_call, so that is the id reported
    // below.
    missingId: {
      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout, or a ClassCastException is
      // thrown.
      return new LayoutToCallBinding((LinearLayout) rootView, tvCall);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
