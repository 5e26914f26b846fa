/*
 * Binds the dialog_region_select_1 layout: a LinearLayout root with a title container, a
 * DataSelectListView and three MineMenuView children. The inflate overloads inflate that layout
 * and pass its root to bind. bind looks up the five ids in a fixed order and throws on the first
 * one it cannot find. All references are final and set once in the private constructor.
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
import g.app.ui.views.MineMenuView;

public final class DialogRegionSelect1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final DataSelectListView lvSelect;

  /**
   * mmv0, mmv1 and mmv2 are each found by their own id, so the layout must contain all three
   * MineMenuView views for bind to succeed.
   */
  @NonNull
  public final MineMenuView mmv0;

  @NonNull
  public final MineMenuView mmv1;

  @NonNull
  public final MineMenuView mmv2;

  private DialogRegionSelect1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull DataSelectListView lvSelect, @NonNull MineMenuView mmv0, @NonNull MineMenuView mmv1,
      @NonNull MineMenuView mmv2) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lvSelect = lvSelect;
    this.mmv0 = mmv0;
    this.mmv1 = mmv1;
    this.mmv2 = mmv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation only borrows layout parameters from parent; the
    // addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_region_select_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelect1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so only a full pass through all five reaches
    // the return.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_select;
      DataSelectListView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      // The three MineMenuView lookups run in order 0, 1, 2. For example, if only mmv_1 is
      // missing, mmv_0 is found, id becomes R.id.mmv_1, the search returns null, and mmv_2 is
      // never looked up.
      id = R.id.mmv_0;
      MineMenuView mmv0 = ViewBindings.findChildViewById(rootView, id);
      if (mmv0 == null) {
        break missingId;
      }

      id = R.id.mmv_1;
      MineMenuView mmv1 = ViewBindings.findChildViewById(rootView, id);
      if (mmv1 == null) {
        break missingId;
      }

      id = R.id.mmv_2;
      MineMenuView mmv2 = ViewBindings.findChildViewById(rootView, id);
      if (mmv2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup returned a view.
      return new DialogRegionSelect1Binding((LinearLayout) rootView, llTitle, lvSelect, mmv0, mmv1,
          mmv2);
    }
    // Reached only via a break; id still holds the one lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
