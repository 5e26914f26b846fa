/*
 * Binds the detail layout to typed fields, so a screen can reach its button, avatar, call view and
 * text views without looking each one up by id. inflate builds the view tree and hands its root to
 * bind. bind finds every required child and either returns a binding holding them all or throws,
 * naming the first id it could not find.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import g.app.R;
import g.app.ui.views.ToCallView;

public final class Act0DynamicDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so binding a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ToCallView tcCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLinkPerson;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvOccu0;

  @NonNull
  public final TextView tvOccu1;

  @NonNull
  public final TextView tvOccu2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found every child; all fields are final and
   * set once here.
   */
  private Act0DynamicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull ImageView ivAvatar, @NonNull ToCallView tcCall, @NonNull TextView tvAddress,
      @NonNull TextView tvDetail, @NonNull TextView tvLinkPerson, @NonNull TextView tvLinkPhone,
      @NonNull TextView tvOccu0, @NonNull TextView tvOccu1, @NonNull TextView tvOccu2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivAvatar = ivAvatar;
    this.tcCall = tcCall;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvLinkPerson = tvLinkPerson;
    this.tvLinkPhone = tvLinkPhone;
    this.tvOccu0 = tvOccu0;
    this.tvOccu1 = tvOccu1;
    this.tvOccu2 = tvOccu2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static Act0DynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand, so it still
   * takes its layout params from parent; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static Act0DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_0_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Act0DynamicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break out of this labeled block leaves it
    // naming the missing view; children are checked in this fixed order, so only the first missing
    // one is reported.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tc_call;
      ToCallView tcCall = ViewBindings.findChildViewById(rootView, id);
      if (tcCall == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_link_person;
      TextView tvLinkPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPerson == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_occu_0;
      TextView tvOccu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu0 == null) {
        break missingId;
      }

      id = R.id.tv_occu_1;
      TextView tvOccu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu1 == null) {
        break missingId;
      }

      id = R.id.tv_occu_2;
      TextView tvOccu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccu2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so all arguments are non-null, as the NonNull fields
      // require.
      return new Act0DynamicDetailBinding((LinearLayout) rootView, btNext, ivAvatar, tcCall,
          tvAddress, tvDetail, tvLinkPerson, tvLinkPhone, tvOccu0, tvOccu1, tvOccu2, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // tv_time is reported by a name ending in id/tv_time rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
