package g.support.loading;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs. The dialogs draw their own title bars, so the window has none. The
 * window styles act on the dialog's window and so take effect from onStart, after
 * super.onStart().
 */
public class GDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, getTheme());
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows this dialog in fm, tagged with the class name. A manager whose state is already saved
     * refuses the transaction; the dialog is then not shown.
     */
    public void show(FragmentManager fm) {
        try {
            show(fm, getClass().getName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null-safe dismiss that also works after onSaveInstanceState and while the show transaction
     * is still pending (the removal is queued behind it). A dialog never shown is left alone.
     */
    public static void dismiss(DialogFragment f) {
        if (f != null && f.getFragmentManager() != null) {
            f.dismissAllowingStateLoss();
        }
    }

    /**
     * The window spans the screen width. The inset background of the dialog theme is replaced by
     * a plain one in the theme's background colour, so no margin is left at the sides.
     */
    protected void setStyleFullWidth() {
        Window window = getDialog().getWindow();
        TypedArray a = window.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int color = a.getColor(0, Color.WHITE);
        a.recycle();
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * The window sits at the bottom of the screen.
     */
    protected void setStyleBottom() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * The window background is transparent, so only the layout's own drawing shows.
     */
    protected void setStyleTransparent() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
