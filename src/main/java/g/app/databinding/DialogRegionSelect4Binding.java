/*
 * Wraps an inflated dialog_region_select_4 view tree. inflate creates the tree and passes its root
 * to bind. bind finds the title row and two DataSelectListView children by id and fixes them in
 * final fields. Lookups stop at the first absent view, and bind then throws.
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

public final class DialogRegionSelect4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DataSelectListView lvSelect1;

  @NonNull
  public final DataSelectListView lvSelect2;

  private DialogRegionSelect4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull DataSelectListView lvSelect1, @NonNull DataSelectListView lvSelect2) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lvSelect1 = lvSelect1;
    this.lvSelect2 = lvSelect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelect4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelect4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply LayoutParams without adding the
    // view. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_region_select_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelect4Binding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // id always holds the last id tried. When ll_title and lv_select_1 resolve but lv_select_2
    // does not, the break leaves id at R.id.lv_select_2, and that is the name reported below.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_select_1;
      DataSelectListView lvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect1 == null) {
        break missingId;
      }

      id = R.id.lv_select_2;
      DataSelectListView lvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new DialogRegionSelect4Binding((LinearLayout) rootView, llTitle, lvSelect1, lvSelect2);
    }
    // The exception message appends the id's resource name, which getResourceName returns in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
