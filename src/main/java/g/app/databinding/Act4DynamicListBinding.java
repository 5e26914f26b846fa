/*
 * Wraps the act_4_dynamic_list layout, whose LinearLayout root is the only view the binding
 * exposes.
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

public final class Act4DynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Act4DynamicListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static Act4DynamicListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static Act4DynamicListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the returned view as the layout root that bind casts; when attaching is asked for,
  // addView does it afterward.
  View root = inflater.inflate(R.layout.act_4_dynamic_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static Act4DynamicListBinding bind(@NonNull View rootView) {
  // With no child lookups, this is the only check: a null root would otherwise pass the cast and
  // yield a binding whose getRoot returns null.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new Act4DynamicListBinding((LinearLayout) rootView);
}
}
