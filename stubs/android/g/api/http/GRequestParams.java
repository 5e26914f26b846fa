/*
 * Stand-in for g.api.http.GRequestParams of the g.api library, which no registry serves.
 * Written from the app's calls (UP, GRecordJsonConverter): headers plus ordered body fields.
 */
package g.api.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers and body fields. Fields keep the order they were added in; a null value is
 * allowed and means "not given", so it is left out of the request.
 */
public class GRequestParams {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> bodyParams = new LinkedHashMap<>();

    /**
     * The live header map. The app only clears it and adds none, so GHttp sends no headers.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Adds (or replaces) a body field.
     */
    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    /**
     * The live map of body fields, in insertion order.
     */
    public Map<String, String> getBodyParams() {
        return bodyParams;
    }
}
