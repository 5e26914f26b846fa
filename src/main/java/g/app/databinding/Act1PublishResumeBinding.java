/*
 * Binds the resume publishing layout, a LinearLayout with a button and four MineMenuView rows, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind resolves the five
 * children one by one and returns a binding only when all of them are present; otherwise it throws
 * with the name of the first missing id.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui.views.MineMenuView;

public final class Act1PublishResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final MineMenuView mmvLinkPhone;

  @NonNull
  public final MineMenuView mmvOccu;

  @NonNull
  public final MineMenuView mmvRegion;

  @NonNull
  public final MineMenuView mmvRegionWant;

  private Act1PublishResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull MineMenuView mmvLinkPhone, @NonNull MineMenuView mmvOccu,
      @NonNull MineMenuView mmvRegion, @NonNull MineMenuView mmvRegionWant) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.mmvLinkPhone = mmvLinkPhone;
    this.mmvOccu = mmvOccu;
    this.mmvRegion = mmvRegion;
    this.mmvRegionWant = mmvRegionWant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params until some container adds it.
   */
  @NonNull
  public static Act1PublishResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation rather than during it.
   */
  @NonNull
  public static Act1PublishResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_1_publish_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act1PublishResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it names the missing child; for example,
    // a layout without mmv_region_want fails only after the other four were found, and the message
    // names mmv_region_want.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.mmv_link_phone;
      MineMenuView mmvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (mmvLinkPhone == null) {
        break missingId;
      }

      id = R.id.mmv_occu;
      MineMenuView mmvOccu = ViewBindings.findChildViewById(rootView, id);
      if (mmvOccu == null) {
        break missingId;
      }

      id = R.id.mmv_region;
      MineMenuView mmvRegion = ViewBindings.findChildViewById(rootView, id);
      if (mmvRegion == null) {
        break missingId;
      }

      id = R.id.mmv_region_want;
      MineMenuView mmvRegionWant = ViewBindings.findChildViewById(rootView, id);
      if (mmvRegionWant == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new Act1PublishResumeBinding((LinearLayout) rootView, btNext, mmvLinkPhone, mmvOccu,
          mmvRegion, mmvRegionWant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
