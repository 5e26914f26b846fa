/*
 * Bottom-anchored dialog for picking up to three occupations. The left list shows industries in
 * single-select mode, headed by a synthetic "all" row. The right list shows the chosen industry's
 * occupations in multi-select mode. Each left row has its own right-hand adapter, but they all
 * hold the same Occupation objects as adapter 0, the union. Because selection is stored on those
 * objects, counts and red-dot markers stay consistent across industries. Callers set the initial
 * ids and the listener before the view is built. Confirm hands back the current industry and the
 * selected occupations.
 */
package g.app.ui.common;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.http.BeanUtil;
import g.api.tools.T;
import g.app.R;
import g.app.dr.DaoUtil;
import g.app.dr.dao.Industry;
import g.app.dr.dao.IndustryDao;
import g.app.dr.dao.Occupation;
import g.app.ui.views.DataSelectListView;
import g.app.ui.views.DataSelectListView.InsideAdapter;
import g.app.util.GUtils;
import g.support.loading.GDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种选择
 */
public class OccupationSelectDialogFRAG extends GDialogFragment implements View.OnClickListener {
    private TextView tv_top_title;
    private DataSelectListView lv_select_l, lv_select_r;

    /**
     * When true, confirm accepts an empty occupation selection; otherwise at least one occupation
     * is required.
     */
    private boolean filterMode = false;//筛选模式
    /**
     * The current left-hand row. It starts as the synthetic "all" row and is replaced on each
     * industry tap.
     */
    private Industry dataSelect_0; //行业
    private List<Industry> datas = new ArrayList();

    /**
     * Rebuilt from adapter 0 after each accepted tap. This same list object is what the listener
     * receives on confirm.
     */
    private List<Occupation> dataSelect_1 = new ArrayList();//工种列表

