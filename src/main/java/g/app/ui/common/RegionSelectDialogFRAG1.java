/*
 * Lets the user pick a three-level region chain from the local region table in a bottom dialog,
 * one level at a time in a single list. A tap in the list stores the region in the slot for the
 * current level through setRegionSelect, then setDatas loads that region's children and moves
 * level forward when any exist. The three header rows mirror the slots: each shows a chosen name,
 * and a row appears only once the slot above it is filled. Tapping a row reloads that level and
 * clears it and everything below it. Confirm hands the slots to the listener only when all three
 * are set.
 */
package g.app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.tools.T;
import g.app.R;
import g.app.dr.DaoUtil;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.ui.views.DataSelectListView;
import g.app.ui.views.MineMenuView;
import g.support.loading.GDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialogFRAG1 extends GDialogFragment implements View.OnClickListener {
    public interface OnDataSelectListener {
        void onDataSelect(Region[] regions);
    }

    private OnDataSelectListener onDataSelectListener;

    public void setOnDataSelectListener(OnDataSelectListener onDataSelectListener) {
        this.onDataSelectListener = onDataSelectListener;
    }

    /**
     * Level whose regions the list currently shows, from 1 to 3; it starts at 1 to match the first
     * setDatas call in setup and only moves up when the query finds children.
     */
    private int level = 1;
    private DataSelectListView lv_select;
    /**
     * One list instance that setDatas refills and hands to the adapter on every load, so the
     * adapter always shows this same object.
     */
    private List<Region> datas = new ArrayList<>();
    /**
     * Header rows for levels 1 to 3, indexed by level minus one like regions_select.
     */
    private MineMenuView[] mmv = new MineMenuView[3];
    /**
     * Chosen region per level; setting a slot through setRegionSelect clears every slot below it.
     */
    private Region[] regions_select = new Region[3];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_select_1, container, false);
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
        TextView tv_top_title = view.findViewById(R.id.tv_top_title);
        tv_top_title.setText("请选择地区");

        ImageView iv_top_back = view.findViewById(R.id.iv_top_back);
        iv_top_back.setImageResource(R.mipmap.g_ic_top_close);
        iv_top_back.setOnClickListener(this);

        TextView tv_top_next = view.findViewById(R.id.tv_top_next);
        tv_top_next.setText("确定");
        tv_top_next.setOnClickListener(this);

        mmv[0] = view.findViewById(R.id.mmv_0);
        mmv[1] = view.findViewById(R.id.mmv_1);
        mmv[2] = view.findViewById(R.id.mmv_2);

        mmv[0].setOnClickListener(this);
        mmv[1].setOnClickListener(this);
        mmv[2].setOnClickListener(this);

        lv_select = view.findViewById(R.id.lv_select);
        // List height is fixed at three fifths of the screen height; the product is taken before
        // integer division, so 1920 px gives 1152 px.
        lv_select.getLayoutParams().height = view.getResources().getDisplayMetrics().heightPixels * 3 / 5;
        lv_select.getAdapter().setSingleSelectMode(true);
        lv_select.getAdapter().setOnItemClickListener(new DataSelectListView.onItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                Region region = (Region) lv_select.getAdapter().getItem(position);
                setRegionSelect(level, region);
                // A choice at level 3, or of a region with no children, keeps the level and the
                // list, so picking another one only replaces the same slot.
                if (level < 3 && setDatas(level + 1, region.getId())) {
                    level++;
                }
                return false;
            }
        });
        lv_select.getAdapter().setOnShowListener(new DataSelectListView.OnShowListener() {
            @Override
            public boolean showViewHolderData(int position, GSimpleAdapter adapter, TextView view) {
                Region r = (Region) adapter.getDatas().get(position);
                view.setText(r.getName());
                return true;
            }
        });

        // Loads the first level, with no parent id, before the dialog is shown.
        setDatas(level, null);
    }

    /**
     * 读取level=1的数据
     *
     * @return regions
     */
    private List<Region> setDatasLevel1() {
        // Queries level-1 regions in Sort order and shows them only when the result is non-empty;
        // unlike setDatas it neither clears the selection nor touches datas, and it returns the
        // result even when empty.
        RegionDao dao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        List<Region> regions = dao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(1))
                .orderAsc(RegionDao.Properties.Sort)
                .list();

        if (!T.isEmpty(regions)) {
            lv_select.getAdapter().setDatas(regions);
            lv_select.getAdapter().notifyDataSetChanged();
        }
        return regions;
    }

    /**
     * 设置level=2的数据
     *
     * @param pid pid
     */
    private void setDatasLevel2(String pid) {
        // Shows the level-2 children of pid in Sort order when there are any, handing the query
        // result straight to the adapter instead of datas.
        RegionDao dao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        List<Region> regions = dao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(2), RegionDao.Properties.Pid.eq(pid))
                .orderAsc(RegionDao.Properties.Sort)
                .list();

        if (!T.isEmpty(regions)) {
            lv_select.getAdapter().setDatas(regions);
            lv_select.getAdapter().notifyDataSetChanged();
        }
    }

    private void setRegionSelect(int level, Region region) {
        // Setting a level resets every deeper slot and its row text and hides the rows past the
        // next one; the next row is shown only for a non-null region. Example: level 2 with region
        // B after A gives slots [A, B, null], row 3 visible with empty text; level 2 with null
        // gives [A, null, null] with row 3 hidden.
        switch (level) {
            case 1: {
                regions_select[0] = region;
                regions_select[1] = null;
                regions_select[2] = null;
                mmv[0].setInfo("");
                mmv[1].setInfo("");
                mmv[2].setInfo("");
                mmv[1].setVisibility(View.GONE);
                mmv[2].setVisibility(View.GONE);
                if (region != null) {
                    mmv[0].setInfo(region.getName());
                    mmv[1].setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                regions_select[1] = region;
                regions_select[2] = null;
                mmv[1].setInfo("");
                mmv[2].setInfo("");
                mmv[2].setVisibility(View.GONE);
                if (region != null) {
                    mmv[1].setInfo(region.getName());
                    mmv[2].setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                regions_select[2] = region;
                mmv[2].setInfo("");
                if (region != null) {
                    mmv[2].setInfo(region.getName());
                }
                break;
            }
        }
    }

    /**
     * On an empty result the list keeps what it showed before, datas is left unchanged and false
     * is returned.
     */
    private boolean setDatas(int level, String pid) {
        RegionDao dao = DaoUtil.getInstance(getContext()).getDaoSession().getRegionDao();
        // Takes the rows of the given level in Sort order; depending on T.isEmpty(pid) the query
        // either matches that parent id or only requires a non-null Pid.
        List<Region> regions = dao.queryBuilder()
                .where(RegionDao.Properties.Level.eq(level), !T.isEmpty(pid) ? RegionDao.Properties.Pid.eq(pid) : RegionDao.Properties.Pid.isNotNull())
                .orderAsc(RegionDao.Properties.Sort)
                .list();

        if (!T.isEmpty(regions)) {
            datas.clear();
            datas.addAll(regions);
            // Selection is cleared before the new rows arrive so a highlight from the previous
            // level does not carry over to the same position in the new list.
            lv_select.getAdapter().clearSelected();
            lv_select.getAdapter().setDatas(datas);
            lv_select.getAdapter().notifyDataSetChanged();
        }
        return !T.isEmpty(regions);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_top_back) {
            dismiss(this);
        } else if (id == R.id.tv_top_next) {
            // With no listener set, confirm does nothing: no check, no toast and no dismiss.
            if (onDataSelectListener != null) {
                // Slots are checked top down so the toast names the first missing level; on
                // success the field array itself is passed on, then the dialog closes.
                if (regions_select[0] != null) {
                    if (regions_select[1] != null) {
                        if (regions_select[2] != null) {
                            onDataSelectListener.onDataSelect(regions_select);
                            dismiss(this);
                        } else {
                            T.showToast(view.getContext(), "请选择区/县");
                        }
                    } else {
                        T.showToast(view.getContext(), "请选择城市");
                    }
                } else {
                    T.showToast(view.getContext(), "请选择省份/地区");
                }
            }
        } else if (id == R.id.mmv_0) {
            // Going back to level 1 reloads the top level and clears all three slots, which also
            // hides rows 2 and 3.
            level = 1;
            setDatas(level, null);
            setRegionSelect(level, null);
        } else if (id == R.id.mmv_1 && setDatas(2, regions_select[0].getId())) {
            // The parent slot is non-null here because this row is visible only after that slot is
            // set. A parent with no children keeps the level and the list as they are.
            level = 2;
            setRegionSelect(level, null);
        } else if (id == R.id.mmv_2 && setDatas(3, regions_select[1].getId())) {
            // Same as row 2, one level deeper: the list shows the children of the slot-2 region
            // and slot 3 is cleared.
            level = 3;
            setRegionSelect(level, null);
        }
    }
}
