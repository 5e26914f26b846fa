/*
 * Stand-in for g.api.tools.cache.SCache of the g.api library, which no registry serves.
 * Written from the app's calls (LogoACT, LoginACT): small settings kept in SharedPreferences.
 */
package g.api.tools.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class SCache {
    private static final String NAME = "g_scache";

    private final SharedPreferences sp;

    public SCache(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
