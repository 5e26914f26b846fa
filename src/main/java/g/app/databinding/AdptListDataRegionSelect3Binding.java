/*
 * Gives callers typed access to the root LinearLayout and the CheckBox of the
 * adpt_list_data_region_select_3 layout. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up the CheckBox once and wraps both views in an immutable holder, or
 * throws if the CheckBox is absent.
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

public final class AdptListDataRegionSelect3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  private AdptListDataRegionSelect3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListDataRegionSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_width and layout_height are not turned into layout
    // parameters, because there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListDataRegionSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent supply the root's layout parameters while
    // leaving the decision to add it to the next step.
    View root = inflater.inflate(R.layout.adpt_list_data_region_select_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListDataRegionSelect3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, R.id.cb_item);
      if (cbItem == null) {
        id = R.id.cb_item;
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new AdptListDataRegionSelect3Binding((LinearLayout) rootView, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
