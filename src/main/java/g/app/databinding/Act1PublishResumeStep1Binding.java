/*
 * Connects a screen layout whose root is a LinearLayout to typed references for one TextView and
 * four MineMenuView children. Both inflate overloads build the view tree from
 * R.layout.act_1_publish_resume_step_1 and pass it to bind. bind finds each child by id, then
 * either returns a binding holding them all or throws naming the first id it could not find.
 * Callers reach the views through the public final fields and the root through getRoot.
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

public final class Act1PublishResumeStep1Binding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has found a view; no field is ever null.
   */
  private Act1PublishResumeStep1Binding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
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

  @NonNull
  public static Act1PublishResumeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Act1PublishResumeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets the parent supply only layout parameters, and attaching
    // happens separately below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.act_1_publish_resume_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act1PublishResumeStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, so control
    // reaches the exception with id still holding the id just tried.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new Act1PublishResumeStep1Binding((LinearLayout) rootView, btNext, mmvLinkPhone,
          mmvOccu, mmvRegion, mmvRegionWant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
