/*
 * Shows a paged, pull-to-refresh list of listings under two header views: a shortcut menu and a
 * region/occupation filter bar. A second copy of the filter bar floats above the list once the
 * menu header scrolls away, and the two copies mirror each other's selection. Every load goes
 * through onRefresh, which sets mPageNum and sends a request built from the in-list filter's ids.
 * That request's MyGsonCallBack either replaces or appends rows in the adapter, then updates the
 * footer, the refresh layout and the loading dialog. Tapping a row opens DynamicDetailACT with the
 * item's id.
 */
package g.app.ui._0;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreHandler;
import g.api.views.pull2refreshview.PtrDefaultHandler;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.api.views.pull2refreshview.PtrHandler;
import g.app.R;
import g.app.ct.C;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.DynamicBean;
import g.app.ui.MainACT;
import g.app.ui.base.MyBaseFRAG;
import g.app.ui.views.ToCallView;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.app.util.LoadMoreListViewContainer;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

public class _0FRAG extends MyBaseFRAG {

    /**
     * Pull-to-refresh wrapper around the list; it also shows the result state and error set in
     * MyGsonCallBack.
     */
    private MyPTRRefreshLayout ptr_refresh;
    private ListView lv_list;
    private LoadMoreListViewContainer load_more_container;
    /**
     * Holds the loaded rows; its data list is null before the first success and after a refresh
     * that fails or returns nothing.
     */
    private GSimpleAdapter<DynamicBean.DataBean> adapter;

    /**
     * The menu header sits at list position 0 and the in-list filter at position 1, so the list
     * has two header views.
     */
    private _0HeaderMenuView header;
    /**
     * filter is the copy added to the list, and its ids are the ones sent with each request;
     * filter_float comes from the layout and overlays the list.
     */
    private _0HeaderFilterView filter;
    private _0HeaderFilterView filter_float;

    /**
     * 获取已实例化的 首页 筛选组件  _0HeaderFilterView
     */
    public _0HeaderFilterView getFilter() {
        return filter;
    }

    public _0HeaderFilterView getFilter_float() {
        return filter_float;
    }

