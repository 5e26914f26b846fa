/*
 * Shows a dialog with an optional title, optional link-enabled content, an optional icon and a
 * single button. Callers set the text, icon and listener through the setters before the view is
 * created, because setup reads those fields only once inside onCreateView; setter calls made later
 * do not change a dialog already on screen. A button click runs the caller's listener, if any, and
 * then dismisses the dialog.
 */
package g.app.ui.common;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import g.api.tools.T;
import g.app.R;
import g.support.loading.GDialogFragment;

/**
 * 这是只有一个按钮的dialog
 */
public class Simple1BtnDialogFragment extends GDialogFragment implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView bt_next_dialog;
    private ImageView iv_icon;

    private CharSequence title;//标题
    private CharSequence content;//内容
    private CharSequence btnText;//按钮的文字
    /**
     * -1 means no icon; setup shows the icon only when the value is above zero, so 0 or any
     * negative id hides it.
     */
    private int icon = -1;//图标资源

    /**
     * Optional; with no listener the button only dismisses the dialog.
     */
    private View.OnClickListener onClickListener;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setBtnText(CharSequence btnText) {
        this.btnText = btnText;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_1_btn, container, false);
        setup(rootView);
        return T.getNoParentView(rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        setStyleTransparent();
    }

    private void setup(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        iv_icon = view.findViewById(R.id.iv_icon);
        bt_next_dialog = view.findViewById(R.id.bt_next_dialog);

        // The button routes its click to this fragment's onClick, which checks the view id before
        // acting.
        bt_next_dialog.setOnClickListener(this);
        // Set without a check, so a null btnText leaves the button with empty text.
        bt_next_dialog.setText(btnText);

        // An empty title is hidden with GONE, so the layout collapses the space it would take; the
        // content below follows the same rule.
        if (!T.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!T.isEmpty(content)) {
            tv_content.setText(content);
            // LinkMovementMethod makes link spans inside the content clickable when content is a
            // Spanned with URL or clickable spans.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }
        //icon
        if (icon > 0) {
            iv_icon.setImageResource(icon);
            iv_icon.setVisibility(View.VISIBLE);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_next_dialog) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            // The caller's listener runs first and the dialog is dismissed afterwards, whether or
            // not a listener was set.
            dismiss(this);
        }
    }
}
