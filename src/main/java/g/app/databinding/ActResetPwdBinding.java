/*
 * Binds the views of the act_reset_pwd layout to ten typed public fields plus the RelativeLayout
 * root. inflate builds the view tree and delegates to bind, which looks up each view by id in
 * field order and throws before construction if any is absent, so no instance exists with a null
 * field. Nine of the ids, such as et_phone, et_vcode and tv_get_vcode, are the same R.id constants
 * that ActRegisterBinding looks up, so each of the two layouts must define its own view under
 * those names.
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

public final class ActResetPwdBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind; a root of any other type makes binding throw
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as TextView, so a Button in the layout also satisfies it, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView btChange;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etVcode;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivLoginTop;

    @NonNull
    public final LinearLayout llAppName;

    @NonNull
    public final LinearLayout llTabVcode;

    @NonNull
    public final TabLayout tbTitle;

    /**
     * Typed as CountDownView, a class of this app; bind's assignment throws ClassCastException if
     * the tv_get_vcode element is another type.
     */
    @NonNull
    public final CountDownView tvGetVcode;

    private ActResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btChange,
            @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etVcode,
            @NonNull ImageView ivEye, @NonNull ImageView ivLoginTop, @NonNull LinearLayout llAppName,
            @NonNull LinearLayout llTabVcode, @NonNull TabLayout tbTitle,
            @NonNull CountDownView tvGetVcode) {
        this.rootView = rootView;
        this.btChange = btChange;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etVcode = etVcode;
        this.ivEye = ivEye;
        this.ivLoginTop = ivLoginTop;
        this.llAppName = llAppName;
        this.llTabVcode = llTabVcode;
        this.tbTitle = tbTitle;
        this.tvGetVcode = tvGetVcode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; without a parent the inflated root's XML layout
        // parameters are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActResetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.act_reset_pwd, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActResetPwdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Breaking out of this block skips the return, so only a complete set of lookups leaves
        // bind normally.
        missingId: {
            id = R.id.bt_change;
            // Looks among descendants of rootView, excluding rootView itself; null when none has
            // the id.
            TextView btChange = ViewBindings.findChildViewById(rootView, id);
            if (btChange == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_vcode;
            EditText etVcode = ViewBindings.findChildViewById(rootView, id);
            if (etVcode == null) {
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

            id = R.id.ll_tab_vcode;
            LinearLayout llTabVcode = ViewBindings.findChildViewById(rootView, id);
            if (llTabVcode == null) {
                break missingId;
            }

            id = R.id.tb_title;
            TabLayout tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.tv_get_vcode;
            CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVcode == null) {
                break missingId;
            }

            return new ActResetPwdBinding((RelativeLayout) rootView, btChange, etPhone, etPwd,
                    etVcode, ivEye, ivLoginTop, llAppName, llTabVcode, tbTitle, tvGetVcode);
        }
        // Example: a layout without bt_change fails at the very first lookup, and the message then
        // ends in id/bt_change.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
