/*
 * Shows the profile tab: each time it resumes it fills in the user name and masked phone from
 * stored login data, and it routes taps on its rows to other screens, a web page or a contact
 * dialog. The settings row is started for a result. When that result is RESULT_OK, the stored
 * login is removed and the host switches to tab 0. The fragment must sit in MainACT, because that
 * logout branch casts its activity to that type.
 */
package g.app.ui._4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import g.api.tools.T;
import g.app.R;
import g.app.ct.C;
import g.app.ct.L;
import g.app.databinding.FragMineBinding;
import g.app.dr.UP;
import g.app.dr.database.CUser;
import g.app.ui.MainACT;
import g.app.ui._1.PublishResumeStep2ACT;
import g.app.ui.common.Simple1BtnDialogFragment;
import g.app.util.GUtils;
import g.support.app.bind.BindFRAG;

public class MineFRAG extends BindFRAG<FragMineBinding> implements View.OnClickListener {
	public MineFRAG() {
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// All seven rows share this one listener, and onClick tells them apart by view id.
		bind.mmvSet.setOnClickListener(this);
		bind.mmvCs.setOnClickListener(this);
		bind.mmvAbout.setOnClickListener(this);
		bind.llDynamic1.setOnClickListener(this);
		bind.llDynamic2.setOnClickListener(this);
		bind.llResume1.setOnClickListener(this);
		bind.llResume2.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == this.bind.mmvSet.getId()) {
			// C.REQ_CODE_LOGOUT links this launch to the logout branch in onActivityResult.
			this.startActivityForResult(new Intent(getActivity(), SettingACT.class), C.REQ_CODE_LOGOUT);
		} else if (id == this.bind.mmvCs.getId()) {
			this.showCSDialog();
		} else if (id == this.bind.mmvAbout.getId()) {//关于我们
			// The about row's own title is reused as the web page title.
			GUtils.toWeb(getActivity(), this.bind.mmvAbout.getTitle(), UP.getInstance().getUrl_ABOUT(), null);
		} else if (id == this.bind.llDynamic1.getId()) {//我的发布
			this.startActivity(new Intent(getActivity(), MyDynamicListACT.class));
		} else if (id == this.bind.llResume1.getId()) {//一键投简历
			this.startActivity(new Intent(getActivity(), PublishResumeStep2ACT.class));
		} else if (id == this.bind.llDynamic2.getId()) {//我的被投
			this.startActivity(new Intent(getActivity(), MyDynamicClickListACT.class));
		} else if (id == this.bind.llResume2.getId()) {//求职处理中
			this.startActivity(new Intent(getActivity(), MyResumeClickListACT.class));
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Without login data the name and phone views are left unchanged.
		if (L.hasLoginData(getActivity())) {
			CUser vo = L.getLoginData(getActivity());
			this.bind.tvUserName.setText(vo.getUser_name());
			this.bind.tvUserPhone.setText("手机号：" + vo.getSafe_phone());
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Leaving settings with back or any other non-OK result does nothing, so only an OK result
		// logs the user out.
		if (resultCode != Activity.RESULT_OK)
			return;

		switch (requestCode) {
			case C.REQ_CODE_LOGOUT:
				L.removeLoginData(getActivity());
				T.showToast(getActivity(), getString(R.string.toast_succ_logout));
				((MainACT) getActivity()).setCurrent(0);
				break;
		}
	}


	/**
	 * Builds a one-button dialog. It is cancelable, so back dismisses it, and it is shown through
	 * the child fragment manager, which ties it to this fragment.
	 */
	private void showCSDialog() {
		Simple1BtnDialogFragment f = new Simple1BtnDialogFragment();
		f.setTitle("我的客服");
		f.setBtnText("我知道了");
		f.setContent("亲爱的用户，" + getString(R.string.app_name) + "APP暂时还没有支持在线客服功能，您有任何问题、意见或建议，请通过以下方式与我们联系：\n\n" +
				"1、客服电话：000-00000000；\n\n" +
				"2、联系邮箱：support@mail.example；\n\n" +
				"3、联系地址：示例市示例区示例路1号。\n\n");
		f.setCancelable(true);
		f.show(getChildFragmentManager());
	}
}
