/*
 * A filter bar with three tappable labels for region, occupation and worker type; tapping one
 * opens the matching selection dialog through the fragment's fragment manager, and the dialog
 * answers through one of the three onDataSelect callbacks. Each callback stores the choice in this
 * view's fields, copies the same choice onto a linked second bar given by setOther, and then asks
 * the fragment to refresh, so both bars show one filter. Taps open nothing until the fragment is
 * set by the _1FRAG constructor or setFrag, and every callback calls doRefresh on it. The getters
 * expose the stored ids and worker type.
 */
package g.app.ui._1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.api.tools.T;
import g.app.R;
import g.app.dr.dao.Industry;
import g.app.dr.dao.Occupation;
import g.app.dr.dao.Region;
import g.app.ui.common.OccupationSelectDialogFRAG;
import g.app.ui.common.RegionSelectDialogFRAG4;
import g.app.ui.common.WorkerTypeSelectDialogFRAG;

import java.util.List;

/**
 * <pre>
 *     desc   : 顶部Filter视图
 * </pre>
 */

public class _1HeaderFilterView extends LinearLayout implements View.OnClickListener, OccupationSelectDialogFRAG.OnDataSelectListener, RegionSelectDialogFRAG4.OnDataSelectListener, WorkerTypeSelectDialogFRAG.OnDataSelectListener{
	private TextView tv_filter_region;
	private TextView tv_filter_occu;
	private TextView tv_filter_worker_type;

	private String sid_industry;
	/**
	 * Occupation ids joined by commas, e.g. ids 3 and 7 give "3,7"; null when only an industry or
	 * nothing is chosen.
	 */
	private String sids_occu;
    private String sid_region;
	/**
	 * Null until a worker type is picked; set to an empty string when the picked type is "0".
	 */
	private String worker_type;
	private _1FRAG frag;
	/**
	 * Second bar that gets the same selections through the dataSelect methods, which do not
	 * refresh, so one pick causes a single reload.
	 */
	private _1HeaderFilterView other;

	public String getSid_industry() { return sid_industry; }

	public String getSids_occu() {
		return sids_occu;
	}

    public String getSid_region() { return sid_region; }

	public String getWorker_type() {
		return worker_type;
	}

	/**
	 * Takes the fragment up front so taps open dialogs at once; the XML constructors leave frag
	 * null until setFrag is called.
	 */
	public _1HeaderFilterView(_1FRAG _1frag) {
		super(_1frag.getContext());
		setFrag(_1frag);
		init(_1frag.getContext(),null);
	}

	public _1HeaderFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public _1HeaderFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public void setFrag(_1FRAG frag) {
		this.frag = frag;
	}

	public void setOther(_1HeaderFilterView other) {
		this.other = other;
	}

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_item_1_header_filter, this);
		tv_filter_region = findViewById(R.id.tv_filter_region);
		tv_filter_occu = findViewById(R.id.tv_filter_occu);
		tv_filter_worker_type = findViewById(R.id.tv_filter_worker_type);
		tv_filter_region.setOnClickListener(this);
		tv_filter_occu.setOnClickListener(this);
		tv_filter_worker_type.setOnClickListener(this);
		// The bar itself also listens, but onClick acts only on the three label ids, so taps on
		// other areas do nothing.
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == tv_filter_region.getId()) {
			//region
			if(frag != null) {
				RegionSelectDialogFRAG4 fragment = new RegionSelectDialogFRAG4();
				fragment.setOnDataSelectListener(this);
				fragment.show(frag.getFragmentManager());
			}
		} else if (id == tv_filter_occu.getId()) {
			//occupation
			if(frag != null) {
				OccupationSelectDialogFRAG fragment = new OccupationSelectDialogFRAG();
				fragment.setFilterMode(true);
				// The dialog opens preset to the current industry and occupations, so the user
				// edits the existing filter instead of starting over.
				fragment.setIndustry_id_init(sid_industry);
				fragment.setOccu_ids_init(sids_occu);
				fragment.setOnDataSelectListener(this);
				fragment.show(frag.getFragmentManager());
			}
		} else if (id == tv_filter_worker_type.getId()) {
			//workertype
			if(frag != null) {
				WorkerTypeSelectDialogFRAG fragment = new WorkerTypeSelectDialogFRAG();
				fragment.setOnDataSelectListener(this);
				fragment.show(frag.getFragmentManager());
			}
		}
	}

	@Override
	@Deprecated
	public void onDataSelect(Industry industry, List<Occupation> occupations) {
		// Updates this bar and then the linked one before the single refresh, so the reload reads
		// the new ids.
		dataSelect(industry, occupations);
		if(other!=null)
			other.dataSelect(industry,occupations);
		frag.doRefresh();
	}

	/**
	 * Applies a selection without refreshing. With no occupations the label shows the industry
	 * name, or "全部工种" when there is none; otherwise ids and names are joined with commas and the
	 * label shows the single name or a count, e.g. three picks show "工种 • 3".
	 */
	public void dataSelect(Industry industry, List<Occupation> occupations) {
		if (T.isEmpty(occupations)) {
			sids_occu = null;
			if(industry != null) {
				tv_filter_occu.setText(industry.getName());
				sid_industry = industry.getId();
			} else {
				tv_filter_occu.setText("全部工种");
				sid_industry = null;
			}
		}else{
			String printSids = "";
			String printNames = "";
			for (Occupation occu : occupations) {
				// The comma is added only once the string is non-empty, so the first id has no
				// leading separator.
				printSids = printSids + (T.isEmpty(printSids)?"":",") + occu.getId();
				printNames = printNames + (T.isEmpty(printNames)?"":",") + occu.getName();
			}
			sids_occu = printSids;
			sid_industry = industry != null ? industry.getId() : null;
			if(occupations.size() == 1) {
				tv_filter_occu.setText(printNames);
			}else{
				tv_filter_occu.setText("工种 • " + occupations.size());
			}
		}
	}

    @Override
    public void onDataSelect(Region region) {
        dataSelect(region);
		if(other!=null)
			other.dataSelect(region);
		frag.doRefresh();
    }

    public void dataSelect(Region region) {
        // Stores the region id and shows its short name on the region label.
        sid_region = region.getId();
        tv_filter_region.setText(region.getShort_name());
    }

	@Override
	public void onDataSelect(String string) {
		dataSelect(string);
		if(other!=null)
			other.dataSelect(string);
		frag.doRefresh();
	}

	// string is "name,type"; type "0" means no worker type filter
	public void dataSelect(String string) {
		// Index 1 is stored as the type and index 0 is shown, e.g. "Foo,2" stores "2" and shows
		// "Foo".
		worker_type = string.split(",")[1];
		if(worker_type.equals("0")) worker_type = "";
		tv_filter_worker_type.setText(string.split(",")[0]);
	}
}
