/*
 * Adapter for the message list that builds one MsgViewHolder per row from adpt_list_msg and fills
 * title, content and time from each MsgBean.DataBean.
 */
package g.app.ui._3;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import g.api.adapter.GBaseAdapter;
import g.api.adapter.GViewHolder;
import g.api.tools.T;
import g.app.R;
import g.app.dr.bean.MsgBean;

/**
 * <pre>
 *     desc   : 消息ADPT
 * </pre>
 */

public class MsgListADPT extends GBaseAdapter<MsgBean.DataBean> {

	@Override
	protected boolean isSimpleMode() {
		return true;
	}

	@Override
	protected GViewHolder genViewHolder(Context context, int type) {
		return new MsgViewHolder(context);
	}

	public static class MsgViewHolder extends GViewHolder<MsgBean.DataBean> {
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_time;
        private ImageView iv_icon;
		public MsgViewHolder(Context c) {
			super(c);
            // Views are looked up once per holder and reused each time showData binds a row.
            tv_title = (TextView) findView(R.id.tv_title);
            tv_content = (TextView) findView(R.id.tv_content);
            tv_time = (TextView) findView(R.id.tv_time);
            iv_icon = (ImageView) findView(R.id.iv_icon);
		}
		@Override
		public void showData(int position, GBaseAdapter<MsgBean.DataBean> adapter) {
			final MsgBean.DataBean info = adapter.getItem(position);
            tv_title.setText(info.getTitle());
            tv_content.setText(info.getContent());
            // The creation time is shown as month-day hours:minutes, e.g. "03-07 14:05".
            tv_time.setText(T.getFormatTime(T.getCalendar(info.getCreate_at().getTime()), "MM-dd HH:mm"));

		}
		@Override
		protected int onSetConvertViewResId() {
			return R.layout.adpt_list_msg;
		}
	}
}
