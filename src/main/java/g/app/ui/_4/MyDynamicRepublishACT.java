/*
 * Asks for confirmation as soon as it opens and, if confirmed, sends a republish request for the
 * post id from the "ID" extra. Declining or backing out of the dialog finishes the screen without
 * setting a result. On success it shows a toast, sets RESULT_OK and finishes, which is what makes
 * MyDynamicListACT reload its list.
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

/**
 * 重新发布已发布信息
 */
public class MyDynamicRepublishACT extends AppCompatActivity {

    private String id;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.id = getIntent().getStringExtra("ID");
        setup();
    }

    private void setup(){
        AlertDialog dialog = SimpleDialog.createDialog(this, "重新发布", "你确定要重新发布此招工信息吗？", "确定发布", "再想想",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doNext();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyDynamicRepublishACT.this.finish();
            }
        },false);
        //监听返回事件
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Without this, backing out would close the dialog but leave this otherwise empty
                // screen open.
                MyDynamicRepublishACT.this.finish();
            }
        });
        dialog.show();
    }

    private void doNext(){
        UP.getInstance().republish_dynamic(this.id, new GsonCallBack<BaseBean>(this){
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog appears when the request starts; this class dismisses it only
                // in onDoSuccess.
                showLoading(LoadingDialogFragment.createDialog(), MyDynamicRepublishACT.this.getSupportFragmentManager());
            }
            @Override
            protected void onDoSuccess(BaseBean baseBean) {
                dismissLoading();
                T.showToast(this.context, "发布成功");
                // MyDynamicListACT reloads only for RESULT_OK, so this must be set before finish.
                MyDynamicRepublishACT.this.setResult(Activity.RESULT_OK);
                MyDynamicRepublishACT.this.finish();
            }
        });
    }
}
