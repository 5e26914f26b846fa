/*
 * Shows a full-width dialog at the bottom of the screen with three work statuses in a
 * single-select list, and hands the chosen entry to a listener when the confirm text is tapped.
 * Each entry is stored as "label,code". The list shows only the part before the comma, while the
 * listener gets the whole string, so callers split off the code themselves. A tap on a list item
 * records it as the pending selection, and the close icon dismisses without reporting anything.
 */
package g.app.ui.common;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.tools.T;
import g.app.R;
import g.app.ui.views.DataSelectListView;
import g.support.loading.GDialogFragment;

import java.util.Arrays;

/**
 * 这是选择当前工作状态的dialog
 */
public class WorkStatusSelectDialogFRAG extends GDialogFragment implements View.OnClickListener {
    private DataSelectListView lv_select;

    private OnDataSelectListener onDataSelectListener;

    /**
     * Whole "label,code" string of the last tapped item; null until the user taps one.
     */
    private String data_select;

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_list_select, container, false);
        setup(rootView);
        return T.getNoParentView(rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        setStyleFullWidth();
        setStyleBottom();
    }

    private void setup(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_top_title)).setText("请选择工作状态");
        ImageView iv_top_back = rootView.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);
        TextView tv_top_next = rootView.findViewById(R.id.tv_top_next);
        tv_top_next.setText("确定");
        tv_top_next.setOnClickListener(this);

        lv_select = rootView.findViewById(R.id.lv_select);
        //设置显示高度
        ViewGroup.LayoutParams layoutParams = lv_select.getLayoutParams();
        DisplayMetrics outMetrics = rootView.getResources().getDisplayMetrics();
        // Height is one third of the screen height in pixels; for example a 1920 px tall screen
        // gives 640 px.
        layoutParams.height = outMetrics.heightPixels * 1 / 3;
        //对话框只能选取一个
        lv_select.getAdapter().setSingleSelectMode(true);
        // The adapter builds its rows from the nested ViewHolder class.
        lv_select.getAdapter().setViewHolderClass(this, ViewHolder.class);
        lv_select.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(final int position) {
                // The tapped entry's full string becomes the pending selection, which is reported
                // only when confirm is pressed.
                setDataSelect((String) lv_select.getAdapter().getItem(position));
                return false;
            }
        });

        setDatas();
    }

    private void setDataSelect(String data) {
        this.data_select = data;
    }

    private void setDatas() {
        // Codes follow the last ASCII comma. The second label contains a full-width comma, which
        // split(",") does not treat as a separator, so its row shows "有活干，找下一份工作".
        String[] datas = {"正在找工作,1", "有活干，找下一份工作,2", "暂不找工作,3"};
        lv_select.getAdapter().setDatas(Arrays.asList(datas));
        // The list redraws with the new entries.
        lv_select.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the checkbox of one row; showData rebinds it to the given position.
     */
    public static class ViewHolder extends GSimpleViewHolder<String> {
        private CheckBox cb_item;

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            // Returns null; the two-argument overload below builds the row.
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter insideAdapter = (DataSelectListView.InsideAdapter) adapter;
            //使用布局
            View viewItem = inflater.inflate(R.layout.adpt_list_data_select_white, null);
            cb_item = viewItem.findViewById(R.id.cb_item);
            //添加监听
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            //setchecked textcolor
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)};
            // States are matched in order: checked text takes the theme color, while disabled text
            // and every other state take gray. The empty set matches any state, so it must stay
            // last.
            int[][] states = new int[3][];
            states[0] = new int[]{android.R.attr.state_checked};
            states[1] = new int[]{-android.R.attr.state_enabled};
            states[2] = new int[]{};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            cb_item.setTextColor(colorStateList);
            return viewItem;
        }

        @Override
        public void showData(int position, GSimpleAdapter<String> adapter) {
            DataSelectListView.InsideAdapter<String> insideAdapter = (DataSelectListView.InsideAdapter) adapter;
            String item = adapter.getDatas().get(position);
            // The row position is stored in the checkbox tag, beside the check listener taken from
            // the adapter.
            cb_item.setTag(position);
            // The checked state comes from the adapter's selection, so a rebound row shows the
            // right state for its position.
            cb_item.setChecked(insideAdapter.isSelected(position));
            // Shows only the text before the first ASCII comma, e.g. "正在找工作,1" shows "正在找工作".
            cb_item.setText(item.split(",")[0]);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_top_back) {
            dismiss(this);
        } else if (id == R.id.tv_top_next) {
            // With no listener set, confirm does nothing, not even dismiss.
            if (onDataSelectListener != null) {
                // With nothing picked, confirm shows a toast and returns, so the dialog stays
                // open.
                if (data_select == null) {
                    T.showToast(view.getContext(), "请选择工作状态");
                    return;
                }
                // The listener receives the whole "label,code" string, e.g. "暂不找工作,3".
                onDataSelectListener.onDataSelect(data_select);
                dismiss(this);
            }
        }

    }

    public interface OnDataSelectListener {
        void onDataSelect(String dataSelect);
    }
}
