/*
 * Builds and sends the app's HTTP requests for accounts, job postings (dynamic), worker resumes,
 * messages and reference lists. Each public request method starts from getBaseParams, which gives
 * a fresh parameter set carrying the stored authorization as the _token body field. The method
 * then adds its own fields, joins a relative path onto the configured host through getRequestData,
 * and hands the result to send, which forwards it to the application's shared HTTP client. Replies
 * come back through the GsonCallBack passed in, and that callback's context is also used to read
 * the token, so the callback must not be null. The class holds no request state.
 */
package g.app.dr;

import android.content.Context;

import g.api.http.GRequestCallBack;
import g.api.http.GRequestData;
import g.api.http.GRequestParams;
import g.api.tools.T;
import g.app.App;
import g.app.AppConfig;
import g.app.ct.L;
import g.app.dr.database.BizDynamic;
import g.app.dr.database.BizResume;
import g.app.util.GsonCallBack;

/**
 * 用户相关Api
 */
public class UP {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * constructed object.
     */
    private static volatile UP instance;

    private UP() {
    }

    public static UP getInstance() {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // each creating one.
        if (instance == null)
            synchronized (UP.class) {
                if (instance == null)
                    instance = new UP();
            }
        return instance;
    }

    // 接口地址
    private String getNowUserHttpUrl() {
        // The relative paths below have no leading slash, so the host string has to end with the
        // separator; for a host H, "user/login.po" becomes H followed directly by "user/login.po".
        return AppConfig.getHOST();
    }

    /**
     * 清空请求头并加入TOKEN参数
     */
    public final static GRequestParams setParamsHeader(Context con, GRequestParams params) {
        // A null argument is replaced with a new set, so callers may pass null, as getBaseParams
        // does.
        if (params == null) params = new GRequestParams();
        // Headers are cleared rather than replaced, and a set with no header collection is left as
        // it is.
        if (params.getHeaders() != null)
            params.getHeaders().clear();
        // The token travels as a body parameter, not a header, so every request built from these
        // params carries it next to its own fields.
        params.addBodyParameter("_token", L.getAuthorization(con));
        return params;
    }

    /**
     * 组装请求属性
     */
    private GRequestData getRequestData(String path, GRequestParams params) {
        // The host is read again on each call, so if AppConfig's value changes, later requests use
        // the new value.
        return new GRequestData(getNowUserHttpUrl() + path, params);
    }

    /**
     * Every request method here dispatches through this static method, and delivery and callback
     * handling belong to the client held by App.instance.
     */
    public final static void send(GRequestData request, GRequestCallBack call) {
        App.instance.getHttp().send(request, call);
    }

    /**
     * Counterpart of send that goes through the client's sendFile path instead of send.
     */
    public final static void sendFile(GRequestData request, GRequestCallBack call) {
        App.instance.getHttp().sendFile(request, call, false);
    }

    /**
     * Returns a new parameter set on each call, so fields added for one request never leak into
     * another.
     */
    public final GRequestParams getBaseParams(Context con) {
        return setParamsHeader(con, null);
    }

    /**
     * Carries no fields beyond the token.
     */
    public void logout(GsonCallBack call) {
        final String url = "user/logout.po";
        send(getRequestData(url, getBaseParams(call.getContext())), call);
    }

    public void login_by_pwd(String user_code, String user_pwd, GsonCallBack call) {
        final String url = "user/login.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        p.addBodyParameter("user_pwd", user_pwd);
        send(getRequestData(url, p), call);
    }

    /**
     * Pairs with login_vcode: the code requested there is sent back here with the same user_code.
     */
    public void login_by_vcode(String user_code, String vcode, GsonCallBack call) {
        final String url = "user/login_vcode.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        p.addBodyParameter("vcode", vcode);
        send(getRequestData(url, p), call);
    }

    /**
     * Asks for a login verification code for user_code, and the code received is then passed to
     * login_by_vcode.
     */
    public void login_vcode(String user_code, GsonCallBack call) {
        final String url = "user/msg_send_for_login.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        send(getRequestData(url, p), call);
    }

