package g.support.list;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreUIHandler;

/**
 * Load-more footer: a spinner with a line of text. Hidden until the first page has loaded. The
 * list screens override onLoadFinish to choose their own end text.
 */
public class MyLoadMoreFooterView extends FrameLayout implements LoadMoreUIHandler {

    protected LoadingLayout loadingLayout;

    public MyLoadMoreFooterView(Context context) {
        super(context);
        loadingLayout = new LoadingLayout(context);
        addView(loadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setLoading("正在加载...");
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setResult(hasMore ? "" : "没有更多信息了");
    }

    @Override
    public void onLoadError(String errorMessage) {
        // A tap on the footer retries (the container's click handling).
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.setResult(T.isEmpty(errorMessage) ? "加载失败，点击重试" : errorMessage);
    }

    /**
     * The footer's row: a spinner while loading, otherwise only the result text.
     */
    public static class LoadingLayout extends LinearLayout {
        private final ProgressBar progressBar;
        private final TextView textView;

        public LoadingLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = T.dip2px(context, 12);
            setPadding(pad, pad, pad, pad);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            LayoutParams plp = new LayoutParams(T.dip2px(context, 18), T.dip2px(context, 18));
            plp.rightMargin = T.dip2px(context, 8);
            addView(progressBar, plp);
            progressBar.setVisibility(View.GONE);

            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#999999"));
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /** Shows the spinner with text. */
        public void setLoading(String text) {
            progressBar.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

        /** Shows only the text, e.g. the end of the list or an error. */
        public void setResult(String text) {
            progressBar.setVisibility(View.GONE);
            textView.setText(text);
        }
    }
}
