/*
 * Stand-in for the app's backend: the in-memory state of g.backend.Backend (users, tokens, codes,
 * dynamics, resumes, views, messages) plus its reference data (industries, occupations, update
 * items from backend-data.json on the class path, regions from the app's regions.json).
 * Test code only; not part of the app.
 */
package g.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

class Store {

    static class User {
        String id;
        String user_code;
        Boolean user_authorized = false;
        String user_type = "1";
        String user_name;
        String user_head;
        String safe_phone;
        String safe_email;
        Date register_date;
        Date login_date;
        Boolean enable_flag = true;
        Integer publish_limit = 20;
        Integer user_status = 1;
        transient String pwd_salt;
        transient String pwd_hash;
    }

    static class Dynamic {
        String id;
        String user_id;
        String title;
        String detail;
        String link_person;
        String link_phone;
        Integer see_times = 0;
        Date create_date;
        Date update_date;
        Boolean enable_flag = true;
        String region_id;
        String address;
        Double address_lng;
        Double address_lat;
        Integer status;
        transient List<String> occu_ids = new ArrayList<>();
    }

    static class Resume {
        String id;
        String user_id;
        String link_phone;
        Integer see_times = 0;
        Date create_date;
        Date update_date;
        Boolean enable_flag = true;
        String nation;
        String introduction;
        Integer status;
        String region_id;
        String address;
        Double address_lng;
        Double address_lat;
        Integer worker_type;
        Integer worker_level;
        Integer worker_age;
        Date birthday;
        Integer sex;
        transient List<String> occu_ids = new ArrayList<>();
        transient List<String> region_ids = new ArrayList<>();
    }

    /** A view of a dynamic (dynamic_id set) or of a resume (resume_id set) by one user. */
    static class Click {
        String id;
        String user_id;
        String dynamic_id;
        String resume_id;
        Date create_date;
        Integer see_times;
    }

    static class Msg {
        String id;
        String user_id;
        String title;
        String content;
        Boolean status = false;
        Date create_at;
        Boolean enable_flag = true;
    }

    static class VCode {
        String type;
        String receiver;
        String vcode;
        Date cdate;
        boolean used;
    }

    static class Industry {
        String id;
        String name;
        Integer sort;
        String remark;
    }

    static class Occupation {
        String id;
        String name;
        Integer sort;
        String remark;
        String industry_id;
    }

    static class Region {
        String id;
        String pid;
        String name;
        String short_name;
        Integer level;

        String shortName() {
            return short_name == null || short_name.isEmpty() ? name : short_name;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();           // token -> user id
    final List<VCode> vcodes = new ArrayList<>();
    final Map<String, Dynamic> dynamics = new LinkedHashMap<>();
    final Map<String, Resume> resumes = new LinkedHashMap<>();
    final List<Click> clicks = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Industry> industries = new ArrayList<>();
    final Map<String, Occupation> occupations = new LinkedHashMap<>();
    final List<JsonObject> updateItems = new ArrayList<>();
    final Map<String, Region> regions = new HashMap<>();

    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    /** One sequence for every kind of record, so a user id never equals a resume id. */
    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    void setPassword(User u, String pwd) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        u.pwd_salt = hex(salt);
        u.pwd_hash = hash(u.pwd_salt, pwd);
    }

    boolean checkPassword(User u, String pwd) {
        return u.pwd_hash != null && u.pwd_hash.equals(hash(u.pwd_salt, pwd));
    }

