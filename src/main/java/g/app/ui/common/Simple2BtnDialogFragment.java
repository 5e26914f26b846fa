/*
 * Shows a dialog with an optional title, optional link-enabled content, an optional icon and two
 * buttons: a cancel button labelled by btnText1 and a next button labelled by btnText2. All values
 * and both listeners must be set before onCreateView, because setup copies them into the views
 * once. Either button first calls its own listener when one is set and then dismisses the dialog,
 * so a caller never has to dismiss it itself.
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
 * 这是有两个按钮的dialog
 */
public class Simple2BtnDialogFragment extends GDialogFragment implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView bt_cancel_dialog;
    private TextView bt_next_dialog;
    private ImageView iv_icon;

    private CharSequence title;//标题
    private CharSequence content;//内容
    private CharSequence btnText1;//取消按钮的文字
    private CharSequence btnText2;//下一步按钮的文字
    /**
     * -1 means no icon; only ids above zero are shown.
     */
    private int icon = -1;

    /**
     * Runs on the cancel button; may stay null, in which case cancel only dismisses.
     */
    private View.OnClickListener onClickListenerCancel;
    /**
     * Runs on the next button; may stay null, in which case it only dismisses.
     */
    private View.OnClickListener onClickListener;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setBtnText1(CharSequence btnText1) {
        this.btnText1 = btnText1;
    }

    public void setBtnText2(CharSequence btnText2) {
        this.btnText2 = btnText2;
    }

    public void setOnClickListenerCancel(View.OnClickListener onClickListenerCancel) {
        this.onClickListenerCancel = onClickListenerCancel;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_2_btn, container, false);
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
        bt_cancel_dialog = view.findViewById(R.id.bt_cancel_dialog);
        bt_next_dialog = view.findViewById(R.id.bt_next_dialog);

        // Both buttons send clicks to this fragment's onClick, which tells them apart by view id.
        bt_cancel_dialog.setOnClickListener(this);
        bt_next_dialog.setOnClickListener(this);
        // Texts are set without checks, so a null text leaves that button blank.
        bt_cancel_dialog.setText(btnText1);
        bt_next_dialog.setText(btnText2);

        // Title and content are hidden with GONE when T.isEmpty reports them empty, so the layout
        // closes up around the remaining views.
        if (!T.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!T.isEmpty(content)) {
            tv_content.setText(content);
            // Lets the user click link spans inside the content text.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        // Icon ids of 0 or below, including the default -1, hide the icon.
        if (icon > 0) {
            iv_icon.setImageResource(icon);
            iv_icon.setVisibility(View.VISIBLE);
        } else {
            iv_icon.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch calls its matching listener and then dismisses; a click from a view with any
        // other id does nothing.
        if (id == R.id.bt_cancel_dialog) {
            if (onClickListenerCancel != null) {
                onClickListenerCancel.onClick(view);
            }
            dismiss(this);

        } else if (id == R.id.bt_next_dialog) {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismiss(this);
        }
    }
}
