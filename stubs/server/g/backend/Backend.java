/*
 * Stand-in for the app's backend (AppConfig.HOST, "http://api.app.example:9191/") and for its
 * update service (UP.getUrl_APP_UPDATE, "http://update.example/admin/get_swipers"), neither of
 * which can be reached here. A plain JDK HTTP server on 127.0.0.1 that keeps everything in memory
 * (see Store). Test code only; not part of the app.
 *
 * Clients reach it through the JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=port()),
 * so request lines carry absolute URLs; requests are routed by URI path alone. Parameters are read
 * from the query string and from urlencoded bodies (UTF-8). Every answer is HTTP 200
 * with {status, message, datas} ({status, message, data} for the update check); a ".do" path without a known _token answers status -2.
 * SMS codes are not sent: each one is printed on System.out and returned by lastCode(phone).
 */
package g.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class Backend {
    static final int PAGE_SIZE = 20;
    static final long CODE_RESEND_MS = 60_000L;
    static final long CODE_VALID_MS = 10 * 60_000L;

    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private HttpServer server;

    /** An app-level failure, answered as {status, message}. */
    private static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Loads the reference data; the regions come from the app's regions.json (6-digit division codes as ids). */
    public Backend() {
        try {
            store.loadData();
            store.loadRegions(Paths.get("src/main/assets/regions.json"));
        } catch (Exception e) {
            throw new IllegalStateException("backend data: " + e, e);
        }
    }

    /** Starts on an ephemeral port of 127.0.0.1; requests are handled one at a time. */
    public Backend start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** May be called again once stopped. */
    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last SMS code issued to phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            for (int i = store.vcodes.size() - 1; i >= 0; i--)
                if (store.vcodes.get(i).receiver.equals(phone)) return store.vcodes.get(i).vcode;
            return null;
        }
    }

    /** Publishes a release for the update check; no app endpoint can do this. */
    public void addUpdateItem(String rev, String url, String url2, int swiper_sort, String... titles) {
        JsonObject o = new JsonObject();
        o.addProperty("rev", rev);
        o.addProperty("url", url);
        o.addProperty("url2", url2);
        o.addProperty("swiper_sort", swiper_sort);
        for (int i = 0; i < titles.length && i < 5; i++)
            o.addProperty(i == 0 ? "title" : "title" + (i + 1), titles[i]);
        synchronized (store) {
            store.updateItems.add(o);
        }
    }

    /**
     * Sets a dynamic's status directly: 2 审核中 or 3 未通过 as a reviewer would (no app endpoint
     * sets those), or 4 已招满 without the close request.
     */
    public void setDynamicStatus(String id, int status) {
        synchronized (store) {
            Store.Dynamic d = store.dynamics.get(id);
            if (d == null) throw new IllegalArgumentException("no dynamic " + id);
            d.status = status;
        }
    }

    /**
     * Sets the worker type (1 个人, 2 班组, 3 突击队, 4 施工队) of the resume of the user with this
     * phone, as the worker's profile would; no app endpoint can do this.
     */
    public void setResumeWorkerType(String phone, int workerType) {
        synchronized (store) {
            Store.User u = store.userByCode(phone);
            Store.Resume r = u == null ? null : store.resumeOf(u.id);
            if (r == null) throw new IllegalArgumentException("no resume of " + phone);
            r.worker_type = workerType;
        }
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            Map<String, String> p = params(ex);
            synchronized (store) {
                out = route(ex.getRequestURI().getPath().substring(1), p);
            }
        } catch (ApiError e) {
            out = envelope(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误: " + e);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseUrlencoded(ex.getRequestURI().getRawQuery(), p);
        parseUrlencoded(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    /** The app's forms: name=value pairs joined by '&'. */
    private static void parseUrlencoded(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- routing

    private JsonObject route(String path, Map<String, String> p) {
        String token = opt(p, "_token");
        Store.User me = store.users.get(store.tokens.get(token));
        if (path.endsWith(".do") && me == null)
            throw new ApiError(-2, "登录已失效，请重新登录");
        switch (path) {
            case "user/logout.po": return logout(token);
            case "user/login.po": return login(p);
            case "user/msg_send_for_login.po": return sendCode("login", p);
            case "user/msg_send_for_register.po": return sendCode("register", p);
            case "user/msg_send_for_find_pwd.po": return sendCode("find_pwd", p);
            case "user/login_vcode.po": return loginVcode(p);
            case "user/register.po": return register(p);
            case "user/find_pwd.po": return findPwd(p);
            case "sys/industry_list.po": return ok(gson.toJsonTree(store.industries));
            case "sys/occupation_list.po": return occupationList(p);
            case "biz/add_edit_dynamic.do": return addEditDynamic(me, p);
            case "biz/dynamic_list.po": return dynamicList(p);
            case "biz/dynamic_detail.po": return dynamicDetail(me, p);
            case "biz/dynamic_list_me.do": return page(dynamicsOf(me), p);
            case "biz/del_dynamic.do": return delDynamic(me, p);
            case "biz/close_dynamic.do": return closeDynamic(me, p);
            case "biz/republish_dynamic.do": return republishDynamic(me, p);
            case "biz/dynamic_click_list.do": return dynamicClickList(me);
            case "biz/add_resume.do": return addResume(me, p);
            case "biz/edit_resume_status.do": return editResumeStatus(me, p);
            case "biz/resume_list.do": return resumeList(me, p);
            case "biz/resume_detail.po": return resumeDetail(me, p);
            case "biz/resume_click_list.do": return resumeClickList(me);
            case "biz/msg_list.do": return msgList(me, p);
            case "admin/get_swipers": return updateCheck();
            default: throw new ApiError(500, "接口不存在: " + path);
        }
    }

    // ---- account

    private JsonObject logout(String token) {
        if (token != null) store.tokens.remove(token);
        return ok(null);
    }

    private JsonObject login(Map<String, String> p) {
        Store.User u = registered(req(p, "user_code", "请输入手机号"));
        if (!req(p, "user_pwd", "请输入密码").equals(u.pwd)) throw new ApiError(500, "账号或密码错误");
        return loginAnswer(u);
    }

    private JsonObject loginVcode(Map<String, String> p) {
        Store.User u = registered(req(p, "user_code", "请输入手机号"));
        takeCode("login", u.user_code, req(p, "vcode", "请输入验证码"));
        return loginAnswer(u);
    }

    private Store.User registered(String phone) {
        Store.User u = store.userByCode(phone);
        if (u == null) throw new ApiError(500, "该手机号未注册");
        if (!Boolean.TRUE.equals(u.enable_flag)) throw new ApiError(500, "账号已被禁用");
        return u;
    }

    private JsonObject loginAnswer(Store.User u) {
        String token = store.newToken();
        store.tokens.put(token, u.id);
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("token", token);
        return ok(o);
    }

    private JsonObject sendCode(String type, Map<String, String> p) {
        String phone = req(p, "user_code", "请输入手机号");
        boolean known = store.userByCode(phone) != null;
        if (type.equals("register") && known) throw new ApiError(500, "该手机号已注册");
        if (!type.equals("register") && !known) throw new ApiError(500, "该手机号未注册");
        long now = System.currentTimeMillis();
        for (Store.VCode c : store.vcodes)
            if (c.type.equals(type) && c.receiver.equals(phone) && now - c.cdate.getTime() < CODE_RESEND_MS)
                throw new ApiError(-1, "发送太频繁，请稍后再试");
        Store.VCode c = new Store.VCode();
        c.type = type;
        c.receiver = phone;
        c.vcode = store.newCode();
        c.cdate = new Date(now);
        store.vcodes.add(c);
        System.out.println("[backend] SMS code for " + phone + " (" + type + "): " + c.vcode);
        return envelope(200, "验证码已发送");
    }

    private void takeCode(String type, String phone, String vcode) {
        long now = System.currentTimeMillis();
        for (int i = store.vcodes.size() - 1; i >= 0; i--) {
            Store.VCode c = store.vcodes.get(i);
            if (c.type.equals(type) && c.receiver.equals(phone) && !c.used) {
                if (c.vcode.equals(vcode) && now - c.cdate.getTime() < CODE_VALID_MS) {
                    c.used = true;
                    return;
                }
                break;
            }
        }
        throw new ApiError(500, "验证码错误或已过期");
    }

    private JsonObject register(Map<String, String> p) {
        String phone = req(p, "user_code", "请输入手机号");
        String pwd = password(p);
        if (store.userByCode(phone) != null) throw new ApiError(500, "该手机号已注册");
        takeCode("register", phone, req(p, "vcode", "请输入验证码"));
        Store.User u = new Store.User();
        u.id = store.newId();
        u.user_code = phone;
        u.safe_phone = phone;
        u.user_name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.pwd = pwd;
        store.users.put(u.id, u);
        store.addMsg(u.id, "欢迎加入", u.user_name + "，欢迎注册！发布招工信息或填写找活名片，马上开始。");
        return ok(null);
    }

    private JsonObject findPwd(Map<String, String> p) {
        Store.User u = registered(req(p, "user_code", "请输入手机号"));
        String pwd = password(p);
        takeCode("find_pwd", u.user_code, req(p, "vcode", "请输入验证码"));
        u.pwd = pwd;
        store.tokens.values().removeIf(id -> id.equals(u.id));
        store.addMsg(u.id, "密码已修改", "你的登录密码已通过短信验证重新设置。");
        return ok(null);
    }

    private static String password(Map<String, String> p) {
        String pwd = req(p, "user_pwd", "请输入密码");
        if (pwd.length() < 6 || pwd.length() > 20) throw new ApiError(500, "密码长度为6-20位");
        return pwd;
    }

    // ---- reference data

    private JsonObject occupationList(Map<String, String> p) {
        String industry = opt(p, "industry_id");
        List<Store.Occupation> list = new ArrayList<>();
        for (Store.Occupation o : store.occupations.values())
            if (industry == null || industry.equals(o.industry_id)) list.add(o);
        return ok(gson.toJsonTree(list));
    }

    private List<String> occuIds(Map<String, String> p) {
        List<String> ids = ids(req(p, "occu_ids", "请选择工种"));
        for (String id : ids)
            if (!store.occupations.containsKey(id)) throw new ApiError(500, "工种不存在: " + id);
        if (ids.size() > 3) throw new ApiError(500, "最多选择3个工种");
        return ids;
    }

    // ---- dynamics

    private JsonObject addEditDynamic(Store.User me, Map<String, String> p) {
        String id = opt(p, "id");
        Store.Dynamic d;
        if (id == null) {
            d = new Store.Dynamic();
            d.id = store.newId();
            d.user_id = me.id;
            d.create_date = new Date();
        } else {
            d = ownDynamic(me, id);
        }
        String detail = req(p, "detail", "请填写招工详情");
        String region = req(p, "region_id", "请选择工作地区");
        String person = req(p, "link_person", "请填写联系人");
        String phone = req(p, "link_phone", "请填写联系电话");
        List<String> occus = occuIds(p);
        d.detail = detail;
        d.region_id = region;
        d.link_person = person;
        d.link_phone = phone;
        if (opt(p, "address") != null) d.address = opt(p, "address");
        if (opt(p, "address_lat") != null) d.address_lat = dbl(p, "address_lat");
        if (opt(p, "address_lng") != null) d.address_lng = dbl(p, "address_lng");
        d.occu_ids = occus;
        List<String> names = new ArrayList<>();
        for (String o : occus) names.add(store.occupations.get(o).name);
        d.title = "招" + String.join("、", names);
        d.status = 1;
        d.update_date = new Date();
        if (id == null) {
            store.dynamics.put(d.id, d);
            store.addMsg(me.id, "招工信息已发布", "「" + d.title + "」已发布，正在招人。");
        }
        return ok(dynamicJson(d));
    }

    private Store.Dynamic ownDynamic(Store.User me, String id) {
        Store.Dynamic d = id == null ? null : store.dynamics.get(id);
        if (d == null || !d.enable_flag) throw new ApiError(500, "信息不存在或已删除");
        if (!d.user_id.equals(me.id)) throw new ApiError(500, "无权操作");
        return d;
    }

    private JsonObject dynamicJson(Store.Dynamic d) {
        JsonObject o = gson.toJsonTree(d).getAsJsonObject();
        o.addProperty("occu_ids", String.join(",", d.occu_ids));
        o.addProperty("occu_names", store.occuNames(d.occu_ids));
        return o;
    }

    private JsonObject dynamicList(Map<String, String> p) {
        List<String> statuses = ids(opt(p, "status"));
        String region = opt(p, "region_id");
        String industry = opt(p, "industry_id");
        List<String> occus = ids(opt(p, "occu_ids"));
        List<Store.Dynamic> list = new ArrayList<>();
        for (Store.Dynamic d : store.dynamics.values())
            if (d.enable_flag && statuses.contains(String.valueOf(d.status))
                    && store.regionWithin(d.region_id, region)
                    && store.occuMatch(d.occu_ids, occus, industry))
                list.add(d);
        return page(dynamicsJson(list), p);
    }

    private List<JsonObject> dynamicsJson(List<Store.Dynamic> list) {
        list.sort(Comparator.comparing((Store.Dynamic d) -> d.update_date)
                .thenComparing(d -> Long.parseLong(d.id)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Store.Dynamic d : list) out.add(dynamicJson(d));
        return out;
    }

    private List<JsonObject> dynamicsOf(Store.User me) {
        List<Store.Dynamic> list = new ArrayList<>();
        for (Store.Dynamic d : store.dynamics.values())
            if (d.enable_flag && d.user_id.equals(me.id)) list.add(d);
        return dynamicsJson(list);
    }

    private JsonObject dynamicDetail(Store.User me, Map<String, String> p) {
        Store.Dynamic d = store.dynamics.get(req(p, "id", "信息不存在或已删除"));
        if (d == null || !d.enable_flag) throw new ApiError(500, "信息不存在或已删除");
        if (me == null || !me.id.equals(d.user_id)) {
            d.see_times++;
            if (me != null && recordClick(me, d.id, null))
                store.addMsg(d.user_id, "有人查看了你的招工信息", me.user_name + " 查看了「" + d.title + "」。");
        }
        return ok(dynamicJson(d));
    }

    /** Upserts the viewer's click record; true on the viewer's first view. */
    private boolean recordClick(Store.User viewer, String dynamicId, String resumeId) {
        for (Store.Click c : store.clicks) {
            if (c.user_id.equals(viewer.id) && (dynamicId != null ? dynamicId.equals(c.dynamic_id) : resumeId.equals(c.resume_id))) {
                c.see_times++;
                c.create_date = new Date();
                return false;
            }
        }
        Store.Click c = new Store.Click();
        c.id = store.newId();
        c.user_id = viewer.id;
        c.dynamic_id = dynamicId;
        c.resume_id = resumeId;
        c.create_date = new Date();
        c.see_times = 1;
        store.clicks.add(c);
        return true;
    }

    private JsonObject delDynamic(Store.User me, Map<String, String> p) {
        ownDynamic(me, opt(p, "id")).enable_flag = false;
        return ok(null);
    }

    private JsonObject closeDynamic(Store.User me, Map<String, String> p) {
        Store.Dynamic d = ownDynamic(me, opt(p, "id"));
        if (d.status != 1) throw new ApiError(500, "当前状态不能关闭");
        d.status = 4;
        store.addMsg(me.id, "招工信息已关闭", "「" + d.title + "」已标记为已招满。");
        return ok(null);
    }

    private JsonObject republishDynamic(Store.User me, Map<String, String> p) {
        Store.Dynamic d = ownDynamic(me, opt(p, "id"));
        if (d.status != 4) throw new ApiError(500, "当前状态不能重新发布");
        d.status = 1;
        d.update_date = new Date();
        store.addMsg(me.id, "招工信息已重新发布", "「" + d.title + "」已重新发布，正在招人。");
        return ok(null);
    }

    private JsonObject dynamicClickList(Store.User me) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : dynamicsOf(me)) {
            int users = 0;
            String id = o.get("id").getAsString();
            for (Store.Click c : store.clicks) if (id.equals(c.dynamic_id)) users++;
            o.addProperty("see_users", users);
            arr.add(o);
        }
        return ok(arr);
    }

    // ---- resumes

    private JsonObject addResume(Store.User me, Map<String, String> p) {
        String region = req(p, "region_id", "请选择当前所在地");
        String phone = req(p, "link_phone", "请填写联系电话");
        List<String> occus = occuIds(p);
        List<String> wanted = ids(req(p, "region_ids", "请选择期望工作地"));
        if (wanted.size() > 3) throw new ApiError(500, "最多选择3个地区");
        for (String id : wanted)
            if (!store.regions.containsKey(id)) throw new ApiError(500, "地区不存在: " + id);
        Store.Resume r = store.resumeOf(me.id);
        if (r == null) {
            r = new Store.Resume();
            r.id = store.newId();
            r.user_id = me.id;
            r.status = 1;
            r.create_date = new Date();
            store.resumes.put(r.id, r);
        }
        r.region_id = region;
        r.link_phone = phone;
        r.address = opt(p, "address");
        r.address_lat = dbl(p, "address_lat");
        r.address_lng = dbl(p, "address_lng");
        r.occu_ids = occus;
        r.region_ids = wanted;
        r.update_date = new Date();
        return ok(resumeJson(r));
    }

    private JsonObject editResumeStatus(Store.User me, Map<String, String> p) {
        Store.Resume r = store.resumes.get(req(p, "id", "暂无简历"));
        if (r == null || !r.enable_flag) throw new ApiError(500, "暂无简历");
        if (!r.user_id.equals(me.id)) throw new ApiError(500, "无权操作");
        String s = req(p, "status", "请选择工作状态");
        if (!Arrays.asList("1", "2", "3").contains(s)) throw new ApiError(500, "工作状态不正确");
        r.status = Integer.parseInt(s);
        r.update_date = new Date();
        return ok(null);
    }

    private JsonObject resumeJson(Store.Resume r) {
        JsonObject o = gson.toJsonTree(r).getAsJsonObject();
        o.addProperty("occu_ids", String.join(",", r.occu_ids));
        o.addProperty("occu_names", store.occuNames(r.occu_ids));
        List<String> names = new ArrayList<>();
        for (String id : r.region_ids) names.add(store.regionShortName(id));
        o.addProperty("region_ids", String.join(",", r.region_ids));
        o.addProperty("region_names", String.join(",", names));
        String here = store.regionPath(r.region_id);
        o.addProperty("region_name", here != null ? here : r.address != null ? r.address : "");
        o.addProperty("user_name", store.users.get(r.user_id).user_name);
        return o;
    }

    private JsonObject resumeList(Store.User me, Map<String, String> p) {
        List<String> statuses = ids(opt(p, "status"));
        String region = opt(p, "region_id");
        String industry = opt(p, "industry_id");
        List<String> occus = ids(opt(p, "occu_ids"));
        String workerType = opt(p, "worker_type");
        List<Store.Resume> list = new ArrayList<>();
        for (Store.Resume r : store.resumes.values()) {
            if (!r.enable_flag || !statuses.contains(String.valueOf(r.status))) continue;
            if (workerType != null && !workerType.equals(String.valueOf(r.worker_type))) continue;
            if (!store.occuMatch(r.occu_ids, occus, industry)) continue;
            boolean inRegion = store.regionWithin(r.region_id, region);
            for (String w : r.region_ids) inRegion |= store.regionWithin(w, region);
            if (inRegion) list.add(r);
        }
        list.sort(Comparator.comparing((Store.Resume r) -> r.update_date)
                .thenComparing(r -> Long.parseLong(r.id)).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Store.Resume r : list) items.add(resumeJson(r));
        JsonObject out = page(items, p);
        if (pageNo(p) == 1) {
            JsonArray mine = new JsonArray();
            for (JsonObject o : dynamicsOf(me)) mine.add(o);
            out.add("datas_1", mine);
        }
        return out;
    }

    private JsonObject resumeDetail(Store.User me, Map<String, String> p) {
        String id = req(p, "id", "暂无简历");
        Store.Resume r = store.resumes.get(id);
        if (r == null || !r.enable_flag) r = store.resumeOf(id);
        if (r == null) throw new ApiError(500, "暂无简历");
        if (me == null || !me.id.equals(r.user_id)) {
            r.see_times++;
            if (me != null && recordClick(me, null, r.id))
                store.addMsg(r.user_id, "有人查看了你的找活名片", me.user_name + " 查看了你的找活名片。");
        }
        return ok(resumeJson(r));
    }

    private JsonObject resumeClickList(Store.User me) {
        Store.Resume r = store.resumeOf(me.id);
        List<Store.Click> list = new ArrayList<>();
        if (r != null)
            for (Store.Click c : store.clicks) if (r.id.equals(c.resume_id)) list.add(c);
        list.sort(Comparator.comparing((Store.Click c) -> c.create_date).reversed());
        JsonArray arr = new JsonArray();
        for (Store.Click c : list) {
            Store.User v = store.users.get(c.user_id);
            JsonObject o = gson.toJsonTree(c).getAsJsonObject();
            o.addProperty("user_name", v.user_name);
            o.addProperty("link_phone", v.safe_phone != null ? v.safe_phone : v.user_code);
            arr.add(o);
        }
        return ok(arr);
    }

    // ---- messages, update check

    private JsonObject msgList(Store.User me, Map<String, String> p) {
        List<Store.Msg> list = new ArrayList<>();
        for (Store.Msg m : store.msgs) if (m.enable_flag && me.id.equals(m.user_id)) list.add(m);
        list.sort(Comparator.comparing((Store.Msg m) -> m.create_at)
                .thenComparing(m -> Long.parseLong(m.id)).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Store.Msg m : list) items.add(gson.toJsonTree(m).getAsJsonObject());
        return page(items, p);
    }

    private JsonObject updateCheck() {
        JsonObject o = envelope(200, "");
        o.add("data", gson.toJsonTree(store.updateItems));
        return o;
    }

    // ---- helpers

    private JsonObject page(List<JsonObject> items, Map<String, String> p) {
        int page = pageNo(p);
        JsonObject pager = new JsonObject();
        pager.addProperty("page_current", page);
        pager.addProperty("page_total", items.size());
        pager.addProperty("page_size", PAGE_SIZE);
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++)
            products.add(items.get(i));
        JsonObject d = new JsonObject();
        d.add("pager", pager);
        d.add("products", products);
        return ok(d);
    }

    private static int pageNo(Map<String, String> p) {
        try {
            return Math.max(1, Integer.parseInt(opt(p, "page_current")));
        } catch (Exception e) {
            return 1;
        }
    }

    private static JsonObject ok(JsonElement datas) {
        JsonObject o = envelope(200, "");
        if (datas != null) o.add("datas", datas);
        return o;
    }

    private static JsonObject envelope(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** A parameter, with absent, "" and "null" all meaning not given. */
    private static String opt(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    private static String req(Map<String, String> p, String name, String message) {
        String v = opt(p, name);
        if (v == null) throw new ApiError(500, message);
        return v;
    }

    /** A number parameter; null when not given. */
    private static Double dbl(Map<String, String> p, String name) {
        if (opt(p, name) == null) return null;
        try {
            return Double.valueOf(opt(p, name));
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数格式不正确: " + name);
        }
    }

    /** Comma list to distinct, non-empty, trimmed ids in order. */
    private static List<String> ids(String s) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (s != null)
            for (String x : s.split(","))
                if (!x.trim().isEmpty()) out.add(x.trim());
        return new ArrayList<>(out);
    }
}
