package g.app.ui.views;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar bound to a ViewPager. One tab is inflated per title from the layout given to
 * setContainerLayout; the selected tab shows its selected icon and the selected text colour.
 * Tapping a tab moves the pager, and paging moves the tab. The pager's page-change callbacks are
 * passed on to the listener from setOnPageChangeListener.
 */
public class TabContainerView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private String[] titles;
    /**
     * One row per tab: {unselected icon, selected icon}.
     */
    private int[][] iconRes;
    /**
     * Resolved text colours: [0] unselected, [1] selected.
     */
    private int[] colors;
    /**
     * When true, icons and text colours of the two tabs involved blend while the pager is being
     * dragged; otherwise they switch when a page is selected.
     */
    private boolean gradient;

    private int layoutRes;
    private int iconViewId;
    private int textViewId;
    private int iconWidth;
    private int iconHeight;

    private final List<View> tabs = new ArrayList<>();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int selectedIndex = 0;

    public TabContainerView(@NonNull Context context) {
        super(context);
        init();
    }

    public TabContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * @param titles   one title per tab
     * @param iconRes  one row per tab: {unselected, selected} drawable or mipmap resources
     * @param colorRes colour resources: {unselected, selected}
     * @param gradient blend icons and colours while dragging
     */
    public void initContainer(String[] titles, int[][] iconRes, int[] colorRes, boolean gradient) {
        this.titles = titles;
        this.iconRes = iconRes;
        this.colors = new int[]{ContextCompat.getColor(getContext(), colorRes[0]),
                ContextCompat.getColor(getContext(), colorRes[1])};
        this.gradient = gradient;
        buildTabs();
    }

    /**
     * @param layoutRes  layout of one tab
     * @param iconViewId id of the icon view in it (a TabIconView or another ImageView)
     * @param textViewId id of the TextView in it
     * @param iconWidth  icon width in px
     * @param iconHeight icon height in px
     */
    public void setContainerLayout(int layoutRes, int iconViewId, int textViewId, int iconWidth, int iconHeight) {
        this.layoutRes = layoutRes;
        this.iconViewId = iconViewId;
        this.textViewId = textViewId;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        buildTabs();
    }

    /**
     * Binds the pager and selects the tab of its current page.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            selectTab(viewPager.getCurrentItem());
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Builds one tab per title once both initContainer and setContainerLayout have been called.
     */
    private void buildTabs() {
        if (titles == null || layoutRes == 0) {
            return;
        }
        removeAllViews();
        tabs.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.length; i++) {
            View tab = inflater.inflate(layoutRes, this, false);
            View icon = tab.findViewById(iconViewId);
            if (icon != null) {
                ViewGroup.LayoutParams lp = icon.getLayoutParams();
                if (lp != null) {
                    lp.width = iconWidth;
                    lp.height = iconHeight;
                    icon.setLayoutParams(lp);
                }
                if (icon instanceof TabIconView && iconRes != null && i < iconRes.length) {
                    ((TabIconView) icon).setIcons(iconRes[i][0], iconRes[i][1]);
                }
            }
            TextView text = tab.findViewById(textViewId);
            if (text != null) {
                text.setText(titles[i]);
            }
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        selectTab(selectedIndex < tabs.size() ? selectedIndex : 0);
    }

    private void onTabClick(int index) {
        if (viewPager != null) {
            // The pager reports the change through onPageSelected, which moves the tab and tells
            // the listener.
            viewPager.setCurrentItem(index, false);
        } else if (index != selectedIndex) {
            selectTab(index);
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    private void selectTab(int index) {
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            setTabFraction(i, i == index ? 1f : 0f);
        }
    }

    /**
     * Shows tab i between unselected (0) and selected (1).
     */
    private void setTabFraction(int i, float fraction) {
        if (i < 0 || i >= tabs.size()) {
            return;
        }
        View tab = tabs.get(i);
        View icon = tab.findViewById(iconViewId);
        if (icon instanceof TabIconView) {
            ((TabIconView) icon).setSelectFraction(fraction);
        } else if (icon instanceof ImageView && iconRes != null && i < iconRes.length) {
            ((ImageView) icon).setImageResource(iconRes[i][fraction >= 0.5f ? 1 : 0]);
        }
        TextView text = tab.findViewById(textViewId);
        if (text != null && colors != null) {
            text.setTextColor((Integer) argbEvaluator.evaluate(fraction, colors[0], colors[1]));
        }
        tab.setSelected(fraction >= 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (gradient && positionOffset > 0f) {
            setTabFraction(position, 1f - positionOffset);
            setTabFraction(position + 1, positionOffset);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once the pager settles, every tab is snapped back to its plain state.
        if (gradient && state == ViewPager.SCROLL_STATE_IDLE) {
            selectTab(selectedIndex);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
