/*
 * An activity that hosts a fragment, named by its class, inside a layout with an optional top bar.
 * createIntent packs the fragment class name, its argument bundle and the top-bar flag into
 * extras. onCreate reads the flag back, defaulting to showing the bar, and places the
 * FragmentShellActivity frame into ll_content. It then applies an optional TITLE extra. The
 * getters expose the bar and content views so the hosted fragment can adjust them after onCreate
 * has run.
 */
package g.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import g.app.R;
import g.support.app.FragmentShellActivity;

public class TopBarACT extends FragmentShellActivity {

    private RelativeLayout rl_top_layout;
    private LinearLayout ll_top_bar;
    private ImageView iv_top_back;
    private ImageView iv_top_next;
    private TextView tv_top_next;
    private TextView tv_top_title;
    private TextView tv_top_line;
    private LinearLayout ll_content;

    /**
     * This extra key carries the boolean that decides whether the top bar is shown.
     */
    protected final static String IS_UES_TOP_BAR = "IS_UES_TOP_BAR";

    /**
     * This shorthand always builds an intent that shows the top bar.
     */
    public static Intent createIntent(Context context, Class<?> fclass, @Nullable Bundle args) {
        return createIntent(context, fclass, args, true);
    }

    public static Intent createIntent(Context context, Class<?> fclass, @Nullable Bundle extras, boolean isUsingTopBar) {
        // The method returns null when isWrongClick reports true for the class name or when
        // context is null. Callers must check for null before calling startActivity.
        if (isWrongClick(fclass.getName())) return null;
        if (context == null) return null;
        Intent intent = new Intent(context, TopBarACT.class);
        intent.putExtra("fragname", fclass.getName());
        // extras may be null, in which case the fragment gets no argument bundle under "fragargs".
        intent.putExtra("fragargs", extras);
        intent.putExtra(IS_UES_TOP_BAR, isUsingTopBar);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_top_bar);
        ll_top_bar = findViewById(R.id.ll_top_bar);
        // If the flag extra is missing, the bar stays visible, so intents not built by
        // createIntent still show it.
        ll_top_bar.setVisibility(getIntent().getBooleanExtra(IS_UES_TOP_BAR, true) ? View.VISIBLE : View.GONE);
        tv_top_title = findViewById(R.id.tv_top_title);
        rl_top_layout = findViewById(R.id.rl_top_layout);
        iv_top_back = findViewById(R.id.iv_top_back);
        iv_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_top_next = findViewById(R.id.iv_top_next);
        tv_top_next = findViewById(R.id.tv_top_next);
        tv_top_line = findViewById(R.id.tv_top_line);
        ll_content = findViewById(R.id.ll_content);
        // The shell frame fills the whole content area below the bar.
        ll_content.addView(getFrameShell(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // TITLE is applied only when present; otherwise the layout's own title text remains.
        if (getIntent().hasExtra("TITLE"))
            tv_top_title.setText(getIntent().getStringExtra("TITLE"));
    }

    /**
     * The view getters return null if called before onCreate has run.
     */
    public ImageView getBackView() {
        return iv_top_back;
    }

    public ImageView getNextView() {
        return iv_top_next;
    }

    public TextView getNextTextView() {
        return tv_top_next;
    }

    public TextView getTitleView() {
        return tv_top_title;
    }

    public TextView getTopLine() {
        return tv_top_line;
    }

    public RelativeLayout getTopLayout() {
        return rl_top_layout;
    }

    public LinearLayout getContentLayout() {
        return ll_content;
    }
}
