package g.app.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * Tab icon holding an unselected and a selected image. The selected one is laid over the other
 * and shown by a fraction from 0 (unselected) to 1 (selected); values between cross-fade them.
 */
public class TabIconView extends AppCompatImageView {
    private Drawable iconNormal;
    private Drawable iconSelected;
    private float fraction = 0f;

    public TabIconView(@NonNull Context context) {
        super(context);
    }

    public TabIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the two images from drawable or mipmap resources and shows the unselected one.
     */
    public void setIcons(int normalRes, int selectedRes) {
        iconNormal = ContextCompat.getDrawable(getContext(), normalRes).mutate();
        iconSelected = ContextCompat.getDrawable(getContext(), selectedRes).mutate();
        setImageDrawable(new LayerDrawable(new Drawable[]{iconNormal, iconSelected}));
        setSelectFraction(0f);
    }

    /**
     * 0 shows the unselected image, 1 the selected one. Values outside 0..1 are clamped.
     */
    public void setSelectFraction(float fraction) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        if (iconNormal != null && iconSelected != null) {
            int alpha = Math.round(this.fraction * 255);
            iconNormal.setAlpha(255 - alpha);
            iconSelected.setAlpha(alpha);
            invalidate();
        }
    }

    public float getSelectFraction() {
        return fraction;
    }

    public void setIconSelected(boolean selected) {
        setSelectFraction(selected ? 1f : 0f);
    }
}
