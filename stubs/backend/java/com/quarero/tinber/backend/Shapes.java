// Part of the backend stand-in (see BackendServer): builds each answer in the JSON shape its response class parses,
// filling it from the data file's tables and the request (lookup by ids, filters, keyword, paging).
package com.quarero.tinber.backend;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Pattern;

final class Shapes {
    /** A parsed shape: obj (fields), list (elem), ref (bean name), map, or scalar type. */
    static final class Node {
        String kind, type, bean;
        LinkedHashMap<String, Node> fields;
        Node elem;
    }

    static final Map<String, Object> ROOT = new HashMap<>();

    static String canon(String k) { return k.toLowerCase(Locale.ROOT).replace("_", "").replace("[]", ""); }

    static Map<String, Object> canonMap(Map<?, ?> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        r.forEach((k, v) -> m.put(canon(String.valueOf(k)), v));
        return m;
    }

    private int pos;
    private final String src;

    private Shapes(String s) { src = s; tables = null; meta = null; defaults = null; alias = null; ignore = null; }

    static Node parse(String s) { return new Shapes(s).node(); }

    private Node node() {
        Node n = new Node();
        char c = src.charAt(pos);
        if (c == '[') { pos++; n.kind = "list"; n.elem = node(); pos++; return n; }
        if (c == '{') {
            if (src.startsWith("{str:str}", pos)) { pos += 9; n.kind = "map"; return n; }
            pos++; n.kind = "obj"; n.fields = new LinkedHashMap<>();
            while (src.charAt(pos) != '}') {
                int colon = src.indexOf(':', pos);
                String name = src.substring(pos, colon);
                pos = colon + 1;
                n.fields.put(name, node());
                if (src.charAt(pos) == ',') pos++;
            }
            pos++;
            return n;
        }
        int e = pos;
        while (e < src.length() && Character.isJavaIdentifierPart(src.charAt(e))) e++;
        String w = src.substring(pos, e);
        pos = e;
        if (Pattern.matches("str|int|num|bool|long|double", w)) { n.kind = "scalar"; n.type = w; }
        else { n.kind = "ref"; n.bean = w; }
        return n;
    }

    // ---- filling ----
    final Map<String, Node> beans = new HashMap<>();
    final Map<String, List<Map<String, Object>>> tables;
    final Map<String, Map<String, Object>> meta;
    final Map<String, Object> defaults;
    final Map<String, List<String>> alias;
    final List<String[]> rules = new ArrayList<>();
    final Set<String> ignore;
    String base;

    @SuppressWarnings("unchecked")
    Shapes(Map<String, Object> data) {
        src = null;
        tables = (Map<String, List<Map<String, Object>>>) data.get("tables");
        meta = (Map<String, Map<String, Object>>) data.get("meta");
        defaults = (Map<String, Object>) data.get("defaults");
        alias = (Map<String, List<String>>) data.get("alias");
        ignore = new HashSet<>((List<String>) data.get("ignore"));
        for (String r : (List<String>) data.get("rules")) rules.add(r.split("=", 2));
    }

    /** Request context. */
    static final class Ctx {
        Map<String, List<String>> p = new HashMap<>();
        String owner, table;
        Map<String, Object> root;
        Set<String> by = new HashSet<>();
        Map<String, List<Map<String, Object>>> lists = new HashMap<>();   // rows an action computed for a list field
        int total = -1, primary = -1;
        String get(String k) { List<String> v = p.get(canon(k)); return v == null || v.isEmpty() ? null : v.get(0); }
    }

    String tableFor(String name) {
        if (name == null) return null;
        String n = name.toLowerCase(Locale.ROOT);
        for (String[] r : rules) if (Pattern.compile(r[0]).matcher(n).find()) return r[1].isEmpty() ? null : r[1];
        return null;
    }

