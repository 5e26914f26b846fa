/*
 * Keeps the logged-in user as one cached object under a fixed key, with save, remove, read and
 * presence checks, plus a helper that opens the login screen. Every read goes through one internal
 * lookup that yields null when the context is null or nothing is stored. getLoginData turns that
 * null into an empty user, so its callers never receive null.
 */
package g.app.ct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import g.api.tools.cache.ACache;
import g.app.dr.database.CUser;
import g.app.ui.LoginACT;

public class L {
    //监听登录结束
    public static final String LOGIN_EVENT = "LOGIN_EVENT";

    //登录成功
    public static final String EVENT_TAG_LOGIN = "EVENT_TAG_LOGIN";
    //注销成功
    public static final String EVENT_TAG_LOGOUT = "EVENT_TAG_LOGOUT";

    private static final String USER_LOGIN_DATA = "USER_LOGIN_DATA";

    /**
     * A null context or null data is ignored, so a failed save leaves any previous login in place.
     */
    public static void saveLoginData(Context context, CUser data) {
        if (context == null || data == null) {
            return;
        }

        ACache
                .get(context)
                .put(USER_LOGIN_DATA, data);
    }

    public static void removeLoginData(Context context) {
        if (context == null) {
            return;
        }

        ACache
                .get(context)
                .remove(USER_LOGIN_DATA);
    }

    public static CUser getLoginData(Context context) {
        CUser data = getLoginDataInternal(context);
        if (data == null) {
            return new CUser();
        }

        return data;
    }

    public static String getAuthorization(Context context) {
        CUser data = getLoginDataInternal(context);
        if (data == null) {
            return new CUser().getToken();
        }

        return data.getToken();
    }

    private static CUser getLoginDataInternal(Context context) {
        if (context == null) {
            return null;
        }

        return (CUser) ACache
                .get(context)
                .getAsObject(USER_LOGIN_DATA);
    }

    public static boolean hasLoginData(Context context) {
        return getLoginDataInternal(context) != null;
    }

    /**
     * Starts the login screen and, when called from an activity, finishes that activity so that
     * back does not return to it.
     */
    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginACT.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
