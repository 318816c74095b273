// Stand-in for the app's backend server, which can't be had: in-memory data seeded from stubs/data, for tests and the start command.
// Plain JDK HttpServer + Gson. Every answer is HTTP 200 with {"code":..,"msg":..,"data":..} (except GET files/<name>).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.*;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final int PAGE_SIZE = 10;
    private static final String[] ROUTE_FIELDS = {"code", "consignorName", "consignorPhone", "consignorAddress",
            "consignorDetailAddress", "consignorCountyCode", "consigneeName", "consigneePhone", "consigneeAddress",
            "consigneeDetailAddress", "consigneeCountyCode", "shipmentCompanyTaxName", "shipmentCompanyTaxCode",
            "consigneeCompanyTaxName", "consigneeCompanyTaxCode", "shipperLatitude", "shipperLongitude",
            "consigneeLatitude", "consigneeLongitude"};
    private static final String[] ROUTE_REQUIRED = {"consignorName", "发货人姓名", "consignorPhone", "发货人电话",
            "consigneeName", "收货人姓名", "consigneePhone", "收货人电话"};
    private static final String[] ROUTE_SEARCH = {"consignorName", "consignorPhone", "consignorAddress",
            "consignorDetailAddress", "consigneeName", "consigneePhone", "consigneeAddress", "consigneeDetailAddress"};
    private static final String[] CARD_FIELDS = {"code", "name", "mobile", "account", "bankName", "province", "city",
            "branche", "bankAssociationNumber", "type", "bankNo", "provinceCode", "cityCode", "bankCardImg"};
    private static final String[] CARD_REQUIRED = {"name", "持卡人姓名", "account", "银行卡号", "bankNo", "开户银行"};
    private static final String[] DRIVER_FILTERS = {"isFreeze", "authStatus", "driverType", "workStatus", "branchCodeExt"};

    /** An answer with a non-200 code, thrown by handlers. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    // Data; guarded by "this". Lists keep answer order (routes: newest first).
    private final List<Map<String, String>> routes, drivers, cards, banks, branches;
    private final Map<String, List<Map<String, String>>> regions = new HashMap<>(); // parentCode ("" = top) -> children
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger routeSeq, cardSeq, fileSeq = new AtomicInteger();

    private StubServer(int port) throws IOException {
        routes = load("routes");
        drivers = load("drivers");
        cards = load("bankcards");
        banks = load("banks");
        branches = load("branches");
        addRegions("", JsonParser.parseString(resource("regions")).getAsJsonArray());
        routeSeq = new AtomicInteger(routes.size());
        cardSeq = new AtomicInteger(cards.size());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        // The seeded card's photo (bankCardImg "files/card.png") is served like an uploaded image.
        files.put("card.png", bytes("card.png"));
        for (Map<String, String> card : cards) {
            if (card.getOrDefault("bankCardImg", "").startsWith("files/")) card.put("bankCardImg", baseUrl() + card.get("bankCardImg"));
        }
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on " + s.baseUrl());
        Thread.currentThread().join(); // executor threads are daemons: keep the JVM alive until killed
    }

    // ---------------------------------------------------------------- seed data

    private static String resource(String name) throws IOException {
        return new String(bytes(name + ".json"), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String file) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + file)) {
            if (in == null) throw new IOException("seed file /stubdata/" + file + " is not on the class path");
            return in.readAllBytes();
        }
    }

    private static List<Map<String, String>> load(String name) throws IOException {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(resource(name)).getAsJsonArray()) list.add(strings(e.getAsJsonObject()));
        return list;
    }

    private void addRegions(String parent, Iterable<JsonElement> nodes) {
        List<Map<String, String>> kids = regions.computeIfAbsent(parent, k -> new ArrayList<>());
        for (JsonElement e : nodes) {
            JsonObject o = e.getAsJsonObject();
            String code = o.get("code").getAsString();
            kids.add(row("code", code, "name", o.get("name").getAsString()));
            if (o.has("children")) addRegions(code, o.getAsJsonArray("children"));
        }
    }

    /** A JSON object as field -> string; numbers as integer text or Double.toString, nulls left out. */
    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            String s;
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                BigDecimal d = v.getAsBigDecimal();
                s = d.signum() == 0 || d.stripTrailingZeros().scale() <= 0
                        ? d.toBigInteger().toString() : Double.toString(d.doubleValue());
            } else {
                s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            m.put(e.getKey(), s);
        }
        return m;
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("files/") && method.equals("GET")) { serveFile(ex, path.substring(6)); return; }
            Object answer;
            try {
                answer = dispatch(ex, method, path);
            } catch (Fail f) {
                answer = error(f.code, f.getMessage());
            } catch (RuntimeException e) {
                answer = error(500, "服务器内部错误: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Map<String, String> jsonBody(HttpExchange ex) throws IOException {
        try (InputStreamReader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            if (!e.isJsonObject()) throw new Fail(400, "请求体必须是JSON对象");
            return strings(e.getAsJsonObject());
        } catch (JsonParseException e) {
            throw new Fail(400, "请求体不是有效的JSON");
        }
    }

    private Object dispatch(HttpExchange ex, String method, String path) throws IOException {
        String key = method + " " + path;
        if (key.equals("POST upload")) return upload(ex);
        if (key.equals("GET ocr")) return Ocr.answer(files, query(ex));
        boolean withBody = method.equals("POST") || method.equals("PUT");
        if (withBody && !path.equals("commonRoute") && !path.equals("bankCard")) throw new Fail(404, "接口不存在: " + key);
        Map<String, String> p = withBody ? jsonBody(ex) : query(ex);
        synchronized (this) {
            switch (key) {
                case "GET commonRoute": return page(routes, p, r -> contains(r, ROUTE_SEARCH, p.get("searchInfo")));
                case "POST commonRoute": return ok("新增成功", addRoute(p));
                case "PUT commonRoute": return ok("修改成功", update(routes, p, ROUTE_REQUIRED, "路线不存在"));
                case "DELETE commonRoute": return deleteRoutes(p.get("codes"));
                case "GET driver/list": return page(drivers, p, d -> contains(d, new String[]{"name", "mobile", "carNumber"},
                        p.get("searchInfo")) && Arrays.stream(DRIVER_FILTERS).allMatch(f -> blank(p.get(f)) || p.get(f).equals(d.get(f))));
                case "POST bankCard": return ok("添加成功", cardOut(addCard(p)));
                case "PUT bankCard": return ok("修改成功", cardOut(update(cards, p, CARD_REQUIRED, "银行卡不存在")));
                case "GET bank": return ok("查询成功", Map.of("records", banks));
                case "GET bank/branch": return ok("查询成功", Map.of("records", branchesOf(p.get("bankNo"))));
                case "GET region": return ok("查询成功", List.of(Map.of("dictType", "region", "dictList",
                        regions.getOrDefault(blank(p.get("parentCode")) ? "" : p.get("parentCode"), List.of()))));
                default:
                    if (method.equals("GET") && path.startsWith("bankCard/")) {
                        return ok("查询成功", cardOut(find(cards, path.substring(9), "银行卡不存在")));
                    }
                    throw new Fail(404, "接口不存在: " + key);
            }
        }
    }

    // ---------------------------------------------------------------- handlers (called with the lock held)

    private static boolean blank(String s) { return s == null || s.isEmpty(); }

    private static boolean contains(Map<String, String> r, String[] fields, String needle) {
        if (blank(needle)) return true;
        for (String f : fields) if (r.getOrDefault(f, "").contains(needle)) return true;
        return false;
    }

    private static Object page(List<Map<String, String>> all, Map<String, String> p, Predicate<Map<String, String>> match) {
        int pageNum;
        try {
            pageNum = blank(p.get("pageNum")) ? 1 : Math.max(1, (int) Double.parseDouble(p.get("pageNum")));
        } catch (NumberFormatException e) {
            throw new Fail(400, "pageNum格式错误");
        }
        List<Map<String, String>> hits = all.stream().filter(match).toList();
        int from = Math.min(hits.size(), (pageNum - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + PAGE_SIZE))));
        data.put("total", hits.size());
        data.put("current", pageNum);
        return ok("查询成功", data);
    }

    private static void require(Map<String, String> p, String[] required) {
        for (int i = 0; i < required.length; i += 2) {
            if (blank(p.get(required[i]))) throw new Fail(400, required[i + 1] + "(" + required[i] + ")不能为空");
        }
    }

    private static Map<String, String> find(List<Map<String, String>> list, String code, String missing) {
        if (!blank(code)) for (Map<String, String> r : list) if (code.equals(r.get("code"))) return r;
        throw new Fail(404, missing);
    }

    /** A new record: the known fields in order (default ""), then any extra fields the client sent. */
    private static Map<String, String> record(String[] fields, String code, Map<String, String> p) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String f : fields) r.put(f, p.getOrDefault(f, ""));
        p.forEach(r::putIfAbsent);
        r.put("code", code);
        return r;
    }

    private static String nextCode(List<Map<String, String>> list, String prefix, AtomicInteger seq) {
        while (true) {
            String c = prefix + String.format("%04d", seq.incrementAndGet());
            if (list.stream().noneMatch(r -> c.equals(r.get("code")))) return c;
        }
    }

    private Map<String, String> addRoute(Map<String, String> p) {
        require(p, ROUTE_REQUIRED);
        Map<String, String> r = record(ROUTE_FIELDS, nextCode(routes, "CR", routeSeq), p);
        routes.add(0, r);
        return r;
    }

    private Map<String, String> addCard(Map<String, String> p) {
        require(p, CARD_REQUIRED);
        Map<String, String> c = record(CARD_FIELDS, nextCode(cards, "BC", cardSeq), p);
        cards.add(c);
        return c;
    }

    private static Map<String, String> update(List<Map<String, String>> list, Map<String, String> p, String[] required, String missing) {
        Map<String, String> r = find(list, p.get("code"), missing);
        require(p, required);
        r.putAll(p);
        return r;
    }

    private Object deleteRoutes(String codes) {
        if (blank(codes)) throw new Fail(400, "请选择要删除的路线(codes)");
        Set<String> wanted = new HashSet<>();
        for (String c : codes.split(",")) if (!c.isBlank()) wanted.add(c.trim());
        if (!routes.removeIf(r -> wanted.contains(r.get("code")))) throw new Fail(404, "路线不存在");
        return ok("删除成功", null);
    }

    /** A card as answered: "type" as a JSON number when it is one. */
    private static Map<String, Object> cardOut(Map<String, String> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        try {
            m.put("type", Integer.parseInt(c.getOrDefault("type", "")));
        } catch (NumberFormatException ignored) {
            // keep as sent
        }
        return m;
    }

    private List<Map<String, String>> branchesOf(String bankCode) {
        if (blank(bankCode) || banks.stream().noneMatch(b -> bankCode.equals(b.get("code")))) return List.of();
        return branches.stream().filter(b -> b.get("bankNo").startsWith(bankCode)).toList();
    }

    // ---------------------------------------------------------------- files

    private Object upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Multipart.Part part = Multipart.find(type, ex.getRequestBody().readAllBytes(), "file");
        if (part == null) throw new Fail(400, "请选择要上传的文件(file)");
        String ext = "";
        int dot = part.filename().lastIndexOf('.');
        if (dot >= 0) ext = part.filename().substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = "f" + fileSeq.incrementAndGet() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + ext;
        files.put(name, part.bytes());
        String host = ex.getRequestHeaders().getFirst("Host");
        return ok("上传成功", "http://" + (blank(host) ? "localhost:" + port() : host) + "/files/" + name);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b = files.get(name);
        if (b == null) {
            send(ex, 404, "application/json; charset=utf-8", GSON.toJson(error(404, "文件不存在")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, b);
    }

    /** Bank card OCR by running Debian's tesseract on a stored upload. */
    static final class Ocr {
        private Ocr() { }

        static Object answer(Map<String, byte[]> files, Map<String, String> q) {
            String image = q.getOrDefault("image", "");
            String name = image.substring(image.lastIndexOf("/files/") < 0 ? 0 : image.lastIndexOf("/files/") + 7);
            if (!"ocrBankCard".equals(q.get("ocrType"))) return failed("不支持的识别类型");
            byte[] bytes = files.get(name);
            if (bytes == null) return failed("图片不存在");
            String text = tesseract(bytes, name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".img");
            if (text == null) return failed("识别失败");
            String digits = text.replaceAll("[^0-9]", "");
            Map<String, Object> m = ok("识别成功", Map.of("bankCardNumber", digits.isEmpty() ? "无" : digits));
            m.put("status", 0);
            m.put("data", m.remove("data")); // order: code, msg, status, data
            return m;
        }

        private static Map<String, Object> failed(String msg) {
            Map<String, Object> m = error(200, msg);
            m.put("status", 1);
            return m;
        }

        /** The text tesseract reads on one line, or null when it can't run. */
        private static String tesseract(byte[] image, String ext) {
            Path in = null, out = null;
            try {
                in = Files.createTempFile("stub-ocr", ext);
                out = Files.createTempFile("stub-ocr", ".txt");
                Files.write(in, image);
                Process p = new ProcessBuilder("tesseract", in.toString(), "stdout", "--psm", "7")
                        .redirectOutput(out.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                if (!p.waitFor(30, TimeUnit.SECONDS)) {
                    p.destroyForcibly();
                    return null;
                }
                return p.exitValue() == 0 ? Files.readString(out) : null;
            } catch (IOException e) {
                return null;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } finally {
                for (Path f : new Path[]{in, out}) if (f != null) try { Files.deleteIfExists(f); } catch (IOException ignored) { }
            }
        }
    }

    /** Just enough multipart/form-data: finds one named part, working on bytes. */
    static final class Multipart {
        record Part(String filename, byte[] bytes) { }

        private Multipart() { }

        static Part find(String contentType, byte[] body, String wanted) {
            if (contentType == null) return null;
            String boundary = null;
            for (String param : contentType.split(";")) {
                String t = param.trim();
                if (t.regionMatches(true, 0, "boundary=", 0, 9)) boundary = t.substring(9).replaceAll("^\"|\"$", "");
            }
            if (blank(boundary)) return null;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return null; // closing delimiter
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd < 0) return null;
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
                if (next < 0) return null;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                String disposition = headers.lines().filter(l -> l.toLowerCase(Locale.ROOT).startsWith("content-disposition"))
                        .findFirst().orElse("");
                if (wanted.equals(attr(disposition, "name"))) {
                    String fn = attr(disposition, "filename");
                    return new Part(fn == null ? "" : fn, Arrays.copyOfRange(body, headersEnd + 4, next));
                }
                at = next + 2;
            }
            return null;
        }

        private static String attr(String header, String key) {
            Matcher m = Pattern.compile("(?i)\\b" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
            return m.find() ? (m.group(2) != null ? m.group(2) : m.group(1)) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
