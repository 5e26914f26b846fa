/*
 * Splash screen shown at launch. It calls AmapUtils.privacyComplianceSimple and BaseData.start,
 * then asks for privacy consent on first use or goes straight to a timed hand-off to MainACT. A
 * Handler on the main looper carries two messages: 50 checks readiness and schedules the jump so
 * the splash stays at least 2500 ms, and 100 opens MainACT. The consent flag is kept in SCache
 * under "app_is_first_use"; agreeing clears it and posts message 50, so later launches skip the
 * dialog. onDestroy clears the handler, and toMain relies on that to skip its delayed finish.
 */
package g.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import g.api.tools.cache.SCache;
import g.app.R;
import g.app.dr.BaseData;
import g.app.dr.UP;
import g.app.ui.common.Simple2BtnDialogFragment;
import g.app.util.AmapUtils;
import g.app.util.GUtils;

public class LogoACT extends AppCompatActivity {
    /**
     * Created in onCreate and set to null in onDestroy; toMain checks it for null before posting.
     */
    private Handler handler;
    /**
     * Gate read by message 50; while it is false, the handler polls again every 100 ms.
     */
    private boolean canGoNext = false;
    /**
     * Milliseconds already spent polling, subtracted from the 2500 ms minimum splash time.
     */
    private long waitTimeInMills = 0L;
    private SCache sc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_logo);
        AmapUtils.privacyComplianceSimple(this);
        BaseData.start();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    // Example: with 800 ms already waited, message 100 is delayed 2500 - 800 =
                    // 1700 ms. Because canGoNext is set before any message 50 is sent, the first
                    // poll here sees 0 ms waited and delays the full 2500 ms.
                    case 50:
                        if (canGoNext) {
                            if (waitTimeInMills < 2500) {
                                this.sendEmptyMessageDelayed(100, 2500 - waitTimeInMills);
                            } else {
                                this.sendEmptyMessage(100);
                            }
                        } else {
                            // Each polling round adds 100 ms, matching the delay of the next
                            // message 50.
                            waitTimeInMills += 100;
                            this.sendEmptyMessageDelayed(50, 100);
                        }
                        break;
                    case 100:
                        goNextPage();
                        break;
                }
            }
        };
        // Set before message 50 can be posted, whether from the branch below or from the dialog's
        // agree button.
        canGoNext = true;
        sc = new SCache(this);
        // Defaults to true, so a fresh install or cleared storage shows the consent dialog.
        boolean isFirstUse = sc.getBoolean("app_is_first_use", true);
        if (isFirstUse) {
            showPrivacyDialog();
        } else {
            handler.sendEmptyMessage(50);
        }
    }

    @Override
    protected void onDestroy() {
        // Queued messages go with the activity, so a screen recreated during the wait opens
        // MainACT once; toMain checks for null, so no delayed finish is posted either.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    private void goNextPage() {
        toMain();
    }

    private void toMain() {
        // Stops MainACT from being started while this screen is already closing, for example after
        // the disagree button.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(LogoACT.this, MainACT.class);
        startActivity(intent);
        // The 500 ms delayed finish keeps the splash alive while MainACT opens; once onDestroy has
        // nulled the handler, nothing is posted.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    private void showPrivacyDialog() {
        String textPart0 = "欢迎使用" + getString(R.string.app_name) + "APP，为了更好的保护您的个人权益，请先充分阅读并理解";
        String textPart1 = "的全部内容，同意并接受全部条款后开始使用" + getString(R.string.app_name) + "APP和我们的服务。\n\n";
        textPart1 = textPart1 + "1、为了更好的提供注册登录、发布信息等服务的具体功能需要，收集必要的用户信息；\n\n" +
                "2、未经您同意，我们不会从第三方处获取、共享或向其提供您的个人信息；\n\n" +
                "3、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。";
        String agreement = "《用户协议》";
        String privacy = "《隐私政策》";
        // The span offsets below come from these parts: the agreement link starts at
        // textPart0.length(), and the privacy link starts one character after the agreement ends,
        // skipping "和".
        String text = textPart0 + agreement + "和" + privacy + textPart1;
        SpannableStringBuilder sContent = new SpannableStringBuilder(text);
        ClickableSpan agreementCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GUtils.toWeb(LogoACT.this, agreement, UP.getInstance().getUrl_YHXY(), null);
            }
        };
        ClickableSpan privacyCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GUtils.toWeb(LogoACT.this, privacy, UP.getInstance().getUrl_YSZC(), null);
            }
        };
        sContent.setSpan(agreementCS, textPart0.length(), textPart0.length() + agreement.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(privacyCS, textPart0.length() + agreement.length() + 1, textPart0.length() + agreement.length() + 1 + privacy.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text and draws it with underlining switched off.
        sContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), textPart0.length(), textPart0.length() + agreement.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_theme)), textPart0.length() + agreement.length() + 1, textPart0.length() + agreement.length() + 1 + privacy.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        Simple2BtnDialogFragment f = new Simple2BtnDialogFragment();
        f.setTitle("个人信息保护指引");
        f.setContent(sContent);
        f.setBtnText1("不同意");
        f.setBtnText2("同意");
        // Back presses and outside taps do not dismiss the dialog, so leaving it takes one of the
        // two buttons.
        f.setCancelable(false);
        // Disagree closes the splash without storing anything, so the dialog appears again on the
        // next launch.
        f.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the countdown starts, so later launches go straight to message 50.
                sc.putBoolean("app_is_first_use", false);
                handler.sendEmptyMessage(50);
            }
        });
        f.show(getSupportFragmentManager());
    }
}
