/*
 * Exposes the root ConstraintLayout of the adpt_list_my_resume_click layout and the nested
 * ConstraintLayout, ImageView, LinearLayouts and TextViews that bind resolves by id. Both inflate
 * overloads inflate the layout and delegate to bind. bind checks each id in a fixed order and
 * either returns a holder with every field set or throws at the first gap. The private constructor
 * and final fields mean a holder cannot be created for a partly matching tree.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptListMyResumeClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llUserInfo1;

  @NonNull
  public final LinearLayout llUserInfo2;

  @NonNull
  public final TextView tvSeeUsers;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvUserLinkPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only after bind's checks. Five TextView parameters and two
   * LinearLayout parameters share types, so argument order must match the call in bind exactly.
   */
  private AdptListMyResumeClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivUserHeader,
      @NonNull LinearLayout llUserInfo1, @NonNull LinearLayout llUserInfo2,
      @NonNull TextView tvSeeUsers, @NonNull TextView tvTime, @NonNull TextView tvTopLine,
      @NonNull TextView tvUserLinkPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivUserHeader = ivUserHeader;
    this.llUserInfo1 = llUserInfo1;
    this.llUserInfo2 = llUserInfo2;
    this.tvSeeUsers = tvSeeUsers;
    this.tvTime = tvTime;
    this.tvTopLine = tvTopLine;
    this.tvUserLinkPhone = tvUserLinkPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListMyResumeClickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid with false, which this overload always passes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListMyResumeClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies the root's layout parameters, and the false flag defers attaching
    // to the check below.
    View root = inflater.inflate(R.layout.adpt_list_my_resume_click, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListMyResumeClickBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookups run from cl_user to tv_user_name and stop at the first null. With cl_user and
      // tv_time both absent, only cl_user is named.
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, R.id.cl_user);
      if (clUser == null) {
        id = R.id.cl_user;
        break missingId;
      }

      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, R.id.iv_user_header);
      if (ivUserHeader == null) {
        id = R.id.iv_user_header;
        break missingId;
      }

      LinearLayout llUserInfo1 = ViewBindings.findChildViewById(rootView, R.id.ll_user_info_1);
      if (llUserInfo1 == null) {
        id = R.id.ll_user_info_1;
        break missingId;
      }

      LinearLayout llUserInfo2 = ViewBindings.findChildViewById(rootView, R.id.ll_user_info_2);
      if (llUserInfo2 == null) {
        id = R.id.ll_user_info_2;
        break missingId;
      }

      TextView tvSeeUsers = ViewBindings.findChildViewById(rootView, R.id.tv_see_users);
      if (tvSeeUsers == null) {
        id = R.id.tv_see_users;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTopLine = ViewBindings.findChildViewById(rootView, R.id.tv_top_line);
      if (tvTopLine == null) {
        id = R.id.tv_top_line;
        break missingId;
      }

      // A view with id tv_user_link_phone that is not a TextView fails here with
      // ClassCastException, not with the missing-view message.
      TextView tvUserLinkPhone = ViewBindings.findChildViewById(rootView, R.id.tv_user_link_phone);
      if (tvUserLinkPhone == null) {
        id = R.id.tv_user_link_phone;
        break missingId;
      }

      // The last check; passing it guarantees that every constructor argument below is non-null.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout, separate from the
      // nested cl_user layout found above.
      return new AdptListMyResumeClickBinding((ConstraintLayout) rootView, clUser, ivUserHeader,
          llUserInfo1, llUserInfo2, tvSeeUsers, tvTime, tvTopLine, tvUserLinkPhone, tvUserName);
    }
    // getResourceName turns the stored id into package:id/entry form, for example
    // package:id/tv_see_users.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
