/*
 * Binds the dialog_occupation_select layout, a LinearLayout root with a title container and two
 * DataSelectListView children. inflate inflates the layout and delegates to bind. bind looks up
 * ll_title, lv_select_l and lv_select_r in that order and throws a NullPointerException naming the
 * first one missing. The binding keeps final references to all of them.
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

public final class DialogOccupationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * lvSelectL and lvSelectR are both DataSelectListView; the layout must supply that type under
   * lv_select_l and lv_select_r.
   */
  @NonNull
  public final DataSelectListView lvSelectL;

  @NonNull
  public final DataSelectListView lvSelectR;

  private DialogOccupationSelectBinding(@NonNull LinearLayout rootView,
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
  public static DialogOccupationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOccupationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView handles attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_occupation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOccupationSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it tells which of the three views was absent.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Checked before lv_select_r, so if both lists are missing, lv_select_l is the one reported.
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

      // The root cast to LinearLayout comes only after all three lookups succeed.
      return new DialogOccupationSelectBinding((LinearLayout) rootView, llTitle, lvSelectL,
          lvSelectR);
    }
    // Reached only through a break; builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
