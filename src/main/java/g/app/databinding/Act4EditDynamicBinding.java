/*
 * Binds the act_4_edit_dynamic layout: one TextView and five MineMenuView children under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the six
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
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

public final class Act4EditDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * The MineMenuView fields are held with their own type, so callers use that class's methods
   * without casting.
   */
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

  private Act4EditDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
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

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static Act4EditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static Act4EditDynamicBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false makes inflate return the layout root itself, which bind requires; the parent only lends
  // layout params until addView runs.
  View root = inflater.inflate(R.layout.act_4_edit_dynamic, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static Act4EditDynamicBinding bind(@NonNull View rootView) {
  // Leaves the block with id set to the first required view that is missing.
  int id;
  missingId: {
    id = R.id.bt_next;
    // The generic lookup takes its type from this variable, so a view with this id but another
    // class throws ClassCastException here rather than returning null.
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

    // Reached only after all six lookups succeed, so no field can be null.
    return new Act4EditDynamicBinding((LinearLayout) rootView, btNext, mmvDetail, mmvLinkPerson,
        mmvLinkPhone, mmvOccu, mmvRegion);
  }
  // Example: with mmv_occu and mmv_region both missing, id stays at R.id.mmv_occu from the earlier
  // break, and only that name goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
