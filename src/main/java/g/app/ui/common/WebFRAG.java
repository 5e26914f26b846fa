/*
 * Hosts one ProgressWebView that shows either a page from the WEB_URL argument or an HTML string
 * from the WEB_DATA argument. The arguments are read in onCreate, the web view is built and loaded
 * in onCreateView, and its pause, resume and destroy calls follow the fragment lifecycle.
 */
package g.app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import g.api.tools.T;
import g.api.views.webview.ProgressWebView;

/**
 * 这是一个webview加载显示的基类
 */
public class WebFRAG extends Fragment {
    /**
     * Argument keys; when both are present the URL wins and the HTML string is ignored.
     */
    public static final String WEB_URL = "WEB_URL";
    public static final String WEB_DATA = "WEB_DATA";
    protected ProgressWebView wv_web;
    private String url;
    private String data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(WEB_URL);
            data = bundle.getString(WEB_DATA);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again for the same fragment, the previous web view is destroyed
        // first so only one instance stays alive.
        if (wv_web != null) {
            wv_web.destroy();
        }
        wv_web = new ProgressWebView(getActivity());
        load(url, data);
        return T.getNoParentView(wv_web);
    }

    /**
     * url和data二选其一
     *
     * @param url  网页url
     * @param data 数据源
     */
    private void load(String url, String data) {
        // With neither argument set, the web view is left empty.
        if (url != null) {
            wv_web.loadUrl(url);
        } else if (data != null) {
            // The HTML string is loaded as text/html in utf-8 with no base URL and no history URL.
            wv_web.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wv_web.onPause();
    }

    @Override
    public void onResume() {
        // The web view resumes before super.onResume, the reverse of onPause, where it pauses
        // after super.
        wv_web.onResume();
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Clearing the field after destroy lets the null checks here and in onCreateView skip a
        // web view that is already destroyed.
        if (wv_web != null) {
            wv_web.destroy();
            wv_web = null;
        }
        super.onDestroy();
    }
}
