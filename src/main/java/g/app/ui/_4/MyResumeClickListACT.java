/*
 * Shows ResumeClickBean rows, each with a user name, phone and a "viewed you" time, using the same
 * pull-to-refresh and auto load-more setup as the posts list. onRefresh adjusts mPageNum, but
 * resume_click_list is called without it, so the page number only decides whether a reply replaces
 * or appends rows. hasNext is never set true, so after any success the footer shows the no-more
 * text. Tapping a row does nothing.
 */
package g.app.ui._4;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreHandler;
import g.api.views.loadmoreview.LoadMoreListViewContainer;
import g.api.views.pull2refreshview.PtrDefaultHandler;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.api.views.pull2refreshview.PtrHandler;
import g.app.R;
import g.app.databinding.Act4ResumeClickListBinding;
import g.app.dr.UP;
import g.app.dr.bean.ResumeClickBean;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

public class MyResumeClickListACT extends BindACT<Act4ResumeClickListBinding> {

    private MyPTRRefreshLayout ptr_refresh;

    private ListView lv_list;

    private GSimpleAdapter<ResumeClickBean.DataBean> adapter;

    private LoadMoreListViewContainer load_more_container;

    /**
     * Not sent with the request; onDoSuccess only compares it with 1 to choose between replacing
     * and appending.
     */
    private int mPageNum = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.ptr_refresh = findViewById(R.id.ptr_refresh);
        GUtils.setDefaultPTR(this.ptr_refresh, this);
        this.ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull resets mPageNum to 1, so its reply replaces the rows.
                onRefresh(false, true);
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when lv_list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list, header);
            }
        });

        this.load_more_container = findViewById(R.id.load_more_container);
        this.load_more_container.setAutoLoadMore(true);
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
                // Load-more moves mPageNum to 2 or higher, which makes a non-empty reply append
                // rather than replace.
                onRefresh(true, false);
            }
        });

        // Built straight from GSimpleAdapter with the ViewHolder class below; rows have no button
        // listener, unlike the posts list.
        this.adapter = new GSimpleAdapter<>(this, ViewHolder.class);
        this.lv_list = findViewById(R.id.lv_list);
        this.lv_list.setSelector(new ColorDrawable(0));
        this.lv_list.setAdapter(this.adapter);
        // The listener body is empty, so taps on rows have no effect.
        this.lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        //下拉
        this.ptr_refresh.doRefreshFirst();
    }

    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... nums){
        if(isLoadMore) this.mPageNum += 1;
        else this.mPageNum = 1;

        // No page number is passed, so every request asks for the same list whatever mPageNum
        // holds.
        UP.getInstance().resume_click_list(new MyGsonCallBack(this, isLoadMore, isFromPTR));
    }

    public static class ViewHolder extends GSimpleViewHolder<ResumeClickBean.DataBean> {

        private TextView tv_top_line;
        private TextView tv_user_name;
        private TextView tv_user_link_phone;
        private TextView tv_time;

        @Override
        public View createView(LayoutInflater inflater) {
            View convertView = inflater.inflate(R.layout.adpt_list_my_resume_click, null);
            this.tv_top_line = convertView.findViewById(R.id.tv_top_line);
            this.tv_user_name = convertView.findViewById(R.id.tv_user_name);
            this.tv_user_link_phone = convertView.findViewById(R.id.tv_user_link_phone);
            this.tv_time = convertView.findViewById(R.id.tv_time);
            return convertView;
        }

        @Override
        public void showData(int position, GSimpleAdapter<ResumeClickBean.DataBean> adapter) {
            final ResumeClickBean.DataBean dataBean = adapter.getItem(position);

            // Only the first row shows the top line; reset on each bind because views are reused.
            tv_top_line.setVisibility(position==0?View.VISIBLE:View.GONE);

            this.tv_user_name.setText(dataBean.user_name);
            this.tv_user_link_phone.setText(dataBean.link_phone);
            // The create time is formatted as month-day hour:minute and followed by text meaning
            // "viewed you".
            this.tv_time.setText(T.getFormatTime(T.getCalendar(dataBean.create_date.getTime()), "MM-dd HH:mm")+"查看过你");
        }
    }

    private class MyGsonCallBack extends GsonCallBack<ResumeClickBean> {

        private boolean isFromPTR;

        private boolean isLoadMore;

        public MyGsonCallBack(Context context, boolean isLoadMore, boolean isFromPTR) {
            super(context);
            this.isFromPTR = isFromPTR;
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onDoSuccess(ResumeClickBean bean) {
            boolean hasNext = false;
            // When T.isEmpty reports the list empty, the rows are cleared even for a load-more
            // reply.
            if(T.isEmpty(bean.getD())){
                adapter.setDatas(null);
                ptr_refresh.setResultState(100);
            }else{
                List<ResumeClickBean.DataBean> datas = bean.getD();
                // With mPageNum at 1, or no rows yet, the reply replaces the list; on later pages
                // its rows are appended to the current list.
                if(adapter.getDatas()==null||mPageNum==1) adapter.setDatas(datas);
                else adapter.getDatas().addAll(datas);
                // Nothing in the response is read to detect further pages, so the footer is always
                // told there are no more.
                hasNext = false;
                ptr_refresh.setResultState(100);
            }
            adapter.notifyDataSetChanged();
            load_more_container.loadMoreFinish(false, hasNext);
            ptr_refresh.refreshComplete();
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the rows, reports in the footer and leaves mPageNum as it
            // is.
            if(isLoadMore){
                super.onFailure(msg);
                load_more_container.loadMoreError(0, msg);
            }else{
                // A failed refresh empties the list and shows the message in the refresh layout.
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                GUtils.setDefaultPTRError(ptr_refresh, msg, msg);
            }
        }
    }
}
