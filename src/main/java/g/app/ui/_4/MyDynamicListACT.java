/*
 * Shows the user's posts, loaded through UP.dynamic_list_me, in a ListView with pull-to-refresh
 * and automatic load-more. Both the pull handler and the load-more handler call onRefresh, which
 * sets mPageNum and sends the request with a new MyGsonCallBack that remembers how the request
 * started. That callback replaces or appends the adapter's rows and tells the footer and refresh
 * layout whether another page remains. Row taps and the adapter's four action buttons open other
 * screens with the post id, and an OK reply from any of them clears the rows and starts a
 * first-page refresh again.
 */
package g.app.ui._4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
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
import g.app.ct.C;
import g.app.databinding.Act4DynamicListBinding;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.DynamicBean;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import g.support.loading.LoadingDialogFragment;

import java.util.List;

/**
 * Paged list of the user's own posts. Every screen it opens uses C.REQ_CODE_NEW_PAGE, and a
 * RESULT_OK reply reloads the list from page 1.
 */
public class MyDynamicListACT extends BindACT<Act4DynamicListBinding> implements MyDynamicListADPT.OnNextButtonClickListener {

    private MyPTRRefreshLayout ptr_refresh;

    private ListView lv_list;

    private MyDynamicListADPT adapter;

    private LoadMoreListViewContainer load_more_container;

