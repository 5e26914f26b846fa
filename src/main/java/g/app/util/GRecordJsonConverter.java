/*
 * Extends the generic JSON converter so each non-empty raw response is logged before the parent
 * class parses it. The log also carries the request URL and body parameters. Logging reads these
 * from the holder's request data. The Context constructor builds a holder with empty callback
 * methods only to carry that request data.
 */
package g.app.util;

import android.content.Context;
import android.util.Log;

import g.api.http.GHttpLog;
import g.api.http.GJsonConverter;
import g.api.http.GRequestCallBack;
import g.api.http.GRequestData;
import g.app.App;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class GRecordJsonConverter<T> extends GJsonConverter<T> {

    public GRecordJsonConverter(GRequestCallBack holder) {
        super(holder);
    }


    public GRecordJsonConverter(Context context, GRequestData requestData) {
        super(getNewTHolder(context, requestData));
    }


    @Override
    public T convert(Class<T> type, String rawResult) {
        // Logging is skipped when there is no holder, no request data or an empty body, but
        // super.convert parses in every case.
        if (getHolder() != null && getHolder().getRequestData() != null
                && !g.api.tools.T.isEmpty(rawResult)) {
            recordRequest(getHolder(), rawResult);
        }
        return super.convert(type, rawResult);
    }


    /**
     * Package-visible and static, so other code in this package can log a request the same way
     * without a converter instance.
     */
    final static void recordRequest(GRequestCallBack holder, String rawResult) {
        GRequestData requestData = holder.getRequestData();
        // 打印url
        GHttpLog.getInstance().LogRequestUrl(requestData.getUrl());
        // Pairs are appended with no separator between them, so a=1 and b=2 are printed as a=1b=2.
        StringBuffer strParams = new StringBuffer(200);
        // 打印参数
        if (requestData.getParams() != null) {
            Map<String, String> bodyParams = requestData.getParams().getBodyParams();
            Set<String> paramsSet = bodyParams.keySet();
            Iterator<String> iterator = paramsSet.iterator();
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                strParams.append(key);
                strParams.append("=");
                strParams.append(bodyParams.get(key));
            }
            // Parameters go to logcat only while App.DEBUG is set (App.onCreate sets it). The URL
            // and the response always go through GHttpLog.
            if (App.DEBUG) {
                Log.e("http-params->>", strParams.toString());
            }
        }

        // 按3900字符分段打印返回内容
        int count = rawResult.length() / 3900 + 1;
        for (int i = 0; i < count; i++) {
            // The last chunk uses substring(start), so it runs to the end of the text without
            // passing its length.
            if (i == count - 1) {
                GHttpLog.getInstance().LogResponseString(rawResult.substring(i * 3900));
            } else {
                GHttpLog.getInstance().LogResponseString(rawResult.substring(i * 3900, (i + 1) * 3900));
            }
        }
    }


    /**
     * The callback methods do nothing because this holder only carries requestData for
     * recordRequest.
     */
    private static final GRequestCallBack getNewTHolder(Context context, GRequestData requestData) {
        GRequestCallBack holder =
                new GRequestCallBack(context) {
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(String t) {
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                };
        holder.setRequestData(requestData);
        return holder;
    }

}
