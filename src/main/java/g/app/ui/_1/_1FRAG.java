/*
 * Builds a pull-to-refresh list with automatic load-more that shows the current user's dynamics
 * followed by resume rows, fetched one page at a time from UP.getInstance().resume_list using the
 * filters held by the header filter view. Pulling, doRefresh and an OK activity result reset to
 * page 1 and replace the adapter's rows, while the load-more footer advances the page and appends.
 * Each request gets its own MyGsonCallBack, which carries that request's load-more and pull flags
 * and updates the shared adapter, page counter, refresh layout and footer when the answer arrives.
 * WrapData tags each row as a dynamic or a resume, and WrapAdapter picks one of two view holders
 * by that tag. Row taps and dynamic buttons open screens for result with one shared request code,
 * so any of them returning RESULT_OK clears and reloads the list.
 */
package g.app.ui._1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import g.api.adapter.GBaseAdapter;
import g.api.adapter.GViewHolder;
import g.api.tools.T;
import g.api.views.loadmoreview.LoadMoreContainer;
import g.api.views.loadmoreview.LoadMoreHandler;
import g.api.views.pull2refreshview.PtrDefaultHandler;
import g.api.views.pull2refreshview.PtrFrameLayout;
import g.api.views.pull2refreshview.PtrHandler;
import g.app.R;
import g.app.ct.C;
import g.app.ct.L;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.dr.bean.DynamicBean;
import g.app.dr.bean.ResumeBean;
import g.app.ui._4.MyDynamicCloseACT;
import g.app.ui._4.MyDynamicDelACT;
import g.app.ui._4.MyDynamicDetailACT;
import g.app.ui._4.MyDynamicEditACT;
import g.app.ui._4.MyDynamicListACT;
import g.app.ui._4.MyDynamicRepublishACT;
import g.app.ui.base.MyBaseFRAG;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.app.util.LoadMoreListViewContainer;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;
import g.support.loading.LoadingDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Feed that mixes the user's own posts (dynamics) with resume rows, paged by mPageNum and filtered
 * by the header filter view. A refresh replaces the list and a load-more appends to it.
 */
