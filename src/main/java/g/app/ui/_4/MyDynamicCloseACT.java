/*
 * Asks the user to confirm closing one posting, whose id comes from the "ID" string extra, and
 * calls close_dynamic if they confirm. A loading dialog covers the request. On success a toast
 * appears, RESULT_OK is set and the activity finishes. The cancel button, a cancelled dialog or a
 * failed request each finish without setting RESULT_OK.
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

//关闭我的发布
public class MyDynamicCloseACT extends AppCompatActivity {
	private String id;


	public MyDynamicCloseACT() {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id is read before the dialog appears, so it is set by the time doNext runs.
		this.id = this.getIntent().getStringExtra("ID");
		this.setup();
	}


	private void setup() {
		final AlertDialog alertDialog = SimpleDialog.createDialog(
				this,
				"关闭招工",
				"你确定要关闭此招工信息吗？关闭后，该招工信息将不会被其他人看到。",
				"确定关闭",
				"再想想",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyDynamicCloseACT.this.doNext();
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						MyDynamicCloseACT.this.finish();
					}
				},
				false);

		// Cancelling the dialog finishes the activity, so it does not stay open with no dialog.
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});

		alertDialog.show();
	}


	private void doNext() {
		UP.getInstance().close_dynamic(this.id, new GsonCallBack<BaseBean>(this) {
			@Override
			public void onStart() {
				super.onStart();
				// The loading dialog uses this activity's fragment manager. Only the success path
				// dismisses it explicitly.
				this.showLoading(LoadingDialogFragment.createDialog(), getSupportFragmentManager());
			}


			@Override
			protected void onDoSuccess(BaseBean t) {
				this.dismissLoading();
				T.showToast(this.context, "已关闭");
				MyDynamicCloseACT.this.setResult(Activity.RESULT_OK);
				MyDynamicCloseACT.this.finish();
			}

			@Override
			public void onFailure(String msg) {
				// A failed close also closes this screen, so no empty screen is left behind.
				super.onFailure(msg);
				MyDynamicCloseACT.this.finish();
			}
		});
	}
}
