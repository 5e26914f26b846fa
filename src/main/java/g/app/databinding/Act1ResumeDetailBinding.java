/*
 * Maps the R.layout.act_1_resume_detail view tree, rooted at a LinearLayout, onto typed public
 * fields: a TextView btNext, an ImageView, two nested LinearLayouts, a ToCallView and a series of
 * TextViews. Construction always goes through bind, called directly or from either inflate
 * overload. bind resolves every child by id and throws naming the first one it cannot find, so a
 * returned instance has all fields non-null. The root is reachable through getRoot and again
 * through the root field, both holding the same object.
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
import g.app.ui.views.ToCallView;

public final class Act1ResumeDetailBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llUserInfo1;

  @NonNull
  public final LinearLayout llUserInfo2;

  /**
   * Set by bind from the root view itself, not by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Required like every other child; bind fails if tc_call is absent or is not a ToCallView.
   */
  @NonNull
  public final ToCallView tcCall;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvOccu0;

  @NonNull
  public final TextView tvOccu1;

  @NonNull
  public final TextView tvOccu2;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionWant;

  @NonNull
  public final TextView tvUserInfo11;

  @NonNull
  public final TextView tvUserInfo12;

  @NonNull
  public final TextView tvUserInfo13;

  @NonNull
  public final TextView tvUserInfo14;

  @NonNull
  public final TextView tvUserInfo21;

  @NonNull
  public final TextView tvUserInfo22;

  @NonNull
  public final TextView tvUserInfo23;

  @NonNull
  public final TextView tvUserInfo24;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReal;

  @NonNull
  public final TextView tvWorkState;

  /**
   * Private, with bind as its only caller. The parameters are positional and most share the
   * TextView type, so the order here and in the call from bind must agree.
   */
  private Act1ResumeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull ImageView ivUserHeader, @NonNull LinearLayout llUserInfo1,
      @NonNull LinearLayout llUserInfo2, @NonNull LinearLayout root, @NonNull ToCallView tcCall,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLinkPhone, @NonNull TextView tvOccu0,
      @NonNull TextView tvOccu1, @NonNull TextView tvOccu2, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionWant, @NonNull TextView tvUserInfo11, @NonNull TextView tvUserInfo12,
      @NonNull TextView tvUserInfo13, @NonNull TextView tvUserInfo14, @NonNull TextView tvUserInfo21,
      @NonNull TextView tvUserInfo22, @NonNull TextView tvUserInfo23, @NonNull TextView tvUserInfo24,
      @NonNull TextView tvUserName, @NonNull TextView tvUserReal, @NonNull TextView tvWorkState) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivUserHeader = ivUserHeader;
    this.llUserInfo1 = llUserInfo1;
    this.llUserInfo2 = llUserInfo2;
    this.root = root;
    this.tcCall = tcCall;
    this.tvIntroduction = tvIntroduction;
    this.tvLinkPhone = tvLinkPhone;
    this.tvOccu0 = tvOccu0;
    this.tvOccu1 = tvOccu1;
    this.tvOccu2 = tvOccu2;
    this.tvRegion = tvRegion;
    this.tvRegionWant = tvRegionWant;
    this.tvUserInfo11 = tvUserInfo11;
    this.tvUserInfo12 = tvUserInfo12;
    this.tvUserInfo13 = tvUserInfo13;
    this.tvUserInfo14 = tvUserInfo14;
    this.tvUserInfo21 = tvUserInfo21;
    this.tvUserInfo22 = tvUserInfo22;
    this.tvUserInfo23 = tvUserInfo23;
    this.tvUserInfo24 = tvUserInfo24;
    this.tvUserName = tvUserName;
    this.tvUserReal = tvUserReal;
    this.tvWorkState = tvWorkState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Act1ResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply a container's layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Act1ResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the parent still shapes the root's
    // layout parameters; attaching happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_1_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing, the exception comes after the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static Act1ResumeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out here with id naming the view just tried, which skips the return
    // and leads to the exception.
    missingId: {
      id = R.id.bt_next;
      // The generic result is checked at assignment, so a view with this id but of another class
      // throws ClassCastException instead of giving null.
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_info_1;
      LinearLayout llUserInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_user_info_2;
      LinearLayout llUserInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo2 == null) {
        break missingId;
      }

      // Casting the root leaves id unchanged; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout root = (LinearLayout) rootView;

      // The checks follow field-name order: if tc_call and tv_region are both absent, tc_call is
      // reported and tv_region is never looked up.
      id = R.id.tc_call;
      ToCallView tcCall = ViewBindings.findChildViewById(rootView, id);
      if (tcCall == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_occu_0;
      TextView tvOccu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu0 == null) {
        break missingId;
      }

      id = R.id.tv_occu_1;
      TextView tvOccu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu1 == null) {
        break missingId;
      }

      id = R.id.tv_occu_2;
      TextView tvOccu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu2 == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_want;
      TextView tvRegionWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionWant == null) {
        break missingId;
      }

      // All eight tv_user_info ids, 11 to 14 then 21 to 24, are required.
      id = R.id.tv_user_info_11;
      TextView tvUserInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo11 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_12;
      TextView tvUserInfo12 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo12 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_13;
      TextView tvUserInfo13 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo13 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_14;
      TextView tvUserInfo14 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo14 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_21;
      TextView tvUserInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo21 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_22;
      TextView tvUserInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo22 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_23;
      TextView tvUserInfo23 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo23 == null) {
        break missingId;
      }

      id = R.id.tv_user_info_24;
      TextView tvUserInfo24 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo24 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_real;
      TextView tvUserReal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReal == null) {
        break missingId;
      }

      id = R.id.tv_work_state;
      TextView tvWorkState = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkState == null) {
        break missingId;
      }

      // rootView is cast a second time here, so it and root end up as the same LinearLayout.
      return new Act1ResumeDetailBinding((LinearLayout) rootView, btNext, ivUserHeader, llUserInfo1,
          llUserInfo2, root, tcCall, tvIntroduction, tvLinkPhone, tvOccu0, tvOccu1, tvOccu2,
          tvRegion, tvRegionWant, tvUserInfo11, tvUserInfo12, tvUserInfo13, tvUserInfo14,
          tvUserInfo21, tvUserInfo22, tvUserInfo23, tvUserInfo24, tvUserName, tvUserReal,
          tvWorkState);
    }
    // Converts the failed id to its full resource name for the message; the name ends in id/
    // followed by the id's entry, for example id/tc_call.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing rather than by returning null, as the @NonNull return
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
