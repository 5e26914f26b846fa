/*
 * Gives typed, non-null access to the views of the act_register layout. An instance comes from
 * bind, either called directly on an existing root or reached through the two inflate overloads,
 * which both end in bind. bind resolves thirteen views by id in field order and throws on the
 * first one absent, so the private constructor only ever receives a complete set. getRoot returns
 * the RelativeLayout root that holds them all.
 */
package g.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActRegisterBinding implements ViewBinding {
    /**
     * bind casts the given root to RelativeLayout, so the layout's top-level element must stay
     * that type or binding throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btRegister;

    @NonNull
    public final CheckBox cbAgreement;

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

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBtLogin;

    /**
     * Declared as CountDownView, so the element with id tv_get_vcode must be that class or a
     * subclass, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CountDownView tvGetVcode;

    /**
     * Private, so bind is the only way to build one, and only after its null checks.
     */
    private ActRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btRegister,
            @NonNull CheckBox cbAgreement, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull EditText etVcode, @NonNull ImageView ivEye, @NonNull ImageView ivLoginTop,
            @NonNull LinearLayout llAppName, @NonNull LinearLayout llTabVcode,
            @NonNull TabLayout tbTitle, @NonNull TextView tvAgreement, @NonNull TextView tvBtLogin,
            @NonNull CountDownView tvGetVcode) {
        this.rootView = rootView;
        this.btRegister = btRegister;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etVcode = etVcode;
        this.ivEye = ivEye;
        this.ivLoginTop = ivLoginTop;
        this.llAppName = llAppName;
        this.llTabVcode = llTabVcode;
        this.tbTitle = tbTitle;
        this.tvAgreement = tvAgreement;
        this.tvBtLogin = tvBtLogin;
        this.tvGetVcode = tvGetVcode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout parameters from XML are not applied; the
        // three-argument form avoids that when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because the inflater would otherwise return the
        // parent instead of the inflated root that bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.act_register, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // The view is already in parent when bind runs, so a missing id throws after the tree has
        // been attached.
        return bind(root);
    }

    @NonNull
    public static ActRegisterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.bt_register;
            // findChildViewById searches below rootView, never rootView itself, and yields null
            // when no descendant carries the id.
            TextView btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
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

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_bt_login;
            TextView tvBtLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvBtLogin == null) {
                break missingId;
            }

            id = R.id.tv_get_vcode;
            CountDownView tvGetVcode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVcode == null) {
                break missingId;
            }

            // Example: if et_pwd and tv_agreement were both absent, the walk would stop at et_pwd
            // and tv_agreement would never be checked, so the message names only the first gap.
            return new ActRegisterBinding((RelativeLayout) rootView, btRegister, cbAgreement,
                    etPhone, etPwd, etVcode, ivEye, ivLoginTop, llAppName, llTabVcode, tbTitle,
                    tvAgreement, tvBtLogin, tvGetVcode);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, such as one
        // ending in id/et_pwd, making the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
