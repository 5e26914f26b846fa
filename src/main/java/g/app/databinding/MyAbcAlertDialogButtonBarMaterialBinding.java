/*
 * Binds a dialog button bar whose ScrollView root contains three framework-id Buttons. Inflation
 * or an existing view both lead to bind, which requires all three buttons before constructing the
 * binding. The buttonPanel field and getRoot return the same ScrollView object, because the root
 * itself plays the panel role rather than being looked up as a child.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class MyAbcAlertDialogButtonBarMaterialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ScrollView buttonPanel;

  private MyAbcAlertDialogButtonBarMaterialBinding(@NonNull ScrollView rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull ScrollView buttonPanel) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAbcAlertDialogButtonBarMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAbcAlertDialogButtonBarMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below handles attachment, so a true attachToParent needs a non-null parent;
    // otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.my_abc_alert_dialog_button_bar_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAbcAlertDialogButtonBarMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The buttons use android.R.id ids rather than app ids, so the layout must declare them with
      // the framework id namespace.
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // No lookup here: the panel is the root, so a failure can only come from the cast, which
      // throws ClassCastException rather than the missing-view exception.
      ScrollView buttonPanel = (ScrollView) rootView;

      return new MyAbcAlertDialogButtonBarMaterialBinding((ScrollView) rootView, button1, button2,
          button3, buttonPanel);
    }
    // Only the three button lookups can reach here, so the name reported is always one of the
    // android.R.id buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
