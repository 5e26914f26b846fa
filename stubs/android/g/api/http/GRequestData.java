/*
 * Stand-in for g.api.http.GRequestData of the g.api library, which no registry serves.
 * Written from the app's calls (UP, GRecordJsonConverter): one request = method, URL and params.
 */
package g.api.http;

/**
 * One request. The two-argument form is a form POST; the three-argument form takes the method
 * code, where 0 is GET (params go into the query string) and 1 is POST.
 */
public class GRequestData {
    /** Method code for GET: the params are put into the query string. */
    public static final int GET = 0;
    /** Method code for POST: the params are sent as a UTF-8 urlencoded form body. */
    public static final int POST = 1;

    private final int method;
    private final String url;
    private final GRequestParams params;

    public GRequestData(String url, GRequestParams params) {
        this(POST, url, params);
    }

    public GRequestData(int method, String url, GRequestParams params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public GRequestParams getParams() {
        return params;
    }
}
