/*
 * Shows a modal loading indicator whose only input is an optional message. createDialog stores the
 * message in the fragment arguments, and onCreateView reads it back to build a padded, rounded,
 * translucent black card. The card holds a spinner and, below it, a white centred label for a
 * non-empty message. onStart then calls setStyleTransparent and stops touches outside the card
 * from cancelling the dialog.
 */
package g.support.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import g.api.tools.T;

/**
 * A spinner with an optional message on a dark rounded card. The view is built in code, so the
 * dialog needs no resources.
 */
public class LoadingDialogFragment extends GDialogFragment {
    private static final String ARG_MSG = "msg";

    public static LoadingDialogFragment createDialog() {
        return createDialog(null);
    }

    /**
     * @param msg shown below the spinner; null or empty shows the spinner alone
     */
    public static LoadingDialogFragment createDialog(String msg) {
        LoadingDialogFragment f = new LoadingDialogFragment();
        Bundle args = new Bundle();
        // A null message is stored as null, so onCreateView's isEmpty check covers both null and
        // "".
        args.putString(ARG_MSG, msg);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = T.dip2px(context, 20);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(pad, pad, pad, pad);
        card.setMinimumWidth(T.dip2px(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // ARGB value: alpha 0xCC (204 of 255, about 80% opaque) over black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(T.dip2px(context, 8));
        card.setBackground(bg);

        ProgressBar progress = new ProgressBar(context);
        card.addView(progress, new LinearLayout.LayoutParams(T.dip2px(context, 40), T.dip2px(context, 40)));

        // Only createDialog sets the arguments (the framework restores them when it recreates the
        // fragment), so a fragment built with the bare constructor reaches this line with
        // getArguments() null.
        String msg = getArguments().getString(ARG_MSG);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_msg = new TextView(context);
            tv_msg.setText(msg);
            tv_msg.setTextColor(Color.WHITE);
            tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_msg.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin spaces the label from the spinner; with no message the card holds the
            // spinner alone.
            lp.topMargin = T.dip2px(context, 12);
            card.addView(tv_msg, lp);
        }
        return card;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed after super.onStart, so the dialog already exists when getDialog() is called on
        // the next line.
        setStyleTransparent();
        // Back still closes it; a stray touch beside the card does not.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
