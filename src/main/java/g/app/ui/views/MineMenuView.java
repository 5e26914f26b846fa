/*
 * Row for a menu or form, inflated from getLayoutResID. It holds a title, an optional icon, a
 * remark, an info value and a trailing arrow, all configured from the MineMenuView XML attributes.
 * The info value lives in two views at the same spot, a TextView for display and an EditText for
 * input. The editable flag decides which one is shown and which one setInfo, getInfo and
 * getInfoHint use. The required flag adds a red star to the title, but only when setTitle runs
 * afterwards.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g.api.tools.T;
import g.app.R;

/**
 * Description : 菜单视图（我的界面）
 */
public class MineMenuView extends ConstraintLayout {

    private TextView  tv_title, tv_remark, tv_info;
    private boolean   editable;
    private boolean   required;
    private EditText  et_info;
    private ImageView iv_icon, iv_go;

    public MineMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public MineMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public MineMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this view. A layout from an overriding getLayoutResID must contain every
        // id looked up below, since they are used without null checks.
        inflater.inflate(getLayoutResID(), this);

        tv_title = findViewById(R.id.tv_title);
        tv_info = findViewById(R.id.tv_info);
        et_info = findViewById(R.id.et_info);
        iv_icon = findViewById(R.id.iv_icon);
        iv_go = findViewById(R.id.iv_go);
        tv_remark = findViewById(R.id.tv_remark);
        tv_title.setTextColor(T.getColorStateList(getResources().getColor
                (R.color.black), getResources().getColor(R.color.c_theme), getResources().getColor(R.color.black), getResources().getColor(R.color.black)));
        // With attrs null (the one-argument constructor), each read below returns its default.
        TypedArray ta = this.getContext().obtainStyledAttributes
                (attrs, R.styleable.MineMenuView);

        // required is read before setTitle because setTitle adds the red star from it.
        this.required = ta.getBoolean(R.styleable.MineMenuView_mmv_required, false);
        // setEnable only greys the info text. A mmv_infoColor set in XML is applied later and
        // overrides the grey.
        this.setEnable(ta.getBoolean(R.styleable.MineMenuView_mmv_enable, true));
        // Runs before setInfo so the initial info lands in the view matching the mode.
        this.setEditable(ta.getBoolean(R.styleable.MineMenuView_mmv_editable, false));

        // 0 means no length limit; the dp minimum height below uses 0 the same way.
        this.setEditableMaxLength(ta.getInt(R.styleable.MineMenuView_mmv_editableMaxLength, 0));
        this.setEditableMinHeight(ta.getInt(R.styleable.MineMenuView_mmv_editableMinHeight, 0));
        this.setTitle(ta.getString(R.styleable.MineMenuView_mmv_title));
        this.setRemark(ta.getString(R.styleable.MineMenuView_mmv_remark));
        // The default -1 hides the icon.
        this.setIcon(ta.getResourceId(R.styleable.MineMenuView_mmv_icon, -1));
        this.setInfo(ta.getString(R.styleable.MineMenuView_mmv_info));
        this.setInfoHint(ta.getString(R.styleable.MineMenuView_mmv_hint));
        this.setShowGoVisible(ta.getBoolean(R.styleable.MineMenuView_mmv_showGo, true));
        int gravity = ta.getInt(R.styleable.MineMenuView_mmv_infoGravity, Gravity.CENTER_VERTICAL);
        tv_info.setGravity(gravity);
        et_info.setGravity(gravity);
        // -1 stands for "not set". Because opaque white is also -1 as an int, a white color
        // attribute is skipped as well.
        this.setTextColor(tv_title, ta.getColor(R.styleable.MineMenuView_mmv_titleColor, -1));
        this.setTextColor(tv_info, ta.getColor(R.styleable.MineMenuView_mmv_infoColor, -1));
        this.setTextColor(et_info, ta.getColor(R.styleable.MineMenuView_mmv_infoColor, -1));
        this.setHintTextColor(tv_info, ta.getColor(R.styleable.MineMenuView_mmv_hintColor, -1));
        this.setHintTextColor(et_info, ta.getColor(R.styleable.MineMenuView_mmv_hintColor, -1));

