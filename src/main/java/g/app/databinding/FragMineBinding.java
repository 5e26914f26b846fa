/*
 * Wraps an inflated frag_mine view tree. inflate creates the tree and passes its root to bind.
 * bind looks up ten views by id: an avatar image, four LinearLayout rows, three MineMenuView
 * entries and two TextViews for the user's name and phone. It stores them in final fields under a
 * LinearLayout root. The binding holds these references for the caller and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui.views.MineMenuView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llDynamic1;

  @NonNull
  public final LinearLayout llDynamic2;

  @NonNull
  public final LinearLayout llResume1;

  @NonNull
  public final LinearLayout llResume2;

  @NonNull
  public final MineMenuView mmvAbout;

  @NonNull
  public final MineMenuView mmvCs;

  @NonNull
  public final MineMenuView mmvSet;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private FragMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llDynamic1, @NonNull LinearLayout llDynamic2,
      @NonNull LinearLayout llResume1, @NonNull LinearLayout llResume2,
      @NonNull MineMenuView mmvAbout, @NonNull MineMenuView mmvCs, @NonNull MineMenuView mmvSet,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDynamic1 = llDynamic1;
    this.llDynamic2 = llDynamic2;
    this.llResume1 = llResume1;
    this.llResume2 = llResume2;
    this.mmvAbout = mmvAbout;
    this.mmvCs = mmvCs;
    this.mmvSet = mmvSet;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. A given parent only supplies LayoutParams, and the
    // addView below attaches only when attachToParent is true. That case needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // The ten lookups run in the same order as the constructor's parameters, and any null ends the
    // block at once. For example, if only tv_user_phone is absent, the nine earlier lookups
    // succeed, and the tenth breaks out with id set to R.id.tv_user_phone. If both ll_resume_2 and
    // mmv_cs are absent, only ll_resume_2 is reported, since the lookup stops there.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_1;
      LinearLayout llDynamic1 = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic1 == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_2;
      LinearLayout llDynamic2 = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic2 == null) {
        break missingId;
      }

      id = R.id.ll_resume_1;
      LinearLayout llResume1 = ViewBindings.findChildViewById(rootView, id);
      if (llResume1 == null) {
        break missingId;
      }

      id = R.id.ll_resume_2;
      LinearLayout llResume2 = ViewBindings.findChildViewById(rootView, id);
      if (llResume2 == null) {
        break missingId;
      }

      id = R.id.mmv_about;
      MineMenuView mmvAbout = ViewBindings.findChildViewById(rootView, id);
      if (mmvAbout == null) {
        break missingId;
      }

      id = R.id.mmv_cs;
      MineMenuView mmvCs = ViewBindings.findChildViewById(rootView, id);
      if (mmvCs == null) {
        break missingId;
      }

      id = R.id.mmv_set;
      MineMenuView mmvSet = ViewBindings.findChildViewById(rootView, id);
      if (mmvSet == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view. The root is cast, so frag_mine's root
      // must be a LinearLayout, or a ClassCastException is thrown.
      return new FragMineBinding((LinearLayout) rootView, ivAvatar, llDynamic1, llDynamic2,
          llResume1, llResume2, mmvAbout, mmvCs, mmvSet, tvUserName, tvUserPhone);
    }
    // id holds the view that ended the lookups. getResourceName gives its package:type/entry form,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
