/*
 * Base fragment that caches the same thirteen color resources as the base activity into int fields
 * during onCreate. It also offers an empty onRefresh hook that subclasses can override to reload
 * their content.
 */
package g.app.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import g.app.R;

/**
 * 基类frag
 */
public class MyBaseFRAG extends Fragment {
    /**
     * These fields are 0 until onCreate runs. getResources needs the fragment to be attached,
     * which is true by onCreate, so code that reads the fields earlier, such as a constructor,
     * sees 0.
     */
    protected int c_white, c_black, c_theme, c_background, c_divider,
            c_gray, c_gray_1, c_gray_2, c_sky, c_blue_2, c_red,
            c_yellow, c_orange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_white = getResources().getColor(android.R.color.white);
        c_black = getResources().getColor(android.R.color.black);
        c_theme = getResources().getColor(R.color.c_theme);
        c_background = getResources().getColor(R.color.c_background);
        c_divider = getResources().getColor(R.color.c_divider);
        c_gray = getResources().getColor(R.color.c_gray);
        c_gray_1 = getResources().getColor(R.color.c_gray_1);
        c_gray_2 = getResources().getColor(R.color.c_gray_2);
        c_sky = getResources().getColor(R.color.c_sky);
        c_blue_2 = getResources().getColor(R.color.c_blue_2);
        c_red = getResources().getColor(R.color.c_red);
        c_yellow = getResources().getColor(R.color.c_yellow);
        c_orange = getResources().getColor(R.color.c_orange);
    }

    /**
     * The default does nothing. kpiType is varargs, so callers may pass no value and an override
     * then receives an empty array.
     */
    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... kpiType) {
    }
}
