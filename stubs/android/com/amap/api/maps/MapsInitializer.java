// Stand-in for com.amap.api.maps.MapsInitializer of the AMap map SDK, which is not served (Maven
// Central's 3dmap 8.0.0 lacks the privacy calls and carries native map libraries). Only the two
// privacy-consent calls the app makes are kept. The app uses the location SDK alone, so both are
// handed on to com.amap.api.location.AMapLocationClient, whose constructor refuses to build a
// client until consent was given there.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /**
     * Records that the privacy policy was shown to the user.
     *
     * @param isContains whether the app's privacy policy names the AMap SDK
     * @param isShow     whether the privacy policy was shown
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    /**
     * Records whether the user agreed to the privacy policy.
     */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
