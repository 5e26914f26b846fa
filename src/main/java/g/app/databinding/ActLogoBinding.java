/*
 * Binds the act_logo layout: an ImageView and a TextView under a RelativeLayout root. bind finds
 * both by id and builds the binding only when both exist. Otherwise it throws with the name of the
 * first missing id.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class ActLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLab1;

  private ActLogoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvLab1) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvLab1 = tvLab1;
  }

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActLogoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActLogoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching returns the layout root, which bind casts; addView attaches it
  // afterward when requested.
  View root = inflater.inflate(R.layout.act_logo, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * The checks run iv_logo first and then tv_lab_1.
 */
@NonNull
public static ActLogoBinding bind(@NonNull View rootView) {
  // Leaves the block with id set to the first required view that is missing.
  int id;
  missingId: {
    id = R.id.iv_logo;
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivLogo == null) {
      break missingId;
    }

    id = R.id.tv_lab_1;
    TextView tvLab1 = ViewBindings.findChildViewById(rootView, id);
    if (tvLab1 == null) {
      break missingId;
    }

    // Reached only when both lookups succeeded; the cast fails for a root that is not a
    // RelativeLayout.
    return new ActLogoBinding((RelativeLayout) rootView, ivLogo, tvLab1);
  }
  // Example: with both views absent, id still holds R.id.iv_logo, since the first break skips the
  // tv_lab_1 lookup.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