    /**
     * 1-based page of the last request; onRefresh sets it before each request and onFailure steps
     * it back.
     */
    private int mPageNum = 1;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup runs only the first time, so a recreated view keeps its list, adapter contents and
        // page number instead of loading again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_0, container, false);
            setup(rootView);
        }
        return T.getNoParentView(rootView);
    }

    public void setup(View rootView) {
        // Looked up first because the in-list filter is linked to it below; setFrag is needed
        // because the layout-inflated copy has no fragment of its own.
        filter_float = rootView.findViewById(R.id.filter_float);
        filter_float.setFrag(this);

        ptr_refresh = rootView.findViewById(R.id.ptr_refresh);
        GUtils.setDefaultPTR(ptr_refresh, this);
        ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks lv_list itself rather than the content argument, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list, header);
            }
        });

        load_more_container = rootView.findViewById(R.id.load_more_container);
        // With auto load-more on, onLoadMore below calls onRefresh(true, false), which asks for
        // the next page.
        load_more_container.setAutoLoadMore(true);
        final MyLoadMoreFooterView loadMoreView = new MyLoadMoreFooterView(load_more_container.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer con, boolean empty, boolean hasMore) {
                // While more pages remain the footer shows an empty result text; otherwise it
                // tells the user there is nothing more.
                if (hasMore) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("");
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("没有更多信息了");
                }
            }
        };
        load_more_container.setLoadMoreView(loadMoreView);
        load_more_container.setLoadMoreUIHandler(loadMoreView);
        load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                onRefresh(true, false);
            }
        });

        adapter = new GSimpleAdapter<>();
        // Each row is bound by HomeViewHolder.
        adapter.setViewHolderClass(this, HomeViewHolder.class);

        lv_list = rootView.findViewById(R.id.lv_list);
        lv_list.setSelector(new ColorDrawable(Color.TRANSPARENT));

        header = new _0HeaderMenuView(_0FRAG.this);
        filter = new _0HeaderFilterView(_0FRAG.this);
        // Linked both ways so a selection made in either copy is copied into the other.
        filter.setOther(filter_float);
        filter_float.setOther(filter);

        // Added as non-selectable, so they never reach the click listener as rows.
        lv_list.addHeaderView(header, null, false);
        lv_list.addHeaderView(filter, null, false);

        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts a list position to an adapter index, e.g. with two headers, position 2
                // gives index 0; header taps give a negative index and are ignored.
                int position_new = position - lv_list.getHeaderViewsCount();
                if (position_new >= 0) {
                    DynamicBean.DataBean item = adapter.getItem(position_new);
                    Intent intent = new Intent(_0FRAG.this.getActivity(), DynamicDetailACT.class);
                    intent.putExtra("ID", item.id());
                    startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
                }
            }
        });

        rootView.findViewById(R.id.bt_publish_dynamic).setOnClickListener((v) -> {
            ((MainACT) getActivity()).toPublishDynamic();
        });

        load_more_container.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is 0 only while the menu header is at least partly shown. From
                // 1 on, the in-list filter is at the top or gone, so the floating copy takes its
                // place.
                if (firstVisibleItem > 0) {
                    filter_float.setVisibility(View.VISIBLE);
                } else {
                    filter_float.setVisibility(View.GONE);
                }
            }
        });

        // Runs last, after the handlers, adapter and filter that a load relies on are all in
        // place.
        doRefreshFirst();
    }

    private void doRefreshFirst() {
        ptr_refresh.doRefreshFirst();
    }

    /** 执行刷新 */
    public void doRefresh() {
        // Position 1 is the in-list filter header, so the list jumps to show the filter bar before
        // new results load.
        lv_list.setSelection(1);
        onRefresh(false, false);
    }

    @Override
    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... flag) {
        // The request needs a Context and a FragmentManager, so nothing is sent once the fragment
        // is detached.
        if (getActivity() == null) {
            return;
        }

        // Load-more asks for the next page. Every other refresh starts again from page 1, and
        // onDoSuccess replaces the list for it rather than appending.
        if (isLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 1;
        }

        // Page and filter ids are read when the request is sent; a null id is passed through
        // unchanged.
        UP.getInstance().dynamic_list(mPageNum, filter.getSid_region(), filter.getSid_industry(), filter.getSids_occu(),
                new MyGsonCallBack(getActivity(), isLoadMore, isFromPTR));
    }


    /**
     * Each request gets its own callback holding its two flags, so the response is handled by the
     * kind of load that sent it.
     */
    private class MyGsonCallBack extends GsonCallBack<DynamicBean> {
        private boolean isFromPTR;
        private boolean isLoadMore;

        public MyGsonCallBack(Context context, boolean isLoadMore, boolean isFromPTR) {
            super(context);
            this.isFromPTR = isFromPTR;
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onStart() {
            super.onStart();
            // The blocking dialog is shown only for a refresh started in code; pull-to-refresh and
            // load-more have their own indicators.
            if (!isFromPTR && !isLoadMore) {
                showLoading(LoadingDialogFragment.createDialog("正在加载"), _0FRAG.this.getFragmentManager());
            }
        }

        @Override
        protected void onDoSuccess(DynamicBean bean) {
            boolean hasMore = false;
            if (bean.getD() != null && !T.isEmpty(bean.getD().getProducts())) {
                List<DynamicBean.DataBean> datas = bean.getD().getProducts();
                BaseBean.PageBean pageBean = bean.getD().getPager();
                // A refresh replaces the list and a load-more appends to it. The append is only
                // done when the adapter already has data.
                if (adapter.getDatas() == null || !isLoadMore) {
                    adapter.setDatas(datas);
                } else {
                    adapter.getDatas().addAll(datas);
                }
                // hasMore stays false on an empty response, so the footer then shows its no-more
                // text.
                hasMore = GUtils.hasMorePage(mPageNum, pageBean.getPage_size(), pageBean.getPageTotal());
                ptr_refresh.setResultState(100);

            } else {
                // An empty later page keeps the rows already loaded.
                if (!isLoadMore) adapter.setDatas(null);
                ptr_refresh.setResultState(100);
            }
            adapter.notifyDataSetChanged();

            load_more_container.loadMoreFinish(false, hasMore);
            ptr_refresh.refreshComplete();

            // Only a refresh started in code jumps back to the filter header; pull-to-refresh is
            // already at the top, and load-more keeps its position.
            if (!isFromPTR && !isLoadMore) { //重新定位到顶部
                lv_list.setSelection(1);
            }
            dismissLoading();
        }

        @Override
        public void onFailure(String result) {
            // A load-more failure is reported both through the base callback and in the footer, and
            // steps the page back so a retry asks for the same page. A refresh failure empties the
            // list and shows the error in the refresh layout.
            if (isLoadMore) {
                mPageNum--;
                super.onFailure(result); //加载更多 手动显示错误
                load_more_container.loadMoreError(0, result);
            } else {
                dismissLoading();
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                GUtils.setDefaultPTRError(ptr_refresh, result, result);
            }
        }
    }

    /**
     * Binds one listing row, using a layout inflated once per holder.
     */
    public static class HomeViewHolder extends GSimpleViewHolder<DynamicBean.DataBean> {
        private TextView tv_user_name;
        private TextView tv_title;
        private TextView tv_address;
        private TextView tv_occu_0;
        private TextView tv_occu_1;
        private TextView tv_occu_2;
        private TextView tv_time;
        private ToCallView tc_call;

        @Override
        public View createView(LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.adpt_list_dynamic, null);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_title = view.findViewById(R.id.tv_title);
            tv_address = view.findViewById(R.id.tv_address);
            tv_occu_0 = view.findViewById(R.id.tv_occu_0);
            tv_occu_1 = view.findViewById(R.id.tv_occu_1);
            tv_occu_2 = view.findViewById(R.id.tv_occu_2);
            tv_time = view.findViewById(R.id.tv_time);
            tc_call = view.findViewById(R.id.tc_call);
            return view;
        }

        @Override
        public void showData(int position, GSimpleAdapter<DynamicBean.DataBean> adapter) {
            DynamicBean.DataBean bean = adapter.getItem(position);
            List<String> occus = GUtils.getSplitStrList(bean.getOccu_names());
            tv_user_name.setText(bean.getLink_person());
            tv_title.setText(bean.getTitle());

            // The first tag is always set from the split names. The second and third appear only
            // when enough names exist, e.g. two names shows tv_occu_1 and hides tv_occu_2.
            tv_occu_0.setText(occus.get(0));
            if (occus.size() > 1) {
                tv_occu_1.setText(occus.get(1));
                tv_occu_1.setVisibility(View.VISIBLE);
            } else {
                tv_occu_1.setVisibility(View.GONE);
            }
            if (occus.size() > 2) {
                tv_occu_2.setText(occus.get(2));
                tv_occu_2.setVisibility(View.VISIBLE);
            } else {
                tv_occu_2.setVisibility(View.GONE);
            }

            // The visible text is the encoded form of the phone number, while setPhone keeps the
            // raw number for the call view.
            tc_call.setText(GUtils.encodePhone(bean.getLink_phone()));
            tc_call.setPhone(bean.getLink_phone());
            // update_date is converted to a Calendar from its millisecond time and shown as month,
            // day, hour and minute.
            tv_time.setText(T.getFormatTime(T.getCalendar(bean.getUpdate_date().getTime()), "MM月dd日 HH:mm"));
            String region_address = GUtils.getShowRegion(tv_address.getContext(), bean.getRegion_id());
            // The region name looked up from region_id is preferred; the listing's own address is
            // shown only when that lookup is empty.
            tv_address.setText(T.isEmpty(region_address) ? bean.getAddress() : region_address);
        }
    }
}
