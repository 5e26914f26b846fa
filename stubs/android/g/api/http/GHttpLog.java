/*
 * Stand-in for g.api.http.GHttpLog of the g.api library, which no registry serves.
 * Written from the app's calls (GRecordJsonConverter): request URL and response text to logcat.
 */
package g.api.http;

import android.util.Log;

public class GHttpLog {
    private static final String TAG = "GHttp";
    private static final GHttpLog INSTANCE = new GHttpLog();

    private GHttpLog() {
    }

    public static GHttpLog getInstance() {
        return INSTANCE;
    }

    public void LogRequestUrl(String url) {
        Log.i(TAG, "url->> " + url);
    }

    /**
     * Logs one piece of a response; callers split long bodies, since logcat cuts long lines.
     */
    public void LogResponseString(String response) {
        Log.i(TAG, "response->> " + response);
    }
}
