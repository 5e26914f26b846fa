/*
 * Header grid of eight shortcut entries, each with a name and icon taken from two parallel arrays.
 * Tapping an entry loads one fixed occupation from the local database and applies it to both
 * filter bars of the owning _0FRAG with no industry. The fragment is then refreshed. The entries
 * reach the fragment through InsideAdapter's reference to this view, so the view must be given its
 * fragment by the constructor or by setFrag before an entry is tapped.
 */
package g.app.ui._0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.views.gridview.AddGridView;
import g.app.R;
import g.app.dr.DaoUtil;
import g.app.dr.dao.Occupation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class _0HeaderMenuView extends LinearLayout {

    private _0FRAG frag;
    private AddGridView gv_menu;
    private GSimpleAdapter adapter;

    /**
     * Matched by index with menu_icons; both hold eight entries, and the grid has exactly that
     * many items.
     */
    private String[] menu_names = {
            "建筑招工",
            "装饰招工",
            "焊工招工",
            "招聘电工",
            "小工力工",
            "物流货运",
            "服务业",
            "工厂招工",
    };
    private int[] menu_icons = {R.mipmap.home_menu_0,
                                R.mipmap.home_menu_1,
                                R.mipmap.home_menu_2,
                                R.mipmap.home_menu_3,
                                R.mipmap.home_menu_4,
                                R.mipmap.home_menu_7,
                                R.mipmap.home_menu_8,
                                R.mipmap.home_menu_9
    };

    /**
     * One grid entry: the label and the drawable resource id shown for it.
     */
    public static class Menu implements Serializable {
        public String name;
        public int icon;
    }

    public _0HeaderMenuView(_0FRAG frag) {
        super(frag.getContext());
        setFrag(frag);
        init(frag.getContext(), null);
    }

    public _0HeaderMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public _0HeaderMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setFrag(_0FRAG frag) {
        this.frag = frag;
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_item_0_header_menu, this);

        gv_menu = findViewById(R.id.gv_menu);
        gv_menu.setAddMode(true);
        // InsideAdapter keeps this view so the click handler can reach frag.
        adapter = new InsideAdapter(this);
        gv_menu.setAdapter(adapter);

        List<Menu> datas = new ArrayList<>();
        // Bounded by menu_icons.length, so menu_names must have at least as many entries as
        // menu_icons.
        for (int i = 0; i < menu_icons.length; i++) {
            Menu menu = new Menu();
            menu.name = menu_names[i];
            menu.icon = menu_icons[i];
            datas.add(menu);
        }
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static class, so it reaches the enclosing view only through headerView.
     */
    private static class InsideAdapter extends GSimpleAdapter<Menu> {
        private _0HeaderMenuView headerView;
        public InsideAdapter(_0HeaderMenuView headerView) {
            this.headerView = headerView;
            setViewHolderClass(headerView, ViewHolder.class);
        }

        /**
         * Every case loads the occupation with its fixed id and applies it to both filters through
         * dataSelect with a null industry, which clears sid_industry and shows the occupation's
         * name. It then calls doRefresh once. Positions outside 0 to 7 do nothing.
         */
        public void onItemClick(int position) {
            switch (position) {
                case 0: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10106");
                    // dataSelect does not propagate to the partner bar, so both bars are updated
                    // explicitly before the refresh reads the in-list filter.
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 1: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10105");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 2: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10102");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 3: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10101");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 4: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10104");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 5: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("10902");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 6: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("11006");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                case 7: {
                    Occupation occu = DaoUtil.getInstance(headerView.getContext()).getDaoSession()
                            .getOccupationDao().load("11001");
                    headerView.frag.getFilter().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.getFilter_float().dataSelect(null, Arrays.asList(occu));
                    headerView.frag.doRefresh();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Binds one grid entry and wires its click to InsideAdapter.onItemClick.
     */
    private static class ViewHolder extends GSimpleViewHolder<Menu> {

        private LinearLayout ll_menu;
        private ImageView iv_menu;
        private TextView tv_menu;

        @Override
        public View createView(LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.adpt_grid_home_menu, null);
            ll_menu = view.findViewById(R.id.ll_menu);
            iv_menu = view.findViewById(R.id.iv_menu);
            tv_menu = view.findViewById(R.id.tv_menu);
            return view;
        }

        @Override
        public void showData(final int position, final GSimpleAdapter<Menu> adapter) {
            //注意这里的转换 <抽象方法 this.setViewHolderClass>
            final InsideAdapter in_adapter = (InsideAdapter)adapter;

            Menu bean = adapter.getItem(position);
            tv_menu.setText(bean.name);
            iv_menu.setImageResource(bean.icon);

            // Set again on every bind, so a reused view always reports the position it now shows.
            ll_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    in_adapter.onItemClick(position);
                }
            });
        }
    }
}