    Object fill(Node n, Map<String, Object> rec, String table, String field, Ctx c, int depth) {
        String bean = null;
        if ("ref".equals(n.kind)) {
            bean = n.bean;
            n = beans.get(bean);
            if (n == null) return new LinkedHashMap<>();
        }
        switch (n.kind) {
            case "list": return list(n.elem, rec, table, field, c, depth);
            case "map": return mapOf(rec, c);
            case "scalar": return scalar(field, n.type, rec, table, c);
        }
        String t = tableFor(bean != null ? bean : field);
        if (t == null && bean == null && depth == 1) t = c.table;
        if (depth > 5) return new LinkedHashMap<>();
        boolean top = rec == null || rec == c.root || rec == ROOT;
        String unlinked = null;
        boolean joined = depth == 2 && c.root != null && t != null && tables.containsKey(t) && !t.equals(c.table);
        if (depth == 0) rec = c.root != null ? c.root : ROOT;
        else if (c.root != null && depth <= 2 && !joined) rec = c.root;
        else if (t != null && tables.containsKey(t) && !t.equals(table)) {
            if (joined) { rec = c.root; table = c.table; top = false; }   // an object inside the record looked up
            List<Map<String, Object>> rows = select(t, top ? null : rec, top ? null : table, c, field);
            Object key = meta.getOrDefault(t, Collections.emptyMap()).get("key");
            Object id = top || key == null ? null : rec.get(key);  // one record: the one whose key the parent holds
            if (id != null) rows.removeIf(r -> !String.valueOf(id).equals(String.valueOf(r.get(key))));
            if (t.equals("lives")) rows.removeIf(r -> "2".equals(String.valueOf(convert(r.get("livestatus"), "int"))));   // an ended live is no one's current live
            if (rows.isEmpty() && !top) unlinked = (String) meta.getOrDefault(table, Collections.emptyMap()).get("key");   // none joins: it names no parent (an anchor without a live)
            Map<String, Object> log = table != null && table.startsWith("log") ? rec : null;
            rec = rows.isEmpty() ? new HashMap<>() : rows.get(0);
            if (log != null && log.get("id") != null) { rec = new HashMap<>(rec); rec.put("logid", log.get("id")); }   // a log row shown as its record keeps the log's id
            table = t;
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        int total = -1;
        for (Map.Entry<String, Node> f : n.fields.entrySet()) {
            Node fn = f.getValue();
            if ("scalar".equals(fn.kind)) continue;
            Object v = fill(fn, rec, table, f.getKey(), c, depth + 1);
            if (v instanceof List && total < 0) total = c.total;
            out.put(f.getKey(), v);
        }
        LinkedHashMap<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Node> f : n.fields.entrySet()) {
            String k = f.getKey();
            if (out.containsKey(k)) { ordered.put(k, out.get(k)); continue; }
            String ck = canon(k);
            if (ck.equals(unlinked)) continue;
            if (total >= 0 && (ck.equals("count") || ck.equals("total") || ck.startsWith("totalitem")))
                ordered.put(k, convert(String.valueOf(total), f.getValue().type));
            else ordered.put(k, scalar(k, f.getValue().type, rec, table, c));
        }
        return ordered;
    }

