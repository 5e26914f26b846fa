/*
 * Text view used as a countdown button. A click runs the caller's OnCountDownClickListener, and if
 * it returns true, startCountDown loads the default number of seconds. A ticker on a Handler then
 * fires on each whole second, decrements the count and shows "Ns". At zero it restores the
 * original text and clickability. The ticker lives only while the view is attached:
 * onAttachedToWindow builds and starts it, and onDetachedFromWindow stops it.
 */
package g.app.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownView extends AppCompatTextView {


    private OnTimeTickListener onTimeTickListener;

    /**
     * A non-positive value passed to the setter is stored as -1, which makes startCountDown skip
     * counting.
     */
    private int           mDefaultCountDownTimeInSecond = 60;
    /**
     * Captured at construction, so onStop always restores the layout text, not text set later.
     */
    private CharSequence  mOrigText;
    private Handler       mHandler;
    private Runnable      mTicker;
    private boolean       mTickerStopped   = false;
    /**
     * State of the countdown: above 0 it is counting, 0 means the next tick ends it, and -1 means
     * idle.
     */
    private long          mCountDownTimeInSecond   = -1;

    public CountDownView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs){
        //获取TextView的原始内容
        mOrigText = getText();
        //step 1：创建监听器
        setOnTimeTickListener(new OnTimeTickListener() {

            @Override
            public void onTimeTick(long secondsRemaining) {
                //倒计时中不可点击，显示剩余秒数
                setClickable(false);
                // For example, 59 seconds left shows "59s".
                setText(secondsRemaining + "s");
            }
            @Override
            public void onStart() {
                setClickable(false);
            }


            @Override
            public void onStop() {
                setText(mOrigText);
                setClickable(true);
            }

        });
        //判断是否有倒计时时间设置
        if ( mCountDownTimeInSecond > 0) {
            //step 2：切换TextView为倒计时UI
            onTimeTickListener.onStart();
        }
    }

    public void setDefaultCountDownTimeInSecond(int aDefaultCountDownTimeInSecond) {

        if (aDefaultCountDownTimeInSecond > 0) {
            mDefaultCountDownTimeInSecond = aDefaultCountDownTimeInSecond;
        } else {
            mDefaultCountDownTimeInSecond = -1;
        }
    }

    /**
     * With the default of 60, the count is set to 60 and "60s" shows at once. The ticker then
     * lowers it each second, until the tick at 0 sets it to -1 and calls onStop.
     */
    public void startCountDown() {
        if (mDefaultCountDownTimeInSecond > 0) {
            mCountDownTimeInSecond = mDefaultCountDownTimeInSecond;
            onTimeTickListener.onStart();
            if( onTimeTickListener!=null) {
                onTimeTickListener.onTimeTick(mCountDownTimeInSecond);
            }
        }else{
            // The next tick then restores the text and clickability, as at the end of a countdown.
            mCountDownTimeInSecond = 0;
            if( onTimeTickListener!=null) {
                onTimeTickListener.onTimeTick(0);
            }
        }
    }

    /**倒计时接口*/
    public interface OnTimeTickListener {
        void onTimeTick(long secondsRemaining);
        void onStart();
        void onStop();
    }

    /**
     * 设置倒计时的监听器
     * @param listener
     */
    public void setOnTimeTickListener(OnTimeTickListener listener) {
        // Null is ignored, so the built-in listener can be replaced but never removed.
        if(listener!=null){
            onTimeTickListener = listener;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reset on every attach, because detaching sets it.
        mTickerStopped = false;
        mTicker = new Runnable() {
            @Override
            public void run() {

                if (mTickerStopped)
                    return;



                //判断是否有倒计时
                if (mCountDownTimeInSecond > 0) {
                    //秒数减1
                    mCountDownTimeInSecond--;
                    //刷新UI
                    if( onTimeTickListener!=null) {
                        onTimeTickListener.onTimeTick(mCountDownTimeInSecond);
                    }
                } else if (mCountDownTimeInSecond == 0) {
                    // Moving to -1 makes onStop run only once per countdown.
                    mCountDownTimeInSecond = -1;
                    //切换TextView点击UI
                    if( onTimeTickListener!=null) {
                        onTimeTickListener.onStop();
                    }
                }

                invalidate();
                //在下一个整秒再次执行
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next whole second of uptime. For example, now 12345 gives
                // 13000, and now 12000 gives 13000. This means the first decrement can come sooner
                // than a full second.
                long next = now + (1000 - now % 1000);
                // postAtTime takes an uptimeMillis time, the same clock used above.
                mHandler.postAtTime(mTicker, next);
            }
        };

        if (mHandler == null) {
            mHandler = new Handler();
        } else {
            mHandler.removeCallbacks(mTicker);
        }

        // The first tick runs at once, so a countdown already in progress at attach time resumes
        // immediately.
        mTicker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag stops a tick already running from re-posting; the handler is then dropped and
        // recreated on the next attach.
        mTickerStopped = true;
        if (mHandler != null) {
            if (mTicker != null) {
                mHandler.removeCallbacks(mTicker);
            }
            mHandler = null;
        }
    }



    /**
     * Plain click listeners are ignored. Passing an OnCountDownClickListener picks the more
     * specific overload below, because Java chooses the most specific matching parameter type.
     */
    @Override
    @Deprecated
    public void setOnClickListener(@Nullable OnClickListener l) {
    }

    public void setOnClickListener(OnCountDownClickListener listener) {
        if (listener != null) {
            super.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only a true result starts a countdown; false leaves the view as it is.
                    if (listener.onCountDownClick(v)) {
                        startCountDown();
                    }

                }
            });

            // Setting a click listener makes a View clickable, so this puts back the non-clickable
            // state while a countdown is running.
            if (mCountDownTimeInSecond > 0){
                setClickable(false);
            }
        }
    }

    public static abstract class OnCountDownClickListener implements OnClickListener {
        @Override
        @Deprecated
        public final void onClick(View v) {
            // The view's own wrapper calls onCountDownClick directly and uses its result; this
            // method drops it.
            onCountDownClick(v);
        }

        /**
         *
         * @param v
         * @return true表示可以开始倒计时，false表示不可以
         */
        public abstract boolean onCountDownClick(View v);
    }
}