    private static String hash(String salt, String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return hex(md.digest((salt + ":" + pwd).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User userByCode(String user_code) {
        for (User u : users.values())
            if (u.user_code.equals(user_code)) return u;
        return null;
    }

    Resume resumeOf(String user_id) {
        for (Resume r : resumes.values())
            if (r.user_id.equals(user_id) && r.enable_flag) return r;
        return null;
    }

    void addMsg(String user_id, String title, String content) {
        Msg m = new Msg();
        m.id = newId();
        m.user_id = user_id;
        m.title = title;
        m.content = content;
        m.create_at = new Date();
        msgs.add(m);
    }

    // ---- reference data

    void loadData(String resource) throws Exception {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("missing class path resource " + resource);
        JsonObject root;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        Gson gson = new Gson();
        for (JsonElement e : root.getAsJsonArray("industries"))
            industries.add(gson.fromJson(e, Industry.class));
        industries.sort(Comparator.comparing(i -> i.sort));
        List<Occupation> occus = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("occupations"))
            occus.add(gson.fromJson(e, Occupation.class));
        occus.sort(Comparator.comparing((Occupation o) -> o.industry_id).thenComparing(o -> o.sort));
        for (Occupation o : occus) occupations.put(o.id, o);
        for (JsonElement e : root.getAsJsonArray("update_items"))
            updateItems.add(e.getAsJsonObject());
    }

    /** Reads the app's region tree ({"regions":[{id, pid, name, short_name, level, childs:[...]}]}). */
    void loadRegions(Path file) throws Exception {
        if (!Files.isRegularFile(file)) {
            System.out.println("[backend] no region file at " + file.toAbsolutePath()
                    + "; region names fall back to addresses, containment to division-code prefixes");
            return;
        }
        JsonElement root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        JsonArray top = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("regions");
        addRegions(top, null);
    }

    private void addRegions(JsonArray list, String parent) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Region r = new Region();
            r.id = str(o, "id");
            r.pid = o.has("pid") && !o.get("pid").isJsonNull() ? str(o, "pid") : parent;
            r.name = str(o, "name");
            r.short_name = str(o, "short_name");
            r.level = o.has("level") && !o.get("level").isJsonNull() ? o.get("level").getAsInt() : null;
            if (r.id != null) regions.put(r.id, r);
            if (o.has("childs") && o.get("childs").isJsonArray())
                addRegions(o.getAsJsonArray("childs"), r.id);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** True when region id lies within filter (same region or below it); an empty filter is 全国. */
    boolean regionWithin(String id, String filter) {
        if (filter == null) return true;
        if (id == null) return false;
        if (regions.containsKey(id)) {
            for (String cur = id; cur != null && !cur.isEmpty(); ) {
                if (cur.equals(filter)) return true;
                Region r = regions.get(cur);
                cur = r == null ? null : r.pid;
            }
            return false;
        }
        // Not in the tree: 6-digit division codes, XX0000 province, XXXX00 city.
        if (filter.length() == 6 && id.length() == 6) {
            if (filter.endsWith("0000")) return id.startsWith(filter.substring(0, 2));
            if (filter.endsWith("00")) return id.startsWith(filter.substring(0, 4));
        }
        return id.equals(filter);
    }

    String regionShortName(String id) {
        Region r = regions.get(id);
        return r == null ? id : r.shortName();
    }

    /** Short names from province down to the region, e.g. "江苏南京鼓楼"; null when unknown. */
    String regionPath(String id) {
        List<String> names = new ArrayList<>();
        for (Region r = regions.get(id); r != null; r = r.pid == null ? null : regions.get(r.pid)) {
            String n = r.shortName();
            if (names.isEmpty() || !names.get(0).equals(n)) names.add(0, n);
        }
        return names.isEmpty() ? null : String.join("", names);
    }

    String occuNames(List<String> occu_ids) {
        List<String> names = new ArrayList<>();
        for (String id : occu_ids) names.add(occupations.get(id).name);
        return String.join(",", names);
    }

    /** True when any of occu_ids is in filter ids, or, with no ids, belongs to the industry. */
    boolean occuMatch(List<String> occu_ids, List<String> filterIds, String industry_id) {
        if (!filterIds.isEmpty()) {
            for (String id : occu_ids) if (filterIds.contains(id)) return true;
            return false;
        }
        if (industry_id != null) {
            for (String id : occu_ids) {
                Occupation o = occupations.get(id);
                if (o != null && industry_id.equals(o.industry_id)) return true;
            }
            return false;
        }
        return true;
    }
}
