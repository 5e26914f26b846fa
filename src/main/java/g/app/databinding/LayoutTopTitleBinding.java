/*
 * Wraps an inflated layout_top_title view tree. inflate creates the tree and passes its root to
 * bind. bind resolves the back view, the next image and text, and a ScrollTextView title by id,
 * and stores them with the RelativeLayout root in final fields.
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

import g.api.views.textview.ScrollTextView;
import g.app.R;
import g.app.ui.views.BackView;

public final class LayoutTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackView ivTopBack;

  @NonNull
  public final ImageView ivTopNext;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvTopNext;

  @NonNull
  public final ScrollTextView tvTopTitle;

  private LayoutTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull BackView ivTopBack,
      @NonNull ImageView ivTopNext, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvTopNext, @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.ivTopNext = ivTopNext;
    this.rlTopLayout = rlTopLayout;
    this.tvTopNext = tvTopNext;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // Lookups run in field order and the first null breaks out. For example, if iv_top_back and
    // iv_top_next resolve but tv_top_next does not, id is left at R.id.tv_top_next and
    // tv_top_title is never searched.
    missingId: {
      id = R.id.iv_top_back;
      BackView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.iv_top_next;
      ImageView ivTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNext == null) {
        break missingId;
      }

      // The root layout itself carries the rl_top_layout id
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      // The rl_top_layout step does no lookup and cannot break out, so id still holds
      // R.id.iv_top_next until it is reassigned here.
      id = R.id.tv_top_next;
      TextView tvTopNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNext == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ScrollTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rlTopLayout and rootView are the same object, so the rlTopLayout field and getRoot()
      // return the same view. The two casts also mean the root must be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new LayoutTopTitleBinding((RelativeLayout) rootView, ivTopBack, ivTopNext, rlTopLayout,
          tvTopNext, tvTopTitle);
    }
    // Only views actually searched for can be reported. rl_top_layout never is, because it is
    // taken from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
