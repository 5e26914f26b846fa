/*
 * Holds typed references to the child views of the adpt_list_resume layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each of the nineteen child views by id, in a fixed order, and stops at
 * the first one that is absent. The fields are final and set once in the private constructor, so
 * an instance always refers to one inflated view tree.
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

public final class AdptListResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Its type is ConstraintLayout because bind casts
   * the view it receives, so the layout's root must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final LinearLayout llUserInfo1;

  @NonNull
  public final LinearLayout llUserInfo2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvOccu0;

  @NonNull
  public final TextView tvOccu1;

  @NonNull
  public final TextView tvOccu2;

  @NonNull
  public final TextView tvRegionWant;

  /**
   * The eight tvUserInfo fields are found by searching from the root, not from inside llUserInfo1
   * or llUserInfo2. Moving them between those containers in the layout therefore does not change
   * how they are bound here.
   */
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

  private AdptListResumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserHeader,
      @NonNull LinearLayout llUserInfo1, @NonNull LinearLayout llUserInfo2,
      @NonNull TextView tvAddress, @NonNull TextView tvIntroduction, @NonNull TextView tvOccu0,
      @NonNull TextView tvOccu1, @NonNull TextView tvOccu2, @NonNull TextView tvRegionWant,
      @NonNull TextView tvUserInfo11, @NonNull TextView tvUserInfo12,
      @NonNull TextView tvUserInfo13, @NonNull TextView tvUserInfo14,
      @NonNull TextView tvUserInfo21, @NonNull TextView tvUserInfo22,
      @NonNull TextView tvUserInfo23, @NonNull TextView tvUserInfo24,
      @NonNull TextView tvUserName, @NonNull TextView tvUserReal) {
    this.rootView = rootView;
    this.ivUserHeader = ivUserHeader;
    this.llUserInfo1 = llUserInfo1;
    this.llUserInfo2 = llUserInfo2;
    this.tvAddress = tvAddress;
    this.tvIntroduction = tvIntroduction;
    this.tvOccu0 = tvOccu0;
    this.tvOccu1 = tvOccu1;
    this.tvOccu2 = tvOccu2;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching, so parent only supplies layout parameters for the
    // root; any attaching happens separately below.
    View root = inflater.inflate(R.layout.adpt_list_resume, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static AdptListResumeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup just failed.
    int id;
    // Each lookup writes its id first and breaks out of this block on null; only a full pass
    // reaches the return. For example, if tv_address is absent: ivUserHeader and both
    // LinearLayouts are found, id is set to R.id.tv_address, that lookup returns null, and control
    // jumps past the return still holding that id.
    missingId: {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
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

      id = R.id.tv_region_want;
      TextView tvRegionWant = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionWant == null) {
        break missingId;
      }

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

      // The cast happens only here, after all lookups succeed. A root of the wrong type therefore
      // fails with a ClassCastException rather than a missing-view error.
      return new AdptListResumeBinding((ConstraintLayout) rootView, ivUserHeader, llUserInfo1,
          llUserInfo2, tvAddress, tvIntroduction, tvOccu0, tvOccu1, tvOccu2, tvRegionWant,
          tvUserInfo11, tvUserInfo12, tvUserInfo13, tvUserInfo14, tvUserInfo21, tvUserInfo22,
          tvUserInfo23, tvUserInfo24, tvUserName, tvUserReal);
    }
    // Reached only through a break. It turns the numeric id left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; ids later in the order are never checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
