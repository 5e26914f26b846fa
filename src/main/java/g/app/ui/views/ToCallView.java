package g.app.ui.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.app.databinding.LayoutToCallBinding;

/**
 * Call button: shows a label (layout_to_call) and, when tapped, opens the dialer with the number
 * set by setPhone. Nothing happens while no number is set. The dialer needs no permission; the
 * user places the call.
 */
public class ToCallView extends LinearLayout implements View.OnClickListener {
    private TextView tv_call;
    private String phone;

    public ToCallView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ToCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutToCallBinding bind = LayoutToCallBinding.inflate(LayoutInflater.from(context), this, true);
        tv_call = bind.tvCall;
        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        tv_call.setText(text);
    }

    public CharSequence getText() {
        return tv_call.getText();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
