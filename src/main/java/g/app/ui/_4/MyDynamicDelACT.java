/*
 * Confirms deleting one posting, with the id taken from the "ID" string extra, and calls
 * del_dynamic once the user agrees. The request runs behind a loading dialog. Success shows a
 * toast, sets RESULT_OK and finishes. Choosing the cancel button, cancelling the dialog or a
 * failed request each finish without setting RESULT_OK, so the caller sees a success result only
 * after a delete.
 */
package g.app.ui._4;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import g.api.tools.T;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import g.app.util.GsonCallBack;
import g.support.loading.LoadingDialogFragment;
import g.support.loading.SimpleDialog;

//删除发布
public class MyDynamicDelACT extends AppCompatActivity {
	private String id;


	public MyDynamicDelACT() {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read in onCreate, before the dialog can trigger doNext.
		this.id = this.getIntent().getStringExtra("ID");
		this.setup();
	}


	private void setup() {
		final AlertDialog alertDialog = SimpleDialog.createDialog(
				this,
				"删除招工",
				"你确定要删除此招工信息吗？",
				"确定删除",
				"再想想",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyDynamicDelACT.this.doNext();
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyDynamicDelACT.this.finish();
					}
				},
				false);

		// A cancelled dialog also finishes the activity, the same as the cancel button.
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});

		alertDialog.show();
	}


	private void doNext() {
		UP.getInstance().del_dynamic(this.id, new GsonCallBack<BaseBean>(this) {
			@Override
			public void onStart() {
				super.onStart();
				// The loading dialog is attached through this activity's fragment manager. It is
				// dismissed explicitly only on success.
				this.showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
			}


			@Override
			protected void onDoSuccess(BaseBean t) {
				this.dismissLoading();
				T.showToast(this.context, "已删除");
				MyDynamicDelACT.this.setResult(Activity.RESULT_OK);
				MyDynamicDelACT.this.finish();
			}

			@Override
			public void onFailure(String msg) {
				// A failed delete also closes this screen, so no empty screen is left behind.
				super.onFailure(msg);
				MyDynamicDelACT.this.finish();
			}
		});
	}
}
