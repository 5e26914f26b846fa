/*
 * Stand-in for g.api.http.GRequestCallGsonBack of the g.api library, which no registry serves.
 * Written from the app's subclass g.app.util.GsonCallBack and its subclasses: the body is
 * converted into the bean class named by the subclass's type argument.
 */
package g.api.http;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

/**
 * Callback that converts the response body into a bean of type B. B is read at run time from the
 * subclass, e.g. {@code new GsonCallBack<LoginBean>(ctx){...}} converts into LoginBean.
 */
public abstract class GRequestCallGsonBack<B> extends GRequestCallBack {
    private static final String TAG = "GRequestCallGsonBack";

    /** Text for a failure whose cause is not the transport, e.g. a body that does not parse. */
    private static final String MSG_DATA_ERROR = "数据解析异常";

    public GRequestCallGsonBack(Context context) {
        super(context);
    }

    /**
     * Converts the body with {@link #generateConverter()} and passes the bean on. A conversion
     * error goes to {@link #onError(Exception)} instead.
     */
    @Override
    public void onSuccess(String result) {
        B bean;
        try {
            bean = generateConverter().convert(getBeanClass(), result);
        } catch (Exception e) {
            onError(e);
            return;
        }
        onSuccess(bean);
    }

    public abstract void onSuccess(B bean);

    /**
     * A failure as text for the user; "网络异常" when the server could not be reached.
     */
    public abstract void onFailure(String msg);

    /**
     * Forwards to {@link #onFailure(String)} with the failure's user text: GHttp's failures carry
     * it as their message; any other (a body that does not convert) is a data error.
     */
    @Override
    public void onFailure(Exception e) {
        onFailure(e instanceof IOException ? e.getMessage() : MSG_DATA_ERROR);
    }

    /**
     * The body could not be converted. Only logs; it does not report a failure by itself.
     */
    public void onError(Exception e) {
        Log.e(TAG, "convert failed", e);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public GConverter<B> generateConverter() {
        return new GJsonConverter<B>(this);
    }

    /**
     * The class bound to B: the first type argument of the nearest generic superclass, e.g.
     * LoginBean for {@code new GsonCallBack<LoginBean>(ctx){...}}.
     */
    @SuppressWarnings("unchecked")
    private Class<B> getBeanClass() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        return (Class<B>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
