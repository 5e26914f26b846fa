/*
 * Common envelope for server replies: a status code, a message and a typed payload read through
 * getD. handleSelf turns the status into the app's reaction, and each subclass fixes D to its own
 * payload type.
 */
package g.app.dr.bean;

import android.content.Context;

import g.api.tools.T;
import g.app.ct.L;
import g.app.util.GsonCallBack;

import java.io.Serializable;

public class BaseBean<D> implements Serializable {
    public static final int STATE_FAIL = 500;
    public static final int STATE_SUCC = 200;
    public static final int STATE_FAIL_REPEAT = -1;
    public static final int STATE_AUTH_EXPIRED = -2;// 授权过期

    public int status;
    private String message;
    /**
     * Nothing here assigns message or datas, so they are filled from the reply itself.
     */
    private D datas;

    /**
     * Returns true only for STATE_SUCC, toasting a non-empty message. -2 first removes stored
     * login data; then, like every other status, it passes message to onFailure when a callback is
     * given.
     */
    public boolean handleSelf(Context con, GsonCallBack callBack) {
        if (status == STATE_SUCC) {
            if (!T.isEmpty(message))
                T.showToast(con, message);
            return true;
        } else if (status == STATE_AUTH_EXPIRED) {
            L.removeLoginData(con);
            if (callBack != null)
                callBack.onFailure(message);
            return false;
        } else {
            if (callBack != null)
                callBack.onFailure(message);
            return false;
        }
    }

    public final D getD() {
        return datas;
    }

    public static class PageBean implements Serializable {
        private int page_current;
        private int page_total;
        private int page_size;

        public int getPageCurrent() {
            return page_current;
        }

        public int getPage_size() {
            return page_size;
        }

        public int getPageTotal() {
            return page_total;
        }
    }
}
