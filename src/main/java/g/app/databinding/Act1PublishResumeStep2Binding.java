/*
 * Binds a layout rooted at a LinearLayout, which holds an ImageView, three nested LinearLayouts, a
 * MineMenuView and many TextViews, to typed public fields. Either inflate overload builds the tree
 * from R.layout.act_1_publish_resume_step_2 and hands it to bind, the one place that resolves
 * children by id. bind checks the ids in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned binding has every field set. The root itself is exposed
 * twice, through getRoot and through the root field.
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

public final class Act1PublishResumeStep2Binding implements ViewBinding {
  /**
   * The top-level view of the bound tree; getRoot returns it, and the root field points to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llUserInfo1;

  @NonNull
  public final LinearLayout llUserInfo2;

  @NonNull
  public final MineMenuView mmvWorkStatus;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCardPercent;

  @NonNull
  public final TextView tvCardSeeTimes;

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
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null. The argument order must match the call in bind exactly: most parameters
   * are TextViews, and swapping two of them would still compile.
   */
  private Act1PublishResumeStep2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHeader, @NonNull LinearLayout llRealName,
      @NonNull LinearLayout llUserInfo1, @NonNull LinearLayout llUserInfo2,
      @NonNull MineMenuView mmvWorkStatus, @NonNull LinearLayout root,
      @NonNull TextView tvCardPercent, @NonNull TextView tvCardSeeTimes,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLinkPhone, @NonNull TextView tvOccu0,
      @NonNull TextView tvOccu1, @NonNull TextView tvOccu2, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionWant, @NonNull TextView tvUserInfo11, @NonNull TextView tvUserInfo12,
      @NonNull TextView tvUserInfo13, @NonNull TextView tvUserInfo14, @NonNull TextView tvUserInfo21,
      @NonNull TextView tvUserInfo22, @NonNull TextView tvUserInfo23, @NonNull TextView tvUserInfo24,
      @NonNull TextView tvUserName, @NonNull TextView tvUserReal, @NonNull TextView tvWorkState) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llRealName = llRealName;
    this.llUserInfo1 = llUserInfo1;
    this.llUserInfo2 = llUserInfo2;
    this.mmvWorkStatus = mmvWorkStatus;
    this.root = root;
    this.tvCardPercent = tvCardPercent;
    this.tvCardSeeTimes = tvCardSeeTimes;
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
  public static Act1PublishResumeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater cannot apply a container's layout parameters to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Act1PublishResumeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout parameters; addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_1_publish_resume_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown only after
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static Act1PublishResumeStep2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id set to the id just tried and breaks to the code after this block;
    // only full success reaches the return inside it.
    missingId: {
      id = R.id.iv_user_header;
      // findChildViewById has a generic return type, so if the view found is not an ImageView, the
      // assignment throws ClassCastException rather than giving null.
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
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

      id = R.id.mmv_work_status;
      MineMenuView mmvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (mmvWorkStatus == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // The checks run in field-name order, which decides what gets reported: if tv_card_percent
      // and tv_user_name are both absent, the message names tv_card_percent, and the later ids are
      // never tried.
      id = R.id.tv_card_percent;
      TextView tvCardPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPercent == null) {
        break missingId;
      }

      id = R.id.tv_card_see_times;
      TextView tvCardSeeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSeeTimes == null) {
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

      // The eight tv_user_info ids are checked 11 to 14, then 21 to 24; each is required, and one
      // absent id stops the whole bind.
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

      // Passes rootView cast again along with the already-cast root, so these two constructor
      // arguments are the same LinearLayout.
      return new Act1PublishResumeStep2Binding((LinearLayout) rootView, ivUserHeader, llRealName,
          llUserInfo1, llUserInfo2, mmvWorkStatus, root, tvCardPercent, tvCardSeeTimes,
          tvIntroduction, tvLinkPhone, tvOccu0, tvOccu1, tvOccu2, tvRegion, tvRegionWant,
          tvUserInfo11, tvUserInfo12, tvUserInfo13, tvUserInfo14, tvUserInfo21, tvUserInfo22,
          tvUserInfo23, tvUserInfo24, tvUserName, tvUserReal, tvWorkState);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing tv_region gives a name ending in id/tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing rather than by returning null, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
