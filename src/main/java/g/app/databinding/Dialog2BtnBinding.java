/*
 * Binds the dialog_2_btn layout, which has the same child ids as the one-button dialog plus
 * bt_cancel_dialog, all under a RelativeLayout root. inflate inflates the layout and passes its
 * root to bind. bind checks five ids in order and throws on the first absent one, reporting its
 * resource name. Fields are final and set once in the private constructor.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;

public final class Dialog2BtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like btNextDialog, this is typed as TextView, so the layout must put a TextView or subclass
   * under bt_cancel_dialog.
   */
  @NonNull
  public final TextView btCancelDialog;

  @NonNull
  public final TextView btNextDialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private Dialog2BtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCancelDialog,
      @NonNull TextView btNextDialog, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancelDialog = btCancelDialog;
    this.btNextDialog = btNextDialog;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog2BtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog2BtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the explicit addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_2_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2BtnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // bt_cancel_dialog is checked first, so a layout lacking both buttons reports this id rather
      // than bt_next_dialog.
      id = R.id.bt_cancel_dialog;
      TextView btCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btCancelDialog == null) {
        break missingId;
      }

      id = R.id.bt_next_dialog;
      TextView btNextDialog = ViewBindings.findChildViewById(rootView, id);
      if (btNextDialog == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found, so the root is cast to RelativeLayout and the binding is built.
      return new Dialog2BtnBinding((RelativeLayout) rootView, btCancelDialog, btNextDialog, ivIcon,
          tvContent, tvTitle);
    }
    // Reached only via a break; the message carries the resource name of the single id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
