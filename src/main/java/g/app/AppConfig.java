/*
 * Holds the server base address in a mutable static field, with a getter.
 */
package g.app;

public class AppConfig {
    public static String HOST = "http://api.app.example:9191/";

    public static String getHOST() {
        return HOST;
    }
}
