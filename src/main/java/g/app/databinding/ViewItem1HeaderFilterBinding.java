/*
 * Binds a list header filter row with three TextViews for occupation, region and worker type under
 * a LinearLayout root. Both inflate overloads pass the inflated view to bind, which requires all
 * three filters by id in that order before constructing the binding. The filter ids are shared
 * with another header binding, but this layout adds the worker type filter.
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

public final class ViewItem1HeaderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterOccu;

  @NonNull
  public final TextView tvFilterRegion;

  @NonNull
  public final TextView tvFilterWorkerType;

  private ViewItem1HeaderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterOccu, @NonNull TextView tvFilterRegion,
      @NonNull TextView tvFilterWorkerType) {
    this.rootView = rootView;
    this.tvFilterOccu = tvFilterOccu;
    this.tvFilterRegion = tvFilterRegion;
    this.tvFilterWorkerType = tvFilterWorkerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItem1HeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItem1HeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and so requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_1_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItem1HeaderFilterBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_filter_worker_type;
      // The worker type filter is checked last, so the message names it only when occupation and
      // region were both found.
      TextView tvFilterWorkerType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWorkerType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ViewItem1HeaderFilterBinding((LinearLayout) rootView, tvFilterOccu,
          tvFilterRegion, tvFilterWorkerType);
    }
    // id holds the last id assigned before the break, which is the first missing filter in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
