/*
 * Stand-in for g.api.http.GJsonConverter of the g.api library, which no registry serves.
 * Written from the app's subclass GRecordJsonConverter. Dates (java.util.Date, java.sql.Timestamp)
 * are read and written as "yyyy-MM-dd HH:mm:ss", the format of the app's backend.
 */
package g.api.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson converter. Holds the callback it converts for, so subclasses can reach its request.
 */
public class GJsonConverter<T> implements GConverter<T> {
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private final GRequestCallBack holder;

    public GJsonConverter(GRequestCallBack holder) {
        this.holder = holder;
    }

    public GRequestCallBack getHolder() {
        return holder;
    }

    /**
     * Parses rawResult as JSON into type. Malformed JSON throws Gson's unchecked JsonParseException.
     */
    @Override
    public T convert(Class<T> type, String rawResult) {
        return GSON.fromJson(rawResult, type);
    }
}
