package g.support.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import g.api.tools.T;
import g.api.views.pull2refreshview.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull-to-refresh layout of the list screens. Its header shows the pull state, the time of the
 * last successful refresh (kept per key, see setLastUpdateTimeRelateObject) and, when a refresh
 * ends, the result set with setResultState just before refreshComplete().
 */
public class MyPTRRefreshLayout extends PtrFrameLayout implements MyPTRFatherI {
    /** 刷新成功 (with or without data). */
    private static final int RESULT_OK = 100;
    /** 网络异常. */
    private static final int RESULT_NET_ERROR = 102;

    private static final String SP_NAME = "g_ptr_last_update";

    private final Header mHeader;
    private MyPTRChildI mChild;
    private String mLastUpdateKey;
    private int mResultState = RESULT_OK;
    private String mResultOtherError;

    public MyPTRRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new Header(context);
        setHeaderView(mHeader);
    }

    public Header getHeader() {
        return mHeader;
    }

    /**
     * The last-update time is stored under this object's class, so each list screen keeps its own.
     * Every list screen calls this while it is set up, which also fills the header's text.
     */
    public void setLastUpdateTimeRelateObject(Object key) {
        mLastUpdateKey = key.getClass().getName();
        showPullText(false);
    }

    /**
     * Result of the refresh about to complete: 100 ok, 102 network error, 103 other error.
     */
    public void setResultState(int resultState) {
        mResultState = resultState;
    }

    /** The text shown for result 103. */
    public void setResultOtherError(String msg) {
        mResultOtherError = msg;
    }

    /**
     * The first load of a list: a refresh started from code, so the handler's onRefreshBegin runs.
     * Posted, so it runs once the screen's setup has finished.
     */
    public void doRefreshFirst() {
        post(new Runnable() {
            @Override
            public void run() {
                autoRefresh();
            }
        });
    }

    @Override
    public void setMyPTRChildI(MyPTRChildI child) {
        mChild = child;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A child that is dragging itself (e.g. a row swiped sideways) keeps the gesture.
        if (mChild != null && mChild.isShouldMove()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onPtrStatusChange(int status) {
        switch (status) {
            case PTR_STATUS_INIT:
            case PTR_STATUS_PREPARE:
                showPullText(false);
                break;
            case PTR_STATUS_LOADING:
                mResultState = RESULT_OK;
                mResultOtherError = null;
                mHeader.progressBar.setVisibility(View.VISIBLE);
                mHeader.titleView.setText("正在刷新...");
                break;
            case PTR_STATUS_COMPLETE:
                mHeader.progressBar.setVisibility(View.GONE);
                mHeader.titleView.setText(getResultText());
                if (mResultState == RESULT_OK) {
                    prefs().edit().putLong(mLastUpdateKey, System.currentTimeMillis()).apply();
                }
                break;
        }
    }

    @Override
    protected void onPtrPositionChange(int currentPos, int offsetToRefresh, boolean isUnderTouch) {
        if (isUnderTouch) {
            showPullText(currentPos >= offsetToRefresh);
        }
    }

    private void showPullText(boolean overRefreshLine) {
        mHeader.progressBar.setVisibility(View.GONE);
        mHeader.titleView.setText(overRefreshLine ? "释放立即刷新" : "下拉刷新");
        updateLastTimeText();
    }

    private String getResultText() {
        switch (mResultState) {
            case RESULT_OK:
                return "刷新成功";
            case RESULT_NET_ERROR:
                return "网络异常，请检查网络";
            default:
                return T.isEmpty(mResultOtherError) ? "刷新失败" : mResultOtherError;
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private void updateLastTimeText() {
        long last = prefs().getLong(mLastUpdateKey, 0);
        if (last == 0) {
            mHeader.updateView.setVisibility(View.GONE);
            return;
        }
        long diffSec = (System.currentTimeMillis() - last) / 1000;
        String when;
        if (diffSec < 60) {
            when = "刚刚";
        } else if (diffSec < 3600) {
            when = (diffSec / 60) + "分钟前";
        } else if (diffSec < 86400) {
            when = (diffSec / 3600) + "小时前";
        } else {
            when = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last));
        }
        mHeader.updateView.setText("上次更新：" + when);
        mHeader.updateView.setVisibility(View.VISIBLE);
    }

    /**
     * Header: spinner, state title and last-update line.
     */
    public static class Header extends LinearLayout {
        private final ProgressBar progressBar;
        private final TextView titleView;
        private final TextView updateView;

        public Header(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int pad = T.dip2px(context, 12);
            setPadding(0, pad, 0, pad);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            LayoutParams plp = new LayoutParams(T.dip2px(context, 20), T.dip2px(context, 20));
            plp.rightMargin = T.dip2px(context, 10);
            addView(progressBar, plp);
            progressBar.setVisibility(View.GONE);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setGravity(Gravity.CENTER_HORIZONTAL);
            titleView = new TextView(context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setTextColor(Color.parseColor("#333333"));
            updateView = new TextView(context);
            updateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            updateView.setTextColor(Color.parseColor("#999999"));
            updateView.setVisibility(View.GONE);
            texts.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            texts.addView(updateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getUpdateView() {
            return updateView;
        }
    }
}