    /**
     * Expects the code obtained through register_vcode for the same user_code.
     */
    public void register(String user_code, String vcode, String user_pwd, GsonCallBack call) {
        final String url = "user/register.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        p.addBodyParameter("user_pwd", user_pwd);
        p.addBodyParameter("vcode", vcode);
        send(getRequestData(url, p), call);
    }

    public void register_vcode(String user_code, GsonCallBack call) {
        final String url = "user/msg_send_for_register.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        send(getRequestData(url, p), call);
    }

    /**
     * Sends the new password together with the code from reset_pwd_vcode.
     */
    public void reset_pwd(String user_code, String vcode, String user_pwd, GsonCallBack call) {
        final String url = "user/find_pwd.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        p.addBodyParameter("vcode", vcode);
        p.addBodyParameter("user_pwd", user_pwd);
        send(getRequestData(url, p), call);
    }

    public void reset_pwd_vcode(String user_code, GsonCallBack call) {
        final String url = "user/msg_send_for_find_pwd.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("user_code", user_code);
        send(getRequestData(url, p), call);
    }
    /**
     * An industry's id from this list is what occupation_list and the list filters take as
     * industry_id.
     */
    public void industry_list(GsonCallBack call) {
        final String url = "sys/industry_list.po";
        send(getRequestData(url, getBaseParams(call.getContext())), call);
    }

    public void occupation_list(String industry_id, GsonCallBack call) {
        final String url = "sys/occupation_list.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("industry_id", industry_id);
        send(getRequestData(url, p), call);
    }

    /**
     * Creates or edits a posting from a BizDynamic, with occu_ids taken from the caller rather
     * than from the bean.
     */
    public void add_edit_dynamic(BizDynamic b, String occu_ids, GsonCallBack call) {
        final String url = "biz/add_edit_dynamic.do";
        GRequestParams p = getBaseParams(call.getContext());
        // id is sent only when the bean has a non-empty one, which is the edit case; otherwise the
        // request carries no id at all.
        if (!T.isEmpty(b.id()))//编辑
            p.addBodyParameter("id", b.id());
        p.addBodyParameter("region_id", b.region_id());
        p.addBodyParameter("detail", b.detail());
        p.addBodyParameter("link_person", b.link_person());
        p.addBodyParameter("link_phone", b.link_phone());
        // Coordinates and address are optional and are added only when non-null; values are turned
        // into text with + "", e.g. 31.5 becomes "31.5".
        if (b.address_lat() != null) p.addBodyParameter("address_lat", b.address_lat() + "");
        if (b.address_lng() != null) p.addBodyParameter("address_lng", b.address_lng() + "");
        if (b.address() != null) p.addBodyParameter("address", b.address());
        p.addBodyParameter("occu_ids", occu_ids);
        send(getRequestData(url, p), call);
    }

    /**
     * Public posting list, one page per call: page_current is sent as text (2 becomes "2")
     * alongside the region, industry and occupation filters.
     */
    public void dynamic_list(int page_current, String region_id, String industry_id, String occu_ids, GsonCallBack call) {
        final String url = "biz/dynamic_list.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("page_current", page_current + "");
        p.addBodyParameter("region_id", region_id);
        p.addBodyParameter("industry_id", industry_id);
        p.addBodyParameter("occu_ids", occu_ids);
        // The status filter is fixed at "1" here, whereas resume_list sends "1,2".
        p.addBodyParameter("status", "1");
        send(getRequestData(url, p), call);
    }

    public void dynamic_detail(String id, GsonCallBack call) {
        final String url = "biz/dynamic_detail.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("id", id);
        send(getRequestData(url, p), call);
    }

    /**
     * The current user's own postings, paged like dynamic_list but with no filters.
     */
    public void dynamic_list_me(int page_current, GsonCallBack call) {
        final String url = "biz/dynamic_list_me.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("page_current", page_current + "");
        send(getRequestData(url, p), call);
    }

    /**
     * Deleting, closing and republishing each identify the posting by id alone and differ only in
     * path.
     */
    public void del_dynamic(String id, GsonCallBack call) {
        final String url = "biz/del_dynamic.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("id", id);
        send(getRequestData(url, p), call);
    }