    /**
     * Holds one right-hand adapter per left row, in the same order, so INDEX picks the matching
     * adapter. Entry 0 holds the union of every industry's occupations.
     */
    private List<InsideAdapterR> adapters;
    /**
     * The position of the current left row. It is used both for the left list's selection and as
     * the index into adapters.
     */
    private int INDEX = 0;
    /**
     * The upper bound on selected occupations, counted across all industries together.
     */
    private final int max_count = 3;

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
    }

    private OnDataSelectListener onDataSelectListener;

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    //回调接口
    public interface OnDataSelectListener {
        void onDataSelect(Industry select_0, List<Occupation> select_1);
    }

    /**
     * The initial selection values are read only while setup builds the view, so their setters
     * must be called before the dialog is shown.
     */
    private String industry_id_init;// 行业id
    private String occu_ids_init;// 工种id的字符串

    public void setIndustry_id_init(String industry_id_init) {
        this.industry_id_init = industry_id_init;
    }

    public void setOccu_ids_init(String occu_ids_init) {
        this.occu_ids_init = occu_ids_init;
    }

    /**
     * Flags the row whose id equals industry_id_init and makes it current by setting dataSelect_0
     * and INDEX, then clears the flag on all other rows. If no row matches, the current row set
     * earlier in showData is kept. Returns the same list.
     */
    public List<Industry> initDatasIndustry(List<Industry> datas) {
        for (int i = 0; i < datas.size(); i++) {
            Industry item = datas.get(i);
            if (!T.isEmpty(industry_id_init) && industry_id_init.equals(item.getId())) {
                item.setSelected(true);
                dataSelect_0 = item;
                INDEX = i;
            } else {
                item.setSelected(false);
            }
        }
        return datas;
    }

    /**
     * showData calls this once per industry, so dataSelect_1 gathers the preselected items of
     * every industry. Items that are not preselected have any old flag reset.
     */
    public List<Occupation> initDatasOccu(List<Occupation> datas) {
        for (Occupation item : datas) {
            // Preselects an occupation when its id is one of the comma-separated ids in
            // occu_ids_init, and adds every preselected item to dataSelect_1.
            if (!T.isEmpty(occu_ids_init) && GUtils.contains(occu_ids_init, item.getId())) {
                item.setSelected(true);
                dataSelect_1.add(item);
            } else {
                item.setSelected(false);
            }
        }
        return datas;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_occupation_select, container, false);
        setup(v);
        return T.getNoParentView(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and bottom placement are applied in onStart, after the dialog has been
        // created.
        setStyleFullWidth();
        setStyleBottom();
    }

    private void updateTitle() {
        // For example, two chosen occupations give "(2/3)".
        tv_top_title.setText("选择工种(" + dataSelect_1.size() + "/" + max_count + ")");
    }

    private void setup(View v) {
        tv_top_title = v.findViewById(R.id.tv_top_title);

        ImageView iv_top_back = v.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);
        TextView tv_top_next = v.findViewById(R.id.tv_top_next);
        tv_top_next.setText("确定");
        tv_top_next.setOnClickListener(this);

        lv_select_l = v.findViewById(R.id.lv_select_l);
        // The left list allows one industry at a time; the right list allows several occupations.
        lv_select_l.getAdapter().setSingleSelectMode(true);
        lv_select_l.getAdapter().setViewHolderClass(this, ViewHolderL.class);

        lv_select_r = v.findViewById(R.id.lv_select_r);
        lv_select_r.getAdapter().setSingleSelectMode(false);
        lv_select_r.getAdapter().setViewHolderClass(this, ViewHolderR.class);

        // Both lists take two thirds of the screen height using integer math. For example, 1920 *
        // 2 / 3 = 1280 px.
        lv_select_l.getLayoutParams().height = v.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        lv_select_r.getLayoutParams().height = v.getResources().getDisplayMetrics().heightPixels * 2 / 3;

        lv_select_l.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                // Switching industry swaps in that row's prebuilt adapter. Earlier picks remain
                // because they live on the Occupation objects rather than in the adapter.
                INDEX = position;
                dataSelect_0 = (Industry) lv_select_l.getAdapter().getItem(position);
                lv_select_r.setAdapter(adapters.get(INDEX));
                return false;
            }
        });

        IndustryDao dao = DaoUtil.getInstance(getActivity()).getDaoSession().getIndustryDao();
        datas.clear();
        // A synthetic first row with an empty id. Its occupations are whatever adapter 0 holds,
        // which is every industry's occupations once showData has run, so the left list can mark
        // it whenever anything is selected.
        Industry all = new Industry() {
            @Override
            public List<Occupation> getOccupations() {
                return adapters.get(0).getDatas();
            }
        };
        all.setName("全部工种");
        all.setId("");
        all.setSort(0);
        datas.add(all);
        // Industries from the local database follow the synthetic row, so database rows start at
        // position 1.
        datas.addAll(dao.loadAll());
        showData(datas);
        updateTitle();
    }

    private void showData(List<Industry> datas) {
        if (!T.isEmpty(datas)) {
            // Defaults to the "all" row. initDatasIndustry below may move INDEX and dataSelect_0
            // to the preset industry.
            INDEX = 0;
            dataSelect_0 = datas.get(0);
            adapters = new ArrayList<>();
            List<Occupation> allOccupations = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                InsideAdapterR insideAdapterR = new InsideAdapterR(lv_select_r, ViewHolderR.class);
                // Every adapter shares this listener. The count comes from adapter 0, which holds
                // every occupation object, so it covers all industries. When the count exceeds
                // max_count, for example 4 > 3, the tapped row in the current adapter is set back
                // to unselected.
                insideAdapterR.setOnItemClickListener(new DataSelectListView.onItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        if (adapters.get(0).getSelectedDatas().size() > max_count) {
                            T.showToast(getContext(), "最多选择" + max_count + "个工种");
                            adapters.get(INDEX).setSelected(position, false);
                            lv_select_l.getAdapter().notifyDataSetChanged();
                            return false;
                        }
                        // The list is rebuilt from scratch on each tap so it matches the flags.
                        // Refreshing the left list updates the red dot on industries that have a
                        // selected occupation.
                        dataSelect_1.clear();
                        dataSelect_1.addAll(adapters.get(0).getSelectedDatas());
                        updateTitle();
                        lv_select_l.getAdapter().notifyDataSetChanged();
                        return false;
                    }
                });
                // Row 0 is skipped here: its adapter receives the union after the loop, and
                // calling getOccupations on the synthetic row now would read adapter 0 before it
                // has data.
                if (i != 0) {
                    // The same Occupation objects go into both this industry's adapter and the
                    // union list, so a flag set in one view shows in the other.
                    List<Occupation> occupations = initDatasOccu(datas.get(i).getOccupations());
                    allOccupations.addAll(occupations);
                    insideAdapterR.setDatas(occupations);
                }
                adapters.add(insideAdapterR);
            }
            adapters.get(0).setDatas(allOccupations);

            // The left list is filled only after adapters is complete, because binding the
            // synthetic row calls its getOccupations, which reads adapters.get(0).
            lv_select_l.getAdapter().setDatas(initDatasIndustry(datas));
            lv_select_l.getAdapter().setSelected(INDEX);
            lv_select_l.getAdapter().notifyDataSetChanged();
            // Shows the adapter of the preset industry, or the union when no industry matched.
            lv_select_r.setAdapter(adapters.get(INDEX));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            dismiss(this);
        } else if (id == R.id.tv_top_next) {
            if (dataSelect_0 == null) {
                T.showToast(v.getContext(), "请选择行业");
                return;
            }
            // Outside filter mode, at least one occupation is required. In filter mode an empty
            // list can be returned together with any industry, including the "all" row.
            if (!filterMode && T.isEmpty(dataSelect_1)) {
                T.showToast(v.getContext(), "请选择工种");
                return;
            }
            if (onDataSelectListener != null) {
                onDataSelectListener.onDataSelect(dataSelect_0, dataSelect_1);
                dismiss(this);
            }

        }
    }

    /**
     * Right-list adapter that keeps selection on each Occupation's own flag rather than in a
     * separate set. This is what lets the per-industry adapters and adapter 0 agree.
     */
    public static class InsideAdapterR extends InsideAdapter<Occupation> {
        public InsideAdapterR(DataSelectListView parent, Class<?> viewHolderClass) {
            super(parent, viewHolderClass);
        }

        @Override
        public void clearSelected() {
            if (getCount() > 0) {
                for (Occupation item : getDatas()) {
                    item.setSelected(false);
                }
            }
        }

        @Override
        public boolean isSelected(int position) {
            // Reads the flag through BeanUtil.getBoolean, the same test getSelectedDatas uses, so
            // both agree on what counts as selected.
            return BeanUtil.getBoolean(getItem(position).getSelected());
        }

        @Override
        public void setSelected(int position, boolean selected) {
            getItem(position).setSelected(selected);
        }

        @Override
        public List<Occupation> getSelectedDatas() {
            // Builds a fresh list in data order on every call; the tap listener copies from it.
            List<Occupation> result = new ArrayList<>();
            for (Occupation item : getDatas()) {
                if (BeanUtil.getBoolean(item.getSelected())) {
                    result.add(item);
                }
            }
            return result;
        }
    }

    /**
     * Row view for one occupation checkbox. Taps go to the adapter's shared check listener.
     */
    public static class ViewHolderR extends GSimpleViewHolder<Occupation> {
        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        private CheckBox cb_item;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            final InsideAdapter insideAdapter = (InsideAdapter) adapter;
            View v = inflater.inflate(R.layout.adpt_list_data_occupation_select, null);
            cb_item = v.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            // ColorStateList uses the first state set that matches. A checked box is therefore
            // theme colored even when disabled, a disabled unchecked box is gray_2, and the final
            // empty set matches everything else.
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
            };
            int[][] states = new int[3][];
            states[0] = new int[]{android.R.attr.state_checked};// checked
            states[1] = new int[]{-android.R.attr.state_enabled};// enable=false
            states[2] = new int[]{};// default
            ColorStateList colorStateList = new ColorStateList(states, colors);
            cb_item.setTextColor(colorStateList);
            return v;
        }

        @Override
        public void showData(int position, GSimpleAdapter<Occupation> adapter) {
            final InsideAdapter<Occupation> insideAdapter = (InsideAdapter) adapter;
            // The tag is rewritten on every bind, so it always names the row this view currently
            // shows.
            cb_item.setTag(position);
            cb_item.setChecked(insideAdapter.isSelected(position));
            cb_item.setText(adapter.getDatas().get(position).getName());
        }
    }

    /**
     * Row view for one industry. It works like ViewHolderR, but its label also marks industries
     * that have a selected occupation.
     */
    public static class ViewHolderL extends GSimpleViewHolder<Industry> {
        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        private CheckBox cb_item;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            final InsideAdapter insideAdapter = (InsideAdapter) adapter;
            View v = inflater.inflate(R.layout.adpt_list_data_industry_select, null);
            cb_item = v.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
            };
            int[][] states = new int[3][];
            states[0] = new int[]{android.R.attr.state_checked};// checked
            states[1] = new int[]{-android.R.attr.state_enabled};// enable=false
            states[2] = new int[]{};// default
            ColorStateList colorStateList = new ColorStateList(states, colors);
            cb_item.setTextColor(colorStateList);
            return v;
        }

        @Override
        public void showData(int position, GSimpleAdapter<Industry> adapter) {
            final InsideAdapter<Industry> insideAdapter = (InsideAdapter) adapter;
            cb_item.setTag(position);
            cb_item.setChecked(insideAdapter.isSelected(position));
            // For the synthetic row, getOccupations returns adapter 0's union, so that row gets
            // the dot whenever anything is selected.
            boolean hasChildSelected = hasChildSelected(adapter.getItem(position));
            String name = adapter.getDatas().get(position).getName();
            // A red bullet follows the name when any child is selected; otherwise the font tag is
            // empty and only the name shows.
            cb_item.setText(Html.fromHtml(name + "<font color=red>" + (hasChildSelected ? "•" : "") + "</font>"));
        }

        /**
         * Stops at the first selected occupation, and returns false for an industry with no
         * occupations.
         */
        private boolean hasChildSelected(Industry item) {
            for (Occupation itemDetail : item.getOccupations()) {
                if (BeanUtil.getBoolean(itemDetail.getSelected())) {
                    return true;
                }
            }
            return false;
        }
    }
}
