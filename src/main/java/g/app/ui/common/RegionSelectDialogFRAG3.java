/*
 * Shows a bottom, full-width dialog for picking up to three regions. The left list is
 * single-select: a synthetic "all regions" entry, then level-1 regions from the database. The
 * right list is multi-select and shows the children of whichever left item is active. One
 * InsideAdapterR is built per left item, and adapter 0 holds every child of every province. These
 * adapters keep the checked flag on the shared Region objects, so a tick made in any province's
 * list is seen through adapter 0, which drives the count and selectedRegions. The initial-id and
 * filter-mode setters must be called before the view is created, because setup reads them once.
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

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.http.BeanUtil;
import g.api.tools.T;
import g.app.R;
import g.app.dr.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.views.DataSelectListView;
import g.app.util.GUtils;
import g.support.loading.GDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialogFRAG3 extends GDialogFragment implements View.OnClickListener {

    /**
     * Left-list items: index 0 is the "all regions" entry, then level-1 regions in Sort order.
     */
    private List<Region> datas = new ArrayList<Region>();
    private OnDataSelectListener onDataSelectListener;
    private String region_id_1_init;
    private String region_ids_init;
    //ui
    private TextView tv_top_title;
    private DataSelectListView lv_select_l;
    private DataSelectListView lv_select_r;
    /**
     * One right-list adapter per entry of datas, at the same index. Entry 0 lists all children;
     * the other entries hold each province's own children as the same Region objects.
     */
    private List<InsideAdapterR> adapters;
    /**
     * Position of the active left item. It also chooses which adapter in adapters is shown on the
     * right and which one has a rejected click set back.
     */
    private int INDEX = 0;
    private Region selectedRegion;
    /**
     * Cap on checked children. It is enforced in the right-list click handler and shown in the
     * title, e.g. (2/3).
     */
    private final int max_count = 3;
    /**
     * Checked children as last read from adapter 0. initDatasSubRegions also fills it before any
     * click, so the first title shows the preset count.
     */
    private List<Region> selectedRegions = new ArrayList<Region>();
    /**
     * When true, confirming is allowed with no child checked.
     */
    private boolean filterMode = false;

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
    }

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    public void setRegion1_id_init(String region_id_1_init) {
        this.region_id_1_init = region_id_1_init;
    }

    public void setRegion_ids_init(String region_ids_init) {
        this.region_ids_init = region_ids_init;
    }

    /**
     * Marks the left item whose id equals region_id_1_init and records it in selectedRegion and
     * INDEX; every other item is unmarked. If none match, INDEX and selectedRegion keep the values
     * showData has just set to the first entry. If several match, the last one wins.
     */
    public List<Region> initDatasRegion(List<Region> datas) {
        for (int i = 0; i < datas.size(); i++) {
            Region data = datas.get(i);
            if (!T.isEmpty(region_id_1_init)
                    && region_id_1_init.equals(data.getId())) {
                //selected
                data.setSelected(true);
                selectedRegion = data;
                INDEX = i;
            } else {
                //unselected
                data.setSelected(false);
            }
        }
        return datas;
    }

    /**
     * Marks each child whose id is one of the comma-separated ids in region_ids_init and appends
     * it to selectedRegions.
     * This runs once per province, so selectedRegions accumulates across calls.
     */
    public List<Region> initDatasSubRegions(List<Region> datas) {
        for (int i = 0; i < datas.size(); i++) {
            Region data = datas.get(i);
            if (!T.isEmpty(region_ids_init)
                    && GUtils.contains(region_ids_init, data.getId())) {
                //selected
                data.setSelected(true);
                selectedRegions.add(data);
            } else {
                //unselected
                data.setSelected(false);
            }
        }
        return datas;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_select_3, container, false);
        setup(view);
        return T.getNoParentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start so the dialog spans the full width and sits at the bottom of the
        // screen.
        setStyleFullWidth();
        setStyleBottom();
    }

    private void updateTitle() {
        tv_top_title.setText("选择地区" + "(" + selectedRegions.size() + "/" + max_count + ")");
    }

    private void setup(View view) {
        //top
        tv_top_title = view.findViewById(R.id.tv_top_title);
        ImageView iv_top_back = view.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);
        TextView tv_top_next = view.findViewById(R.id.tv_top_next);
        tv_top_next.setText("确定");
        tv_top_next.setOnClickListener(this);

        //body
        //l
        lv_select_l = view.findViewById(R.id.lv_select_l);
        // The left list allows one active province; the right list allows many checked children.
        lv_select_l.getAdapter().setSingleSelectMode(true);
        lv_select_l.getAdapter().setViewHolderClass(this, ViewHolderL.class);
        //r
        lv_select_r = view.findViewById(R.id.lv_select_r);
        lv_select_r.getAdapter().setSingleSelectMode(false);
        lv_select_r.getAdapter().setViewHolderClass(this, ViewHolderR.class);
        // Both lists are fixed at two thirds of the screen height, e.g. 1920 px gives 1280 px.
        int height = view.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        lv_select_l.getLayoutParams().height = height;
        lv_select_r.getLayoutParams().height = height;

        lv_select_l.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                // Switching the left item only swaps in that item's prebuilt adapter. Checked
                // flags live on the Region objects, so nothing is lost or queried again.
                INDEX = position;
                selectedRegion = (Region) lv_select_l.getAdapter().getItem(INDEX);
                // reload
                lv_select_r.setAdapter(adapters.get(INDEX));
                return false;
            }
        });

        RegionDao regionDao = DaoUtil.getInstance(getActivity()).getDaoSession().getRegionDao();
        datas.clear();
        // the "all regions" entry lists every region held by the first adapter
        Region region = new Region() {
            @Override
            public List<Region> getRegions() {
                // Resolved lazily, because adapters is built only in showData, after this object
                // is created. The left row reads it when drawing its bullet.
                return adapters.get(0).getDatas();
            }
        };
        region.setName("全部地区");
        region.setShort_name("全部");
        region.setId("");
        region.setSort(0);
        datas.add(region);
        // Only level-1 regions, ascending by Sort, follow the synthetic entry.
        List<Region> datas_sub = regionDao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1))
                .orderAsc(RegionDao.Properties.Sort)
                .list();
        datas.addAll(datas_sub);

        // showData runs before updateTitle so the title counts the children preset from
        // region_ids_init.
        showData(datas);
        updateTitle();
    }

    private void showData(List<Region> datas) {
        if (!T.isEmpty(datas)) {
            //l
            INDEX = 0;
            selectedRegion = datas.get(INDEX);
            //r
            adapters = new ArrayList<>();
            List<Region> datas_all = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                InsideAdapterR adapterR = new InsideAdapterR(lv_select_r, ViewHolderR.class);
                adapterR.setOnItemClickListener(new DataSelectListView.onItemClickListener() {
                    @Override
                    public boolean onItemClick(int position) {
                        // The check reads the count including the item just clicked. Adapter 0
                        // spans all provinces, so with three already checked a fourth makes 4 > 3.
                        // That item is then set back to unchecked in the shown adapter, and
                        // selectedRegions and the title are left as they were.
                        if (adapters.get(0).getSelectedDatas().size() > max_count) {
                            T.showToast(getContext(), "最多选择" + max_count + "个地区");
                            adapters.get(INDEX).setSelected(position, false);
                            lv_select_l.getAdapter().notifyDataSetChanged();
                            return false;
                        }
                        // Rebuilt from adapter 0 rather than patched, so its order follows
                        // datas_all (province order, then each province's children) and not click
                        // order.
                        selectedRegions.clear();
                        selectedRegions.addAll(adapters.get(0).getSelectedDatas());
                        updateTitle();
                        // Refreshing the left list redraws the red bullet on provinces that have a
                        // checked child.
                        lv_select_l.getAdapter().notifyDataSetChanged();
                        return false;
                    }
                });
                // Entry 0 gets its data only after the loop, once every province's children have
                // been collected.
                if (i != 0) {
                    //全部地区排除
                    List<Region> datas_sub = initDatasSubRegions(datas.get(i).getRegions());
                    datas_all.addAll(datas_sub);
                    adapterR.setDatas(datas_sub);
                }
                adapters.add(adapterR);
            }

            //选中项处理
            adapters.get(0).setDatas(datas_all);
            // Runs after INDEX was reset above, so a matching initial province overrides the
            // default of 0 before the left selection and the right adapter are applied.
            lv_select_l.getAdapter().setDatas(initDatasRegion(datas));
            lv_select_l.getAdapter().setSelected(INDEX);
            lv_select_l.getAdapter().notifyDataSetChanged();
            lv_select_r.setAdapter(adapters.get(INDEX));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_back) {
            dismiss(this);
        } else if (view.getId() == R.id.tv_top_next) {
            // A province is always required. Unless filterMode is set, at least one checked child
            // is required too.
            if (selectedRegion == null) {
                T.showToast(view.getContext(), "请选择省");
                return;
            }
            if (!filterMode) {
                if (T.isEmpty(selectedRegions)) {
                    T.showToast(view.getContext(), "请选择地区");
                    return;
                }
            }
            // Without a listener the confirm button does nothing and the dialog stays open.
            if (onDataSelectListener != null) {
                onDataSelectListener.onDataSelect(selectedRegion, selectedRegions);
                dismiss(this);
            }
        }
    }

    /**
     * Left-list row: a checkbox with the short name, followed by a red bullet when any child of
     * the region is checked.
     */
    public static class ViewHolderL extends GSimpleViewHolder<Region> {
        private CheckBox cb_item;

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter adapterX = (DataSelectListView.InsideAdapter) adapter;
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_1, null);
            cb_item = view.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(adapterX.getCheckOnClickListener());
            int[] colors = new int[]{inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)};
            // States are matched in order and the empty set matches any state, so it must stay
            // last. Checked rows use the theme color; disabled and all other rows use gray.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{}
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            cb_item.setTextColor(colorStateList);
            return view;
        }

        @Override
        public void showData(int position, GSimpleAdapter<Region> adapter) {
            DataSelectListView.InsideAdapter<Region> adapterX
                    = (DataSelectListView.InsideAdapter) adapter;
            // The row position is stored on the checkbox, whose click listener comes from the
            // adapter.
            cb_item.setTag(position);
            cb_item.setChecked(adapterX.isSelected(position));
            // For the "all regions" entry, getRegions returns adapter 0's data, so its bullet
            // appears when any child anywhere is checked.
            boolean hasSelected = hasChildSelected(adapter.getItem(position));
            cb_item.setText(Html.fromHtml(adapter.getDatas().get(position).getShort_name()
                    + "<font color=red>" + (hasSelected ? "•" : "") + "</font>"));
        }

        /**
         * Returns true at the first child whose selected flag is set, and false for an empty list.
         */
        private boolean hasChildSelected(Region region) {
            List<Region> datas_sub = region.getRegions();
            for (Region r : datas_sub) {
                if (BeanUtil.getBoolean(r.getSelected())) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class ViewHolderR extends GSimpleViewHolder<Region> {
        private CheckBox cb_item;

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter adapterX = (DataSelectListView.InsideAdapter) adapter;
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_3, null);
            cb_item = view.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(adapterX.getCheckOnClickListener());
            int[] colors = new int[]{inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)};
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{}
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            cb_item.setTextColor(colorStateList);
            return view;
        }

        @Override
        public void showData(int position, GSimpleAdapter<Region> adapter) {
            DataSelectListView.InsideAdapter<Region> adapterX
                    = (DataSelectListView.InsideAdapter) adapter;
            cb_item.setTag(position);
            cb_item.setChecked(adapterX.isSelected(position));
            cb_item.setText(adapter.getDatas().get(position).getShort_name());
        }
    }

    /**
     * Keeps selection on each Region's own selected flag instead of in the adapter. Several
     * adapters holding the same objects therefore agree on what is checked.
     */
    public static class InsideAdapterR extends DataSelectListView.InsideAdapter<Region> {
        public InsideAdapterR(DataSelectListView view, Class<?> viewHolderClass) {
            super(view, viewHolderClass);
        }

        @Override
        public void clearSelected() {
            // Clears only this adapter's own items; other adapters sharing those objects see the
            // change as well.
            if (this.getCount() > 0) {
                for (Region data : getDatas()) {
                    data.setSelected(false);
                }
            }
        }

        @Override
        public boolean isSelected(int position) {
            return BeanUtil.getBoolean(getItem(position).getSelected());
        }

        @Override
        public void setSelected(int position, boolean selected) {
            getItem(position).setSelected(selected);
        }

        /**
         * Builds a new list of flagged items, in data order, on each call.
         */
        @Override
        public List<Region> getSelectedDatas() {
            List<Region> selectedDatas = new ArrayList<>();
            for (Region data : getDatas()) {
                if (BeanUtil.getBoolean(data.getSelected())) {
                    selectedDatas.add(data);
                }
            }
            return selectedDatas;
        }
    }

    /**
     * Receives the active left region and the checked children; in filterMode the list may be
     * empty.
     */
    public interface OnDataSelectListener {
        void onDataSelect(Region l, List<Region> r);
    }
}