        // 用完之后一定要recycle到
        ta.recycle();
    }

    public TextView getTitleTextView() {
        return this.tv_title;
    }

    public EditText getInfoEditText() {
        return this.et_info;
    }

    public void setTitle(String title) {
        if (T.isEmpty(title)) {
            this.tv_title.setText("");
        } else {
            if (this.required) {
                // The title is parsed as HTML, so markup in it is rendered. For example, required
                // "Name" shows a red "*" followed by Name.
                this.tv_title.setText(Html.fromHtml("<font color=red>*</font>" + title));
            } else {
                this.tv_title.setText(Html.fromHtml(title));
            }
        }
    }

    public void setRemark(String remark) {
        if (T.isEmpty(remark)) {
            this.tv_remark.setVisibility(GONE);
            this.tv_remark.setText("");
        } else {
            this.tv_remark.setVisibility(VISIBLE);
            this.tv_remark.setText(remark);
        }
    }

    public void setIcon(Integer iconRes) {
        if (iconRes == null || iconRes <= 0) {
            this.iv_icon.setVisibility(GONE);
        } else {
            this.iv_icon.setVisibility(VISIBLE);
            this.iv_icon.setImageResource(iconRes);
        }
    }

    public void setInfo(String info) {
        if (this.editable) {
            if (T.isEmpty(info)) {
                this.et_info.setText("");
            } else {
                this.et_info.setText(info);
                // Puts the cursor after the last character.
                this.et_info.setSelection(info.length());// 默认指针移动最后
            }
        } else {
            if (T.isEmpty(info)) {
                this.tv_info.setText("");
            } else {
                // HTML is applied only in read-only mode; the edit box shows the raw string.
                this.tv_info.setText(Html.fromHtml(info));
            }
        }
    }

    /**
     * The hint goes to both views so it survives a switch between modes.
     */
    public void setInfoHint(CharSequence infoHint) {
        if (T.isEmpty(infoHint)) {
            this.et_info.setHint("");
            this.tv_info.setHint("");
        } else {
            this.et_info.setHint(infoHint);
            this.tv_info.setHint(infoHint);
        }
    }

    public void setShowGoVisible(boolean isShowGoVisible) {

        this.iv_go.setVisibility(isShowGoVisible ? VISIBLE : GONE);
    }

    /**
     * 编辑模式（可输入）
     * 
     * @param editable
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // INVISIBLE rather than GONE keeps both views taking space, so the row does not reflow
        // when the mode changes.
        this.tv_info.setVisibility(editable ? INVISIBLE : VISIBLE);
        this.et_info.setVisibility(editable ? VISIBLE : INVISIBLE);
    }

    public void setEditableMaxLength(int maxLength) {
        // A non-positive value leaves the current filters. A positive one replaces every existing
        // input filter with this single length limit.
        if (maxLength > 0) {
            this.et_info.setFilters(new InputFilter[] { new InputFilter
                    .LengthFilter(maxLength) });
        }
    }

    public void setEditableMinHeight(int minHeight) {
        if (minHeight > 0) {
            this.et_info.setMinHeight(T.dip2px(this.getContext(), minHeight));
        }
    }

    public void setEnable(boolean isEnable) {
        // Passing true changes nothing, so grey text is not undone.
        if (!isEnable) {
            this.tv_info.setTextColor(getResources().getColor(R.color.c_gray));
            this.et_info.setTextColor(getResources().getColor(R.color.c_gray));
        }
    }

    public String getTitle() {
        // The text includes the star when the row is required; "Name" comes back as "*Name".
        return this.tv_title.getText().toString().trim();
    }

    public String getInfo() {
        if (this.editable) {
            return this.et_info.getText().toString().trim();
        } else {
            return this.tv_info.getText().toString().trim();
        }
    }

    public String getInfoHint() {
        if (this.editable) {
            return this.et_info.getHint().toString().trim();
        } else {
            return this.tv_info.getHint().toString().trim();
        }
    }

    public void setTextColor(TextView view, Integer color) {
        // Skips a null view, a null color, or the -1 "not set" value.
        if (view != null && color != null && color != -1) {
            view.setTextColor(color);
        }
    }

    public void setHintTextColor(TextView view, Integer color) {
        if (view != null && color != null && color != -1) {
            view.setHintTextColor(color);
        }
    }

    /**
     * 设置是否必填
     * 
     * @param required
     */
    public void setRequired(boolean required) {
        // The displayed title is not redrawn; setTitle must be called again for the star to appear
        // or vanish.
        this.required = required;
    }

    /**
     * 是否必填
     * 
     * @return
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Subclasses can return another layout, as long as it has the same view ids.
     */
    protected int getLayoutResID() {
        return R.layout.view_item_mine_menu;
    }
}
