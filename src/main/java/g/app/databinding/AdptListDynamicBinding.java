/*
 * Exposes the root ConstraintLayout of the adpt_list_dynamic layout and each child view that bind
 * resolves by id, so callers can fill the row without searching the hierarchy again. inflate
 * builds the view tree and hands it to bind, which resolves the ids in a fixed order. bind then
 * either returns a fully populated holder or throws at the first id it cannot find. All fields are
 * final and set only in the private constructor, so one holder stays tied to one view tree.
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
import g.app.ui.views.ToCallView;

public final class AdptListDynamicBinding implements ViewBinding {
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
  public final ToCallView tcCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOccu0;

  @NonNull
  public final TextView tvOccu1;

  @NonNull
  public final TextView tvOccu2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind exactly, because many parameters share the TextView type and a
   * swap would still compile.
   */
  private AdptListDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivUserHeader,
      @NonNull LinearLayout llUserInfo1, @NonNull LinearLayout llUserInfo2,
      @NonNull ToCallView tcCall, @NonNull TextView tvAddress, @NonNull TextView tvOccu0,
      @NonNull TextView tvOccu1, @NonNull TextView tvOccu2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserReal) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivUserHeader = ivUserHeader;
    this.llUserInfo1 = llUserInfo1;
    this.llUserInfo2 = llUserInfo2;
    this.tcCall = tcCall;
    this.tvAddress = tvAddress;
    this.tvOccu0 = tvOccu0;
    this.tvOccu1 = tvOccu1;
    this.tvOccu2 = tvOccu2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserReal = tvUserReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent create the root's layout parameters while
    // the attach decision is taken separately below.
    View root = inflater.inflate(R.layout.adpt_list_dynamic, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListDynamicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // The lookups stop at the first missing id. If both cl_user and tv_time were absent, only
      // cl_user would be named in the exception.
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

      // The generic result is assigned to ToCallView, so a tc_call view of any other class fails
      // here with ClassCastException instead of the missing-view message.
      ToCallView tcCall = ViewBindings.findChildViewById(rootView, R.id.tc_call);
      if (tcCall == null) {
        id = R.id.tc_call;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvOccu0 = ViewBindings.findChildViewById(rootView, R.id.tv_occu_0);
      if (tvOccu0 == null) {
        id = R.id.tv_occu_0;
        break missingId;
      }

      TextView tvOccu1 = ViewBindings.findChildViewById(rootView, R.id.tv_occu_1);
      if (tvOccu1 == null) {
        id = R.id.tv_occu_1;
        break missingId;
      }

      TextView tvOccu2 = ViewBindings.findChildViewById(rootView, R.id.tv_occu_2);
      if (tvOccu2 == null) {
        id = R.id.tv_occu_2;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      TextView tvUserReal = ViewBindings.findChildViewById(rootView, R.id.tv_user_real);
      if (tvUserReal == null) {
        id = R.id.tv_user_real;
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the inflated root
      // itself to be a ConstraintLayout.
      return new AdptListDynamicBinding((ConstraintLayout) rootView, clUser, ivUserHeader,
          llUserInfo1, llUserInfo2, tcCall, tvAddress, tvOccu0, tvOccu1, tvOccu2, tvTime, tvTitle,
          tvUserName, tvUserReal);
    }
    // The resolved name has the form package:id/entry, for example package:id/tv_user_real when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
