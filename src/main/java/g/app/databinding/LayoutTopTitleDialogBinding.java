/*
 * Binds a title bar layout to typed fields: a RelativeLayout root holding two ImageViews, a
 * TextView and a ScrollTextView. Both inflate overloads end in bind, and callers that already have
 * the inflated view call bind directly. bind creates an instance only after all four children are
 * found by id, so every field of a built binding is non-null and stays fixed.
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

public final class LayoutTopTitleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final ImageView ivTopNext;

  @NonNull
  public final TextView tvTopNext;

  @NonNull
  public final ScrollTextView tvTopTitle;

  private LayoutTopTitleDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBack,
      @NonNull ImageView ivTopNext, @NonNull TextView tvTopNext,
      @NonNull ScrollTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopBack = ivTopBack;
    this.ivTopNext = ivTopNext;
    this.tvTopNext = tvTopNext;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches instead. A non-null
    // parent still supplies layout parameters. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_top_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.iv_top_next;
      ImageView ivTopNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNext == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed; the cast throws ClassCastException unless
      // rootView is a RelativeLayout.
      return new LayoutTopTitleDialogBinding((RelativeLayout) rootView, ivTopBack, ivTopNext,
          tvTopNext, tvTopTitle);
    }
    // id keeps the value set just before the break, so the message names the first missing view in
    // lookup order: with iv_top_next and tv_top_title both absent, iv_top_next is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
