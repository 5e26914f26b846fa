/*
 * Wraps the act_4_resume_click_list layout, exposing only its LinearLayout root; bind takes no
 * children from it.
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

public final class Act4ResumeClickListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Act4ResumeClickListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static Act4ResumeClickListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static Act4ResumeClickListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater returns the layout root because attaching is left to the addView below, which
  // requires a non-null parent.
  View root = inflater.inflate(R.layout.act_4_resume_click_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static Act4ResumeClickListBinding bind(@NonNull View rootView) {
  // This null check is the only validation, since the cast alone would let a null root through
  // into the binding.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new Act4ResumeClickListBinding((LinearLayout) rootView);
}
}
