/*
 * Binds the dialog_list_select layout: a LinearLayout root holding a title container and a
 * DataSelectListView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds ll_title and then lv_select by id and throws on the first that is absent.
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

public final class DialogListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as DataSelectListView, so the view under lv_select must be that class or a subclass.
   */
  @NonNull
  public final DataSelectListView lvSelect;

  private DialogListSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull DataSelectListView lvSelect) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.lvSelect = lvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSelectBinding bind(@NonNull View rootView) {
    int id;
    // ll_title is checked before lv_select, so when both are missing the message names ll_title.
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

      // The LinearLayout cast runs only after both children were found.
      return new DialogListSelectBinding((LinearLayout) rootView, llTitle, lvSelect);
    }
    // Only reached by a break; id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
