/*
 * Abstract activity base that makes sure the location permissions are granted whenever it comes to
 * the front, and tells subclasses the outcome through onPermissionsResult. onCreate settles the
 * permission list. Each onResume runs checkPermissions while isNeedCheck is set:
 * findDeniedPermissions collects what is still missing, and the system request is made by
 * reflection. The reply reaches onRequestPermissionsResult, which either reports success or shows
 * a dialog that opens the app settings or reports failure, and then finishes the activity. After a
 * denial isNeedCheck is cleared, so the resume that follows the system prompt does not ask again.
 */
package g.app.ui.loc;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocationListener;

import g.app.R;
import g.support.app.bind.BindACT;
import g.support.loading.SimpleDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 定位界面检查权限
 *
 */
public abstract class MyBaseLocCheckPermissionsACT<T extends ViewBinding> extends BindACT<T> implements AMapLocationListener {
    /**
     * Named by its string value; it is the only entry that findDeniedPermissions filters out.
     */
    private static String	BACKGROUND_LOCATION_PERMISSION	= "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * The background permission is requested only while this is true; otherwise
     * findDeniedPermissions drops it even after onCreate adds it.
     */
    private boolean			needCheckBackLocation		= false;
    /**
     * Sent with the request and matched in onRequestPermissionsResult; replies with any other code
     * are ignored there.
     */
    private static final int	PERMISSON_REQUESTCODE	= 0;
    protected String[]       needPermissions         = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };
    /**
     * Cleared after a denial so onResume stops asking again.
     */
    protected boolean		isNeedCheck	= true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Above API 28 on both the device and the app's target, the background location permission
        // is added to the two foreground ones.
        if (Build.VERSION.SDK_INT>28&&getApplicationContext().getApplicationInfo().targetSdkVersion>28){
            needPermissions = new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,BACKGROUND_LOCATION_PERMISSION };
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runtime permission prompts exist only from API 23 (M), so both the device and the target
        // SDK must be at least that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {

            if(isNeedCheck) {
                checkPermissions(needPermissions);
            }
        }
    }


    /**
     * 这个函数权限授权的回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSON_REQUESTCODE) {
            // Any single denied entry counts as failure. For example, results [granted, denied]
            // show the dialog.
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                // The system prompt pauses the activity, and onResume runs again after this reply,
                // so without this flag a denial would trigger a new request straight away.
                isNeedCheck = false;
            } else {
                onPermissionsResult(true);
            }
        }

    }


    /**
     * 检测是否缺少权限，如果有，执行申请动作，没有，回调onPermissionsResult
     * @param needPermissions 权限
     */
    private void checkPermissions(String... needPermissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                // If every permission is already granted, the list is empty and the success
                // callback fires immediately without a prompt.
                List<String> needRequestPermissonList = findDeniedPermissions(needPermissions);
                if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {


                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    // requestPermissions is looked up as a public method on the runtime class and
                    // invoked with the denied subset and request code 0. Any Throwable ends the
                    // check with no callback at all.
                    Method method = getClass().getMethod("requestPermissions", new Class[] { String[].class, Integer.TYPE });

                    method.invoke(this, new Object[] { array, Integer.valueOf(PERMISSON_REQUESTCODE) });
                } else {
                    onPermissionsResult(true);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     * @param permissions 权限
     *
     */
    private List<String> findDeniedPermissions(String[] permissions) {

        List<String> needRequestPermissonList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    // The lookups happen on every pass. If one throws, the loop stops, and the
                    // list keeps only the entries added so far.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[] { String.class });
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale", new Class[] { String.class });
                    // A permission is listed when it is not granted, or when the activity reports
                    // that a rationale should be shown for it. For example, coarse granted and
                    // fine denied gives [fine].
                    if ((Integer) checkSelfMethod.invoke(this, new Object[] { perm }) != PackageManager.PERMISSION_GRANTED || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, new Object[] { perm })) {

                        // This keeps the entry unless it is the background permission and
                        // needCheckBackLocation is false.
                        if(!(!needCheckBackLocation && BACKGROUND_LOCATION_PERMISSION.equals(perm))) {
                            needRequestPermissonList.add(perm);
                        }
                    }
                }
            } catch (Throwable e) {

            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty results array passes the loop and returns true, so it is treated as success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // Both buttons finish the activity. The positive one first opens the settings page, and
        // the negative one first reports false to the subclass.
        SimpleDialog.createDialog(this, "权限提示", getResources().getString(R.string.app_name) + "缺少必要权限，请前往\"设置\"-\"权限\"-打开所需权限。", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
                MyBaseLocCheckPermissionsACT.this.finish();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPermissionsResult(false);
                MyBaseLocCheckPermissionsACT.this.finish();
            }
        }, false).show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Hook for subclasses; the base does nothing. It is called with true once everything is
     * granted, and with false when the user cancels the dialog.
     */
    protected  void onPermissionsResult(boolean isPermissionsGranted){

    };


}
