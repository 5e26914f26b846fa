/*
 * Gives typed access to the root of R.layout.act_4_dynamic_click_list and to nothing else. bind
 * looks up no children; it only checks for null and casts the root to LinearLayout, which getRoot
 * then returns.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import g.app.R;

public final class Act4DynamicClickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Act4DynamicClickListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Act4DynamicClickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Act4DynamicClickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_4_dynamic_click_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act4DynamicClickListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so this check is what
    // rejects null; a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Act4DynamicClickListBinding((LinearLayout) rootView);
  }
}
