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
 * A view binding for the R.layout.view_item_my_dynamic_buttons layout file.
 */
public final class ViewItemMyDynamicButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bt0;

  public final TextView bt1;

  public final TextView bt2;

  public final TextView bt3;

  private ViewItemMyDynamicButtonsBinding(LinearLayout rootView, TextView bt0, TextView bt1,
      TextView bt2, TextView bt3) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding for the specified LayoutInflater with {@code
   * attachToParent=false}.
   *
   * @param inflater The LayoutInflater to use to create the views.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMyDynamicButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the specified LayoutInflater, optionally
   * attaching the inflated view to the parent.
   *
   * @param inflater The non-null LayoutInflater to use.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated view should be added to {@code parent}.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMyDynamicButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflated root comes back. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_item_my_dynamic_buttons, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a new instance of this binding.
   *
   * @param rootView The View to bind.
   *
   * @return A newly created instance of this view binding.
   */
  @NonNull
  public static ViewItemMyDynamicButtonsBinding bind(@NonNull View rootView) {
    int id;
    // All four buttons, bt_0 through bt_3, are required. id is set before each lookup, so on a
    // break it names the first one missing.
    missingId: {
      id = R.id.bt_0;
      // A view with this id that is not a TextView fails with ClassCastException instead of the
      // missing-view error.
      TextView bt0 = ViewBindings.findChildViewById(rootView, id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      TextView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      TextView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      TextView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ViewItemMyDynamicButtonsBinding((LinearLayout) rootView, bt0, bt1, bt2, bt3);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
