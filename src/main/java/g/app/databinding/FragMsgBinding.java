/*
 * Wraps an inflated frag_msg view tree that exposes no child views, only its LinearLayout root
 * through getRoot. inflate builds the tree and bind wraps its root.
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

public final class FragMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMsgBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit check makes a null root
    // fail with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind fails only on a null root or a root that is not a
    // LinearLayout.
    return new FragMsgBinding((LinearLayout) rootView);
  }
}
