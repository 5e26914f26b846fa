/*
 * Binds the act_login layout, a RelativeLayout root holding sixteen required views: text buttons,
 * four EditText inputs, two images, three LinearLayout containers, a TabLayout and a
 * CountDownView. inflate builds the tree and passes the root to bind. bind looks up each view in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * with that view's resource name. The binding is built only when all sixteen views are found, and
 * its fields are final, so they keep pointing at the same view objects for its whole lifetime.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import g.app.R;
import g.app.ui.views.CountDownView;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the cast in bind fails for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btPwdLogin;

  @NonNull
  public final TextView btVcodeLogin;

  @NonNull
  public final EditText etPwdPhone;

  @NonNull
  public final EditText etPwdPwd;

  @NonNull
  public final EditText etVcodePhone;

  @NonNull
  public final EditText etVcodeVcode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final LinearLayout llTabPwd;

  @NonNull
  public final LinearLayout llTabVcode;

  /**
   * A Material Components TabLayout, kept with its own type so tab methods are callable directly.
   */
  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvBtPwdReg;

  @NonNull
  public final TextView tvBtPwdReset;

  @NonNull
  public final TextView tvBtVcodeReg;

  /**
   * Typed CountDownView even though its name begins with tv; lookups go by id, so only the class
   * of the view found decides whether the assignment in bind succeeds.
   */
  @NonNull
  public final CountDownView tvGetVcode;

  /**
   * The arguments come in the same order as the lookups in bind; keep both in step when views are
   * added or removed.
   */
  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btPwdLogin,
      @NonNull TextView btVcodeLogin, @NonNull EditText etPwdPhone, @NonNull EditText etPwdPwd,
      @NonNull EditText etVcodePhone, @NonNull EditText etVcodeVcode, @NonNull ImageView ivEye,
      @NonNull ImageView ivLoginTop, @NonNull LinearLayout llAppName,
      @NonNull LinearLayout llTabPwd, @NonNull LinearLayout llTabVcode,
      @NonNull TabLayout tbTitle, @NonNull TextView tvBtPwdReg, @NonNull TextView tvBtPwdReset,
      @NonNull TextView tvBtVcodeReg, @NonNull CountDownView tvGetVcode) {
    this.rootView = rootView;
    this.btPwdLogin = btPwdLogin;
    this.btVcodeLogin = btVcodeLogin;
    this.etPwdPhone = etPwdPhone;
    this.etPwdPwd = etPwdPwd;
    this.etVcodePhone = etVcodePhone;
    this.etVcodeVcode = etVcodeVcode;
    this.ivEye = ivEye;
    this.ivLoginTop = ivLoginTop;
    this.llAppName = llAppName;
    this.llTabPwd = llTabPwd;
    this.llTabVcode = llTabVcode;
    this.tbTitle = tbTitle;
    this.tvBtPwdReg = tvBtPwdReg;
    this.tvBtPwdReset = tvBtPwdReset;
    this.tvBtVcodeReg = tvBtVcodeReg;
    this.tvGetVcode = tvGetVcode;
  }

/**
 * The return type is narrowed to RelativeLayout from ViewBinding's View.
 */
@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is never passed to the inflater, so the returned view is the layout root and
  // not the parent, which is what bind needs.
  View root = inflater.inflate(R.layout.act_login, parent, false);
  // With true and a null parent, the addView call throws NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActLoginBinding bind(@NonNull View rootView) {
  // Leaves the block with id set to the first required view that is missing.
  int id;
  // The order of the checks below decides which id is reported when several views are missing;
  // changing the order changes the message.
  missingId: {
    id = R.id.bt_pwd_login;
    TextView btPwdLogin = ViewBindings.findChildViewById(rootView, id);
    if (btPwdLogin == null) {
      break missingId;
    }

    id = R.id.bt_vcode_login;
    TextView btVcodeLogin = ViewBindings.findChildViewById(rootView, id);
    if (btVcodeLogin == null) {
      break missingId;
    }

    id = R.id.et_pwd_phone;
    EditText etPwdPhone = ViewBindings.findChildViewById(rootView, id);
    if (etPwdPhone == null) {
      break missingId;
    }

    id = R.id.et_pwd_pwd;
    EditText etPwdPwd = ViewBindings.findChildViewById(rootView, id);
    if (etPwdPwd == null) {
      break missingId;
    }

    id = R.id.et_vcode_phone;
    EditText etVcodePhone = ViewBindings.findChildViewById(rootView, id);
    if (etVcodePhone == null) {
      break missingId;
    }

    id = R.id.et_vcode_vcode;
    EditText etVcodeVcode = ViewBindings.findChildViewById(rootView, id);
    if (etVcodeVcode == null) {
      break missingId;
    }

    id = R.id.iv_eye;
    ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
    if (ivEye == null) {
      break missingId;
    }

    id = R.id.iv_login_top;
    ImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
    if (ivLoginTop == null) {
      break missingId;
    }

    id = R.id.ll_app_name;
    LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
    if (llAppName == null) {
      break missingId;
    }

    id = R.id.ll_tab_pwd;
    LinearLayout llTabPwd = ViewBindings.findChildViewById(rootView, id);
    if (llTabPwd == null) {
      break missingId;
    }

    id = R.id.ll_tab_vcode;
    LinearLayout llTabVcode = ViewBindings.findChildViewById(rootView, id);
    if (llTabVcode == null) {
      break missingId;
    }

    id = R.id.tb_title;
    // The generic lookup returns the type of this variable, so a view with tb_title of another
    // class throws ClassCastException instead of breaking out.
    TabLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
    if (tbTitle == null) {
      break missingId;
    }

    id = R.id.tv_bt_pwd_reg;
    TextView tvBtPwdReg = ViewBindings.findChildViewById(rootView, id);
    if (tvBtPwdReg == null) {
      break missingId;
    }

    id = R.id.tv_bt_pwd_reset;
    TextView tvBtPwdReset = ViewBindings.findChildViewById(rootView, id);
    if (tvBtPwdReset == null) {
      break missingId;
    }

    id = R.id.tv_bt_vcode_reg;
    TextView tvBtVcodeReg = ViewBindings.findChildViewById(rootView, id);
    if (tvBtVcodeReg == null) {
      break missingId;
    }

    id = R.id.tv_get_vcode;
    // This is the last check; a failure here means all fifteen earlier views were found.
    CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
    if (tvGetVcode == null) {
      break missingId;
    }

    // Reached only with all sixteen views non-null; a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new ActLoginBinding((RelativeLayout) rootView, btPwdLogin, btVcodeLogin, etPwdPhone,
        etPwdPwd, etVcodePhone, etVcodeVcode, ivEye, ivLoginTop, llAppName, llTabPwd, llTabVcode,
        tbTitle, tvBtPwdReg, tvBtPwdReset, tvBtVcodeReg, tvGetVcode);
  }
  // Example: if et_pwd_pwd and iv_eye are both absent, the break at et_pwd_pwd leaves id at
  // R.id.et_pwd_pwd, so only that name appears in the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
