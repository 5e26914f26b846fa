/*
 * Wraps an inflated dialog_region_select_2 view tree. inflate creates the tree and hands its root
 * to bind. bind finds the title row and three DataSelectListView children by id and keeps them in
 * final fields. Each instance holds only references to views in its own tree.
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

public final class DialogRegionSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DataSelectListView lvSelect1;

  @NonNull
  public final DataSelectListView lvSelect2;

  @NonNull
  public final DataSelectListView lvSelect3;

  private DialogRegionSelect2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
                                     @NonNull DataSelectListView lvSelect1,
                                     @NonNull DataSelectListView lvSelect2,
                                     @NonNull DataSelectListView lvSelect3) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lvSelect1 = lvSelect1;
    this.lvSelect2 = lvSelect2;
    this.lvSelect3 = lvSelect3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams.
    // Attaching is left to addView below, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_region_select_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelect2Binding bind(@NonNull View rootView) {
    // Tracks the id of the child being looked up so a missing one can be reported
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, if ll_title is found but lv_select_1 is not, id stays R.id.lv_select_1 and
    // lv_select_2 and lv_select_3 are never searched.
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

      id = R.id.lv_select_3;
      DataSelectListView lvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect3 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogRegionSelect2Binding((LinearLayout) rootView, llTitle, lvSelect1, lvSelect2,
          lvSelect3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
