/*
 * Stand-in for g.api.views.pull2refreshview.PtrFrameLayout of the g.api library, which no registry
 * serves. Written from the app's calls (GUtils.setDefaultPTR, the list screens, MyPTRRefreshLayout)
 * with the setter names of the served ultra-ptr library. Animations step with postDelayed, and the
 * refresh state never waits for an animation, so a refresh started from code works without touch
 * input and without advancing the clock.
 */
package g.api.views.pull2refreshview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Layout with a header above one content view. Pulling the content down (when the handler allows
 * it) reveals the header; releasing past the refresh offset (header height x ratio) starts a
 * refresh, which calls {@link PtrHandler#onRefreshBegin}. The app ends it with
 * {@link #refreshComplete()}.
 */
public class PtrFrameLayout extends ViewGroup {
    public static final int PTR_STATUS_INIT = 1;
    public static final int PTR_STATUS_PREPARE = 2;
    public static final int PTR_STATUS_LOADING = 3;
    public static final int PTR_STATUS_COMPLETE = 4;

    private static final int FRAME_MS = 16;

    private View mHeaderView;
    private View mContent;
    private PtrHandler mPtrHandler;

    private float mResistance = 1.7f;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    private int mDurationToClose = 200;
    private int mDurationToCloseHeader = 1000;
    private int mLoadingMinTime = 500;

    private int mStatus = PTR_STATUS_INIT;
    private int mCurrentPos;
    private int mHeaderHeight;
    private long mLoadingStartTime;
    private boolean mOpenAfterLayout;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mPulling;

    private final Settler mSettler = new Settler();
    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            closeHeaderNow();
        }
    };

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---------------------------------------------------------------- settings

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /** Pull distance = finger distance / resistance. */
    public void setResistance(float resistance) {
        mResistance = resistance;
    }

    /** The refresh starts when the header is pulled to its height x ratio. */
    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    /** Duration of the move back after a release (to the refresh position or closed). */
    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    /** Duration of closing the header after refreshComplete. */
    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    /** The header stays open at least this long after a refresh started. */
    public void setLoadingMinTime(int time) {
        mLoadingMinTime = time;
    }

    /** The refresh starts on release past the refresh offset: the app passes false only. */
    public void setPullToRefresh(boolean pullToRefresh) {
    }

    /** The header stays visible while refreshing: the app passes true only. */
    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
    }

    /** Sets the header view, shown above the content; called once, before the content is added. */
    public void setHeaderView(View header) {
        mHeaderView = header;
        addView(header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // ---------------------------------------------------------------- refresh

    /**
     * Starts a refresh from code, as if the header had been pulled and released: the header opens
     * and the handler's onRefreshBegin runs now. Ignored while a refresh is running.
     */
    public void autoRefresh() {
        if (mStatus == PTR_STATUS_LOADING) {
            return;
        }
        removeCallbacks(mCloseHeader);
        changeStatus(PTR_STATUS_PREPARE);
        if (!isLaidOut()) {
            mOpenAfterLayout = true;
        }
        startRefresh();
    }

    /**
     * Ends the running refresh. The header shows the result and closes once the loading min time
     * has passed since the refresh started. No effect when no refresh is running.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mOpenAfterLayout = false;
        changeStatus(PTR_STATUS_COMPLETE);
        long wait = mLoadingMinTime - (SystemClock.uptimeMillis() - mLoadingStartTime);
        removeCallbacks(mCloseHeader);
        if (wait > 0) {
            postDelayed(mCloseHeader, wait);
        } else {
            closeHeaderNow();
        }
    }

    private void startRefresh() {
        mLoadingStartTime = SystemClock.uptimeMillis();
        changeStatus(PTR_STATUS_LOADING);
        settleTo(mHeaderHeight, mDurationToClose);
        mPtrHandler.onRefreshBegin(this);
    }

    private void closeHeaderNow() {
        if (mStatus == PTR_STATUS_COMPLETE && !mPulling) {
            settleTo(0, mDurationToCloseHeader);
        }
    }

    private void changeStatus(int status) {
        if (mStatus != status) {
            mStatus = status;
            onPtrStatusChange(status);
        }
    }

    /**
     * Hook for subclasses: the status changed to one of the PTR_STATUS_* values.
     */
    protected void onPtrStatusChange(int status) {
    }

    /**
     * Hook for subclasses: the header moved. offsetToRefresh is the position a release must reach.
     */
    protected void onPtrPositionChange(int currentPos, int offsetToRefresh, boolean isUnderTouch) {
    }

    // ---------------------------------------------------------------- position

    private int getOffsetToRefresh() {
        return (int) (mHeaderHeight * mRatioOfHeaderHeightToRefresh);
    }

    /** Moves the header to pos; back at 0 and not held, a pull or a finished refresh ends. */
    private void setPos(int pos) {
        pos = Math.max(0, pos);
        int change = pos - mCurrentPos;
        if (change != 0) {
            mCurrentPos = pos;
            if (mHeaderView != null) {
                mHeaderView.offsetTopAndBottom(change);
            }
            if (mContent != null) {
                mContent.offsetTopAndBottom(change);
            }
            invalidate();
            onPtrPositionChange(mCurrentPos, getOffsetToRefresh(), mPulling);
        }
        if (mCurrentPos == 0 && !mPulling
                && (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE)) {
            changeStatus(PTR_STATUS_INIT);
        }
    }

    private void settleTo(int to, int duration) {
        mSettler.stop();
        if (to == mCurrentPos || !isLaidOut() || getWindowToken() == null) {
            setPos(to);
        } else {
            mSettler.start(mCurrentPos, to, duration);
        }
    }

    /** Moves the header in steps of one frame, posted with a delay. */
    private class Settler implements Runnable {
        private int from;
        private int to;
        private long start;
        private int duration;
        private boolean running;

        void start(int from, int to, int duration) {
            this.from = from;
            this.to = to;
            this.duration = duration;
            this.start = SystemClock.uptimeMillis();
            running = true;
            postDelayed(this, FRAME_MS);
        }

        void stop() {
            if (running) {
                running = false;
                removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            float t = (SystemClock.uptimeMillis() - start) / (float) duration;
            if (t >= 1f) {
                running = false;
                setPos(to);
            } else {
                float eased = 1f - (1f - t) * (1f - t);
                setPos(from + Math.round((to - from) * eased));
                postDelayed(this, FRAME_MS);
            }
        }
    }

    // ---------------------------------------------------------------- touch

    private boolean canStartPull() {
        return isEnabled() && mContent != null && mHeaderView != null
                && mStatus != PTR_STATUS_LOADING
                && mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mPulling = false;
                if (mCurrentPos > 0 && mStatus != PTR_STATUS_LOADING && isEnabled()) {
                    // Catch a header that is still open or moving back; the gesture is a new pull.
                    mSettler.stop();
                    removeCallbacks(mCloseHeader);
                    mPulling = true;
                    changeStatus(PTR_STATUS_PREPARE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    float dy = ev.getY() - mDownY;
                    float dx = ev.getX() - mDownX;
                    if (dy > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canStartPull()) {
                        mPulling = true;
                        mLastY = ev.getY();
                        if (mStatus != PTR_STATUS_PREPARE) {
                            removeCallbacks(mCloseHeader);
                            changeStatus(PTR_STATUS_PREPARE);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    onRelease();
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    // The content did not take the gesture; it may still turn into a pull.
                    onInterceptTouchEvent(ev);
                    return true;
                }
                float delta = (ev.getY() - mLastY) / mResistance;
                mLastY = ev.getY();
                setPos(mCurrentPos + Math.round(delta));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    onRelease();
                }
                return true;
            default:
                return mPulling;
        }
    }

    private void onRelease() {
        if (mStatus == PTR_STATUS_PREPARE && mHeaderHeight > 0 && mCurrentPos >= getOffsetToRefresh()) {
            startRefresh();
        } else if (mStatus == PTR_STATUS_LOADING) {
            settleTo(mHeaderHeight, mDurationToClose);
        } else {
            settleTo(0, mStatus == PTR_STATUS_COMPLETE ? mDurationToCloseHeader : mDurationToClose);
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is the header, added by setHeaderView before the layout's own child.
        mContent = getChildAt(1);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        } else if (child == mHeaderView) {
            mHeaderView = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            mHeaderHeight = mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int hl = left + lp.leftMargin;
            int hb = top + mCurrentPos - lp.bottomMargin;
            mHeaderView.layout(hl, hb - mHeaderView.getMeasuredHeight(), hl + mHeaderView.getMeasuredWidth(), hb);
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin + mCurrentPos;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mOpenAfterLayout && mStatus == PTR_STATUS_LOADING && !mPulling) {
            // A refresh started before the first layout: open the header now its height is known.
            mOpenAfterLayout = false;
            if (mHeaderHeight > 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mStatus == PTR_STATUS_LOADING && !mPulling) {
                            setPos(mHeaderHeight);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSettler.running) {
            mSettler.stop();
            setPos(mSettler.to);
        }
        if (mStatus == PTR_STATUS_COMPLETE) {
            removeCallbacks(mCloseHeader);
            setPos(0);
            changeStatus(PTR_STATUS_INIT);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
