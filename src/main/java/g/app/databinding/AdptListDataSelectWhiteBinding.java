/*
 * Binds the adpt_list_data_select_white layout to a holder with its root LinearLayout and its
 * CheckBox. inflate creates the views and delegates to bind. bind resolves cb_item and builds the
 * holder, so a holder is returned only when that view exists. bind also accepts an already
 * inflated view whose tree contains cb_item.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class AdptListDataSelectWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  private AdptListDataSelectWhiteBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListDataSelectWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent pairs with false, because the attaching path below would otherwise call
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListDataSelectWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the same code path serves both the attach and
    // the no-attach case.
    View root = inflater.inflate(R.layout.adpt_list_data_select_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListDataSelectWhiteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      // The generic result is assigned to CheckBox, so a view with this id but of another class
      // fails here with ClassCastException rather than with the missing-view message.
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, R.id.cb_item);
      if (cbItem == null) {
        id = R.id.cb_item;
        break missingId;
      }

      return new AdptListDataSelectWhiteBinding((LinearLayout) rootView, cbItem);
    }
    // Only reached through the break, so id always holds the identifier that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
