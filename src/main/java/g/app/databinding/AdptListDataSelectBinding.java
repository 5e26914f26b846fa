/*
 * Wraps the adpt_list_data_select layout in a holder that exposes its root LinearLayout and its
 * CheckBox as final fields. The inflate overloads create the view tree, and bind checks that
 * cb_item is present before building the holder. A returned instance therefore never carries a
 * null field.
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

public final class AdptListDataSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  private AdptListDataSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create the root's layout parameters, and the false flag defers any
    // adding to attachToParent below.
    View root = inflater.inflate(R.layout.adpt_list_data_select, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, so a caller of the two-argument overload that asks to
      // attach must also supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListDataSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, R.id.cb_item);
      if (cbItem == null) {
        id = R.id.cb_item;
        break missingId;
      }

      // Reached only when the lookup succeeded, and the cast requires the layout's root element to
      // be a LinearLayout.
      return new AdptListDataSelectBinding((LinearLayout) rootView, cbItem);
    }
    // getResourceName turns the numeric id into a name of the form package:id/cb_item, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
