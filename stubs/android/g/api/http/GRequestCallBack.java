/*
 * Stand-in for g.api.http.GRequestCallBack of the g.api library, which no registry serves.
 * Written from the app's calls (GsonCallBack, GRecordJsonConverter, UP) and its overrides.
 */
package g.api.http;

import android.content.Context;

/**
 * Callback of one request sent through {@link GHttp}. GHttp calls {@link #onStart()} first, then
 * exactly one of {@link #onSuccess(String)} or {@link #onFailure(Exception)}, all on the main
 * thread. It creates no Handler, so it may be built on any thread.
 */
public abstract class GRequestCallBack {
    protected Context context;
    private GRequestData requestData;

    public GRequestCallBack(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Runs on the main thread before the request goes out.
     */
    public void onStart() {
    }

    /**
     * Transfer progress in bytes; isUploading is true while the request body is being written.
     */
    public abstract void onLoading(long total, long current, boolean isUploading);

    /**
     * The response body of a 2xx answer, never null (empty for an empty body).
     */
    public abstract void onSuccess(String result);

    /**
     * The request failed: no connection, a broken transfer or a non-2xx answer. The message of
     * the exception is text for the user ("网络异常" when the server could not be reached).
     */
    public abstract void onFailure(Exception e);

    /**
     * The request this callback belongs to; GHttp sets it when the request is sent (send or
     * sendFile).
     */
    public GRequestData getRequestData() {
        return requestData;
    }

    public void setRequestData(GRequestData requestData) {
        this.requestData = requestData;
    }
}
