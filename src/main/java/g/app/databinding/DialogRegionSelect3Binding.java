/*
 * Wraps an inflated dialog_region_select_3 view tree. inflate creates the tree and passes its root
 * to bind. bind looks up a title row and a left and right DataSelectListView by id and stores them
 * in final fields. A failed lookup ends in an exception, not a partly filled binding.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui.views.DataSelectListView;

public final class DialogRegionSelect3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DataSelectListView lvSelectL;

  @NonNull
  public final DataSelectListView lvSelectR;

  private DialogRegionSelect3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull DataSelectListView lvSelectL,
      @NonNull DataSelectListView lvSelectR) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lvSelectL = lvSelectL;
    this.lvSelectR = lvSelectR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams here. Attaching happens in the separate
    // addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_region_select_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelect3Binding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // ll_title, lv_select_l and lv_select_r are checked in that order. If lv_select_l is absent,
    // the break leaves id at R.id.lv_select_l and lv_select_r is not searched.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_select_l;
      DataSelectListView lvSelectL = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectL == null) {
        break missingId;
      }

      id = R.id.lv_select_r;
      DataSelectListView lvSelectR = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectR == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException is
      // thrown.
      return new DialogRegionSelect3Binding((LinearLayout) rootView, llTitle, lvSelectL, lvSelectR);
    }
    // Only the first absent id is reported. A layout lacking both list views names only
    // lv_select_l.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
