/*
 * Image view that closes its hosting activity when tapped. It gets that click action only when the
 * context it is built with is itself an Activity.
 */
package g.app.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class BackView extends AppCompatImageView {
    public BackView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BackView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public BackView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }


    private void init(Context context){
        // A context that merely wraps an activity fails this check, so the view is left without a
        // click action.
        if (context instanceof Activity){
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity)context).finish();
                }
            });
        }
    }
}
