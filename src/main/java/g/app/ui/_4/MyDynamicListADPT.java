/*
 * Adapter for the posts list: each row shows a status badge, title, detail, update time and place,
 * plus up to four action buttons chosen by the post's status. The adapter holds one
 * OnNextButtonClickListener, and each ViewHolder copies it when its view is created, then forwards
 * button taps with the row index kept in the button's tag. Because the copy is taken in
 * createView, the listener has to be set before rows are built, as MyDynamicListACT does right
 * after constructing the adapter.
 */
package g.app.ui._4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import g.api.adapter.simple.GSimpleAdapter;
import g.api.adapter.simple.GSimpleViewHolder;
import g.api.tools.T;
import g.app.R;
import g.app.dr.bean.DynamicBean;
import g.app.util.GUtils;

public class MyDynamicListADPT extends GSimpleAdapter<DynamicBean.DataBean> {

    /**
     * view tells which of bt_0 to bt_3 was tapped; posi is the index into the adapter's data, not
     * a ListView position.
     */
    public static interface OnNextButtonClickListener {
        void onClick(View view, int posi);
    }
    private MyDynamicListADPT.OnNextButtonClickListener onNextButtonClickListener;
    public void setOnNextButtonClickListener(MyDynamicListADPT.OnNextButtonClickListener onNextButtonClickListener) {
        this.onNextButtonClickListener = onNextButtonClickListener;
    }
    public MyDynamicListADPT.OnNextButtonClickListener getOnNextButtonClickListener() {
        return onNextButtonClickListener;
    }

    public MyDynamicListADPT(){
        // ViewHolder has two createView variants; only the one that takes the adapter builds a
        // row, the other returns null.
        setViewHolderClass(this, ViewHolder.class);
    }

    private static class ViewHolder extends GSimpleViewHolder<DynamicBean.DataBean> implements View.OnClickListener{

        private MyDynamicListADPT.OnNextButtonClickListener onNextButtonClickListener;

        private TextView tv_top_line;
        private TextView tv_status;
        private TextView tv_title;
        private TextView tv_address;
        private TextView tv_detail;
        private TextView tv_time;

        private TextView bt_0;
        private TextView bt_1;
        private TextView bt_2;
        private TextView bt_3;

        @Override
        public View createView(LayoutInflater inflater, GSimpleAdapter adapter) {
            // Copied once per holder, so changing the adapter's listener later does not reach
            // holders that already exist.
            this.onNextButtonClickListener = ((MyDynamicListADPT) adapter).getOnNextButtonClickListener();
            View convertView = inflater.inflate(R.layout.adpt_list_my_dynamic, null);
            this.tv_top_line = convertView.findViewById(R.id.tv_top_line);
            this.tv_status = convertView.findViewById(R.id.tv_status);
            this.tv_title = convertView.findViewById(R.id.tv_title);
            this.tv_address = convertView.findViewById(R.id.tv_address);
            this.tv_detail = convertView.findViewById(R.id.tv_detail);
            this.tv_time = convertView.findViewById(R.id.tv_time);
            this.bt_0 = convertView.findViewById(R.id.bt_0);
            this.bt_1 = convertView.findViewById(R.id.bt_1);
            this.bt_2 = convertView.findViewById(R.id.bt_2);
            this.bt_3 = convertView.findViewById(R.id.bt_3);
            // One holder handles all four buttons; onClick tells them apart by view id.
            this.bt_0.setOnClickListener(this);
            this.bt_1.setOnClickListener(this);
            this.bt_2.setOnClickListener(this);
            this.bt_3.setOnClickListener(this);
            return convertView;
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return null;
        }

        @Override
        public void showData(int position, GSimpleAdapter<DynamicBean.DataBean> adapter) {
            final DynamicBean.DataBean dataBean = adapter.getItem(position);

            // The top line appears only above the first row, and it is reset on every bind because
            // views are reused.
            tv_top_line.setVisibility(position==0?View.VISIBLE:View.GONE);

            // 按钮位置存入tag，点击时取回
            bt_0.setTag(position);
            // Tags are rewritten on each bind because a recycled row would otherwise carry the
            // index of the post it showed before, sending the tap to the wrong post.
            bt_1.setTag(position);
            bt_2.setTag(position);
            bt_3.setTag(position);

            //显示信息
            switch (dataBean.status()){
                // Status 1 shows bt_0 to bt_2, status 2 hides every button, status 3 shows bt_0
                // and bt_1, and status 4 shows bt_1 and bt_3. Any other value matches no case, so
                // the badge and button visibility keep whatever the reused view last had.
                case 1:
                    this.tv_status.setText("正在招");
                    this.tv_status.setBackgroundResource(R.drawable.xmlbg_green_r5dp);
                    this.bt_0.setVisibility(View.VISIBLE);
                    this.bt_1.setVisibility(View.VISIBLE);
                    this.bt_2.setVisibility(View.VISIBLE);
                    this.bt_3.setVisibility(View.GONE);
                    break;
                case 2:
                    this.tv_status.setText("审核中");
                    this.tv_status.setBackgroundResource(R.drawable.xmlbg_orange_r5dp);
                    this.bt_0.setVisibility(View.GONE);
                    this.bt_1.setVisibility(View.GONE);
                    this.bt_2.setVisibility(View.GONE);
                    this.bt_3.setVisibility(View.GONE);
                    break;
                case 3:
                    this.tv_status.setText("未通过");
                    this.tv_status.setBackgroundResource(R.drawable.xmlbg_red_r5dp);
                    this.bt_0.setVisibility(View.VISIBLE);
                    this.bt_1.setVisibility(View.VISIBLE);
                    this.bt_2.setVisibility(View.GONE);
                    this.bt_3.setVisibility(View.GONE);
                    break;
                case 4:
                    this.tv_status.setText("已招满");
                    this.tv_status.setBackgroundResource(R.drawable.xmlbg_gray_r5dp);
                    this.bt_0.setVisibility(View.GONE);
                    this.bt_1.setVisibility(View.VISIBLE);
                    this.bt_2.setVisibility(View.GONE);
                    this.bt_3.setVisibility(View.VISIBLE);
                    break;
            }
            this.tv_title.setText(dataBean.getTitle());
            this.tv_detail.setText(dataBean.getDetail());
            // The update date's millisecond time is turned into a Calendar and formatted as
            // two-digit month and day with literal 月 and 日, then hour and minute.
            this.tv_time.setText(T.getFormatTime(T.getCalendar(dataBean.getUpdate_date().getTime()), "MM月dd日 HH:mm"));
            String address = GUtils.getShowRegion(this.tv_address.getContext(), dataBean.getRegion_id());
            // A region name looked up from region_id takes precedence; when it comes back empty
            // the post's own address text is shown.
            tv_address.setText(T.isEmpty(address)?dataBean.getAddress():address);
        }

        @Override
        public void onClick(View view) {
            int vid = view.getId();
            // The tag holds the Integer index stored in showData; converting through toString and
            // parseInt gives that index back.
            int posi = Integer.parseInt(view.getTag().toString());
            if(vid==R.id.bt_0
                    || vid==R.id.bt_1
                    || vid==R.id.bt_2
                    || vid==R.id.bt_3
            ){
                // With no listener set, button taps are silently dropped.
                if(this.onNextButtonClickListener!=null){
                    this.onNextButtonClickListener.onClick(view, posi);
                }
            }
        }
    }
}
