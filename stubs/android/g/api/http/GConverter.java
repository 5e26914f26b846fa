/*
 * Stand-in for g.api.http.GConverter of the g.api library, which no registry serves.
 * Written from the app's use (GsonCallBack.generateConverter, GRecordJsonConverter).
 */
package g.api.http;

/**
 * Turns a raw response body into an object of the given type.
 */
public interface GConverter<T> {
    T convert(Class<T> type, String rawResult);
}