    public void close_dynamic(String id, GsonCallBack call) {
        final String url = "biz/close_dynamic.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("id", id);
        send(getRequestData(url, p), call);
    }

    public void republish_dynamic(String id, GsonCallBack call) {
        final String url = "biz/republish_dynamic.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("id", id);
        send(getRequestData(url, p), call);
    }

    public void dynamic_click_list(GsonCallBack call) {
        final String url = "biz/dynamic_click_list.do";
        send(getRequestData(url, getBaseParams(call.getContext())), call);
    }

    /**
     * region_id comes from the bean, while region_ids and occu_ids come from the caller; the
     * optional coordinates and address follow the same null rule as add_edit_dynamic.
     */
    public void add_resume(BizResume b, String occu_ids, String region_ids, GsonCallBack call) {
        final String url = "biz/add_resume.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("region_id", b.region_id());
        p.addBodyParameter("link_phone", b.link_phone());
        p.addBodyParameter("occu_ids", occu_ids);
        p.addBodyParameter("region_ids", region_ids);
        if (b.address_lat() != null) p.addBodyParameter("address_lat", b.address_lat() + "");
        if (b.address_lng() != null) p.addBodyParameter("address_lng", b.address_lng() + "");
        if (b.address() != null) p.addBodyParameter("address", b.address());
        send(getRequestData(url, p), call);
    }

    /**
     * Only status and id are read from the bean, and status is converted to text with + "".
     */
    public void edit_resume_status(BizResume b, GsonCallBack call) {
        final String url = "biz/edit_resume_status.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("status", b.status() + "");
        p.addBodyParameter("id", b.id());
        send(getRequestData(url, p), call);
    }

    /**
     * Uses the posting-list filters plus worker_type, with status fixed at "1,2": two values in
     * one comma-separated field.
     */
    public void resume_list(int page_current, String region_id, String industry_id, String occu_ids, String worker_type, GsonCallBack call) {
        final String url = "biz/resume_list.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("page_current", page_current + "");
        p.addBodyParameter("region_id", region_id);
        p.addBodyParameter("industry_id", industry_id);
        p.addBodyParameter("occu_ids", occu_ids);
        p.addBodyParameter("worker_type", worker_type);
        p.addBodyParameter("status", "1,2");
        send(getRequestData(url, p), call);
    }

    /**
     * Looks up one resume by id, the same way dynamic_detail does for postings.
     */
    public void resume_detail(String id, GsonCallBack call) {
        final String url = "biz/resume_detail.po";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("id", id);
        send(getRequestData(url, p), call);
    }

    public void resume_click_list(GsonCallBack call) {
        final String url = "biz/resume_click_list.do";
        send(getRequestData(url, getBaseParams(call.getContext())), call);
    }

    /**
     * Paged by page_current, like the other lists.
     */
    public void msg_list(int page_current, GsonCallBack call) {
        final String url = "biz/msg_list.do";
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("page_current", page_current + "");
        send(getRequestData(url, p), call);
    }


    /**
     * Reports the installed version code and name, read through T from the callback's context.
     */
    public void app_update(GsonCallBack call) {
        GRequestParams p = getBaseParams(call.getContext());
        p.addBodyParameter("version_code", T.getVersionCode(call.getContext(), 1) + "");
        p.addBodyParameter("version_name", T.getVersionName(call.getContext(), "1.0") + "");
        // Uses the absolute update URL directly instead of getRequestData, so the configured host
        // is not prepended.
        send(new GRequestData(0, getUrl_APP_UPDATE(), p), call);
    }

    /**
     * This and the document URL getters return fixed strings that don't depend on AppConfig's
     * host.
     */
    public String getUrl_APP_UPDATE() {//更新地址
        return "http://update.example/admin/get_swipers";
    }

    public String getUrl_YSZC() {//隐私政策
        return "http://terms.example/docs/yszc.html";
    }

    public String getUrl_YHXY() {//用户协议
        return "http://terms.example/docs/yhxy.html";
    }

    public String getUrl_ABOUT() {//关于我们
        return "http://terms.example/docs/about.html";
    }
}