    private List<Object> list(Node elem, Map<String, Object> parent, String ptable, String field, Ctx c, int depth) {
        List<Object> out = new ArrayList<>();
        if ("scalar".equals(elem.kind)) {
            Object v = parent == null ? null : parent.get(canon(field));
            if (v instanceof List) out.addAll((List<?>) v);
            return out;
        }
        Object own = parent == null ? null : parent.get(canon(field));
        if (own instanceof List) {                   // a list the record holds itself (a category's sub-categories)
            for (Object r : (List<?>) own) if (r instanceof Map) out.add(fill(elem, Shapes.canonMap((Map<?, ?>) r), ptable, field, c, depth + 1));
            return out;
        }
        String t = tableFor("ref".equals(elem.kind) ? elem.bean : null);
        if (t == null) t = tableFor(field);
        if ((parent == null || parent == ROOT) && c.table != null && Boolean.TRUE.equals(meta.getOrDefault(c.table, Collections.emptyMap()).get("owned"))) t = c.table;
        if (t == null) t = ptable != null ? ptable : c.table;
        if (t == null || !tables.containsKey(t) || depth > 5) return out;
        boolean top = parent == null || parent == c.root || parent == ROOT || t.equals(ptable);
        List<Map<String, Object>> rows = field != null && c.lists.containsKey(canon(field)) ? new ArrayList<>(c.lists.get(canon(field)))
                : select(t, top ? null : parent, top ? null : ptable, c, field);
        c.total = rows.size();
        int all = rows.size(), size = num(firstOf(c, "pagesize", "page_size", "pageSize", "limit", "num"), 20);
        int page = num(firstOf(c, "page", "pageindex", "page_no", "curpage"), 1);
        if (top) {
            int from = Math.max(0, (page - 1) * size);
            rows = from >= rows.size() ? Collections.emptyList() : rows.subList(from, Math.min(rows.size(), from + size));
        }
        Node shape = elem;
        if (elem.kind.equals("obj") && elem.fields.size() == 1 && "scalar".equals(elem.fields.values().iterator().next().kind)) {
            Set<Object> seen = new HashSet<>();     // a one-field list (provinces, cities) lists distinct values
            String k = elem.fields.keySet().iterator().next();
            for (Map<String, Object> r : rows) if (seen.add(scalar(k, "str", r, t, c))) out.add(fill(shape, r, t, k, c, depth + 1));
        } else for (Map<String, Object> r : rows) {
            Object e = fill(shape, r, t, field, c, depth + 1);
            if (e instanceof Map) {                  // an element's list counts are the list's
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) e;
                for (Map.Entry<String, Object> f : m.entrySet()) {
                    String ck = canon(f.getKey());
                    Object v = ck.equals("total") || ck.equals("totalitem") ? (Object) all : ck.equals("totalpage") ? (Object) ((all + size - 1) / size) : ck.equals("pageindex") ? (Object) page : null;
                    if (v != null) f.setValue(f.getValue() instanceof String ? String.valueOf(v) : v);
                }
            }
            out.add(e);
            c.total = all;
        }
        if (top && c.primary < 0) c.primary = out.size();
        return out;
    }

    private static String firstOf(Ctx c, String... ks) {
        for (String k : ks) { String v = c.get(k); if (v != null && !v.isEmpty()) return v; }
        return null;
    }

    static int num(String s, int d) {
        try { return s == null ? d : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return d; }
    }

    /** Rows of table t: owned rows of the caller, tagged rows for the field, joined to the parent or filtered by the request. */
    List<Map<String, Object>> select(String t, Map<String, Object> parent, String ptable, Ctx c, String field) {
        List<Map<String, Object>> rows = new ArrayList<>(tables.get(t));
        Map<String, Object> m = meta.getOrDefault(t, Collections.emptyMap());
        if (Boolean.TRUE.equals(m.get("owned"))) rows.removeIf(r -> !String.valueOf(r.get("owner")).equals(c.owner));
        if (parent != null) {
            Object pk = ptable == null ? null : meta.getOrDefault(ptable, Collections.emptyMap()).get("key");
            if (pk != null && parent.get(pk) != null && !rows.isEmpty() && hasKey(rows, (String) pk)) {
                String v = String.valueOf(parent.get(pk));
                rows.removeIf(r -> !v.equals(String.valueOf(r.get(pk))));
            }
            return tagged(rows, field, m.containsKey("tagged"));
        }
        if ("0".equals(c.get("order"))) Collections.reverse(rows);      // order 0: the table's order reversed (1 or none: as is)
        for (Map.Entry<String, List<String>> e : c.p.entrySet()) {
            String k = e.getKey();
            List<String> vals = new ArrayList<>();
            for (String v : e.getValue()) for (String s : v.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) vals.add(s.trim());
            if (vals.isEmpty() || k.equals("order") || k.equals("eventtype") && vals.equals(List.of("0")) || k.equals("month") && vals.equals(List.of("all"))) continue;   // event type 0: every type; month "all": every month
            if (k.equals("searchname") || k.equals("keyword")) {
                String w = vals.get(0).toLowerCase(Locale.ROOT);
                rows.removeIf(r -> !String.valueOf(r).toLowerCase(Locale.ROOT).contains(w));
                continue;
            }
            if (ignore.contains(k) && !c.by.contains(k)) continue;
            if (k.equals("customerareaid") && field != null && !field.equals("data") && !canon(field).startsWith("local")) continue;   // the customer's own area: not for the named lists of other stations (national, music, recommended)
            String key = hasKey(rows, k) ? k : null;
            if (key == null && alias.containsKey(k)) for (String a : alias.get(k)) if (hasKey(rows, a)) { key = a; break; }
            if (key == null) continue;
            final String fk = key;
            rows.removeIf(r -> !vals.contains(String.valueOf(convert(r.get(fk), "str"))) && !(r.get(fk) instanceof List && ((List<?>) r.get(fk)).stream().anyMatch(x -> vals.contains(String.valueOf(x)))));   // a list field: any of its values
        }
        return tagged(rows, field, m.containsKey("tagged"));
    }

    /** Of the rows selected, those tagged with the list's field name, where any of them is (a named list such as top anchors), or always where the table's meta says "tagged". */
    private static List<Map<String, Object>> tagged(List<Map<String, Object>> rows, String field, boolean strict) {
        String tag = field == null || field.equals("data") ? null : canon(field);
        boolean tagged = false;
        for (Map<String, Object> r : rows) if (r.get("tags") instanceof List && ((List<?>) r.get("tags")).contains(tag)) tagged = true;
        if (tagged || strict && tag != null) rows.removeIf(r -> !(r.get("tags") instanceof List && ((List<?>) r.get("tags")).contains(tag)));
        return rows;
    }

    private static boolean hasKey(List<Map<String, Object>> rows, String k) {
        for (Map<String, Object> r : rows) if (r.containsKey(k)) return true;
        return false;
    }

    private Object mapOf(Map<String, Object> rec, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (rec != null && rec.get("albumid") != null) {     // an album's pages: "1-15" → "1", … over its programs
            int n = programsOf(rec), size = num(c.get("pagesize"), 20);
            for (int p = 0; p * size < n; p++) m.put((p * size + 1) + "-" + Math.min(n, (p + 1) * size), String.valueOf(p + 1));
            return m;
        }
        if (rec != null) for (String k : new String[]{"page", "total"}) if (rec.containsKey(k)) m.put(k, String.valueOf(rec.get(k)));
        return m;
    }

    private int programsOf(Map<String, Object> album) {
        int n = 0;
        for (Map<String, Object> r : tables.get("programs")) if (album.get("albumid").equals(r.get("albumid"))) n++;
        return n;
    }

    Object scalar(String field, String type, Map<String, Object> rec, String table, Ctx c) {
        String k = canon(field);
        Object v = k.equals("eventlikestatus") && Boolean.TRUE.equals(likedBy(rec, "events", c)) ? 2 : look(rec, k, table);   // an event the caller liked: 2
        if (v == null && (k.equals("total") || k.equals("showepisodes")) && rec != null && rec.get("albumid") != null && rec.get("programid") == null)
            v = String.valueOf(programsOf(rec));                     // an album's episodes: its programs, counted
        if (v == null && (k.equals("isfollow") || k.equals("thumbsstate"))) v = likedBy(rec, rec == c.root && table == null ? c.table : table, c);
        if (v == null && c.get(k) != null) v = c.get(k);
        if (v == null) v = defaults.get(k);
        if (v == null) v = guess(k, rec, table);
        return convert(v, type);
    }

    private Object look(Map<String, Object> rec, String k, String table) {
        if (rec == null) return null;
        if (rec.containsKey(k)) return rec.get(k);
        if (alias.containsKey(k)) for (String a : alias.get(k)) if (rec.containsKey(a)) return rec.get(a);
        Object pre = table == null ? null : meta.getOrDefault(table, Collections.emptyMap()).get("prefix");
        if (pre instanceof String) {
            String p = (String) pre;
            if (k.startsWith(p) && rec.containsKey(k.substring(p.length()))) return rec.get(k.substring(p.length()));
            if (rec.containsKey(p + k)) return rec.get(p + k);
        }
        return null;
    }

    /** Whether the caller follows or likes the record (a row of the likes table of its kind), or null for a record without a key. */
    private Object likedBy(Map<String, Object> rec, String table, Ctx c) {
        Object key = table == null ? null : meta.getOrDefault(table, Collections.emptyMap()).get("key");
        if (key == null || rec == null || rec.get(key) == null) return null;
        String id = String.valueOf(rec.get(key));
        for (Map<String, Object> l : tables.get("likes"))
            if (table.equals(l.get("kind")) && id.equals(l.get("ref")) && String.valueOf(c.owner).equals(l.get("owner"))) return true;
        return false;
    }

    private static final Pattern AUDIO = Pattern.compile("stream|playurl|file|path|audio|bgmurl|playback");
    private static final Pattern IMAGE = Pattern.compile("img|image|logo|icon|avatar|cover|head|pic|gif|background|anchorhead");

    private Object guess(String k, Map<String, Object> rec, String table) {
        if (AUDIO.matcher(k).find()) return rec.getOrDefault("audio", base + "/media/audio.wav");
        if (IMAGE.matcher(k).find()) return rec.getOrDefault("img", base + "/media/img.png");
        if (k.endsWith("url") || k.endsWith("link")) return base + "/page/" + k + ".html";
        if (k.endsWith("name") || k.endsWith("title")) return rec.getOrDefault("name", rec.get("title"));
        if (k.contains("time") || k.contains("date")) return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        if (k.endsWith("describe") || k.endsWith("info") || k.endsWith("brief") || k.endsWith("profile")) return rec.get("describe");
        return null;
    }

    static Object convert(Object v, String type) {
        if (type == null) type = "str";
        if (v == null) return "str".equals(type) ? "" : "bool".equals(type) ? (Object) false : (Object) 0;
        String s = v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        switch (type) {
            case "bool": return s.equals("true") || s.equals("1");
            case "int": case "long":
                try { return Long.parseLong(s); } catch (NumberFormatException e) { return s.equals("true") ? 1 : 0; }
            case "num": case "double":
                try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
            default: return s;
        }
    }
}
