package g.support.loading;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's two-button confirmation dialogs. Its look comes from the alertDialogTheme of
 * the context's theme.
 */
public class SimpleDialog {

    private SimpleDialog() {
    }

    /**
     * Returns the dialog unshown; the caller calls show(). An empty title hides the title bar and
     * an empty button text hides that button. Each button dismisses the dialog after its listener
     * (which may be null) has run. The back key always cancels the dialog, so an OnCancelListener
     * still fires.
     *
     * @param cancelOnTouchOutside whether a touch outside the dialog cancels it
     */
    public static AlertDialog createDialog(Context c, String title, String message,
                                           String positiveText, String negativeText,
                                           DialogInterface.OnClickListener onPositive,
                                           DialogInterface.OnClickListener onNegative,
                                           boolean cancelOnTouchOutside) {
        AlertDialog dialog = new AlertDialog.Builder(c)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, onPositive)
                .setNegativeButton(negativeText, onNegative)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
