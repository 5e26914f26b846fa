/*
 * Lists the items fetched by dynamic_click_list, with pull-to-refresh and automatic load-more at
 * the bottom. Both gestures call onRefresh, which resets or advances mPageNum and then requests
 * the list. MyGsonCallBack then replaces or appends the adapter's data, depending on whether
 * mPageNum is 1, and ends the refresh and load-more states. ViewHolder binds one item: a top line
 * on the first row only, a status label, title, detail and a view-count badge.
 */
package g.app.ui._4;

import android.content.Context;
import android.graphics.Color;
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
import g.app.databinding.Act4DynamicClickListBinding;
import g.app.dr.UP;
import g.app.dr.bean.DynamicClickBean;
import g.app.util.GUtils;
import g.app.util.GsonCallBack;
import g.support.app.bind.BindACT;
import g.support.list.MyLoadMoreFooterView;
import g.support.list.MyPTRRefreshLayout;

import java.util.List;

//我的被投
public class MyDynamicClickListACT extends BindACT<Act4DynamicClickListBinding> {
	private MyPTRRefreshLayout ptr_refresh;
	private LoadMoreListViewContainer load_more_container;
	private ListView lv_list;

	private GSimpleAdapter<DynamicClickBean.DataBean> adapter;

	/**
	 * Page 1 tells the callback to replace the list rather than append to it.
	 */
	private int mPageNum = 1;


	public MyDynamicClickListACT() {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.ptr_refresh = this.findViewById(R.id.ptr_refresh);

		GUtils.setDefaultPTR(this.ptr_refresh, this);
		this.ptr_refresh.setPtrHandler(new PtrHandler() {
			// 刷新
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				MyDynamicClickListACT.this.onRefresh(false, true);
			}

			// Pull is allowed only when lv_list itself can no longer scroll up. The library check
			// is given the list instead of the content argument.
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// 第一条item距离上面距离
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, MyDynamicClickListACT.this.lv_list, header);
			}
		});

		this.load_more_container = this.findViewById(R.id.load_more_container);

		this.load_more_container.setAutoLoadMore(true);
		// The footer stays visible either way. With more pages it shows an empty result, and
		// without more pages it shows the end-of-list message.
		MyLoadMoreFooterView footerView = new MyLoadMoreFooterView(this.load_more_container.getContext()) {
			@Override
			public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
				if (hasMore) {
					this.loadingLayout.setVisibility(View.VISIBLE);
					this.loadingLayout.setResult("");
				} else {
					this.loadingLayout.setVisibility(View.VISIBLE);
					this.loadingLayout.setResult("没有更多信息了");
				}
			}
		};

		this.load_more_container.setLoadMoreView(footerView);
		// The same footer serves as the view and as the UI handler, so the container calls its
		// onLoadFinish override.
		this.load_more_container.setLoadMoreUIHandler(footerView);
		this.load_more_container.setLoadMoreHandler(new LoadMoreHandler() {
			// 加载更多
			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {
				MyDynamicClickListACT.this.onRefresh(true, false);
			}
		});

		this.adapter = new GSimpleAdapter<>(this, ViewHolder.class);

		this.lv_list = this.findViewById(R.id.lv_list);

		// A transparent selector hides the press highlight on rows.
		this.lv_list.setSelector(new ColorDrawable(Color.TRANSPARENT));

		this.lv_list.setAdapter(this.adapter);
		this.lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});


		this.ptr_refresh.doRefreshFirst();
	}


	/**
	 * A load-more call advances the page, so one load-more after the first load turns 1 into 2.
	 * Any other call resets it to 1.
	 */
	public void onRefresh(boolean isLoadMore, boolean isFromPTR, int... tag) {
		if (isLoadMore) {
			this.mPageNum++;
		} else {
			this.mPageNum = 1;
		}
		UP.getInstance().dynamic_click_list(new MyGsonCallBack(this, isLoadMore, isFromPTR));
	}


	public static class ViewHolder extends GSimpleViewHolder<DynamicClickBean.DataBean> {
		private TextView tv_top_line;
		private TextView tv_see_users;
		private TextView tv_status;
		private TextView tv_title;
		private TextView tv_detail;


		public ViewHolder() {
		}


		@Override
		public View createView(LayoutInflater inflater) {
			View v = inflater.inflate(R.layout.adpt_list_my_dynamic_click, null);

			this.tv_top_line = v.findViewById(R.id.tv_top_line);
			this.tv_see_users = v.findViewById(R.id.tv_see_users);
			this.tv_status = v.findViewById(R.id.tv_status);
			this.tv_title = v.findViewById(R.id.tv_title);
			this.tv_detail = v.findViewById(R.id.tv_detail);

			return v;
		}


		@Override
		public void showData(int position, GSimpleAdapter<DynamicClickBean.DataBean> adapter) {
			DynamicClickBean.DataBean vo = adapter.getItem(position);
			// The top line is hidden again on every other position, because row views are reused.
			this.tv_top_line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

			// Only status codes 1 to 4 set a label. Any other value clears it, so a reused row
			// shows no label of another item.
			switch (vo.status()) {
				case 1:
					this.tv_status.setText("正在招");
					break;
				case 2:
					this.tv_status.setText("审核中");
					break;
				case 3:
					this.tv_status.setText("未通过");
					break;
				case 4:
					this.tv_status.setText("已招满");
					break;
				default:
					this.tv_status.setText("");
					break;
			}

			this.tv_title.setText(vo.getTitle());
			this.tv_detail.setText(vo.getDetail());
			// For example, see_users of 3 gives 被查看3次. Zero disables the badge and gives it a gray
			// background. Both branches set both properties, so a reused row never keeps the
			// previous item's state.
			this.tv_see_users.setText("被查看" + vo.see_users + "次");
			if (vo.see_users == 0) {
				this.tv_see_users.setEnabled(false);
				this.tv_see_users.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
			} else {
				this.tv_see_users.setEnabled(true);
				this.tv_see_users.setBackgroundResource(R.drawable.xmlbg_theme_r5dp);
			}
		}
	}


	/**
	 * One instance is made per request. Its isLoadMore flag selects the failure path.
	 */
	private class MyGsonCallBack extends GsonCallBack<DynamicClickBean> {
		private boolean isLoadMore;
		private boolean isFromPTR;


		public MyGsonCallBack(Context context, boolean isLoadMore, boolean isFromPTR) {
			super(context);

			this.isFromPTR = isFromPTR;
			this.isLoadMore = isLoadMore;
		}


		@Override
		protected void onDoSuccess(DynamicClickBean t) {
			// A non-empty list arrived.
			if (!T.isEmpty(t.getD())) {
				List<DynamicClickBean.DataBean> productlist = t.getD();
				// With no list yet or on page 1 the data is replaced. On later pages it is
				// appended, so page 2 adds to page 1's items.
				if (adapter.getDatas() == null || mPageNum == 1) {
					adapter.setDatas(productlist);
				} else {
					adapter.getDatas().addAll(productlist);
				}
				ptr_refresh.setResultState(100);
			} else {
				// An empty result clears the whole list.
				adapter.setDatas(null);
				ptr_refresh.setResultState(100);
			}
			// Both branches end by redrawing the list and closing the footer and the
			// pull-to-refresh states.
			adapter.notifyDataSetChanged();
			load_more_container.loadMoreFinish(false, false);
			ptr_refresh.refreshComplete();
		}


		@Override
		public void onFailure(String msg) {
			// A failed load-more keeps the items already shown and reports the error on the
			// footer. A failed refresh clears the list and shows the error on the refresh layout.
			if (this.isLoadMore) {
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
