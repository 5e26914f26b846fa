package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

/**
 * A view binding for the R.layout.view_item_mine_menu layout file.
 */
public final class ViewItemMineMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etInfo;

  public final ImageView ivGo;

  public final ImageView ivIcon;

  public final TextView tvInfo;

  public final TextView tvRemark;

  public final TextView tvTitle;

  private ViewItemMineMenuBinding(ConstraintLayout rootView, EditText etInfo, ImageView ivGo,
      ImageView ivIcon, TextView tvInfo, TextView tvRemark, TextView tvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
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
  public static ViewItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the inflated root comes back. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_item_mine_menu, parent, false);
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
  public static ViewItemMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the first missing view. If several
    // views are missing, the order of these lookups decides which one is named.
    missingId: {
      id = R.id.et_info;
      // The result is cast to the field type. A view with this id but of another type fails with
      // ClassCastException, not with the missing-view error.
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewItemMineMenuBinding((ConstraintLayout) rootView, etInfo, ivGo, ivIcon, tvInfo,
          tvRemark, tvTitle);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
