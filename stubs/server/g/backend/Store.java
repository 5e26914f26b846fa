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

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

class Store {

    static class User {
        String id;
        String user_code;
        String user_name;
        String safe_phone;
        Boolean enable_flag = true;
        transient String pwd;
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
        Integer status;
        String region_id;
        String address;
        Double address_lng;
        Double address_lat;
        Integer worker_type;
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
    }

    static class Occupation {
        String id;
        String name;
        Integer sort;
        String industry_id;
    }

    static class Region {
        String id;
        String pid;
        String short_name;
    }

    /** backend-data.json, already in display order. */
    private static class Data {
        List<Industry> industries;
        List<Occupation> occupations;
        List<JsonObject> update_items;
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
    private final Gson gson = new Gson();

    /** One sequence for every kind of record, so a user id never equals a resume id. */
    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newToken() {
        return UUID.randomUUID().toString();
    }

    String newCode() {
        return String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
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

    void loadData() throws Exception {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            Data d = gson.fromJson(r, Data.class);
            industries.addAll(d.industries);
            for (Occupation o : d.occupations) occupations.put(o.id, o);
            updateItems.addAll(d.update_items);
        }
    }

    /** Reads the app's region tree ({"regions":[{id, pid, short_name, childs:[...]}, ...]}). */
    void loadRegions(Path file) throws Exception {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        addRegions(root.getAsJsonArray("regions"));
    }

    private void addRegions(JsonArray list) {
        for (JsonElement e : list) {
            Region r = gson.fromJson(e, Region.class);
            regions.put(r.id, r);
            JsonElement childs = e.getAsJsonObject().get("childs");
            if (childs != null) addRegions(childs.getAsJsonArray());
        }
    }

    /** True when region id lies within filter (same region or below it); an empty filter is 全国. */
    boolean regionWithin(String id, String filter) {
        if (filter == null) return true;
        if (id == null) return false;
        if (regions.containsKey(id)) {
            for (String cur = id; cur != null; ) {
                if (cur.equals(filter)) return true;
                Region r = regions.get(cur);
                cur = r == null ? null : r.pid;
            }
            return false;
        }
        // Not in the tree (e.g. a located adcode): 6-digit division codes, XX0000 province, XXXX00 city.
        if (filter.length() == 6 && id.length() == 6) {
            if (filter.endsWith("0000")) return id.startsWith(filter.substring(0, 2));
            if (filter.endsWith("00")) return id.startsWith(filter.substring(0, 4));
        }
        return id.equals(filter);
    }

    String regionShortName(String id) {
        Region r = regions.get(id);
        return r == null ? id : r.short_name;
    }

    /** Short names from province down to the region, e.g. "江苏南京鼓楼"; null when unknown. */
    String regionPath(String id) {
        List<String> names = new ArrayList<>();
        for (Region r = regions.get(id); r != null; r = regions.get(r.pid)) {
            if (names.isEmpty() || !names.get(0).equals(r.short_name)) names.add(0, r.short_name);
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
