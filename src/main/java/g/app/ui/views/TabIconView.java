package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Tab icon holding an unselected and a selected image; it shows one of them.
 */
public class TabIconView extends AppCompatImageView {
    private int normalRes;
    private int selectedRes;

    public TabIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the two images from drawable or mipmap resources and shows the unselected one.
     */
    public void setIcons(int normalRes, int selectedRes) {
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        setIconSelected(false);
    }

    public void setIconSelected(boolean selected) {
        setImageResource(selected ? selectedRes : normalRes);
    }
}
