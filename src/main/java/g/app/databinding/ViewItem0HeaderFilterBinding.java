/*
 * Binds a list header filter row: a LinearLayout root with two filter TextViews, one for
 * occupation and one for region. Both inflate overloads pass the inflated view to bind, which
 * looks up both children by id and constructs the binding only when both exist.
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

public final class ViewItem0HeaderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterOccu;

  @NonNull
  public final TextView tvFilterRegion;

  private ViewItem0HeaderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterOccu, @NonNull TextView tvFilterRegion) {
    this.rootView = rootView;
    this.tvFilterOccu = tvFilterOccu;
    this.tvFilterRegion = tvFilterRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItem0HeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItem0HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is used instead of letting
    // the inflater attach.
    View root = inflater.inflate(R.layout.view_item_0_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItem0HeaderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_filter_occu;
      TextView tvFilterOccu = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOccu == null) {
        break missingId;
      }

      id = R.id.tv_filter_region;
      TextView tvFilterRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRegion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after both
      // lookups pass.
      return new ViewItem0HeaderFilterBinding((LinearLayout) rootView, tvFilterOccu,
          tvFilterRegion);
    }
    // The occupation filter is checked first, so it is reported whenever both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
