/*
 * Binds a list header menu: a LinearLayout root holding a single AddGridView. Inflation leads to
 * bind, which requires that grid to be present before building the binding, so gvMenu is never
 * null.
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

import g.api.views.gridview.AddGridView;
import g.app.R;

public final class ViewItem0HeaderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddGridView gvMenu;

  private ViewItem0HeaderMenuBinding(@NonNull LinearLayout rootView, @NonNull AddGridView gvMenu) {
    this.rootView = rootView;
    this.gvMenu = gvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItem0HeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItem0HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_0_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItem0HeaderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned inside the call argument so it already holds gv_menu when the null check
      // breaks out.
      AddGridView gvMenu = ViewBindings.findChildViewById(rootView, id = R.id.gv_menu);
      if (gvMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewItem0HeaderMenuBinding((LinearLayout) rootView, gvMenu);
    }
    // Only one lookup exists, so any missing-view failure names gv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
