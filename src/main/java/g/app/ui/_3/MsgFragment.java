/*
 * A paged message list with pull-to-refresh and automatic load-more. The pull handler calls
 * onRefresh for page 1 and the load-more handler for the next page; each request goes to
 * UP.msg_list with a MyGsonCallBack that remembers which kind of load it was. The callback
 * replaces or extends the adapter's rows, tells the load-more footer whether another page exists
 * and ends the refresh state. mPageNum, the adapter's list and loadedFor are shared between the
 * fragment and these callbacks, and onResume reloads when the current login differs from the one
 * the list was requested with.
 */
package g.app.ui._3;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreHandler;
import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrDefaultHandler;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.api.views.pull2refreshview.PtrHandler;
import g.app.R;
import g.app.ct.L;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.MsgBean;
import g.app.ui.base.MyBaseFRAG;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

/**
 * <pre>
 *     desc   : 消息FRAG
 * </pre>
 */

public class MsgFragment extends MyBaseFRAG {

    private ListView lv_list;
    private MyPTRRefreshLayout ptr_refresh;
    private MsgListADPT adapter;
    /**
     * Page to request, starting at 1; onRefresh sets it before each request and a failed load-more
     * steps it back.
     */
    private int mPageNum = 1;
    private LoadMoreListViewContainer load_more_container;
    private View rootView;
    /** The login the list was last loaded for ("null" for none); null before the first load. */
    private String loadedFor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment's view is recreated, so setup and
        // its first load run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_msg, container, false);
            setup(rootView);
        }
        return T.getNoParentView(rootView);
    }

    private void setup(View cv) {
        ptr_refresh = cv.findViewById(R.id.ptr_refresh);
        GUtils.setDefaultPTR(ptr_refresh, this);
        ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh(false, true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A pull is allowed only when the list itself cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, lv_list, header);
            }
        });

        load_more_container = cv.findViewById(R.id.load_more_container);
        load_more_container.setAutoLoadMore(true);
        // The footer stays visible in both cases: an empty result text while more pages exist, and
        // "没有更多信息了" once the last page is reached.
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(load_more_container.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                if (hasMore) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("");
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("没有更多信息了");
                }
            }
        };
        load_more_container.setLoadMoreView(footerView);
        load_more_container.setLoadMoreUIHandler(footerView);
        load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                onRefresh(true, false);
            }
        });

        adapter = new MsgListADPT();
        lv_list = cv.findViewById(R.id.lv_list);
        // A transparent drawable as selector removes the default row press highlight.
        lv_list.setSelector(new ColorDrawable(0));
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Starts the first page-1 load only after the list, adapter and footer are all wired.
        ptr_refresh.doRefreshFirst();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login made or changed on another screen (e.g. LoginACT opened from this tab) reloads.
        if (loadedFor != null && !loadedFor.equals(String.valueOf(L.getAuthorization(getActivity()))))
            ptr_refresh.autoRefresh();
    }

    @Override
    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... refreshStyle) {
        // A refresh resets to page 1 and a load-more asks for the next, e.g. after pages 1 and 2 a
        // load-more requests page 3.
        if (isLoadMore) mPageNum++;
        else mPageNum = 1;
        // Recorded when the request is sent, not when it returns, so onResume compares against the
        // login this list was requested with.
        loadedFor = String.valueOf(L.getAuthorization(getActivity()));

        UP.getInstance().msg_list(mPageNum, new MyGsonCallBack(getActivity(), isLoadMore, isFromPTR));
    }

    private class MyGsonCallBack extends GsonCallBack<MsgBean> {

        /**
         * Which kind of load this callback serves; it decides the loading dialog,
         * replace-or-append and how a failure is shown.
         */
        private boolean isFromPTR;
        private boolean isLoadMore;

        public MyGsonCallBack(Context c, boolean isLoadMore, boolean isFromPTR) {
            super(c);
            this.isFromPTR = isFromPTR;
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Only a load that is neither a pull nor a load-more shows the blocking dialog; pulls
            // and footer loads rely on their own indicators.
            if (!isFromPTR && !isLoadMore) showLoading(LoadingDialogFragment.createDialog("正在加载"), MsgFragment.this.getFragmentManager());
        }

        @Override
        protected void onDoSuccess(MsgBean result) {
            boolean hasMorePage = false;
            // With no rows, hasMorePage stays false, so automatic load-more stops; an empty later
            // page keeps the rows already loaded.
            if (result.getD() == null || T.isEmpty(result.getD().getProducts())) {
                if (!isLoadMore) adapter.setDatas(null);
                ptr_refresh.setResultState(100);
            } else {
                List<MsgBean.DataBean> list = result.getD().getProducts();
                BaseBean.PageBean pageBean = result.getD().getPager();
                // A refresh replaces the rows; a load-more appends to the list the adapter already
                // holds.
                if (adapter.getDatas() != null && isLoadMore) adapter.getDatas().addAll(list);
                else adapter.setDatas(list);
                // Whether another page exists comes from the requested page number together with
                // the pager's page size and total.
                hasMorePage = GUtils.hasMorePage(mPageNum, pageBean.getPage_size(), pageBean.getPageTotal());
                ptr_refresh.setResultState(100);
            }
            adapter.notifyDataSetChanged();
            // Reports a non-empty result with hasMorePage, which picks the footer text set in
            // onLoadFinish.
            load_more_container.loadMoreFinish(false, hasMorePage);
            // Ends the pull indicator and closes any loading dialog after both the empty and the
            // filled branch.
            ptr_refresh.refreshComplete();
            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the rows already shown, puts the error in the footer and
            // steps the page back so a retry asks for the same page. A failed refresh clears the
            // list and shows the error state instead.
            if (isLoadMore) {
                mPageNum--;
                // Only the load-more branch passes the message on to the base callback's failure
                // handling.
                super.onFailure(msg);
                load_more_container.loadMoreError(0, msg);
            } else {
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                GUtils.setDefaultPTRError(ptr_refresh, msg, msg);
            }
        }
    }
}
