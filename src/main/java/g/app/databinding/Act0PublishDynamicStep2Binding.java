/*
 * Binds the layout of the second publishing step, a LinearLayout holding a button and five
 * MineMenuView rows, to final typed fields. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the six children in a fixed order and either
 * returns the complete binding or throws a NullPointerException naming the first id that is
 * absent.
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

public final class Act0PublishDynamicStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final MineMenuView mmvDetail;

  @NonNull
  public final MineMenuView mmvLinkPerson;

  @NonNull
  public final MineMenuView mmvLinkPhone;

  @NonNull
  public final MineMenuView mmvOccu;

  @NonNull
  public final MineMenuView mmvRegion;

  /**
   * Only bind calls this, so every field is non-null and never reassigned once a binding exists.
   */
  private Act0PublishDynamicStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull MineMenuView mmvDetail, @NonNull MineMenuView mmvLinkPerson,
      @NonNull MineMenuView mmvLinkPhone, @NonNull MineMenuView mmvOccu,
      @NonNull MineMenuView mmvRegion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.mmvDetail = mmvDetail;
    this.mmvLinkPerson = mmvLinkPerson;
    this.mmvLinkPhone = mmvLinkPhone;
    this.mmvOccu = mmvOccu;
    this.mmvRegion = mmvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Act0PublishDynamicStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets parent supply the layout params; when
   * attachToParent is true, the root is added afterwards with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static Act0PublishDynamicStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_0_publish_dynamic_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act0PublishDynamicStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out here with id still set to the view it was seeking; because the
    // order runs from bt_next to mmv_region, a layout missing both mmv_occu and mmv_region reports
    // mmv_occu.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.mmv_detail;
      MineMenuView mmvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mmvDetail == null) {
        break missingId;
      }

      id = R.id.mmv_link_person;
      MineMenuView mmvLinkPerson = ViewBindings.findChildViewById(rootView, id);
      if (mmvLinkPerson == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another type.
      return new Act0PublishDynamicStep2Binding((LinearLayout) rootView, btNext, mmvDetail,
          mmvLinkPerson, mmvLinkPhone, mmvOccu, mmvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
