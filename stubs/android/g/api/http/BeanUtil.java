/*
 * Stand-in for g.api.http.BeanUtil of the g.api library, which no registry serves.
 * Written from the app's calls (region and occupation dialogs).
 */
package g.api.http;

public class BeanUtil {
    private BeanUtil() {
    }

    /**
     * A Boolean read from a bean, with null as false.
     */
    public static boolean getBoolean(Boolean value) {
        return value != null && value;
    }
}
