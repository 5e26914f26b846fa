/*
 * Binds a RelativeLayout title bar with one ImageView and one ScrollTextView to typed fields. Both
 * inflate overloads inflate layout_top_title_main and pass the result to bind. bind resolves each
 * child by id and builds an instance only when both are present, so a returned binding never holds
 * null views.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.api.views.textview.ScrollTextView;
import g.app.R;

public final class LayoutTopTitleMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopNext;

  @NonNull
  public final ScrollTextView tvTopTitle;

  private LayoutTopTitleMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopNext, @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopNext = ivTopNext;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and so needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_top_next;
      ImageView ivTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNext == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ScrollTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; otherwise ClassCastException is
      // thrown even though both children were found.
      return new LayoutTopTitleMainBinding((RelativeLayout) rootView, ivTopNext, tvTopTitle);
    }
    // With both views missing, id still holds iv_top_next, since the first failed lookup breaks
    // out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
