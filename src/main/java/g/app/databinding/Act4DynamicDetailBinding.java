/*
 * Binds the views of the act_4_dynamic_detail layout to typed fields, so callers reach them
 * without looking them up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order, wraps the included row in its own
 * binding, and builds the object only when every lookup succeeded. A missing child ends in an
 * exception that names its id, so a finished binding has no null fields.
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

public final class Act4DynamicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than the raw view, so the views inside the
   * include are reached through its fields.
   */
  @NonNull
  public final ViewItemMyDynamicButtonsBinding include;

  @NonNull
  public final ImageView ivAvatar;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private Act4DynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewItemMyDynamicButtonsBinding include, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail, @NonNull TextView tvLinkPerson,
      @NonNull TextView tvLinkPhone, @NonNull TextView tvOccu0, @NonNull TextView tvOccu1,
      @NonNull TextView tvOccu2, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvLinkPerson = tvLinkPerson;
    this.tvLinkPhone = tvLinkPhone;
    this.tvOccu0 = tvOccu0;
    this.tvOccu1 = tvOccu1;
    this.tvOccu2 = tvOccu2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

/**
 * Returns the same view that was handed to bind, typed as the layout's root class.
 */
@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

/**
 * With no parent, the root gets no layout params from a container and stays unattached.
 */
@NonNull
public static Act4DynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static Act4DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false is passed because LayoutInflater would otherwise return the parent instead of the layout
  // root, and bind needs that root; the parent still supplies layout params.
  View root = inflater.inflate(R.layout.act_4_dynamic_detail, parent, false);
  // A true flag needs a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static Act4DynamicDetailBinding bind(@NonNull View rootView) {
  // Leaves the block with id set to the first required view that is missing.
  int id;
  missingId: {
    id = R.id.include;
    View include;
    include = ViewBindings.findChildViewById(rootView, id);
    if (include == null) {
      break missingId;
    }
    // The nested bind runs before the later checks, so a view missing inside the include throws
    // from there before any later id here is tested.
    ViewItemMyDynamicButtonsBinding binding_include = ViewItemMyDynamicButtonsBinding.bind(include);

    id = R.id.iv_avatar;
    ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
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

    id = R.id.tv_status;
    TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvStatus == null) {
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

    // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
    // if the root is not a LinearLayout.
    return new Act4DynamicDetailBinding((LinearLayout) rootView, binding_include, ivAvatar,
        tvAddress, tvDetail, tvLinkPerson, tvLinkPhone, tvOccu0, tvOccu1, tvOccu2, tvStatus,
        tvTime, tvTitle);
  }
  // Example: if iv_avatar and tv_title are both absent, the break at iv_avatar leaves id at
  // R.id.iv_avatar, so only that name is reported, in getResourceName's package:type/entry form.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
