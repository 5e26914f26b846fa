/*
 * Dialog fragment that shows an optional title, optional content with tappable links, and one
 * button whose click is passed to a listener the caller supplies. The caller sets the title,
 * content and listener before the dialog is shown. setup copies them into the views once, when the
 * view is created, so setter calls made after that do not change what is displayed.
 */
package g.app._app_update;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.api.tools.T;
import g.app.R;
import g.support.loading.GDialogFragment;

public class AppUpdateDialogFragment extends GDialogFragment implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView bt_next_dialog;

    private CharSequence title;
    private CharSequence content;
    /**
     * Receives clicks on the button only; it may be null, in which case clicks do nothing.
     */
    private View.OnClickListener onClickListener;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after rotation or process death has lost its texts and listener; MainACT
        // asks the update service again on its own, so the copy closes.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        setup(view);
        return T.getNoParentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        setStyleTransparent();
    }

    /**
     * Each text decides its own visibility: an empty or missing title or content collapses its
     * view with GONE, so the layout closes up instead of leaving a blank gap.
     */
    private void setup(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        bt_next_dialog = view.findViewById(R.id.bt_next_dialog);
        bt_next_dialog.setOnClickListener(this);

        if (!T.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        if (!T.isEmpty(content)) {
            tv_content.setText(content);
            // Without this movement method, links inside the content are drawn but do not react to
            // taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next_dialog) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }
}
