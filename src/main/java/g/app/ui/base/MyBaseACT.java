/*
 * Base activity that resolves a fixed palette of thirteen color resources into int fields during
 * onCreate, so subclasses can use plain ints instead of repeated resource lookups.
 */
package g.app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import g.app.R;

/**
 * 基类Activity
 */
public abstract class MyBaseACT extends AppCompatActivity {

    /**
     * Each field stays 0 until onCreate below has run. Subclasses must call super.onCreate before
     * they read any of them.
     */
    protected int c_white, c_black, c_theme, c_background, c_divider,
            c_gray, c_gray_1, c_gray_2, c_sky, c_blue_2, c_red,
            c_yellow, c_orange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getColor without a theme argument returns the resource color as a packed ARGB int.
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
}
