/*
 * Binds the adpt_list_my_dynamic_click layout to a holder with its root ConstraintLayout and six
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the ids one after
 * another and builds the holder only when all are present, so no field of a returned holder is
 * null. bind also works on a tree inflated elsewhere, as long as it contains the same ids.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptListMyDynamicClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSeeUsers;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  /**
   * All six child parameters are TextViews, so a reordering here or in bind would compile silently
   * and mix up the fields.
   */
  private AdptListMyDynamicClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetail, @NonNull TextView tvLine, @NonNull TextView tvSeeUsers,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvSeeUsers = tvSeeUsers;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListMyDynamicClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListMyDynamicClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create the root's layout parameters, while attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.adpt_list_my_dynamic_click, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListMyDynamicClickBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first null. If tv_detail and tv_see_users are both missing, only
      // tv_detail appears in the message.
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        id = R.id.tv_line;
        break missingId;
      }

      TextView tvSeeUsers = ViewBindings.findChildViewById(rootView, R.id.tv_see_users);
      if (tvSeeUsers == null) {
        id = R.id.tv_see_users;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The final lookup; getting past it means all six views were found.
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, R.id.tv_top_line);
      if (tvTopLine == null) {
        id = R.id.tv_top_line;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new AdptListMyDynamicClickBinding((ConstraintLayout) rootView, tvDetail, tvLine,
          tvSeeUsers, tvStatus, tvTitle, tvTopLine);
    }
    // Reached only through a break, so id always names the failed lookup, shown as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
