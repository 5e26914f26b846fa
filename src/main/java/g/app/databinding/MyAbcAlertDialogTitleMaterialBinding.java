/*
 * Binds a dialog title header: a LinearLayout root holding an AppCompatTextView title, a
 * framework-id icon ImageView, a Space divider and an inner title_template LinearLayout. Inflation
 * routes through bind, which finds the four children by id before building the binding. topPanel
 * is the root itself rather than a looked-up child, so it and getRoot return the same
 * LinearLayout.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class MyAbcAlertDialogTitleMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space titleDividerNoCustom;

  @NonNull
  public final LinearLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  private MyAbcAlertDialogTitleMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertTitle, @NonNull ImageView icon,
      @NonNull Space titleDividerNoCustom, @NonNull LinearLayout titleTemplate,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.titleDividerNoCustom = titleDividerNoCustom;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAbcAlertDialogTitleMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAbcAlertDialogTitleMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.my_abc_alert_dialog_title_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAbcAlertDialogTitleMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alertTitle;
      // The title view under this id must be an AppCompatTextView or a subclass; any other type
      // fails with ClassCastException, not the missing-view exception.
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The icon is resolved with android.R.id.icon, so the layout must use the framework id for
      // it.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleDividerNoCustom;
      Space titleDividerNoCustom = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerNoCustom == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // topPanel adds no lookup; a root that is not a LinearLayout fails on this cast after all
      // four children were found.
      LinearLayout topPanel = (LinearLayout) rootView;

      return new MyAbcAlertDialogTitleMaterialBinding((LinearLayout) rootView, alertTitle, icon,
          titleDividerNoCustom, titleTemplate, topPanel);
    }
    // The reported name is the first missing view in order: alertTitle, icon,
    // titleDividerNoCustom, then title_template.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
