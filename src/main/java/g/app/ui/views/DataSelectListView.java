/*
 * List of check boxes for choosing items from the adapter's data, in multi-select, single-select
 * or toggling single-select mode. InsideAdapter keeps the selection in a map keyed by position.
 * Each row's DefaultViewHolder inflates a check box, tags it with its position, and attaches the
 * adapter's shared checkOnClickListener. That listener updates the map, notifies the
 * onItemClickListener and refreshes the list. Rows report themselves disabled and the list's own
 * item-click setter does nothing, so selection only changes through the check boxes.
 */
package g.app.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.views.listview.AddListView;
import g.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataSelectListView extends AddListView {


	/**
	 * Typed as InsideAdapter so callers can reach the selection methods without casting.
	 */
	@Override
	public InsideAdapter getAdapter() {
		return adapter;
	}

	private  InsideAdapter adapter;

	public DataSelectListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	/**
	 * Called from the constructor, so an override runs before the subclass's own field
	 * initializers.
	 */
	protected void setup(Context context){
		adapter = new InsideAdapter(this);
		setAdapter(adapter);
	}



	@Override
	@Deprecated
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		
	}

	public static interface OnShowListener {
		/**
		 * Return true when the view was filled here; false falls back to the item's toString text.
		 */
		boolean showViewHolderData(int position, GSimpleAdapter adapter, TextView item_view);
	}



	public interface onItemClickListener {
		/**
		 * The return value is not read by checkOnClickListener.
		 */
		boolean onItemClick(int position);
	}


	public static class DefaultViewHolder extends GSimpleViewHolder {

		private CheckBox cb_item;

		@Override
		@Deprecated
		public View createView(LayoutInflater inflater
		) {
			return null;
		}

		@Override
		public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
			// The adapter must be an InsideAdapter, or this cast throws.
			InsideAdapter _adapter = (InsideAdapter)adapter;

			View view = inflater.inflate(R.layout.adpt_list_data_select, null);
			cb_item = view.findViewById(R.id.cb_item);
			
			// One listener is shared by all rows; it finds its row through the position tag set in
			// showData.
			cb_item.setOnClickListener(_adapter.getCheckOnClickListener());

			//创建ColorStateList对象
			int colors[] = {Color.WHITE,    inflater.getContext().getResources().getColor(R.color.c_gray_2),inflater.getContext().getResources().getColor(R.color.c_gray_2) };
			// The first matching state wins: white when checked, gray_2 when disabled, and gray_2
			// otherwise, because the empty state set matches everything.
			int[][] states = new int[3][];
			states[0] = new int[]{android.R.attr.state_checked};
			states[1] = new int[]{-android.R.attr.state_enabled};
			states[2] = new int[]{};
			//第一步定义
			ColorStateList colorList = new ColorStateList(states, colors);

			//第二步设置ColorStateList对象到TextView
			cb_item.setTextColor(colorList);
			return view;
		}

		@Override
		public void showData(int index, GSimpleAdapter baseAdapter) {
			InsideAdapter adapter = (InsideAdapter)baseAdapter;
			// Rows are reused for other positions, so the tag and checked state are refreshed on
			// each bind.
			cb_item.setTag(index);
			cb_item.setChecked(adapter.isSelected(index));


			if(adapter.getOnShowListener()!=null){
				if(!adapter.getOnShowListener().showViewHolderData(index,baseAdapter,cb_item)){
					cb_item.setText(baseAdapter.getDatas().get(index).toString());
				}
			}else{
				cb_item.setText(baseAdapter.getDatas().get(index).toString());
			}


		}

	}


	public static class InsideAdapter<T> extends GSimpleAdapter<T> {

		private boolean isSingleSelectMode = false;
		private boolean isSingleSelectReverseMode = false;
		/**
		 * LinkedHashMap keeps keys in the order they were first touched, either by binding or by
		 * selecting, so getSelectedDatas follows that order rather than the position order.
		 */
		private Map<Integer, Boolean> isSelectedMap = new LinkedHashMap<Integer, Boolean>();
		private onItemClickListener onItemClickListener;
		private OnShowListener onShowListener;
		private  DataSelectListView listView;

		public InsideAdapter(DataSelectListView listView) {
			super();
			this.listView = listView;
			setViewHolderClass(this,DefaultViewHolder.class);
		}

		public InsideAdapter(DataSelectListView listView, Class<?> viewHolderClass ) {
			super();
			this.listView = listView;
			setViewHolderClass(this,viewHolderClass);
		}


		@Override
		public  boolean isEnabled(int position) {
			// Every row reports disabled, so list item clicks never fire and taps are handled only
			// by the check box.
			return false;
		}


		public void setOnItemClickListener(onItemClickListener onItemClickListener) {
			this.onItemClickListener = onItemClickListener;
		}

		public onItemClickListener getOnItemClickListener() {
			return onItemClickListener;
		}

		public void setOnShowListener(OnShowListener onShowListener) {
			this.onShowListener = onShowListener;
		}

		public OnShowListener getOnShowListener() {
			return onShowListener;
		}

		public void clearSelected() {
			// Does not refresh the list; the caller must call notifyDataSetChanged.
			isSelectedMap.clear();
		}

		public boolean isSelected(int index) {

			if (isSelectedMap.containsKey(index)) {
				return isSelectedMap.get(index);
			} else {
				// Asking about an unseen position records it as false, which fixes its place in
				// the map's order.
				isSelectedMap.put(index, false);
				return false;
			}
		}

		public void setSelected(int index, boolean isSelected) {
			isSelectedMap.put(index, isSelected);
		}

		/**
		 * Returns items from getItem for each position currently marked true.
		 */
		public List getSelectedDatas() {

			List datas = new ArrayList();
			Set<Integer> indexSet = isSelectedMap.keySet();
			for (int index : indexSet) {
				if (isSelectedMap.get(index)) {
					datas.add(getItem(index));
				}
			}
			return datas;
		}

		/**
		 * In single mode with position 2 selected, tapping 2 again clears it in reverse mode but
		 * keeps it selected otherwise. Tapping 4 selects only 4. In multi mode each tap toggles.
		 */
		public void setSelected(int index) {

			if (isSingleSelectMode()) {
				// Read before clearing, since clearSelected erases it.
				boolean wasSelected = isSelected(index);
				clearSelected();

				if (isSingleSelectReverseMode()) {
					if (!wasSelected) {
						setSelected(index, true);
					}
				} else {
					setSelected(index, true);
				}
			} else {
				setSelected(index, !isSelected(index));
			}

		}

		public void setSelectedAll() {

			// Marks every position 0 to getCount()-1 even in single-select mode, then refreshes.
			for (int i = 0; i < getCount(); i++) {
				setSelected(i, true);
			}
			notifyDataSetChanged();
		}

		public boolean isSingleSelectMode() {
			return isSingleSelectMode;
		}

		public void setSingleSelectMode(boolean isSingleSelectMode) {
			this.isSingleSelectMode = isSingleSelectMode;
		}

		public boolean isSingleSelectReverseMode() {
			return isSingleSelectReverseMode;
		}

		public void setSingleSelectReverseMode( boolean isSingleSelectReverseMode ) {
			this.isSingleSelectReverseMode = isSingleSelectReverseMode;
		}

		public View.OnClickListener getCheckOnClickListener() {
			return checkOnClickListener;
		}

		public View.OnClickListener       checkOnClickListener           = new View.OnClickListener() {

			@Override public void onClick(View v) {
				int index = Integer.parseInt(v.getTag().toString());
				
				setSelected(index);
				
				if(onItemClickListener!=null) {
					onItemClickListener.onItemClick(index);
				}

				// The refresh runs after the callback, so changes the callback makes appear too.
				notifyDataSetChanged();
			}
		};

		
		/**
		 * Returns the owning list view, not an Android Context.
		 */
		public DataSelectListView getContext() {
			return listView;
		}
	}


}
