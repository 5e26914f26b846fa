/*
 * Stand-in for g.api.http.GRequestCallGsonBack of the g.api library, which no registry serves.
 * Written from the app's subclass g.app.util.GsonCallBack and its subclasses: the body is
 * converted into the bean class named by the subclass's type argument.
 */
package g.api.http;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Callback that converts the response body into a bean of type B. B is read at run time from the
 * subclass, e.g. {@code new GsonCallBack<LoginBean>(ctx){...}} converts into LoginBean.
 */
public abstract class GRequestCallGsonBack<B> extends GRequestCallBack {
    private static final String TAG = "GRequestCallGsonBack";

    /** Text for a failure whose cause is not the transport, e.g. a body that does not parse. */
    static final String MSG_DATA_ERROR = "数据解析异常";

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
     * Forwards to {@link #onFailure(String)} with the failure's user text.
     */
    @Override
    public void onFailure(Exception e) {
        String msg;
        if (e instanceof GHttp.GHttpException) {
            msg = e.getMessage();
        } else if (e instanceof IOException) {
            msg = GHttp.MSG_NET_ERROR;
        } else {
            msg = MSG_DATA_ERROR;
        }
        onFailure(msg);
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
     * The class bound to B by the concrete subclass, found by resolving the type arguments up the
     * class chain; B's bound when no subclass names it.
     */
    @SuppressWarnings("unchecked")
    protected Class<B> getBeanClass() {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != GRequestCallGsonBack.class) {
            Class<?> sup = c.getSuperclass();
            Type generic = c.getGenericSuperclass();
            if (sup != null && generic instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) generic).getActualTypeArguments();
                TypeVariable<?>[] vars = sup.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type a = args[i];
                    if (a instanceof TypeVariable && resolved.containsKey(a)) {
                        a = resolved.get(a);
                    }
                    resolved.put(vars[i], a);
                }
            }
            c = sup;
        }
        Type b = resolved.get(GRequestCallGsonBack.class.getTypeParameters()[0]);
        if (b == null) {
            b = GRequestCallGsonBack.class.getTypeParameters()[0];
        }
        return (Class<B>) rawClass(b);
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        } else if (t instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) t).getRawType());
        } else if (t instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(
                    rawClass(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        } else if (t instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) t).getBounds();
            return bounds.length > 0 ? rawClass(bounds[0]) : Object.class;
        }
        return Object.class;
    }
}
