/*
 * Application subclass that, at startup, stores itself in a static field, turns the debug flag on
 * and creates the shared HTTP client.
 */
package g.app;

import android.app.Application;

import g.api.http.GHttp;

public class App extends Application {
    public static boolean DEBUG = false;
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DEBUG = true;
        gHttp = new GHttp(this);
    }

    private GHttp gHttp;

    public GHttp getHttp() {
        return gHttp;
    }
}
