/*
 * Shows a bottom, full-width dialog for picking one region in two steps. The left list holds a
 * synthetic nationwide entry followed by level-1 regions; choosing a province loads its level-2
 * children into the right list. Picking the nationwide entry, or any right-list row, passes that
 * one region to the listener and closes the dialog. The right list starts with a copy of the
 * chosen province labelled with a "全" prefix, so the whole province can be picked as well. Both
 * lists read from one RegionDao, fetched once in setup.
 */
package g.app.ui.common;

import android.content.res.ColorStateList;
import android.os.Bundle;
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
import g.app.dr.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.views.DataSelectListView;
import g.support.loading.GDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialogFRAG4 extends GDialogFragment implements View.OnClickListener {

    //ui
    private TextView tv_top_title;
    private DataSelectListView lv_select_1;
    private DataSelectListView lv_select_2;
    private OnDataSelectListener onDataSelectListener;
    /**
     * Kept so setDatas2 can query children on each left click without looking up the session
     * again.
     */
    private RegionDao dao;

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_select_4, container, false);
        setup(view);
        return T.getNoParentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        setStyleFullWidth();
        setStyleBottom();
    }

    private void setup(View view) {
        // Fetched first, because showData1 at the end of setup queries it.
        dao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        //top
        tv_top_title = view.findViewById(R.id.tv_top_title);
        tv_top_title.setText("选择地区");
        ImageView iv_top_back = view.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);

        //body
        //l
        lv_select_1 = view.findViewById(R.id.lv_select_1);
        // Both lists are single-select, since a pick ends the flow rather than adding to a set.
        lv_select_1.getAdapter().setSingleSelectMode(true);
        lv_select_1.getAdapter().setViewHolderClass(this, ViewHolder1.class);
        //r
        lv_select_2 = view.findViewById(R.id.lv_select_2);
        lv_select_2.getAdapter().setSingleSelectMode(true);
        lv_select_2.getAdapter().setViewHolderClass(this, ViewHolder2.class);
        // Both lists are fixed at two thirds of the screen height, e.g. 2400 px gives 1600 px.
        int height = view.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        lv_select_1.getLayoutParams().height = height;
        lv_select_2.getLayoutParams().height = height;

        lv_select_1.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select_1.getAdapter().getItem(position);
                setDatas2(region);
                return false;
            }
        });
        lv_select_2.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select_2.getAdapter().getItem(position);
                // Reports the region and dismisses only when a listener is set; otherwise the
                // dialog stays open.
                if (onDataSelectListener != null) {
                    onDataSelectListener.onDataSelect(region);
                    dismiss(RegionSelectDialogFRAG4.this);
                }
                return false;
            }
        });

        showData1();
    }

    private void showData1() {
        // Both lists are emptied and their selections cleared before the left list is filled, so
        // calling this again starts from scratch.
        lv_select_2.getAdapter().clearSelected();
        lv_select_2.getAdapter().setDatas(null);
        lv_select_2.getAdapter().notifyDataSetChanged();
        lv_select_1.getAdapter().clearSelected();
        lv_select_1.getAdapter().setDatas(null);
        lv_select_1.getAdapter().notifyDataSetChanged();
        List<Region> regions = new ArrayList<>();
        //全国
        Region region = new Region();
        region.setName("全国");
        region.setShort_name("全国");
        region.setId("");
        region.setPid("");
        region.setSort(0);
        region.setLevel(0);
        regions.add(region);
        //1
        List<Region> datas_sub = dao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1))
                .orderAsc(RegionDao.Properties.Sort)
                .list();
        regions.addAll(datas_sub);
        lv_select_1.getAdapter().setDatas(regions);
        lv_select_1.getAdapter().notifyDataSetChanged();
    }

    private void setDatas2(Region region) {
        // The right list is cleared first in both branches, so an earlier province's children
        // never stay visible.
        lv_select_2.getAdapter().clearSelected();
        lv_select_2.getAdapter().setDatas(null);
        lv_select_2.getAdapter().notifyDataSetChanged();
        // Only the synthetic nationwide entry has level 0 in the left list; every other row comes
        // from the level-1 query.
        if (region.getLevel() == 0) {
            lv_select_2.getAdapter().setDatas(null);
            lv_select_2.getAdapter().notifyDataSetChanged();
            if (onDataSelectListener != null) {
                onDataSelectListener.onDataSelect(region);
                dismiss(RegionSelectDialogFRAG4.this);
            }
        } else {
            //regions
            List<Region> regions = new ArrayList<>();
            //2
            List<Region> datas_sub = dao.queryBuilder()
                    .where(RegionDao.Properties.Level.eq(2))
                    .where(RegionDao.Properties.Pid.eq(region.getId()))
                    .orderAsc(RegionDao.Properties.Sort).list();
            // A new Region is built so the short name can become "全" plus the province's short
            // name without altering the left row. Id, pid, sort and level are copied, so picking
            // it reports the province's own values.
            Region regionAll = new Region();
            regionAll.setName(region.getName());
            regionAll.setShort_name("全" + region.getShort_name());
            regionAll.setId(region.getId());
            regionAll.setPid(region.getPid());
            regionAll.setSort(region.getSort());
            regionAll.setLevel(region.getLevel());
            regions.add(regionAll);
            regions.addAll(datas_sub);
            lv_select_2.getAdapter().setDatas(regions);
            lv_select_2.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_back) {
            dismiss(this);
        }
    }

    /**
     * Left-list row: a checkbox showing the short name. ViewHolder2 differs only in its layout.
     */
    public static class ViewHolder1 extends GSimpleViewHolder<Region> {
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
            // Matched in order, with the empty set as the catch-all: theme color when checked,
            // gray when disabled or otherwise.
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
            cb_item.setText(adapter.getDatas().get(position).getShort_name());
        }
    }

    /**
     * Right-list row. It inflates its own layout but otherwise works like ViewHolder1.
     */
    public static class ViewHolder2 extends GSimpleViewHolder<Region> {
        private CheckBox cb_item;

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter adapterX = (DataSelectListView.InsideAdapter) adapter;
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_2, null);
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
     * Receives the single chosen region: the nationwide entry, a province copy, or a level-2
     * region.
     */
    public interface OnDataSelectListener {
        void onDataSelect(Region region);
    }
}
