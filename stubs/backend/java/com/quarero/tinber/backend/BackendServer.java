// Stand-in for the app's backend servers (the 13 placeholder hosts under /interface/… and /index.php/…) and for the
// other fixed hosts the code calls (Nielsen sender, DNS-over-HTTP resolver 119.29.29.29, IP lookup, audio-fingerprint
// search): one local HTTP server on 127.0.0.1, reached through http.proxyHost/http.proxyPort, routing on the path,
// answering from /backend/data.json and the request, keeping writes in memory; orders stay unpaid unless markPaid().
package com.quarero.tinber.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

public final class BackendServer {
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Shapes shapes;
    private final Map<String, Shapes.Node> routes = new HashMap<>();
    private final Map<String, String> options = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();    // picture codes shown, by mobile
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Map<String, String[]> recharges = new HashMap<>();   // shells orders the shells page issued: customer, amount
    private final List<String[]> recharged = new ArrayList<>();          // shells orders paid: customer, amount (the bill page lists them)
    private final Map<String, Map<String, List<String>>> seen = new HashMap<>();
    private int seq = 1000;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String json = read("/backend/data.json").replace("{base}", base);
        Map<String, Object> data = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        shapes = new Shapes(data);
        shapes.base = base;
        for (List<Map<String, Object>> rows : shapes.tables.values())
            for (int i = 0; i < rows.size(); i++) rows.set(i, canonical(rows.get(i)));
        for (String line : read("/backend/beans.txt").split("\n")) {
            String[] f = line.split("\t");
            if (f.length > 1) shapes.beans.put(f[0], Shapes.parse(f[1]));
        }
        for (String line : read("/backend/routes.txt").split("\n")) {
            String[] f = line.split("\t");
            if (f.length < 2) continue;
            routes.put(f[0], Shapes.parse(f[1]));
            if (f.length > 2) options.put(f[0], f[2]);
        }
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on a free port of 127.0.0.1 and points the JVM's HTTP proxy settings at it. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.port()));
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** Sets a value answers fall back to when no record holds the field (e.g. the splash ad's jumpingType). */
    public synchronized void setDefault(String field, Object value) { shapes.defaults.put(Shapes.canon(field), value); }

    /** The SMS code last issued for this mobile number (what the phone would have received). */
    public synchronized String verifyCode(String mobile) { return codes.get(mobile); }

    /** The picture code last shown for this mobile number (what the picture shows). */
    public synchronized String captcha(String mobile) { return captchas.get(mobile); }

    /** Publishes an app version: checkTinberVersion offers it to an app whose version is older (updateType "2": a forced update). */
    public synchronized void release(String version, String updateType) {
        shapes.defaults.put("latestversion", version);
        shapes.defaults.put("updatetype", updateType); shapes.defaults.put("versiondetail", "新版本 " + version);
    }

    /** Marks an order (order number / out_trade_no / order_sn) as paid, as a payment notice would; a shells order credits its customer's shells. */
    public synchronized void markPaid(String order) {
        paid.add(order);
        Map<String, Object> o = find("orders", "ordernumber", order);
        if (o != null) { o.put("orderstatus", 2); o.put("orderstatusname", "已支付"); }
        String[] r = recharges.remove(order);
        if (r != null && account(r[0]) != null) { giveShells(r[0], Shapes.num(r[1], 0)); recharged.add(r); }
    }

    /** Adds shells to an account's balance, as a recharge paid for would. */
    public synchronized void giveShells(String customerId, int n) {
        Map<String, Object> a = account(customerId);
        a.put("shellsnum", String.valueOf(Shapes.num(String.valueOf(a.get("shellsnum")), 0) + n));
    }

    /** The parameters (canonical names) of the last request whose path ends with pathEnd, or null if none came. */
    public synchronized Map<String, List<String>> lastRequest(String pathEnd) {
        for (Map.Entry<String, Map<String, List<String>>> e : seen.entrySet()) if (e.getKey().endsWith(pathEnd)) return e.getValue();
        return null;
    }

    /** Sets an anchor application's audit result (1 approved, 3 failed with the reason), as the staff's review would. */
    public synchronized void audit(String customerId, int status, String reason) {
        account(customerId).put("authstatus", status);
        account(customerId).put("auditfailreason", reason);
        if (status == 1 && find("anchors", "customerid", customerId) == null) {   // approved: an anchor from then on, with his account's name and no fans yet
            Map<String, Object> a = new LinkedHashMap<>();
            for (String k : new String[]{"customerid", "nickname", "headicon", "showinfo", "location"}) a.put(k, account(customerId).get(k));
            a.put("fans", 0); a.put("follownum", "0"); a.put("shells", "0");
            shapes.tables.get("anchors").add(a);
        }
    }

    private static String read(String res) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(res)) {
            if (in == null) throw new FileNotFoundException(res);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, Object> canonical(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        r.forEach((k, v) -> m.put(Shapes.canon(k), v));
        return m;
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            Shapes.Ctx c = new Shapes.Ctx();
            parseForm(uri.getRawQuery(), c);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), c);
            else if (!type.startsWith("application/octet-stream")) parseForm(new String(body, StandardCharsets.UTF_8), c);
            synchronized (this) { seen.put(path, c.p); }
            byte[] out;
            String ctype = "application/json; charset=utf-8";
            if (path.equals("/page/mall.html") || path.startsWith("/mall/") || path.equals("/anchor/anchor/shells") || path.equals("/anchor/anchor/capital-shell")) {
                ctype = "text/html; charset=utf-8";
                synchronized (this) { out = page(path, c).getBytes(StandardCharsets.UTF_8); }
            } else if (path.startsWith("/media/") || path.startsWith("/page/") || path.startsWith("/upload/")) {
                ctype = path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "text/html; charset=utf-8";
                out = media(path);
            } else if (routes.containsKey(path) || routes.containsKey(path + "#1")) {
                synchronized (this) { out = GSON.toJson(answer(path, c)).getBytes(StandardCharsets.UTF_8); }
            } else {
                ctype = "text/plain; charset=utf-8";
                out = other(path, c, body).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", ctype);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Shapes.Ctx c) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            put(c, URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void put(Shapes.Ctx c, String k, String v) { c.p.computeIfAbsent(Shapes.canon(k), x -> new ArrayList<>()).add(v); }

    private void parseMultipart(byte[] body, String boundary, Shapes.Ctx c) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=\"")) {
                String key = "/upload/" + (++seq) + (head.contains("image") ? ".png" : ".wav");
                uploads.put(key, val.getBytes(StandardCharsets.ISO_8859_1));
                put(c, name, shapes.base + key);
            } else put(c, name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private byte[] media(String path) {
        if (uploads.containsKey(path)) return uploads.get(path);
        // Every .png path that was not uploaded gets the same fixed picture here, whatever image
        // the URL names, whereas a real image host serves each file its own picture.
        if (path.endsWith(".png")) return Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        if (path.endsWith(".wav")) {                 // one second, 8 kHz mono 8-bit: a chord of two tones of its own for each file (one tone would be shared by files)
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            int n = 8000, hz = 200 + 100 * Math.floorMod(path.hashCode(), 36), hz2 = 200 + 100 * Math.floorMod(Math.floorDiv(path.hashCode(), 36), 36);
            b.writeBytes("RIFF".getBytes());
            le(b, 36 + n); b.writeBytes("WAVEfmt ".getBytes());
            le(b, 16); b.write(1); b.write(0); b.write(1); b.write(0); le(b, 8000); le(b, 8000); b.write(1); b.write(0); b.write(8); b.write(0);
            b.writeBytes("data".getBytes()); le(b, n);
            for (int i = 0; i < n; i++) b.write(128 + (int) Math.round(50 * Math.sin(2 * Math.PI * hz * i / 8000) + 50 * Math.sin(2 * Math.PI * hz2 * i / 8000)));
            return b.toByteArray();
        }
        // Any other page or media path answers a page that holds only its file name, not the
        // content a real host would serve at that address.
        String name = path.substring(path.lastIndexOf('/') + 1);
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>" + name + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void le(ByteArrayOutputStream b, int v) { for (int i = 0; i < 4; i++) b.write(v >> (8 * i)); }

    /** The audio's loudness at 100 Hz steps up to 3.9 kHz (8 kHz samples), scaled to length 1; all zero for silence. */
    private static double[] fingerprint(double[] pcm) {
        double[] print = new double[39];
        double all = 0;
        for (int k = 0; k < print.length; k++) {
            double w = 2 * Math.PI * (k + 1) * 100 / 8000, re = 0, im = 0;
            for (int i = 0; i < pcm.length; i++) { re += pcm[i] * Math.cos(w * i); im += pcm[i] * Math.sin(w * i); }
            print[k] = Math.sqrt(re * re + im * im);
            all += print[k] * print[k];
        }
        for (int k = 0; k < print.length && all > 0; k++) print[k] /= Math.sqrt(all);
        return print;
    }

    /** The pages for the customer in the URL: the gold-coin mall (an outside service: coins redeemed come off his balance) and the shells page, whose amounts are shells orders issued for him. */
    private String page(String path, Shapes.Ctx c) {
        String who = first(c, "uid", "customerid");
        Map<String, Object> a = account(who);
        StringBuilder b = new StringBuilder();
        if (path.equals("/anchor/anchor/shells")) {
            if (a == null) return html("我的贝壳", "<p>请先登录</p>");
            b.append("<p>贝壳余额：").append(a.get("shellsnum")).append("</p>");
            for (int n : new int[]{6, 30, 98}) {
                String no = "SH" + (++seq);
                recharges.put(no, new String[]{who, String.valueOf(n)});
                b.append("<p><a href=\"app://tickPayMent?order_sn=").append(no).append("&total_fee=").append(n).append("\">").append(n).append("贝壳 ￥").append(n).append("</a></p>");
            }
            return html("我的贝壳", b.toString());
        }
        if (path.equals("/anchor/anchor/capital-shell")) {          // the bill: his paid recharges and the gifts he sent
            for (String[] r : recharged) if (r[0].equals(who)) b.append("<p>充值 +").append(r[1]).append("贝壳</p>");
            for (Map<String, Object> g : shapes.tables.get("giftlog"))
                if (String.valueOf(g.get("customerid")).equals(who)) b.append("<p>送礼 -").append(g.get("shells")).append("贝壳 ").append(g.get("time")).append("</p>");
            return html("贝壳账单", b.length() == 0 ? "<p>暂无账单</p>" : b.toString());
        }
        if (a == null) return html("金币商城", "<p><a href=\"" + shapes.base + "/client/dblogin?redirect=" + shapes.base + "/page/mall.html\">登录</a></p>");
        int coins = Shapes.num(String.valueOf(Shapes.convert(a.get("goldssum"), "int")), 0);
        if (path.equals("/mall/redeem")) {
            Map<String, Object> item = find("prizes", "pointprizeid", c.get("item"));
            int cost = item == null ? 0 : Shapes.num(String.valueOf(Shapes.convert(item.get("goldsnumber"), "int")), 0);
            if (item == null || cost > coins) b.append("<p>金币不足，兑换失败</p>");
            else {
                coins -= cost;
                a.put("goldssum", coins); a.put("coinnum", String.valueOf(coins));
                b.append("<p>兑换成功：").append(item.get("pointprizename")).append("</p>");
            }
        }
        b.append("<p>我的金币：").append(coins).append("</p>");
        for (Map<String, Object> r : shapes.tables.get("prizes"))
            b.append("<p>").append(r.get("pointprizename")).append(" ").append(Shapes.convert(r.get("goldsnumber"), "int")).append("金币 <a href=\"")
                    .append(shapes.base).append("/mall/redeem?uid=").append(who).append("&item=").append(r.get("pointprizeid")).append("\">兑换").append(r.get("pointprizename")).append("</a></p>");
        return html("金币商城", b.append("<p><a href=\"tel:").append(shapes.defaults.get("hotline")).append("\">客服热线</a></p>").toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    /** The non-backend hosts, told apart by path. */
    private String other(String path, Shapes.Ctx c, byte[] body) {
        // The request's parameters are never read, so the same loopback address comes back for any
        // name asked, whereas a real DNS-over-HTTP resolver looks up each name.
        if (path.equals("/d")) return "127.0.0.1";                              // DNS over HTTP: every host is served here
        // Nothing here keeps or passes on the data sent; the reply only counts the distinct
        // parameter names read from the query and the form.
        if (path.startsWith("/collection")) return "OK " + c.p.size();         // Nielsen sender: body only logged
        // Only songs whose playurl points at this server's own /media/ clips can match, so a
        // recording of anything else gets status -1, whereas a real fingerprint service searches
        // its own catalogue.
        if (path.startsWith("/audiodnasearch")) {                              // fingerprint search: the song whose audio sounds like the recording
            double[] heard = new double[body.length / 2];
            for (int i = 0; i < heard.length; i++) heard[i] = (short) ((body[2 * i] & 0xff) | body[2 * i + 1] << 8);
            double[] print = fingerprint(heard);
            synchronized (this) {
                for (Map<String, Object> r : shapes.tables.get("songs")) {
                    String url = String.valueOf(r.get("playurl"));
                    if (!url.startsWith(shapes.base + "/media/")) continue;
                    byte[] wav = media(url.substring(shapes.base.length()));
                    double[] song = new double[Math.max(0, wav.length - 44)];
                    for (int i = 0; i < song.length; i++) song[i] = (wav[44 + i] & 0xff) - 128;
                    double[] other = fingerprint(song);
                    double same = 0;
                    for (int k = 0; k < print.length; k++) same += print[k] * other[k];
                    if (same > 0.9) return GSON.toJson(Map.of("status", 0, "id", String.valueOf(r.get("musicacrid"))));
                }
            }
            return GSON.toJson(Map.of("status", -1, "id", ""));               // no match: the engine reports "-1"
        }
        // The caller's address is never looked at: the answer is always loopback, whereas a real
        // IP lookup reports the address the request came from.
        return "<html><body>您的IP地址是：[127.0.0.1]</body></html>";          // IP lookup (ip168.com /)
    }

    // ---- backend answers ----
    private Map<String, Object> answer(String path, Shapes.Ctx c) {
        String key = path;
        if (!routes.containsKey(path)) key = path + "#" + Shapes.num(c.get("type"), 0);
        if (!routes.containsKey(key)) key = path + "#1";
        String opt = options.getOrDefault(key, options.getOrDefault(path, ""));
        Map<String, String> o = new HashMap<>();
        for (String kv : opt.split(" ")) if (kv.contains("=")) o.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1)); else if (!kv.isEmpty()) o.put(kv, "");
        if (o.containsKey("by")) c.by.addAll(Arrays.asList(o.get("by").split(",")));
        if (o.containsKey("where")) for (String kv : o.get("where").split(",")) {   // the route's own filters (field:value)
            c.p.put(Shapes.canon(kv.split(":")[0]), List.of(kv.split(":")[1])); c.by.add(Shapes.canon(kv.split(":")[0]));
        }
        if (o.containsKey("as")) for (String kv : o.get("as").split(",")) {   // a parameter naming another field (customer_id: the comments' addressee)
            String from = Shapes.canon(kv.split(":")[0]), to = Shapes.canon(kv.split(":")[1]);
            if (c.p.containsKey(from)) { c.p.put(to, c.p.get(from)); c.by.add(to); }
        }
        if (o.containsKey("size") && c.get("pagesize") == null) c.p.put("pagesize", List.of(o.get("size")));   // the route's page size
        c.table = o.containsKey("T") ? o.get("T") : shapes.tableFor(path.substring(path.lastIndexOf('/')));
        if (o.containsKey("group")) {                      // a row named by its id stands for its group (a program for its album, a topic for its events)
            String id = (String) shapes.meta.get(c.table).get("key"), field = Shapes.canon(o.get("group").split(":")[0]), to = Shapes.canon(o.get("group").replaceAll(".*:", ""));
            Map<String, Object> r = find(c.table, id, c.get(id));
            if (r != null && r.get(field) != null) { c.p.remove(id); c.p.put(to, List.of(String.valueOf(r.get(field)))); }
        }
        Map<String, Object> acct = account(first(c, "customerid", "usercenterid"));
        c.owner = first(c, "customerid", "usercenterid", "equipmentidentity", "equipmentid", "deviceid");
        String token = first(c, "logintoken");
        if (token != null && (acct == null || !token.equals(acct.get("logintoken"))))
            return env(-99, "登录已失效，请重新登录", null);
        int[] rc = {1};
        String msg = act(o, c, acct, rc);
        if (rc[0] != 1) return env(rc[0], msg, null);
        if (a(o).equals("whole")) return whole(path, c);
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) shapes.fill(routes.get(key), null, null, null, c, 0);
        if (a(o).equals("living")) body.put("data", c.root.get("living"));
        if (c.primary == 0 && !o.containsKey("empty") && !o.containsKey("need")) return env(Shapes.num(o.get("none"), -2), "暂无数据", body);   // a record found answers its lists, even empty ones
        return env(1, msg == null ? "成功" : msg, body);
    }

    /** Search over everything: one group per type 1..6 (album, radio, program, anchor, live, sound), each the type's own answer. */
    private Map<String, Object> whole(String path, Shapes.Ctx c) {
        String[] names = {"专辑", "电台", "节目", "主播", "直播", "声音"};
        List<Object> groups = new ArrayList<>();
        int n = 0;
        for (int t = 1; t <= 6; t++) {
            Shapes.Ctx g = new Shapes.Ctx();
            g.p.putAll(c.p);
            g.p.put("type", List.of(String.valueOf(t)));
            List<?> list = (List<?>) answer(path, g).getOrDefault("data", List.of());
            n += list.size();
            groups.add(Map.of("name", names[t - 1], "type", t, "limit", 3, "stringContent", "查看全部" + list.size() + "个" + names[t - 1], "list", list));
        }
        return n == 0 ? env(-2, "暂无数据", null) : env(1, "成功", new HashMap<>(Map.of("data", groups)));
    }

    private static final String[] COUNTS = {"likes", "thumbsupnumber", "thumbsnumber", "commentlikesum", "eventlikesum", "eventpraisenum", "follownum", "fans"};

    /** The tags of a live on air: Home's live lists (hot anchors, the live grid) show it. */
    private static final List<String> ON_AIR = Arrays.asList("hotanchor", "anchorlist");

    private static String a(Map<String, String> o) { return o.getOrDefault("a", ""); }

    private static Map<String, Object> env(int rc, String msg, Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnCD", rc);
        m.put("message", msg);
        if (body != null) m.putAll(body);
        return m;
    }

    private static String first(Shapes.Ctx c, String... ks) {
        for (String k : ks) { String v = c.get(k); if (v != null && !v.isEmpty()) return v; }
        return null;
    }

    private Map<String, Object> account(String id) {
        if (id == null) return null;
        for (Map<String, Object> a : shapes.tables.get("accounts")) if (id.equals(a.get("customerid"))) return a;
        return null;
    }

    private Map<String, Object> accountByMobile(String m) {
        for (Map<String, Object> a : shapes.tables.get("accounts")) if (m != null && !m.isEmpty() && m.equals(a.get("mobilenumber"))) return a;
        return null;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()); }

    /** Runs the route's write or check (option a=…); returns a message, sets rc[0] on failure. */
    private String act(Map<String, String> o, Shapes.Ctx c, Map<String, Object> acct, int[] rc) {
        String a = o.getOrDefault("a", ""), t = o.get("T");
        String mobile = first(c, "mobilenumber", "mobile");
        switch (a) {
            case "captcha": {                              // a picture code for the mobile, to be typed before an SMS code is sent
                // The code is random, but its image URL is served by media() as the same fixed
                // picture for every path, so the code cannot be read from the image; tests get it
                // from captcha().
                captchas.put(mobile, Integer.toString(1000 + new Random().nextInt(9000)));
                c.root = new HashMap<>(Map.of("captchaimage", shapes.base + "/media/captcha_" + (++seq) + ".png"));
                return null;
            }
            case "sms": {
                String shown = captchas.get(mobile), typed = first(c, "captcha");
                if ((shown != null || typed != null) && !Objects.equals(shown, typed)) { rc[0] = 0; return "图片验证码错误"; }
                captchas.remove(mobile);
                // No SMS is sent: the code is only kept in codes, where verifyCode() hands it to
                // tests, instead of being delivered to the phone.
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(mobile, code);
                return "验证码已发送";
            }
            case "login": {
                Map<String, Object> u = accountByMobile(mobile);
                if (u == null && c.get("openid") != null) u = find("accounts", "openid", first(c, "openid"));
                if (u == null && c.get("token") != null) u = find("accounts", "wxtoken", c.get("token"));
                if (u == null && c.get("token") != null) u = find("accounts", "openid", c.get("token"));   // signed up by WeChat here: the token is its openID
                String pw = c.get("password"), code = first(c, "verifycd", "verifycode");
                boolean ok = u != null && (pw != null && pw.equalsIgnoreCase(String.valueOf(u.get("password")))
                        || code != null && code.equals(codes.get(mobile))
                        || (mobile == null && pw == null && code == null));
                if (!ok && u == null && o.containsKey("new") && c.get("token") != null) {   // a WeChat account new here: a mobile to bind first (status 2), with its WeChat name and avatar
                    c.root = new HashMap<>(Map.of("mobilestatus", "2", "openid", c.get("token")));
                    Map<String, Object> wx = find("wechat", "code", c.get("token"));
                    if (wx != null) { c.root.put("nickname", wx.get("nickname")); c.root.put("headicon", wx.get("headicon")); }
                    return "请绑定手机号";
                }
                if (!ok) { rc[0] = o.containsKey("unknown") && u == null ? -3 : 0; return u == null ? "账号未注册" : "手机号或密码错误"; }
                if (o.containsKey("bind")) { u.put("openid", first(c, "openid", "openId")); u.put("wechatstatus", "1"); }
                c.root = u;
                return "登录成功";
            }
            case "register": {
                String code = first(c, "verifycode", "verifycd");
                if (accountByMobile(mobile) != null) { rc[0] = -1; return "该手机号已注册"; }
                if (code == null || !code.equals(codes.get(mobile))) { rc[0] = -2; return "验证码错误"; }
                String nick = first(c, "nickname");
                if (first(c, "openid") != null && nick != null && find("accounts", "nickname", nick) != null) {   // a WeChat / Xiaomi sign-up with a taken nickname: no account, a free one suggested
                    int n = 1;
                    while (find("accounts", "nickname", nick + n) != null) n++;
                    c.root = new HashMap<>(Map.of("nickrepeated", 1, "nickname", nick, "nicksuggested", nick + n));
                    return "昵称已被占用";
                }
                Map<String, Object> u = new LinkedHashMap<>();       // a new account starts empty: the fields of an account, no values (amounts at zero: "0", "0.00")
                shapes.tables.get("accounts").get(0).forEach((k, v) -> u.put(k, v instanceof Number ? (Object) 0 : v instanceof Boolean ? (Object) false
                        : String.valueOf(v).matches("\\d+(\\.\\d+)?") ? new java.math.BigDecimal((String) v).multiply(java.math.BigDecimal.ZERO).toPlainString() : ""));
                u.put("useragreement", shapes.tables.get("accounts").get(0).get("useragreement"));
                u.put("checkinstatus", 1); u.put("mobilestatus", mobile == null ? "0" : "1"); u.put("wechatstatus", first(c, "openid") == null ? "0" : "1");
                u.put("customerid", String.valueOf(++seq)); u.put("mobilenumber", mobile); u.put("password", c.get("password"));
                u.put("logintoken", "tk" + seq); u.put("nickname", first(c, "nickname") == null ? "听众" + seq : first(c, "nickname"));
                u.put("openid", first(c, "openid")); u.put("isanchor", false);
                Map<String, Object> wx = find("wechat", "code", first(c, "openid"));   // the avatar sent, or signed up by WeChat: its own
                u.put("headicon", first(c, "headicon") != null ? first(c, "headicon") : wx == null ? "" : wx.get("headicon"));
                shapes.tables.get("accounts").add(u);
                c.root = u;
                return "注册成功";
            }
            case "recover": {
                Map<String, Object> u = accountByMobile(mobile);
                String code = first(c, "verifycd", "verifycode");
                if (u == null) { rc[0] = 0; return "账号未注册"; }
                if (code == null || !code.equals(codes.get(mobile))) { rc[0] = 0; return "验证码错误"; }
                u.put("password", c.get("password"));
                return "密码已重置";
            }
        }
        if (o.containsKey("auth") && acct == null) { rc[0] = -99; return "请先登录"; }
        switch (a) {
            case "me":
                if (acct != null) acct.put("checkinstatus", now().substring(0, 10).equals(acct.get("lastcheckin")) ? 0 : 1);   // checked in today or not
                if (acct != null) acct.put("bindstatus", "1".equals(String.valueOf(acct.get("wechatstatus"))) ? 2 : 1);   // WeChat bound (2) or not (1), as 余额提现 reads it
                c.root = acct == null ? new HashMap<>() : acct;
                if (o.containsKey("check")) {                  // checkLogin: the state is the token check this request passed
                    c.root = new HashMap<>(c.root);
                    c.root.put("state", String.valueOf(acct != null && first(c, "logintoken") != null));
                }
                return null;
            case "set": {                                  // profile changes of the logged-in account
                if (acct == null) { rc[0] = -99; return "请先登录"; }
                if (o.containsKey("claim")) {             // claiming an event prize: its ticket becomes exchanged
                    Map<String, Object> t2 = find("myprizes", "prizeticketid", c.get("prizeticketid"));
                    if (t2 == null || !String.valueOf(c.owner).equals(t2.get("owner"))) { rc[0] = 0; return "奖品不存在"; }
                    if (String.valueOf(t2.get("exchangestatus")).startsWith("1")) { rc[0] = 0; return "奖品已领取"; }
                    t2.put("exchangestatus", 1); t2.put("exchangedate", now().substring(0, 10));
                }
                if (o.containsKey("code")) {              // binding a mobile: its SMS code, and no other account's number
                    String m = first(c, "mobilenumber"), code = first(c, "verifycode", "verifycd");
                    if (m == null || code == null || !code.equals(codes.get(m))) { rc[0] = 0; return "验证码错误"; }
                    if (accountByMobile(m) != null && accountByMobile(m) != acct) { rc[0] = 0; return "该手机号已绑定"; }
                }
                Map<String, Object> wx = o.containsKey("unique") ? find("accounts", "wxtoken", c.get("token")) : null;   // binding WeChat: not another account's
                if (wx != null && wx != acct) { rc[0] = 0; return "该微信号已绑定其他账号"; }
                if (c.get("password") != null && c.get("newpassword") != null) {
                    if (!c.get("password").equalsIgnoreCase(String.valueOf(acct.get("password")))) { rc[0] = 0; return "原密码错误"; }
                    acct.put("password", c.get("newpassword"));
                }
                for (String f : o.getOrDefault("f", "").split(",")) {
                    String[] kv = f.split(":");
                    String v = c.get(kv[0]);
                    if (v != null) acct.put(kv.length > 1 ? kv[1] : Shapes.canon(kv[0]), v);
                }
                if (o.containsKey("then")) for (String kv : o.get("then").split(",")) acct.put(kv.split(":")[0], kv.split(":")[1]);
                c.root = acct;
                return o.containsKey("claim") ? "领取成功" : "修改成功";
            }
            case "checkin": {
                if (acct == null) { rc[0] = -99; return "请先登录"; }
                String today = now().substring(0, 10);
                if (today.equals(acct.get("lastcheckin"))) { rc[0] = 0; return "今天已经签到过了"; }
                acct.put("lastcheckin", today);
                acct.put("checkindays", Shapes.num(String.valueOf(Shapes.convert(acct.get("checkindays"), "int")), 0) + 1);
                acct.put("goldssum", Shapes.num(String.valueOf(Shapes.convert(acct.get("goldssum"), "int")), 0) + 10);
                acct.put("checkinstatus", 0);
                c.root = new HashMap<>(acct);
                c.root.put("goldscount", 10);              // the coins this check-in gave
                return "签到成功";
            }
            case "add": {                                  // insert a row built from the referenced record and the params
                Map<String, Object> r = new LinkedHashMap<>();
                String from = o.get("from");
                if (from != null) for (String src : from.split(",")) {
                    String k = (String) shapes.meta.get(src).get("key");
                    String id = c.get(k);
                    if (id == null && o.containsKey("id")) id = c.get(o.get("id"));
                    Map<String, Object> ref = find(src, k, id);
                    if (ref != null && o.containsKey("cost")) {   // paid from the caller's coins (cost=the record's price field); too few: refused
                        int cost = Shapes.num(String.valueOf(Shapes.convert(ref.get(o.get("cost")), "int")), 0), have = Shapes.num(String.valueOf(Shapes.convert(acct.get("goldssum"), "int")), 0);
                        if (cost > have) { rc[0] = 0; return "金币不足，兑换失败"; }
                        acct.put("goldssum", have - cost); acct.put("coinnum", String.valueOf(have - cost));
                        ref.put("prizenumber", Shapes.num(String.valueOf(Shapes.convert(ref.get("prizenumber"), "int")), 1) - 1);   // one fewer left
                    }
                    if (ref != null) { ref.put("count", Shapes.num(String.valueOf(Shapes.convert(ref.get("count"), "int")), 0) + 1); r.putAll(ref); }
                }
                r.remove("tags");
                if (o.containsKey("key")) {                // a new record: none of the counts of the one it refers to
                    for (String f : COUNTS) r.remove(f);
                    for (String f : new String[]{"count", "shares", "eventcommentsum", "eventmessagenum", "commentnumber"}) r.remove(f);
                    r.put("likes", 0);
                }
                if (o.containsKey("tag")) r.put("tags", new ArrayList<>(List.of(o.get("tag"))));   // listed where such rows are
                c.p.forEach((k, v) -> { if (!v.isEmpty() && !v.get(0).isEmpty()) r.put(k, v.get(0)); });
                if (c.p.containsKey("uploadfile")) r.put("commentfileurl", c.p.get("uploadfile"));   // the files sent: a comment's recording or pictures
                if (acct != null) { r.put("nickname", acct.get("nickname")); r.put("avatar", acct.get("headicon")); }
                Map<String, Object> to = o.containsKey("to") ? find(o.get("to"), o.get("key"), c.get(o.getOrDefault("toid", o.get("key")))) : null;   // toid: the param naming it, where not the key
                if (to != null) {                          // a reply names whom it answers (a listener's comment: his nickname), and what, as the player shows one it sent
                    r.put("target", to.getOrDefault("spokesman", to.get("nickname")));
                    r.put("tonickname", "@" + r.get("target") + ":"); r.put("tocomment", to.get("comment")); r.put("replystring", "回复");
                }
                String id = String.valueOf(++seq);
                r.put("owner", c.owner); r.put("id", id); r.put("time", now());
                if (o.containsKey("key")) r.put(o.get("key"), id);
                String st = o.containsKey("state") ? c.get(o.get("state")) : null;   // add / del sent: that, not a toggle
                if (st != null && o.containsKey("on")) st = st.equals(o.get("on")) ? "add" : "del";   // on=2: routes whose kept state is 2
                if (o.containsKey("once") && shapes.tables.get(t).removeIf(x -> same(x, r, o.get("once"), c)) && o.containsKey("toggle") && !"add".equals(st) || "del".equals(st)) return "已取消";
                List<Map<String, Object>> rows = shapes.tables.get(t);
                rows.add(0, r);
                c.root = r;
                return "操作成功";
            }
            case "del": {                                  // delete the caller's rows named by the id params (or all)
                String k = o.get("key");
                List<String> ids = c.p.getOrDefault(Shapes.canon(o.getOrDefault("id", k)), Collections.emptyList());
                List<String> flat = new ArrayList<>();
                for (String v : ids) for (String s : v.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) flat.add(s.trim());
                boolean all = "1".equals(c.get("deleteall")) || "1".equals(c.get("deletetype")) && flat.isEmpty();
                boolean owned = Boolean.TRUE.equals(shapes.meta.getOrDefault(t, Collections.emptyMap()).get("owned"));
                int before = shapes.tables.get(t).size();
                shapes.tables.get(t).removeIf(r -> (!owned || String.valueOf(r.get("owner")).equals(c.owner))
                        && (all || flat.contains(String.valueOf(r.get(k)))));
                if (before == shapes.tables.get(t).size() && !all) { rc[0] = 0; return "没有可删除的记录"; }
                return "删除成功";
            }
            case "like": {                                 // like / follow / favorite toggles; answers the new count and state
                String k = o.get("key"), id = c.get(k);
                String st = o.containsKey("state") ? c.get(o.get("state")) : null;
                List<Map<String, Object>> likes = shapes.tables.get("likes");
                boolean had = likes.removeIf(r -> t.equals(r.get("kind")) && String.valueOf(id).equals(r.get("ref")) && String.valueOf(c.owner).equals(r.get("owner")));
                boolean on = st == null ? !had : st.equals(o.getOrDefault("on", "1")) || st.equals("true") || st.equals("add");   // on=2: routes whose liked state is 2
                if (on) likes.add(new HashMap<>(Map.of("kind", t, "ref", String.valueOf(id), "owner", String.valueOf(c.owner))));
                long n = likes.stream().filter(r -> t.equals(r.get("kind")) && String.valueOf(id).equals(r.get("ref"))).count();
                Map<String, Object> r = new HashMap<>();
                Map<String, Object> ref = find(t, k, id);
                if (ref == null && shapes.alias.containsKey(k)) for (String al : shapes.alias.get(k)) if (ref == null) ref = find(t, al, id);   // anchorid: the anchor's customerid
                Long count = null;
                if (ref != null) for (String f : COUNTS)
                    if (ref.containsKey(f)) {              // the record keeps its count: one more, or one fewer
                        long v = ((Number) Shapes.convert(ref.get(f), "int")).longValue() + (on == had ? 0 : on ? 1 : -1);
                        ref.put(f, ref.get(f) instanceof String ? String.valueOf(v) : (Object) v);
                        if (count == null) count = v;
                    }
                if (ref != null) r.putAll(ref);
                for (String f : new String[]{"thumbsupnumber", "thumbsnumber", "eventlikesum", "commentlikesum", "likes"}) r.put(f, count == null ? n : count);
                for (String f : new String[]{"isfollow", "thumbsstate", "state", "favorite"}) r.put(f, on ? 1 : 0);
                c.root = r;
                return on ? "操作成功" : "已取消";
            }
            case "state": {                                // is it liked / followed / favorited by the caller (alt=table:key: that table's, when that key is sent)
                String[] alt = o.getOrDefault("alt", "").split(":");
                boolean other = alt.length == 2 && c.get(alt[1]) != null && !c.get(alt[1]).isEmpty();
                String tt = other ? alt[0] : t, key = other ? alt[1] : o.get("key"), id = c.get(key);
                boolean on = shapes.tables.get("likes").stream().anyMatch(r -> tt.equals(r.get("kind")) && String.valueOf(id).equals(r.get("ref")) && String.valueOf(c.owner).equals(r.get("owner")))
                        || shapes.tables.get(tt).stream().anyMatch(r -> String.valueOf(c.owner).equals(r.get("owner")) && String.valueOf(id).equals(String.valueOf(r.get(Shapes.canon(key)))));
                Map<String, Object> r = new HashMap<>();
                for (String f : new String[]{"isfollow", "thumbsstate", "state", "collectstate"}) r.put(f, on);
                c.root = r;
                return null;
            }
            case "order": {                                // a new unpaid order for the caller
                Map<String, Object> r = new LinkedHashMap<>();
                Map<String, Object> g = find("goods", "goodsid", first(c, "goodsid", "shopid"));
                if (g != null) r.putAll(g);
                c.p.forEach((k, v) -> { if (!v.isEmpty()) r.put(k, v.get(0)); });
                String price = g == null ? null : String.valueOf(Shapes.convert(g.get("orderamount"), "str"));   // the amount: the fee sent, or price × number
                String amount = c.get("totalfee") != null ? c.get("totalfee") : price == null || price.isEmpty() ? null
                        : new java.math.BigDecimal(price).multiply(java.math.BigDecimal.valueOf(Shapes.num(c.get("buynumber"), 1))).stripTrailingZeros().toPlainString();
                if (amount != null) { r.put("orderamount", amount); r.put("amount", amount); }
                String no = o.containsKey("keep") && c.get("ordersn") != null ? c.get("ordersn") : "NO" + System.currentTimeMillis() + (++seq);
                for (String f : new String[]{"ordernumber", "outtradeno", "orderid", "ordersn", "prepayid"}) r.put(f, no);
                r.put("owner", c.owner); r.put("ordertime", now()); r.put("orderstatus", 1); r.put("orderstatusname", "待支付");
                r.put("noncestr", Integer.toHexString(seq * 7919)); r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                r.put("sign", md5(no + r.get("noncestr")));
                shapes.tables.get("orders").add(0, r);
                c.root = r;
                return "下单成功";
            }
            case "pay": case "cancel": {                   // look up a known order; check_pay answers unpaid unless markPaid(), ensure (known) any known order; no cancel once paid, no paying again once paid or cancelled
                String no = first(c, "ordernumber", "outtradeno", "ordersn");
                Map<String, Object> r = find("orders", "ordernumber", no);
                if (r == null || o.containsKey("known") && !String.valueOf(c.owner).equals(r.get("owner"))) { rc[0] = 0; return "订单不存在"; }   // ensure: the customer's own
                String status = String.valueOf(Shapes.convert(r.get("orderstatus"), "int"));
                if (a.equals("cancel") && (paid.contains(no) || "2".equals(status))) { rc[0] = 0; return "订单已支付，无法取消"; }
                if (a.equals("pay") && !o.containsKey("strict") && !o.containsKey("known") && (paid.contains(no) || "2".equals(status) || "9".equals(status))) { rc[0] = 0; return "9".equals(status) ? "订单已取消" : "订单已支付"; }
                if (a.equals("cancel")) { r.put("orderstatus", 9); r.put("orderstatusname", "已取消"); }
                else if (paid.contains(no)) { r.put("orderstatus", 2); r.put("orderstatusname", "已支付"); }
                else if (o.containsKey("strict")) { rc[0] = 0; return "订单未支付"; }
                c.root = r;
                return null;
            }
            case "count": {                                // shares / downloads / plays counted on the record
                Map<String, Object> r = find(t, o.get("key"), c.get(o.get("key")));
                if (r == null) { rc[0] = -1; return "记录不存在"; }
                int n = Shapes.num(String.valueOf(Shapes.convert(r.get("shares"), "int")), 0) + 1;
                r.put("shares", n);
                Map<String, Object> out = new HashMap<>(r);
                @SuppressWarnings("unchecked") List<Object> sharers = (List<Object>) r.computeIfAbsent("sharers", k -> new ArrayList<>());
                boolean first = acct != null && !sharers.contains(acct.get("customerid")) && sharers.add(acct.get("customerid"));
                if (first) acct.put("goldssum", Shapes.num(String.valueOf(Shapes.convert(acct.get("goldssum"), "int")), 0) + 5);
                out.put("coinnum", first ? 5 : 0); out.put("isaddcoin", first ? 2 : 1);   // the caller's first share of it: 5 coins added (2, as the app's beans read)
                c.root = out;
                return null;
            }
            case "liked": {                                // only the rows the caller follows or likes (key = their id; of=table: the rows of what he follows there); rev: who follow the caller
                List<String> ids = new ArrayList<>();
                String me = o.containsKey("rev") ? "ref" : "owner", them = o.containsKey("rev") ? "owner" : "ref";
                for (Map<String, Object> r : shapes.tables.get("likes"))
                    if (o.getOrDefault("of", t).equals(r.get("kind")) && String.valueOf(c.owner).equals(r.get(me))) ids.add(String.valueOf(r.get(them)));
                c.p.put(o.get("key"), List.of(ids.isEmpty() ? "-" : String.join(",", ids)));
                c.by.add(o.get("key"));
                return null;
            }
            case "gift": {                                 // a gift paid from the caller's shells; too few: -3
                if (acct == null) { rc[0] = -99; return "请先登录"; }
                Map<String, Object> g = find("gifts", "giftid", c.get("giftid"));
                int cost = (g == null ? 0 : Shapes.num(String.valueOf(g.get("price")), 0)) * Shapes.num(c.get("giftnum"), 1);
                int have = Shapes.num(String.valueOf(acct.get("shellsnum")), 0);
                if (cost > have) { rc[0] = -3; return "贝壳不足"; }
                acct.put("shellsnum", String.valueOf(have - cost));
                Map<String, Object> anchor = find("anchors", "customerid", c.get("anchorid"));   // the anchor receives them, the room's rank counts them
                if (anchor != null) anchor.put("shells", String.valueOf(Shapes.num(String.valueOf(anchor.get("shells")), 0) + cost));
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("customerid", c.owner); log.put("nickname", acct.get("nickname")); log.put("headicon", acct.get("headicon"));
                log.put("anchorid", c.get("anchorid")); log.put("liveid", c.get("liveid")); log.put("shells", cost); log.put("time", now());
                shapes.tables.get("giftlog").add(log);
                c.root = acct;
                return "赠送成功";
            }
            case "draw": {                                 // a lottery draw: an event with a prize wins it once, recorded for the caller
                Map<String, Object> ev = find("events", "eventid", c.get("eventid"));
                if (ev == null) { rc[0] = -1; return "暂无数据"; }
                Map<String, Object> r = new HashMap<>();
                String id = "tk" + c.owner + ev.get("eventid");
                if (ev.get("prize") != null && find("myprizes", "eventprizeticketid", id) == null) {
                    Map<String, Object> w = new LinkedHashMap<>(Map.of("owner", String.valueOf(c.owner), "eventprizeticketid", id, "prizeticketid", id,
                            "eventprizename", ev.get("prize"), "winningdate", now(), "exchangestatus", 0, "prizedetailurl", shapes.base + "/page/eventprize_" + id + ".html"));
                    shapes.tables.get("myprizes").add(0, w);
                    r.put("ernieresultclass", 1); r.put("ernieresultinfo", ev.get("prize")); r.put("receivetype", "1"); r.put("winningrecordid", id);
                } else if (o.containsKey("lose")) {        // routes that answer a lost draw with a code
                    boolean used = find("myprizes", "eventprizeticketid", id) != null;
                    rc[0] = used ? -3 : -1;
                    return used ? "您的摇奖次数已经用完了" : "很遗憾，没有中奖";
                }
                c.root = r;
                return null;
            }
            case "ticket": {                               // a won prize's page: the ticket sent, looked up by its id (the request names no customer)
                c.root = find("myprizes", "prizeticketid", c.get("prizeticketid"));
                if (c.root == null) { rc[0] = -1; return "暂无数据"; }
                return null;
            }
            case "put": {                                  // fields of the record set from the request (f=param,…)
                Map<String, Object> r = find(t, o.get("key"), c.get(o.get("key")));
                if (r == null) { rc[0] = -1; return "记录不存在"; }
                for (String f : o.get("f").split(",")) if (c.get(f.split(":")[0]) != null) r.put(f.contains(":") ? f.split(":")[1] : Shapes.canon(f), c.get(f.split(":")[0]));   // param:field, or the param's own name
                c.root = r;
                return null;
            }
            case "mute": {                                 // a listener muted (mute_operate 1) in a live's room, or freed (0): the room's mute list
                String who = c.get("muteid");
                shapes.tables.get("mutes").removeIf(m -> String.valueOf(who).equals(m.get("customerid")) && String.valueOf(c.get("roomid")).equals(m.get("roomid")));
                Map<String, Object> u = account(who) != null ? account(who) : find("anchors", "customerid", who);
                if ("1".equals(c.get("muteoperate")) && u != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("customerid", who); m.put("nickname", u.get("nickname")); m.put("headicon", u.get("headicon")); m.put("mutestate", 0);
                    m.put("liveid", c.get("liveid")); m.put("roomid", c.get("roomid")); m.put("anchorid", c.get("anchorid"));
                    shapes.tables.get("mutes").add(m);
                }
                return null;
            }
            case "card": {                                 // anyone's card in a live room: an anchor, else a listener's account; mute: muted in this live
                String who = c.get("tocustomerid");
                Map<String, Object> r = find("anchors", "customerid", who) != null ? find("anchors", "customerid", who) : account(who);
                c.root = r == null ? new HashMap<>() : new HashMap<>(r);
                c.root.put("mute", shapes.tables.get("mutes").stream().anyMatch(m -> String.valueOf(who).equals(m.get("customerid")) && String.valueOf(c.get("liveid")).equals(m.get("liveid"))) ? 1 : 0);
                return null;
            }
            case "book": {                                 // the caller's live from the form: start now ("0", with the publish URL) or book a later time (without one)
                Map<String, Object> r = myLive(c, c.get("liveid"), 0);
                if (r == null) {                           // a new live starts empty
                    String id = String.valueOf(++seq);
                    r = new LinkedHashMap<>();
                    r.put("liveid", id); r.put("roomid", "room" + id); r.put("channelid", "ch" + id); r.put("connectroomname", "conn" + id);
                    r.put("customerid", c.owner); r.put("anchorid", c.owner); r.put("nickname", acct.get("nickname"));
                    r.put("playurl", shapes.base + "/media/live_room_" + id + ".wav"); r.put("publishurl", "rtmp://127.0.0.1/live/" + id);
                    r.put("livetype", 1); r.put("anchortype", 1); r.put("audience", "0"); r.put("connectstatus", 0); r.put("firstimage", ""); r.put("albumid", ""); r.put("albumname", "");
                    shapes.tables.get("lives").add(r);
                }
                String title = c.get("title"), profile = c.get("profile"), cover = c.get("cover"), start = c.get("starttime");
                r.put("livetitle", title); r.put("title", title); r.put("name", title);
                r.put("liveprofile", profile); r.put("profile", profile); r.put("describe", profile);
                if (cover != null) { r.put("livecover", cover); r.put("cover", cover); r.put("img", cover); }
                Map<String, Object> cat = find("categories", "categoryid", c.get("categoryid"));
                r.put("categoryid", c.get("categoryid")); r.put("categoryname", cat == null ? "" : cat.get("categoryname")); r.put("areaid", c.get("areaid"));
                r.put("livestatus", "0".equals(start) ? 1 : 0); r.put("starttime", "0".equals(start) ? now() : start);
                r.put("tags", "0".equals(start) ? ON_AIR : new ArrayList<>());
                c.root = new HashMap<>(r);
                if (!"0".equals(start)) c.root.put("publishurl", "");
                return null;
            }
            case "booked": {                               // the caller's booked live, else his live on air (live_type 1), or none (0); the categories either way
                Map<String, Object> r = myLive(c, null, 0);
                if (r == null) r = myLive(c, null, 1);
                c.root = new HashMap<>(r != null ? r : Map.of("livetype", 0, "liveid", 0, "title", "", "profile", "", "cover", "", "starttime", "", "categoryid", "", "categoryname", ""));
                if (r != null) c.root.put("livetype", 1);
                return null;
            }
            case "publish": {                              // the caller's live: delete=1 drops a booking, else it goes on air
                Map<String, Object> r = find("lives", "liveid", c.get("liveid"));
                if (r == null || !String.valueOf(c.owner).equals(r.get("customerid"))) { rc[0] = -1; return "直播不存在"; }
                if ("1".equals(c.get("delete"))) { shapes.tables.get("lives").remove(r); return "删除成功"; }
                if (!"1".equals(String.valueOf(Shapes.convert(r.get("livestatus"), "int")))) { r.put("livestatus", 1); r.put("starttime", now()); r.put("tags", ON_AIR); }
                c.root = r;
                return null;
            }
            case "end": {                                  // the anchor ends the live: its summary
                Map<String, Object> r = find("lives", "liveid", c.get("liveid"));
                if (r == null || !String.valueOf(c.owner).equals(r.get("customerid"))) { rc[0] = -1; return "直播不存在"; }
                r.put("livestatus", 2); r.put("tags", new ArrayList<>());
                long secs = 0;
                try {
                    String st = String.valueOf(r.get("starttime"));
                    Date from = new SimpleDateFormat(st.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm", Locale.ROOT).parse(st);
                    secs = Math.max(0, (System.currentTimeMillis() - from.getTime()) / 1000);
                } catch (java.text.ParseException e) {
                    secs = 0;
                }
                int shells = 0;
                for (Map<String, Object> g : shapes.tables.get("giftlog")) if (String.valueOf(r.get("liveid")).equals(String.valueOf(g.get("liveid")))) shells += ((Number) Shapes.convert(g.get("shells"), "int")).intValue();
                Map<String, Object> who = find("anchors", "customerid", c.owner);
                c.root = new HashMap<>(r);
                c.root.put("headicon", who == null ? acct.get("headicon") : who.get("headicon"));
                c.root.put("liveduration", String.format(Locale.ROOT, "%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
                c.root.put("isshort", secs < 60 ? "1" : "0"); c.root.put("shellcount", shells);
                return null;
            }
            case "accident": {                             // the caller's own live still on air, its end never reported; none: no prompt
                Map<String, Object> r = myLive(c, null, 1);
                if (r == null) { rc[0] = 0; return ""; }
                c.root = r;
                return null;
            }
            case "room": {                                 // a live room: its co-hosts, its chat and its three top givers
                List<Map<String, Object>> hosts = new ArrayList<>();
                for (Map<String, Object> h : shapes.tables.get("cohosts")) if (String.valueOf(h.get("liveid")).equals(c.get("liveid"))) hosts.add(h);
                c.lists.put("roomuserlist", hosts);
                List<Map<String, Object>> said = new ArrayList<>();     // the chat history: this room's own live comments
                for (Map<String, Object> m : shapes.tables.get("comments")) if (String.valueOf(m.get("liveid")).equals(c.get("liveid"))) said.add(m);
                c.lists.put("chathistory", said);
                List<Map<String, Object>> top = ranked("customerid", "", c.get("anchorid"), c.get("liveid"));
                c.lists.put("gifttop", top.subList(0, Math.min(3, top.size())));
                return null;
            }
            case "cohost": {                               // a listener joins (type 1) or leaves the room's co-hosts
                shapes.tables.get("cohosts").removeIf(h -> String.valueOf(h.get("liveid")).equals(c.get("liveid")) && String.valueOf(h.get("customerid")).equals(c.owner));
                Map<String, Object> who = find("anchors", "customerid", c.owner);
                if ("1".equals(c.get("type")) && who != null) {
                    Map<String, Object> h = new LinkedHashMap<>(who);
                    h.remove("tags"); h.put("liveid", c.get("liveid")); h.put("mutestatus", 0);
                    shapes.tables.get("cohosts").add(h);
                }
                return null;
            }
            case "rank": {                                 // gift totals of rank_type's period (1 today, or this live's; 2 this week; 3 all): the anchors, or one anchor's givers
                String type = String.valueOf(c.get("ranktype")), day = now().substring(0, 10);
                Calendar monday = Calendar.getInstance();
                monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                String since = type.equals("1") ? day : type.equals("2") ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(monday.getTime()) : "";
                List<Map<String, Object>> anchors = ranked("anchorid", since, null, null);
                String anchor = c.get("anchorid");
                if (anchor == null) { c.lists.put("data", anchors); return null; }
                boolean live = type.equals("1");
                c.lists.put("accessrank", ranked("customerid", live ? "" : since, anchor, live ? c.get("liveid") : null));
                Map<String, Object> me = find("anchors", "customerid", anchor);
                c.root = me == null ? new HashMap<>() : new HashMap<>(me);
                c.root.put("rank", 0);
                for (Map<String, Object> a2 : anchors) if (anchor.equals(a2.get("customerid"))) c.root.put("rank", a2.get("rank"));
                return null;
            }
            case "version": {                              // the latest version, offered (status 2) when newer than the app's
                String[] have = String.valueOf(c.get("tinberversion")).split("\\."), latest = String.valueOf(shapes.defaults.get("latestversion")).split("\\.");
                int cmp = 0;
                for (int i = 0; i < Math.max(have.length, latest.length) && cmp == 0; i++)
                    cmp = Integer.compare(Shapes.num(i < latest.length ? latest[i] : "0", 0), Shapes.num(i < have.length ? have[i] : "0", 0));
                c.root = new HashMap<>(Map.of("versionstatus", cmp > 0 ? "2" : "0"));
                if (cmp <= 0) c.root.put("versiondetail", "当前已是最新版本");
                return null;
            }
            case "unread": {                               // the caller's unread messages, counted: comments to him, system and event notices
                if (acct == null) { c.root = new HashMap<>(); return null; }
                long comments = shapes.tables.get("comments").stream().filter(r -> String.valueOf(c.owner).equals(r.get("tocustomerid")) && !read(r)).count();
                long system = 0, notices = 0, others = 0;
                for (Map<String, Object> r : shapes.tables.get("messages"))
                    if (String.valueOf(c.owner).equals(r.get("owner")) && !read(r)) { if (List.of("systemmessagelist").equals(r.get("tags"))) system++; else if (List.of("eventlist").equals(r.get("tags"))) notices++; else others++; }
                c.root = new HashMap<>(acct);
                c.root.putAll(Map.of("commentnum", comments, "systemnum", system, "noticenum", notices, "number", comments + system + notices, "readedflg", comments + system + notices + others > 0 ? 1 : 0,
                        "followanchornum", shapes.tables.get("likes").stream().filter(r -> "anchors".equals(r.get("kind")) && String.valueOf(c.owner).equals(r.get("owner"))).count()));
                return null;
            }
            case "tickets":                                // the caller's event prizes won and not yet claimed, counted
                c.root = new HashMap<>(Map.of("ticketcount", shapes.tables.get("myprizes").stream().filter(r -> String.valueOf(c.owner).equals(r.get("owner"))
                        && "0".equals(String.valueOf(Shapes.convert(r.get("exchangestatus"), "int")))).count()));
                return null;
            case "mall": {                                 // the mall's address, signed in as the customer sent (none: logged out)
                String who = first(c, "customerid");
                c.root = new HashMap<>(Map.of("mallurl", shapes.base + "/page/mall.html" + (who == null ? "" : "?uid=" + who)));
                return null;
            }
            case "living": {                               // program now on air for each radio id sent
                Map<String, Object> m = new LinkedHashMap<>();
                for (Map<String, Object> r : shapes.select("stations", null, null, c, null))
                    m.put(String.valueOf(r.get("radioid")), Map.of("program_name", String.valueOf(r.get("programname"))));
                c.root = new HashMap<>(Map.of("living", m));
                return null;
            }
        }
        if (o.containsKey("read")) for (Map<String, Object> r : shapes.tables.get(t))   // listing them reads the caller's messages (read=the field naming him)
            if (String.valueOf(c.owner).equals(r.get(o.get("read")))) r.put("readedflg", 2);
        if (o.containsKey("need")) {                       // an object looked up by the ids sent: none → no data
            String key = (String) shapes.meta.get(o.get("need")).get("key");
            List<Map<String, Object>> rows = c.p.containsKey(key) && c.get(key).isEmpty() && (!shapes.ignore.contains(key) || c.by.contains(key)) ? List.of()     // an empty id finds nothing (not the caller's own, logged out)
                    : shapes.select(o.get("need"), null, null, c, null);
            if (rows.isEmpty()) { rc[0] = -1; return o.getOrDefault("no", "暂无数据"); }
            if (c.root == null) c.root = rows.get(0);          // top-level fields answer from the object found
            if (o.containsKey("mark")) {                       // whether the caller keeps it (mark=table: his rows with its key)
                String id = (String) shapes.meta.get(o.get("mark")).get("key");
                boolean on = shapes.tables.get(o.get("mark")).stream().anyMatch(r -> String.valueOf(c.owner).equals(r.get("owner")) && String.valueOf(c.root.get(id)).equals(String.valueOf(r.get(id))));
                c.root = new HashMap<>(c.root);
                c.root.put("collectstate", on ? 1 : 0);
            }
            if (o.containsKey("log")) {                // the looked-up object goes to the top of the caller's play log
                Map<String, Object> r = new LinkedHashMap<>(rows.get(0));
                r.remove("tags"); r.put("owner", c.owner); r.put("id", String.valueOf(++seq)); r.put("time", now());
                shapes.tables.get(o.get("log")).removeIf(x -> same(x, r, (String) shapes.meta.get(o.get("log")).get("key"), c));
                shapes.tables.get(o.get("log")).add(0, r);
            }
        }
        return null;
    }

    private static boolean read(Map<String, Object> r) { return ((Number) Shapes.convert(r.get("readedflg"), "int")).intValue() > 0; }

    private boolean same(Map<String, Object> x, Map<String, Object> r, String keys, Shapes.Ctx c) {
        if (!String.valueOf(c.owner).equals(x.get("owner"))) return false;
        for (String k : keys.split(",")) if (!String.valueOf(x.get(k)).equals(String.valueOf(r.get(k)))) return false;
        return true;
    }

    /** The caller's live: the one with this id, else the first with this live_status (0 booked, 1 on air). */
    private Map<String, Object> myLive(Shapes.Ctx c, String id, int status) {
        for (Map<String, Object> r : shapes.tables.get("lives"))
            if (String.valueOf(c.owner).equals(r.get("customerid")) && (id != null && !id.equals("0") ? id.equals(String.valueOf(r.get("liveid")))
                    : String.valueOf(status).equals(String.valueOf(Shapes.convert(r.get("livestatus"), "int"))))) return r;
        return null;
    }

    /** Gifts sent since a day (yyyy-MM-dd, "" for all), to one anchor or to all, in one live or all: shells summed per key, most first, ranked. */
    private List<Map<String, Object>> ranked(String key, String since, String anchor, String live) {
        Map<String, Map<String, Object>> sums = new LinkedHashMap<>();
        for (Map<String, Object> g : shapes.tables.get("giftlog")) {
            if (String.valueOf(g.get("time")).compareTo(since) < 0 || anchor != null && !anchor.equals(g.get("anchorid"))
                    || live != null && !live.equals(String.valueOf(g.get("liveid")))) continue;
            String id = String.valueOf(g.get(key));
            Map<String, Object> who = key.equals("anchorid") ? find("anchors", "customerid", id) : g;
            Map<String, Object> sum = sums.get(id);
            if (sum == null) {
                sums.put(id, sum = new LinkedHashMap<>(who == null ? g : who));
                sum.put("customerid", id); sum.put("shells", 0);
            }
            sum.put("shells", (int) sum.get("shells") + ((Number) Shapes.convert(g.get("shells"), "int")).intValue());
        }
        List<Map<String, Object>> out = new ArrayList<>(sums.values());
        out.sort((x, y) -> (int) y.get("shells") - (int) x.get("shells"));
        for (int i = 0; i < out.size(); i++) { out.get(i).put("rank", i + 1); out.get(i).remove("tags"); }
        return out;
    }

    private Map<String, Object> find(String table, String key, String id) {
        if (id == null) return null;
        for (Map<String, Object> r : shapes.tables.get(table)) if (id.equals(String.valueOf(r.get(key)))) return r;
        return null;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
