/*
 * Offers a region choice across three cascading lists backed by the local region table, reporting
 * a single Region and closing as soon as a choice ends the chain. The first list holds a built
 * nationwide entry with level 0 and an empty id, followed by the level-1 regions. A tap in one
 * list clears the lists after it and, through setDatas2 or setDatas3, fills the next list with a
 * copy of the tapped region followed by its children, so the copy lets the user stop at that
 * level. Each list renders its rows through its own holder class, showing short names in a
 * checkbox tinted by state.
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

public class RegionSelectDialogFRAG2 extends GDialogFragment implements View.OnClickListener {

    public interface OnDataSelectListener {
        void onDataSelect(Region region);
    }

    /**
     * Region DAO fetched once in setup and reused by every query; showData1 and both setDatas
     * methods need setup to have run first.
     */
    private RegionDao dao;
    /**
     * Lists for levels 1, 2 and 3 in cascade order; each later list is emptied whenever an earlier
     * one changes.
     */
    private DataSelectListView lv_select_1;
    private DataSelectListView lv_select_2;

    private DataSelectListView lv_select_3;

    private TextView tv_top_title;

    private OnDataSelectListener onDataSelectListener;

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_select_2, container, false);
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
        dao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();

        tv_top_title = view.findViewById(R.id.tv_top_title);
        tv_top_title.setText("选择地区");

        ImageView iv_top_back = view.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);

        lv_select_1 = view.findViewById(R.id.lv_select_1);
        lv_select_1.getAdapter().setSingleSelectMode(true);
        // Each list gets its own holder class; the three classes differ only in the row layout
        // they inflate.
        lv_select_1.getAdapter().setViewHolderClass(this, ViewHolder1.class);
        lv_select_2 = view.findViewById(R.id.lv_select_2);
        lv_select_2.getAdapter().setSingleSelectMode(true);
        lv_select_2.getAdapter().setViewHolderClass(this, ViewHolder2.class);

        lv_select_3 = view.findViewById(R.id.lv_select_3);
        lv_select_3.getAdapter().setSingleSelectMode(true);
        lv_select_3.getAdapter().setViewHolderClass(this, ViewHolder3.class);

        // Each list gets two thirds of the screen height; the product is taken before integer
        // division, so 1920 px gives 1280 px.
        lv_select_1.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        lv_select_2.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        lv_select_3.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 2 / 3;

        lv_select_1.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select_1.getAdapter().getItem(position);
                // A tap in list 1 either finishes with the nationwide entry or loads list 2; see
                // setDatas2.
                setDatas2(region);
                return false;
            }
        });

        lv_select_2.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select_2.getAdapter().getItem(position);
                setDatas3(region);
                return false;
            }
        });

        lv_select_3.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select_3.getAdapter().getItem(position);
                // Any tap in list 3 is final: the region, which may be the leading copy of the
                // level-2 parent, goes to the listener and the dialog closes. Without a listener
                // the dialog stays open.
                if (onDataSelectListener != null) {
                    onDataSelectListener.onDataSelect(region);
                    dismiss(RegionSelectDialogFRAG2.this);
                }
                return false;
            }
        });

        showData1();
    }

    private void showData1() {
        // Lists are cleared from last to first, selection before data, then list 1 is rebuilt from
        // scratch.
        lv_select_3.getAdapter().clearSelected();
        lv_select_3.getAdapter().setDatas(null);
        lv_select_3.getAdapter().notifyDataSetChanged();
        lv_select_2.getAdapter().clearSelected();
        lv_select_2.getAdapter().setDatas(null);
        lv_select_2.getAdapter().notifyDataSetChanged();
        lv_select_1.getAdapter().clearSelected();
        lv_select_1.getAdapter().setDatas(null);
        lv_select_1.getAdapter().notifyDataSetChanged();

        List<Region> datas = new ArrayList<>();
        // The nationwide entry has level 0, which setDatas2 treats as a finished choice, with
        // empty id and pid and sort 0.
        Region rr = new Region();
        rr.setName("全国");
        rr.setShort_name("全国");
        rr.setId("");
        rr.setPid("");
        rr.setSort(0);
        rr.setLevel(0);
        datas.add(rr);
        // Level-1 regions follow in Sort order; an empty result leaves only the nationwide entry.
        datas.addAll(dao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1))
                .orderAsc(RegionDao.Properties.Sort)
                .list());
        lv_select_1.getAdapter().setDatas(datas);
        lv_select_1.getAdapter().notifyDataSetChanged();
    }

    private void setDatas2(Region r) {
        // Lists 3 and 2 are emptied first so a stale deeper list never shows next to a new level-1
        // choice.
        lv_select_3.getAdapter().clearSelected();
        lv_select_3.getAdapter().setDatas(null);
        lv_select_3.getAdapter().notifyDataSetChanged();

        lv_select_2.getAdapter().clearSelected();
        lv_select_2.getAdapter().setDatas(null);
        lv_select_2.getAdapter().notifyDataSetChanged();

        // Level 0 is only the built nationwide entry, which is reported as it is; with no listener
        // the lists stay empty and the dialog stays open.
        if (r.getLevel() == 0) {
            lv_select_2.getAdapter().setDatas(null);
            lv_select_2.getAdapter().notifyDataSetChanged();
            if (onDataSelectListener != null) {
                onDataSelectListener.onDataSelect(r);
                dismiss(this);
            }
        } else {
            List<Region> datas = new ArrayList<>();
            List<Region> regions = dao.queryBuilder()
                    .where(RegionDao.Properties.Level.eq(2), RegionDao.Properties.Pid.eq(r.getId()))
                    .orderAsc(RegionDao.Properties.Sort)
                    .list();
            // The leading copy keeps every field of r except the short name, which gets a prefix;
            // since rows display short names, only the label differs. Its level is r's level, 1
            // here, so tapping it in list 2 reaches the level-1 branch of setDatas3, which reports
            // this copy.
            Region rr = new Region();
            rr.setName(r.getName());
            rr.setShort_name("全" + r.getShort_name());
            rr.setId(r.getId());
            rr.setPid(r.getPid());
            rr.setSort(r.getSort());
            rr.setLevel(r.getLevel());
            datas.add(rr);
            // Children follow the copy; with none, list 2 holds only the copy.
            datas.addAll(regions);
            lv_select_2.getAdapter().setDatas(datas);
            lv_select_2.getAdapter().notifyDataSetChanged();
        }
    }

    private void setDatas3(Region r) {
        // Only list 3 is cleared, since list 1 and list 2 and their selections still describe the
        // chosen parents.
        lv_select_3.getAdapter().clearSelected();
        lv_select_3.getAdapter().setDatas(null);
        lv_select_3.getAdapter().notifyDataSetChanged();

        // Level 1 can only come from the leading copy in list 2, because the children queried
        // there are level 2; that copy is passed to the listener.
        if (r.getLevel() == 1) {
            lv_select_3.getAdapter().setDatas(null);
            lv_select_3.getAdapter().notifyDataSetChanged();
            if (onDataSelectListener != null) {
                onDataSelectListener.onDataSelect(r);
                dismiss(this);
            }
        } else {
            List<Region> datas = new ArrayList<>();
            List<Region> regions = dao.queryBuilder()
                    .where(RegionDao.Properties.Level.eq(3), RegionDao.Properties.Pid.eq(r.getId()))
                    .orderAsc(RegionDao.Properties.Sort)
                    .list();
            // As in setDatas2, the first row is a copy of r with a prefixed short name; here its
            // level is 2, so choosing it in list 3 reports the level-2 region.
            Region rr = new Region();
            rr.setName(r.getName());
            rr.setShort_name("全" + r.getShort_name());
            rr.setId(r.getId());
            rr.setPid(r.getPid());
            rr.setSort(r.getSort());
            rr.setLevel(r.getLevel());
            datas.add(rr);
            datas.addAll(regions);
            lv_select_3.getAdapter().setDatas(datas);
            lv_select_3.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close icon is wired to this listener; list taps go through the adapter
        // listeners set in setup.
        if (id == R.id.iv_top_back) {
            dismiss(this);
        }
    }

    public static class ViewHolder1 extends GSimpleViewHolder<Region> {

        private CheckBox cb_item;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            // The adapter is cast to DataSelectListView.InsideAdapter to reach its checkbox click
            // listener and its selection state; any other adapter type fails here with a
            // ClassCastException.
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_1, null);
            cb_item = view.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            // Colors pair with the states below by index: checked uses c_theme, while disabled and
            // the catch-all use c_gray_2.
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)
                    , inflater.getContext().getResources().getColor(R.color.c_gray_2)
            };
            // ColorStateList takes the first state set that matches, so the empty catch-all must
            // stay last; a box that is both checked and disabled gets the checked color.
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
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            // Each bind records the current position on the checkbox, where the adapter's click
            // listener can read it, and syncs the checked state with the adapter's selection.
            cb_item.setTag(position);
            cb_item.setChecked(insideAdapter.isSelected(position));
            // The label is the short name, so the leading copy rows show their prefix here.
            cb_item.setText(adapter.getDatas().get(position).getShort_name());
        }

        /**
         * Holder views come from the two-argument createView; this overload returns null.
         */
        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }
    }

    /**
     * Same as ViewHolder1, but inflates the level-2 row layout.
     */
    public static class ViewHolder2 extends GSimpleViewHolder<Region> {

        private CheckBox cb_item;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_2, null);
            cb_item = view.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)
                    , inflater.getContext().getResources().getColor(R.color.c_gray_2)
            };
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
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            cb_item.setTag(position);
            cb_item.setChecked(insideAdapter.isSelected(position));
            cb_item.setText(adapter.getDatas().get(position).getShort_name());
        }

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }
    }

    /**
     * Same as ViewHolder1, but inflates the level-3 row layout.
     */
    public static class ViewHolder3 extends GSimpleViewHolder<Region> {

        private CheckBox cb_item;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            View view = inflater.inflate(R.layout.adpt_list_data_region_select_3, null);
            cb_item = view.findViewById(R.id.cb_item);
            cb_item.setOnClickListener(insideAdapter.getCheckOnClickListener());
            int[] colors = new int[]{
                    inflater.getContext().getResources().getColor(R.color.c_theme),
                    inflater.getContext().getResources().getColor(R.color.c_gray_2)
                    , inflater.getContext().getResources().getColor(R.color.c_gray_2)
            };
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
            DataSelectListView.InsideAdapter<Region> insideAdapter = ((DataSelectListView.InsideAdapter<Region>) adapter);
            cb_item.setTag(position);
            cb_item.setChecked(insideAdapter.isSelected(position));
            cb_item.setText(adapter.getDatas().get(position).getShort_name());
        }

        @Deprecated
        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }
    }
}
