/*
 * Binds a divider row layout: a LinearLayout root with three TextViews, a divider label between a
 * top line and a bottom line. Both inflate overloads pass the inflated view to bind, which finds
 * all three by id before constructing the binding. The lookup order is bottom line, divider, then
 * top line, and that order decides which id a failure reports.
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

public final class ViewItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvTopLine;

  private ViewItemDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottomLine,
      @NonNull TextView tvDivider, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.tvBottomLine = tvBottomLine;
    this.tvDivider = tvDivider;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView, not the inflater, performs
    // attachment.
    View root = inflater.inflate(R.layout.view_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDividerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new ViewItemDividerBinding((LinearLayout) rootView, tvBottomLine, tvDivider,
          tvTopLine);
    }
    // Because tv_bottom_line is looked up first, a layout missing every line view reports
    // tv_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
