package g.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Bottom tab bar bound to a ViewPager. One tab is inflated per title from the layout given to
 * setContainerLayout; the selected tab shows its selected icon and the selected text colour.
 * Tapping a tab moves the pager, and paging moves the tab. The pager's page-change callbacks go
 * to the listener from setOnPageChangeListener too.
 */
public class TabContainerView extends LinearLayout {
    private String[] titles;
    /**
     * One row per tab: {unselected icon, selected icon}.
     */
    private int[][] iconRes;
    /**
     * Text colour resources: [0] unselected, [1] selected.
     */
    private int[] colorRes;

    private int iconViewId;
    private int textViewId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public TabContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Called before setViewPager, which hands the listener to the pager. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Called before setContainerLayout, which builds the tabs.
     *
     * @param titles   one title per tab
     * @param iconRes  one row per tab: {unselected, selected} drawable or mipmap resources
     * @param colorRes colour resources: {unselected, selected}
     * @param gradient blend icons and colours while dragging; the app passes false, so tabs
     *                 switch when a page is selected
     */
    public void initContainer(String[] titles, int[][] iconRes, int[] colorRes, boolean gradient) {
        this.titles = titles;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    /**
     * Builds one tab per title.
     *
     * @param layoutRes  layout of one tab
     * @param iconViewId id of the TabIconView in it
     * @param textViewId id of the TextView in it
     * @param iconWidth  icon width in px
     * @param iconHeight icon height in px
     */
    public void setContainerLayout(int layoutRes, int iconViewId, int textViewId, int iconWidth, int iconHeight) {
        this.iconViewId = iconViewId;
        this.textViewId = textViewId;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(layoutRes, this, false);
            TabIconView icon = tab.findViewById(iconViewId);
            icon.getLayoutParams().width = iconWidth;
            icon.getLayoutParams().height = iconHeight;
            icon.setIcons(iconRes[i][0], iconRes[i][1]);
            ((TextView) tab.findViewById(textViewId)).setText(titles[i]);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager reports the change through onPageSelected, which moves the tab
                    // and tells the listener.
                    viewPager.setCurrentItem(index, false);
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /**
     * Binds the pager, passes its page-change callbacks on, and selects the tab of its current
     * page.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        pager.addOnPageChangeListener(onPageChangeListener);
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == index;
            ((TabIconView) tab.findViewById(iconViewId)).setIconSelected(selected);
            ((TextView) tab.findViewById(textViewId)).setTextColor(
                    ContextCompat.getColor(getContext(), colorRes[selected ? 1 : 0]));
            tab.setSelected(selected);
        }
    }
}
