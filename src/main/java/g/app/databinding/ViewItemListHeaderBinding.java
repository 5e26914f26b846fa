package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import g.app.R;

import java.util.Objects;

/**
 * A view binding for the R.layout.view_item_list_header layout file.
 */
public final class ViewItemListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewItemListHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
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
  public static ViewItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflated root comes back rather than the parent. The parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_item_list_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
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
  public static ViewItemListHeaderBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // No child views are looked up. A root that is not a LinearLayout fails with
    // ClassCastException.
    return new ViewItemListHeaderBinding((LinearLayout) rootView);
  }
}
