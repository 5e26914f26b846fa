/*
 * Reports privacy-policy consent to the AMap SDK through MapsInitializer and builds location
 * clients with one shared set of options. privacyComplianceSimple reports the policy as both shown
 * and agreed in one step. privacyCompliance reports it as shown at once, then leaves agreement or
 * refusal to the user's choice in a dialog. getDefaultLocationClient builds a client from
 * getDefaultLocationOption. It returns null when construction throws, so callers must check the
 * result.
 */
package g.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;

import g.app.R;

public class AmapUtils {

    /**
     * 高德地图<br>
     * 隐私合规 简单版本
     */
    public static void privacyComplianceSimple(Activity activity) {
        //隐私权政策是否弹窗展示告知用户，如用户点击不同意，也需要调用此接口传入false
        MapsInitializer.updatePrivacyShow(activity, true, true);
        //隐私权政策是否已获得用户同意，如用户点击不同意，也需要调用此接口传入false
        MapsInitializer.updatePrivacyAgree(activity, true);
    }

    /**
     * 高德地图<br>
     * 隐私合规
     */
    public static void privacyCompliance(final Activity context) {
        // The app name comes from a string resource and is wrapped in Chinese title brackets, so
        // it reads as a product title where it appears twice in the message.
        String app_name = "《" + context.getResources().getString(R.string.txt_login_version_name) + "》" + "APP";
        /**
         * 标记用户是否同意隐私政策
         * @param context 上下文
         * @param isContains 隐私政策是否包含高德sdk隐私政策内容 如未包含取值为false
         * @param isShow 隐私政策是否弹窗展示告知用户 如未展示取值为false
         */
        MapsInitializer.updatePrivacyShow(context, true, true);

        // The message opens with a straight double quote and lists four numbered points, each
        // ending in a newline.
        SpannableStringBuilder privacy_info = new SpannableStringBuilder()
                .append("\"")
                .append("欢迎您使用").append(app_name)
                .append("，依据最新的监管要求，我们更新了").append(app_name).append("的《隐私政策》，特向您说明如下\n")
                .append("1.为向您提供派单相关基本功能，我们会收集、使用必要的信息；\n")
                .append("2.基于您的明示授权，我们会获取您的位置信息，您有权拒绝或取消授权；\n")
                .append("3.我们会采取业界先进的安全措施保护您的信息安全；\n")
                .append("4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n");
        // AlertDialog is cancelable by default, and dismissing it by back press or an outside
        // touch runs neither listener, so agreement is then left unreported.
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(privacy_info)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Agreement is reported only after the positive button is tapped; until
                        // then the SDK has only the shown flags sent above.
                        MapsInitializer.updatePrivacyAgree(context, true);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusal is still reported explicitly with false, as the SDK comment
                        // above requires.
                        MapsInitializer.updatePrivacyAgree(context, false);
                    }
                })
                .show();
    }

    /**
     * 默认的定位参数
     *
     * @return AMapLocationClientOption
     */
    public static AMapLocationClientOption getDefaultLocationOption() {
        // A new option object is built on every call, so a caller may change the one it gets
        // without affecting other clients.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mOption.setWifiScan(true);
        //设置定位间隔,单位毫秒
        mOption.setInterval(2000);
        //设置定位超时时间,单位毫秒
        mOption.setHttpTimeOut(30000);

        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启最新的WIFI
        mOption.setOnceLocationLatest(false);
        //设置定位是否使用缓存
        mOption.setLocationCacheEnable(true);
        //设置使用的协议
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置地理语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        return mOption;
    }

    /**
     * 默认的定位客户端
     *
     * @return AMapLocationClient
     */
    public static AMapLocationClient getDefaultLocationClient(Context context, AMapLocationListener listener) {
        // This stays null if the constructor or the option setup throws; the exception is only
        // printed and null is returned.
        AMapLocationClient locationClient = null;
        try {
            // Passing the application context keeps the client from holding on to the caller's
            // Activity.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            locationClient.setLocationOption(getDefaultLocationOption());
            // With a null listener the client is returned without a callback attached.
            if (listener != null) {
                locationClient.setLocationListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return locationClient;
    }

}