public class _1FRAG extends MyBaseFRAG {
    /**
     * Page of the most recent request, starting at 1: a refresh sets it back to 1, a load-more
     * increments it before sending, and a failed load-more steps it back.
     */
    private int mPageNum = 1;
    /**
     * Shared by the list view, both view holders and every callback, which replace or append its
     * rows.
     */
    private WrapAdapter adapter;
    private View rootView;
    private ListView lv_list;
    private MyPTRRefreshLayout ptr_refresh;
    private LoadMoreListViewContainer load_more_container;
    private _1HeaderFilterView filter_float;
    /** The login the list was last loaded for ("null" for none); null before the first load. */
    private String loadedFor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached on the fragment, so setup and its first refresh run once per
        // fragment instance even when the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_1, container, false);
            setup(rootView);
        }
        return T.getNoParentView(rootView);
    }

    public void setup(View root) {
        // Assigned before the first refresh at the end of setup, because onRefresh reads every
        // filter value from this view.
        filter_float = root.findViewById(R.id.filter_float);
        filter_float.setFrag(this);

        ptr_refresh = root.findViewById(R.id.ptr_refresh);
        GUtils.setDefaultPTR(ptr_refresh, this);
        ptr_refresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when lv_list itself is scrolled to its top; the list is
                // checked rather than the content view the layout passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_list, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull passes isFromPTR true, so the callback skips the loading dialog and lets
                // the pull header show progress.
                onRefresh(false, true);
            }
        });

        load_more_container = root.findViewById(R.id.load_more_container);
        load_more_container.setAutoLoadMore(true);
        MyLoadMoreFooterView loadMoreFooterView = new MyLoadMoreFooterView(load_more_container.getContext()) {
            @Override
            public void onLoadFinish(LoadMoreContainer container, boolean isEmpty, boolean hasMore) {
                // Either way the footer stays visible: it shows an empty result while more pages
                // remain, and the end-of-list text once hasMore is false.
                if (hasMore) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("");
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setResult("没有更多信息了");
                }
            }
        };
        load_more_container.setLoadMoreView(loadMoreFooterView);
        load_more_container.setLoadMoreUIHandler(loadMoreFooterView);
        load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer container) {
                // Load-more mode makes onRefresh increment mPageNum and makes the callback append
                // instead of replace.
                _1FRAG.this.onRefresh(true, false);
            }
        });

        adapter = new WrapAdapter(this);
        lv_list = root.findViewById(R.id.lv_list);
        lv_list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int listPosition, long id) {
                // Positions are shifted by the header count, so a tap on a header view gives a
                // negative index and is ignored.
                int position = listPosition - lv_list.getHeaderViewsCount();
                if (position >= 0) {
                    // Only resume rows reach here, because WrapAdapter.isEnabled returns false for
                    // dynamic rows.
                    ResumeBean.DataBean item = adapter.getItem(position).resume;
                    Intent intent = new Intent(getActivity(), ResumeDetailACT.class);
                    intent.putExtra("ID", item.id());
                    // Shares C.REQ_CODE_NEW_PAGE with every dynamic action, so any of them returning
                    // RESULT_OK reloads the feed.
                    startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
                }
            }
        });

        doRefreshFirst();
    }

    private void doRefreshFirst() {
        ptr_refresh.doRefreshFirst();
    }

    public void doRefresh() {
        // Used for a reload started from code: both flags are false, so the callback shows the
        // loading dialog and scrolls the list again when the answer arrives.
        lv_list.setSelection(1);
        onRefresh(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login made or changed on another screen (e.g. LoginACT opened from this tab) reloads.
        if (loadedFor != null && !loadedFor.equals(String.valueOf(L.getAuthorization(getActivity()))))
            ptr_refresh.autoRefresh();
    }

    @Override
    public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... tabPosition) {
        // With no activity, nothing is sent and mPageNum stays unchanged, so a load-more that
        // fires after detachment does not skip a page.
        if (getActivity() == null) {
            return;
        }

        if (isLoadMore) {
            mPageNum++;
        } else {
            mPageNum = 1;
        }
        // Stored when the request is sent rather than when it succeeds, so onResume compares the
        // current login with the one used by the last attempt.
        loadedFor = String.valueOf(L.getAuthorization(getActivity()));
        // The new callback captures this request's mode, so answers are applied by the mode they
        // were sent with, not by the current flags.
        UP.getInstance().resume_list(mPageNum, filter_float.getSid_region(), filter_float.getSid_industry(),
                filter_float.getSids_occu(), filter_float.getWorker_type(), new MyGsonCallBack(getActivity(), isLoadMore, isFromPTR));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen leaves the current list and page untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case C.REQ_CODE_NEW_PAGE:
                // The rows are cleared and redrawn before the refresh starts, so rows from before
                // the change are not visible while page 1 loads.
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                ptr_refresh.doRefreshFirst();
                break;
        }
    }

    public static class WrapData implements Serializable {
        public DynamicBean.DataBean dynamic;
        public ResumeBean.DataBean resume;

        /**
         * All dynamics come first, then all resumes, and a null or empty list adds nothing: two
         * dynamics and three resumes give five rows, with positions 0 to 1 of type 0 and 2 to 4 of
         * type 1.
         */
        public static List<WrapData> wrapData(
                List<DynamicBean.DataBean> dynamics, List<ResumeBean.DataBean> resumes) {
            List<WrapData> list = new ArrayList<>();
            if (!T.isEmpty(dynamics)) {
                for (DynamicBean.DataBean item : dynamics) {
                    WrapData wrapData = new WrapData(item, null);
                    list.add(wrapData);
                }
            }

            if (!T.isEmpty(resumes)) {
                for (ResumeBean.DataBean item : resumes) {
                    WrapData wrapData = new WrapData(null, item);
                    list.add(wrapData);
                }
            }
            return list;
        }

        public WrapData(DynamicBean.DataBean dynamic, ResumeBean.DataBean resume) {
            this.dynamic = dynamic;
            this.resume = resume;
        }

        public int getType() {
            // The type depends only on dynamic: a row whose dynamic is null is type 1 even when
            // resume is also null, which matches the two types reported by getViewTypeCount.
            if (dynamic != null){
                return 0;
            }
            return 1;
        }
    }

    public static class WrapAdapter extends GBaseAdapter<WrapData> {
        private _1FRAG frag;

        public WrapAdapter(_1FRAG frag) {
            this.frag = frag;
        }

        public _1FRAG getFrag() {
            return frag;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list recycles views per view type, so a convertView reaching either branch
            // carries the holder class that the branch casts its tag to.
            if (getItemViewType(position) != 0) {
                ResumeViewHolder holder = null;
                if (convertView == null) {
                    holder = new ResumeViewHolder(parent.getContext());
                    convertView = holder.getConvertView();
                    convertView.setTag(holder);
                } else {
                    holder = (ResumeViewHolder) convertView.getTag();
                }
                holder.showData(position, this);
            } else {
                DynamicViewHolder holder = null;
                if (convertView == null) {
                    holder = new DynamicViewHolder(parent.getContext(), this);
                    convertView = holder.getConvertView();
                    convertView.setTag(holder);
                } else {
                    holder = (DynamicViewHolder) convertView.getTag();
                }
                holder.showData(position, this);
            }
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getType();
        }

        @Override
        public boolean isEnabled(int position) {
            // Only resume rows are enabled, so the list's item click fires only for them; dynamic
            // rows take taps through their own buttons and card.
            return getItem(position).getType() == 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    public static class DynamicViewHolder extends GViewHolder<WrapData> implements View.OnClickListener {

        private WrapAdapter adapter;

        private ViewGroup include;
        private TextView tv_status;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_address;
        private TextView tv_detail;

        private TextView bt_0;
        private TextView bt_1;
        private TextView bt_2;
        private TextView bt_3;

        public DynamicViewHolder(final Context context, WrapAdapter adapter) {
            super(context);
            this.adapter = adapter;

            // Opening the user's dynamic list needs login data; without it, only a toast is shown.
            findViewById(R.id.mmv_dynamic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!L.hasLoginData(context)) {
                        T.showToast(context, "请先登录");
                    } else {
                        context.startActivity(new Intent(context, MyDynamicListACT.class));
                    }
                }
            });

            include = (ViewGroup) findView(R.id.include);
            tv_status = (TextView) findView(R.id.tv_status);
            tv_title = include.findViewById(R.id.tv_title);
            tv_address = (TextView) findView(R.id.tv_address);
            tv_detail = (TextView) findView(R.id.tv_detail);
            tv_time = (TextView) findView(R.id.tv_time);

            bt_0 = (TextView) findView(R.id.bt_0);
            bt_1 = (TextView) findView(R.id.bt_1);
            bt_2 = (TextView) findView(R.id.bt_2);
            bt_3 = (TextView) findView(R.id.bt_3);
            bt_0.setOnClickListener(this);
            bt_1.setOnClickListener(this);
            bt_2.setOnClickListener(this);
            bt_3.setOnClickListener(this);
            include.setOnClickListener(this);
        }

        @Override
        public void showData(int position, GBaseAdapter<WrapData> adapter) {
            DynamicBean.DataBean item = adapter.getItem(position).dynamic;
            // Each clickable view gets the row position again on every bind, because holders are
            // recycled and the shared onClick looks up the item by this tag.
            bt_0.setTag(position);
            bt_1.setTag(position);
            bt_2.setTag(position);
            bt_3.setTag(position);
            include.setTag(position);
            // The status picks the label, its background and the visible buttons: 1 shows bt_0 to
            // bt_2, 2 hides all four, 3 shows bt_0 and bt_1, and 4 shows bt_1 and bt_3.
            switch (item.status()) {
                case 2:
                    tv_status.setText("审核中");
                    tv_status.setBackgroundResource(R.drawable.xmlbg_orange_r5dp);
                    bt_0.setVisibility(View.GONE);
                    bt_1.setVisibility(View.GONE);
                    bt_2.setVisibility(View.GONE);
                    bt_3.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_status.setText("正在招");
                    tv_status.setBackgroundResource(R.drawable.xmlbg_green_r5dp);
                    bt_0.setVisibility(View.VISIBLE);
                    bt_1.setVisibility(View.VISIBLE);
                    bt_2.setVisibility(View.VISIBLE);
                    bt_3.setVisibility(View.GONE);
                    break;
                case 3:
                    tv_status.setText("未通过");
                    tv_status.setBackgroundResource(R.drawable.xmlbg_red_r5dp);
                    bt_0.setVisibility(View.VISIBLE);
                    bt_1.setVisibility(View.VISIBLE);
                    bt_2.setVisibility(View.GONE);
                    bt_3.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_status.setText("已招满");
                    tv_status.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
                    bt_0.setVisibility(View.GONE);
                    bt_1.setVisibility(View.VISIBLE);
                    bt_2.setVisibility(View.GONE);
                    bt_3.setVisibility(View.VISIBLE);
                    break;
            }
            tv_title.setText(item.getTitle());
            tv_detail.setText(item.getDetail());
            // The update date is converted to a Calendar and shown as month, day, hour and minute.
            tv_time.setText(T.getFormatTime(
                    T.getCalendar(item.getUpdate_date().getTime()),
                    "MM月dd日 HH:mm"));
            // The region name derived from region_id is preferred, and the free-text address is
            // shown only when that name is empty.
            String showRegion = GUtils.getShowRegion(tv_address.getContext(), item.getRegion_id());
            tv_address.setText(T.isEmpty(showRegion) ? item.getAddress() : showRegion);
        }

        public void onClick(View v, int position) {

        }

        @Override
        public void onClick(View v) {
            // The position comes from the tag set in showData; all five views registered with this
            // listener carry one.
            int pos = Integer.parseInt(v.getTag().toString());
            DynamicBean.DataBean item = adapter.getItem(pos).dynamic;
            Intent intent = null;
            // bt_0 edits, bt_1 deletes, bt_2 closes and bt_3 republishes, while the card area
            // opens the detail screen. Each starts through the fragment, so the result goes to the
            // fragment's onActivityResult under C.REQ_CODE_NEW_PAGE.
            if (v.getId() == R.id.bt_0) {
                intent = new Intent(context, MyDynamicEditACT.class);
                intent.putExtra("ID", item.id());
                adapter.getFrag().startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
            } else if (v.getId() == R.id.bt_1) {
                intent = new Intent(context, MyDynamicDelACT.class);
                intent.putExtra("ID", item.id());
                adapter.getFrag().startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
            } else if (v.getId() == R.id.bt_2) {
                intent = new Intent(context, MyDynamicCloseACT.class);
                intent.putExtra("ID", item.id());
                adapter.getFrag().startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
            } else if (v.getId() == R.id.bt_3) {
                intent = new Intent(context, MyDynamicRepublishACT.class);
                intent.putExtra("ID", item.id());
                adapter.getFrag().startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
            } else if (v.getId() == R.id.include) {
                intent = new Intent(context, MyDynamicDetailACT.class);
                intent.putExtra("ID", item.id());
                adapter.getFrag().startActivityForResult(intent, C.REQ_CODE_NEW_PAGE);
            }

        }

        @Override
        protected int onSetConvertViewResId() {
            return R.layout.adpt_list_resume_dynamic;
        }
    }

    public static class ResumeViewHolder extends GViewHolder<WrapData> {
        private ImageView iv_user_header;
        private TextView tv_user_name;
        private TextView tv_user_info_11;
        private TextView tv_user_info_12;
        private TextView tv_user_info_13;
        private TextView tv_user_info_14;
        private TextView tv_user_real;
        private TextView tv_user_info_21;
        private TextView tv_user_info_22;
        private TextView tv_user_info_23;
        private TextView tv_user_info_24;

        private TextView tv_introduction;
        private TextView tv_address;

        private TextView tv_region_want;

        private TextView tv_occu_0;
        private TextView tv_occu_1;
        private TextView tv_occu_2;

        public ResumeViewHolder(Context context) {
            super(context);
            iv_user_header = (ImageView) findView(R.id.iv_user_header);
            tv_user_name = (TextView) findView(R.id.tv_user_name);
            tv_user_info_11 = (TextView) findView(R.id.tv_user_info_11);
            tv_user_info_12 = (TextView) findView(R.id.tv_user_info_12);
            tv_user_info_13 = (TextView) findView(R.id.tv_user_info_13);
            tv_user_info_14 = (TextView) findView(R.id.tv_user_info_14);
            tv_user_real = (TextView) findView(R.id.tv_user_real);
            tv_user_info_21 = (TextView) findView(R.id.tv_user_info_21);
            tv_user_info_22 = (TextView) findView(R.id.tv_user_info_22);
            tv_user_info_23 = (TextView) findView(R.id.tv_user_info_23);
            tv_user_info_24 = (TextView) findView(R.id.tv_user_info_24);
            tv_introduction = (TextView) findView(R.id.tv_introduction);
            tv_address = (TextView) findView(R.id.tv_address);
            tv_region_want = (TextView) findView(R.id.tv_region_want);
            tv_occu_0 = (TextView) findView(R.id.tv_occu_0);
            tv_occu_1 = (TextView) findView(R.id.tv_occu_1);
            tv_occu_2 = (TextView) findView(R.id.tv_occu_2);
        }

        @Override
        public void showData(int position, GBaseAdapter<WrapData> adapter) {
            ResumeBean.DataBean item = adapter.getItem(position).resume;

            // The first occupation name is always written, and the second and third are shown only
            // when present: two names show tv_occu_0 and tv_occu_1 and hide tv_occu_2.
            List<String> occus = GUtils.getSplitStrList(item.getOccu_names());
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

            // textview
            tv_user_name.setText(item.getUser_name());
            // The real-name marker and the fourth slot in each info row are hidden for every
            // resume row.
            tv_user_real.setVisibility(View.GONE);
            // Commas between region names are replaced with the enumeration comma for display.
            tv_region_want.setText("期望工作地：" + item.getRegion_names().replaceAll(",", "、"));
            tv_introduction.setText(item.getIntroduction());

            // 个人信息: 性别, 年龄, 民族
            if (item.getSex() != null) {
                tv_user_info_11.setVisibility(View.VISIBLE);
                // A value of 1 gives the first label, and any other non-null value gives the
                // second.
                tv_user_info_11.setText((1 == item.getSex()) ? "男" : "女");
            } else {
                tv_user_info_11.setVisibility(View.GONE);
            }
            if (item.getBirthday() != null) {
                tv_user_info_12.setVisibility(View.VISIBLE);
                long ageMillis =  new Date().getTime() - item.getBirthday().getTime();
                // Age is the elapsed milliseconds divided into 365-day years and truncated: a
                // birthday 10,000 days ago gives 10000 / 365 = 27.39, shown as 27.
                int age = (int)(ageMillis / 1000 / 60 / 60 / 24 / 365);
                tv_user_info_12.setText(age + "岁");
            } else {
                tv_user_info_12.setVisibility(View.GONE);
            }

            if (item.getNation() != null) {
                tv_user_info_13.setVisibility(View.VISIBLE);
                tv_user_info_13.setText(item.getNation());
            } else {
                tv_user_info_13.setVisibility(View.GONE);
            }
            tv_user_info_14.setVisibility(View.GONE);

            // 工作信息: worker_type, 1个人，2班组，3突击队，4施工队
            if (item.getWorker_type() != null) {
                tv_user_info_21.setVisibility(View.VISIBLE);
                switch (item.getWorker_type()) {
                    case 1:
                        tv_user_info_21.setText("个人");
                        break;
                    case 2:
                        tv_user_info_21.setText("班组");
                        break;
                    case 3:
                        tv_user_info_21.setText("突击队");
                        break;
                    case 4:
                        tv_user_info_21.setText("施工队");
                        break;
                }
            } else {
                tv_user_info_21.setVisibility(View.GONE);
            }
            if (item.getWorker_age() != null) {
                tv_user_info_22.setVisibility(View.VISIBLE);
                tv_user_info_22.setText(item.getWorker_age() + "年工龄");
            } else {
                tv_user_info_22.setVisibility(View.GONE);
            }

            if (item.getWorker_level() != null) {
                tv_user_info_23.setVisibility(View.VISIBLE); // 等级，1-小工(初级)，2中工，其余大工
                int level = item.getWorker_level();
                String sLevel = (1 == level) ? "小工(初级)" : (2 == level) ? "中工(中级)" : "大工(高级)";
                tv_user_info_23.setText(sLevel);
            } else {
                tv_user_info_23.setVisibility(View.GONE);
            }
            tv_user_info_24.setVisibility(View.GONE);

            String showRegion = GUtils.getShowRegion(tv_address.getContext(), item.getRegion_id());
            tv_address.setText(T.isEmpty(showRegion) ? item.getAddress() : showRegion);
        }

        @Override
        protected int onSetConvertViewResId() {
            return R.layout.adpt_list_resume;
        }
    }

    /**
     * An inner class, so it updates the fragment's adapter, page counter and views directly when
     * the answer arrives.
     */
    private class MyGsonCallBack extends GsonCallBack<ResumeBean> {
        private boolean isLoadMore;
        private boolean isFromPTR;

        public MyGsonCallBack(Context context, boolean isLoadMore, boolean isFromPTR) {
            super(context);
            this.isFromPTR = isFromPTR;
            this.isLoadMore = isLoadMore;
        }

        @Override
        public void onStart() {
            super.onStart();
            // The dialog appears only for a full reload started from code, because pulling and
            // load-more have their own progress indicators.
            if (!isFromPTR && !isLoadMore) {
                showLoading(LoadingDialogFragment.createDialog("正在加载"), _1FRAG.this.getFragmentManager());
            }
        }

        @Override
        protected void onDoSuccess(ResumeBean t) {
            boolean hasMorePage = false;
            // An answer with no data part is treated as an empty result: the list is cleared and
            // hasMorePage stays false, so the footer shows the end-of-list text.
            if (t.getD() != null) {
                // merge
                List<WrapData> datas = WrapData.wrapData(t.getDynamics(), t.getD().getProducts());

                // pager
                BaseBean.PageBean pager = t.getD().getPager();
                // The request's own mode decides between replacing and appending, so a late
                // load-more answer never replaces a list that a newer refresh started.
                if (!isLoadMore) {
                    adapter.setDatas(datas);
                } else {
                    adapter.getDatas().addAll(datas);
                }
                // Reads mPageNum when the answer arrives, together with the pager's page size and
                // page total, to decide whether the footer keeps offering more.
                hasMorePage = GUtils.hasMorePage(mPageNum, pager.getPage_size(), pager.getPageTotal());
                ptr_refresh.setResultState(100);
            } else {
                adapter.setDatas(null);
                ptr_refresh.setResultState(100);
            }
            adapter.notifyDataSetChanged();
            // This call reaches the footer's onLoadFinish in setup, which shows either the empty
            // result or the end-of-list text.
            load_more_container.loadMoreFinish(false, hasMorePage);
            // Called in every mode, so the refresh layout leaves its refreshing state even when
            // the answer came from a load-more.
            ptr_refresh.refreshComplete();
            if (!isFromPTR && !isLoadMore) {
                // Only a reload started from code scrolls the list; after pulling or loading more,
                // the user's scroll position is kept.
                lv_list.setSelection(1);
            }

            // Called in every mode, including when no dialog was shown.
            dismissLoading();
        }

        @Override
        public void onFailure(String msg) {
            // A failed load-more keeps the loaded rows, shows the error in the footer and steps the
            // page back so a retry asks for the same page. Any other failure clears the list and
            // shows the error in the refresh layout.
            if (isLoadMore) {
                mPageNum--;
                super.onFailure(msg);
                load_more_container.loadMoreError(0, msg);
            } else {
                dismissLoading();
                adapter.setDatas(null);
                adapter.notifyDataSetChanged();
                GUtils.setDefaultPTRError(ptr_refresh, msg, msg);
            }
        }
    }
}
