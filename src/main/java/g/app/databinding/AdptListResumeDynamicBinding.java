/*
 * Binds the adpt_list_resume_dynamic layout, whose LinearLayout root holds an included sub-layout
 * and a MineMenuView. bind finds the include by id and wraps it in its own
 * AdptListMyDynamicBinding, then looks up the menu view. It throws on the first id it cannot find.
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
import g.app.ui.views.MineMenuView;

public final class AdptListResumeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final AdptListMyDynamicBinding include;

  @NonNull
  public final MineMenuView mmvDynamic;

  private AdptListResumeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull AdptListMyDynamicBinding include, @NonNull MineMenuView mmvDynamic) {
    this.rootView = rootView;
    this.include = include;
    this.mmvDynamic = mmvDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdptListResumeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdptListResumeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching apart from inflating. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adpt_list_resume_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdptListResumeDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first, so a layout missing both views reports R.id.include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before mmv_dynamic is checked. Any failure raised by
      // AdptListMyDynamicBinding.bind therefore comes out before this binding's own missing-view
      // check.
      AdptListMyDynamicBinding binding_include = AdptListMyDynamicBinding.bind(include);

      id = R.id.mmv_dynamic;
      MineMenuView mmvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (mmvDynamic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded.
      return new AdptListResumeDynamicBinding((LinearLayout) rootView, binding_include, mmvDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