    /**
     * Page last requested, starting at 1. onRefresh sets it, onDoSuccess reads it to compute
     * hasNext, and a failed load-more steps it back; callbacks read the value current at reply
     * time, not the one sent.
     */
    private int mPageNum = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.ptr_refresh = findViewById(R.id.ptr_refresh);
        GUtils.setDefaultPTR(this.ptr_refresh, this);
        // A pull always reloads page 1 and is flagged as coming from the pull, so the callback
        // shows no loading dialog.
        this.ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh(false, true);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when lv_list cannot scroll further up; the check uses
                // lv_list rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list, header);
            }
        });

        this.load_more_container = findViewById(R.id.load_more_container);
        this.load_more_container.setAutoLoadMore(true);
        // The footer is made visible after every finish; with more pages its text is cleared,
        // otherwise it shows the no-more-items message.
        MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(this.load_more_container.getContext()){
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
                if(hasMore){
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("");
                }else{
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("没有更多信息了");
                }
            }
        };
        this.load_more_container.setLoadMoreView(footerView);
        this.load_more_container.setLoadMoreUIHandler(footerView);
        this.load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // Auto load-more advances mPageNum by one inside onRefresh, e.g. after pages 1 and
                // 2 are shown it asks for page 3.
                onRefresh(true, false);
            }
        });

        this.adapter = new MyDynamicListADPT();
        // The activity receives bt_0 to bt_3 taps from every row through onClick below, together
        // with the row's adapter index.
        this.adapter.setOnNextButtonClickListener(this);
        this.lv_list = findViewById(R.id.lv_list);
        // ColorDrawable(0) is fully transparent, so a tapped row gets no selector highlight.
        this.lv_list.setSelector(new ColorDrawable(0));
        this.lv_list.setAdapter(this.adapter);
        this.lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views, so subtracting them gives the adapter
                // index; with one header, position 1 becomes item 0, and a tap on the header
                // itself goes negative and is ignored.
                position = position - MyDynamicListACT.this.lv_list.getHeaderViewsCount();
                if(position>=0){
                    DynamicBean.DataBean entity = MyDynamicListACT.this.adapter.getItem(position);
                    Intent intent = new Intent(MyDynamicListACT.this, MyDynamicDetailACT.class);
                    intent.putExtra("ID", entity.id());
                    startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
                }
            }
        });

        //下拉
        this.ptr_refresh.doRefreshFirst();
    }

    /**
     * isLoadMore chooses the next page or page 1; isFromPTR only decides in the callback whether a
     * loading dialog is shown. A call with both false is the only case that shows that dialog.
     */
    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... nums){
        // The page changes before the request is sent, because onDoSuccess reads mPageNum to
        // tell whether more pages remain.
        if(isLoadMore) this.mPageNum += 1;
        else this.mPageNum = 1;

        // Each request gets its own callback holding its flags, so a reply is handled according to
        // how that request started.
        UP.getInstance().dynamic_list_me(this.mPageNum, new MyGsonCallBack(this, isLoadMore, isFromPTR));
    }

    @Override
    public void onClick(View view, int posi) {
        // posi comes from the button's tag set in showData, which is already an adapter index, so
        // no header offset is subtracted here.
        DynamicBean.DataBean entity = adapter.getItem(posi);
        // All four buttons pass the same "ID" extra and request code, so an OK reply from any of
        // their screens triggers the same reload in onActivityResult.
        if(view.getId()==R.id.bt_0){
            //编辑信息
            Intent intent = new Intent(this, MyDynamicEditACT.class);
            intent.putExtra("ID", entity.id());
            startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
        }else if(view.getId()==R.id.bt_1){
            //删除信息
            Intent intent = new Intent(this, MyDynamicDelACT.class);
            intent.putExtra("ID", entity.id());
            startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
        }else if(view.getId()==R.id.bt_2){
            //关闭信息
            Intent intent = new Intent(this, MyDynamicCloseACT.class);
            intent.putExtra("ID", entity.id());
            startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
        }else if(view.getId()==R.id.bt_3){
            //重新发布
            Intent intent = new Intent(this, MyDynamicRepublishACT.class);
            intent.putExtra("ID", entity.id());
            startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the opened screen, leaves the
        // current rows untouched.
        if(resultCode!=Activity.RESULT_OK) return;
        if(requestCode==C.REQ_CODE_NEW_PAGE) {
            // Clearing before the refresh keeps rows that may have changed, such as a just-removed
            // post, from staying on screen while page 1 reloads.
            this.adapter.setDatas(null);
            this.adapter.notifyDataSetChanged();
            this.ptr_refresh.doRefreshFirst();
        }
    }

    /**
     * Inner, non-static class so it can reach the activity's adapter, views and mPageNum; one
     * instance serves exactly one request.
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
            // The pull and load-more handlers always set one of these flags, since those widgets
            // already show their own progress.
            if(isFromPTR || isLoadMore) {}
            else showLoading(LoadingDialogFragment.createDialog("正在加载"), getSupportFragmentManager());
        }

        @Override
        protected void onDoSuccess(DynamicBean bean) {
            boolean hasNext = false;
            // A null body or an empty product list leaves hasNext false; it clears every row
            // unless it answers a load-more.
            if(bean.getD()==null || T.isEmpty(bean.getD().getProducts())){
                if(!isLoadMore) adapter.setDatas(null);
                ptr_refresh.setResultState(100);
            }else{
                List<DynamicBean.DataBean> datas = bean.getD().getProducts();
                BaseBean.PageBean pager = bean.getD().getPager();
                // On a refresh, or when there are no rows yet, the response replaces the list;
                // load-more pages are appended to it.
                if(adapter.getDatas()==null||!isLoadMore) adapter.setDatas(datas);
                else adapter.getDatas().addAll(datas);
                // Uses mPageNum as it is when the reply arrives, with the page size and total from
                // the response's pager.
                hasNext = GUtils.hasMorePage(mPageNum, pager.getPage_size(), pager.getPageTotal());
                ptr_refresh.setResultState(100);
            }
            adapter.notifyDataSetChanged();
            // The footer's onLoadFinish override gets hasNext as hasMore, so false makes it show
            // the no-more text.
            load_more_container.loadMoreFinish(false, hasNext);
            ptr_refresh.refreshComplete();
            // Called on every success, including replies for which no dialog was shown.
            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the loaded rows, reports the error in the footer and steps
            // the page back so a retry asks for the same page. A failed refresh clears the list
            // and shows the error in the refresh layout.
            if(isLoadMore){
                mPageNum--;
                // super.onFailure is reached only on the load-more path; a failed refresh reports
                // the error through setDefaultPTRError instead.
                super.onFailure(msg);
                load_more_container.loadMoreError(0, msg);
            }else{
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                GUtils.setDefaultPTRError(ptr_refresh, msg, msg);
            }
        }
    }
}
