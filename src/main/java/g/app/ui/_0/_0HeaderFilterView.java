/*
 * Filter bar with a region field and an occupation field: tapping one opens a selection dialog,
 * and the chosen values are stored as ids that _0FRAG.onRefresh sends with each request. A
 * selection is applied to this bar, copied into its linked partner through dataSelect, and then
 * triggers one frag.doRefresh. One copy is built in code with the fragment. The other comes from a
 * layout and needs setFrag before its clicks open anything.
 */
package g.app.ui._0;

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
import g.app.ui.common.RegionSelectDialogFRAG2;

import java.util.List;

public class _0HeaderFilterView extends LinearLayout implements View.OnClickListener, OccupationSelectDialogFRAG.OnDataSelectListener, RegionSelectDialogFRAG2.OnDataSelectListener {

    private TextView tv_filter_region;
    private TextView tv_filter_occu;
    private _0FRAG frag;
    /**
     * The partner bar kept in step with this one; set from both sides by _0FRAG.setup.
     */
    private _0HeaderFilterView other;


    /**
     * All three ids start null and stay null until a selection sets them.
     */
    private String sid_industry;
    public String getSid_industry() {
        return sid_industry;
    }

    /**
     * Comma-joined occupation ids, or null when no specific occupation is chosen.
     */
    private String sids_occu;

    public String getSids_occu() {
        return sids_occu;
    }

    private String sid_region;

    public String getSid_region() {
        return sid_region;
    }

    public _0HeaderFilterView(_0FRAG frag) {
        super(frag.getContext());
        setFrag(frag);
        init(frag.getContext(), null);
    }

    public _0HeaderFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public _0HeaderFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setFrag(_0FRAG frag) {
        this.frag = frag;
    }

    public void setOther(_0HeaderFilterView other) {
        this.other = other;
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_item_0_header_filter, this);

        tv_filter_region = findViewById(R.id.tv_filter_region);
        tv_filter_occu = findViewById(R.id.tv_filter_occu);

        tv_filter_region.setOnClickListener(this);
        tv_filter_occu.setOnClickListener(this);
        // Clicks on the bar itself also reach onClick, but match neither branch, so they are
        // consumed with no action.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == tv_filter_region.getId()) {
            if (frag != null) {
                RegionSelectDialogFRAG2 dialog = new RegionSelectDialogFRAG2();
                dialog.setOnDataSelectListener(this);
                dialog.show(frag.getFragmentManager());
            }
        } else if (v.getId() == tv_filter_occu.getId()) {
            if (frag != null) {
                OccupationSelectDialogFRAG dialog = new OccupationSelectDialogFRAG();
                dialog.setFilterMode(true);
                // Seeds the dialog with the current selection so it opens showing the choices
                // already made.
                dialog.setIndustry_id_init(sid_industry);
                dialog.setOccu_ids_init(sids_occu);
                dialog.setOnDataSelectListener(this);
                dialog.show(frag.getFragmentManager());
            }
        }
    }

    @Override
    @Deprecated
    public void onDataSelect(Industry industry, List<Occupation> occus) {
        // dataSelect only updates state and labels and does not propagate, so the partner is
        // updated here and the list is refreshed only once.
        dataSelect(industry, occus);
        if (other != null) {
            other.dataSelect(industry, occus);
        }
        frag.doRefresh();
    }

    public void dataSelect(Industry industry, List<Occupation> occus) {
        // With no occupations chosen, the filter narrows to the industry if one is given, or falls
        // back to the default label with both ids cleared.
        if (T.isEmpty(occus)) {
            sids_occu = null;
            if (industry != null) {
                tv_filter_occu.setText(industry.getName());
                sid_industry = industry.getId();
            } else {
                tv_filter_occu.setText("全部工种");
                sid_industry = null;
            }
        } else {
            String ids = "";
            String names = "";
            for (Occupation occu : occus) {
                // Joins with a comma before every entry except the first, e.g. ids 7 and 9 give
                // "7,9".
                ids = ids + (T.isEmpty(ids) ? "" : ",") + occu.getId();
                names = names + (T.isEmpty(names) ? "" : ",") + occu.getName();
            }
            sids_occu = ids;
            sid_industry = industry != null ? industry.getId() : null;
            // One occupation shows its name; several show a count, e.g. three occupations give a
            // label ending in "• 3".
            if (occus.size() == 1) {
                tv_filter_occu.setText(names);
            } else {
                tv_filter_occu.setText("工种 • " + occus.size());
            }
        }
    }

    @Override
    public void onDataSelect(Region region) {
        dataSelect(region);
        if (other != null) {
            other.dataSelect(region);
        }
        frag.doRefresh();
    }

    public void dataSelect(Region region) {
        // Expects a non-null region; the id is stored for requests and the short name is shown.
        sid_region = region.getId();
        tv_filter_region.setText(region.getShort_name());
    }
}
