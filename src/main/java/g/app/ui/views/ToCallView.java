package g.app.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    public ToCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tv_call = LayoutToCallBinding.inflate(LayoutInflater.from(context), this, true).tvCall;
        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        tv_call.setText(text);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /** The view sits in activity layouts and list rows, so its context starts the dialer. */
    @Override
    public void onClick(View v) {
        if (phone != null && !phone.trim().isEmpty()) {
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
        }
    }
}
