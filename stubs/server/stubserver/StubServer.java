// Replacement of the app's business server (the product's own server cannot be had): the HTTP API
// POST /iaid/kepler that nbd.network.retrofit and nbd.network.http speak, the apk, the uploads,
// and (Signal) the signalling socket, all on loopback, from the plain data file stubs/server/data.json.
// Device licence: query_login_command and user_check always answer result 7 (device not licensed).
//
// Start: mvn -q test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.classpathScope=test
//   -Dexec.mainClass=stubserver.StubServer -Dexec.args="--port 8090 --ws-port 8091 --data stubs/server/data.json"
// Other settings: --janus ws://127.0.0.1:8188 (Janus gateway), --store DIR (uploads), --call-timeout SECONDS.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Thread use: HTTP requests run on a pool and the socket work on Signal's loop. The data file's
 * tree is guarded by this object's monitor, and records by its own lock.
 */
public class StubServer {

    private static final String[] PRIVATE_KEYS = {"account", "pwd", "session_id", "company_id", "user_ids"};

    /**
     * commit_task writes start_date, end_date and user into this tree in memory. Nothing is
     * written back to the file.
     */
    final JsonObject data;
    private final File dataDir;
    private final File storeDir;
    final String janusUrl;
    private HttpServer http;
    private Signal signal;
    private final List<JsonObject> records = new ArrayList<>();
    /**
     * The prefix keeps stored file names unique even when uploads share a name.
     */
    private int uploads = 0;

    private StubServer(File dataFile, File storeDir, String janusUrl) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        this.dataDir = dataFile.getAbsoluteFile().getParentFile();
        this.storeDir = storeDir;
        this.janusUrl = janusUrl;
        storeDir.mkdirs();
    }

    /**
     * Starts the HTTP API on 127.0.0.1:port and the socket on 127.0.0.1:wsPort (0 = any free port),
     * with rooms made on the Janus gateway at janusUrl; uploads go to storeDir.
     */
    public static StubServer start(int port, int wsPort, File dataFile, String janusUrl, File storeDir, int callTimeoutSeconds) throws Exception {
        StubServer server = new StubServer(dataFile, storeDir, janusUrl);
        // A backlog of 0 lets the system pick its default.
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/iaid/kepler", server::kepler);
        server.http.createContext("/upload", server::upload);
        // Contexts match by path prefix, so "/files/x" and "/apk/x" reach these handlers.
        server.http.createContext("/files/", server::files);
        server.http.createContext("/apk/", server::apk);
        server.http.createContext("/records", ex -> reply(ex, 200, new Gson().toJson(server.records())));
        // Requests run concurrently, which is why data, uploads and records are locked.
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        server.signal = new Signal(server, wsPort, callTimeoutSeconds);
        server.signal.startAndWait();
        return server;
    }

    /** The data file given, ports chosen freely, Janus on its default port, uploads in a temp folder. */
    public static StubServer start(File dataFile) throws Exception {
        return start(0, 0, dataFile, "ws://127.0.0.1:8188", Files.createTempDirectory("stubserver").toFile(), 30);
    }

    public void stop() {
        // 0 closes open exchanges without waiting for them.
        http.stop(0);
        signal.shutdown();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return signal.getPort();
    }

    /** What the app stores as base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String websocketUrl() {
        // Signal accepts only "/socket/<session_id>" below this address.
        return "ws://127.0.0.1:" + wsPort() + "/socket";
    }

    /** commit_task, upload_gps, addScreenshot and uploads, in arrival order. */
    public List<JsonObject> records() {
        // A copy, so callers can iterate without holding the lock.
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    private void record(JsonObject r) {
        r.addProperty("time", now());
        synchronized (records) {
            records.add(r);
        }
    }

    static String now() {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. It uses local
        // time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    JsonObject userBySession(String session) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (session != null && session.equals(str(e.getAsJsonObject(), "session_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject user(int id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app reads it: without the server-only keys. */
    static JsonObject publicCopy(JsonObject o) {
        // Removes keys from a deep copy only, so data keeps its session ids and passwords.
        JsonObject copy = o.deepCopy();
        for (String key : PRIVATE_KEYS) {
            copy.remove(key);
        }
        return copy;
    }

    static String str(JsonObject o, String key) {
        // A missing or null key gives "". Numbers come back as their text.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        // A missing or null key gives 0. Non-numeric text throws NumberFormatException.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    // ---------------------------------------------------------------- POST /iaid/kepler

    private void kepler(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // Form posts are answered by service and never reach the action switch.
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            reply(ex, 200, service(form(body)).toString());
            return;
        }
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String action = str(req, "action");
        JsonObject res = new JsonObject();
        res.addProperty("action", action);
        // action reads and changes data, under the same monitor Signal takes to look up sessions.
        synchronized (this) {
            res.addProperty("result", action(action, req, res));
        }
        reply(ex, 200, res.toString());
    }

    /** Fills res and returns its result: 1 ok, 4 unknown session, 6 unknown action, 7 device not licensed. */
    private int action(String action, JsonObject req, JsonObject res) {
        switch (action) {
            // These come before the session check, so they answer without a login.
            case "check_version": {
                JsonObject info = data.getAsJsonObject("app_info");
                JsonObject appInfo = new JsonObject();
                appInfo.addProperty("version", str(info, "version"));
                appInfo.addProperty("flag", num(info, "flag"));
                appInfo.addProperty("url", str(info, "apk").isEmpty() ? "" : baseUrl() + "apk/" + str(info, "apk"));
                JsonObject d = new JsonObject();
                d.add("app_info", appInfo);
                res.add("data", d);
                return 1;
            }
            case "query_login_command":
            case "user_check":
                // The device serial is never licensed here.
                res.addProperty("msg", "本设备为非许可设备");
                return 7;
        }
        // Every other action needs a known session_id. Otherwise the answer is result 4.
        JsonObject me = userBySession(str(req, "session_id"));
        if (me == null) {
            res.addProperty("msg", "session无效");
            return 4;
        }
        int company = num(me, "company_id");
        switch (action) {
            case "query_user_list": {
                JsonArray users = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("users")) {
                    if (num(e.getAsJsonObject(), "company_id") == company) {
                        users.add(publicCopy(e.getAsJsonObject()));
                    }
                }
                JsonArray groups = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("groups")) {
                    if (num(e.getAsJsonObject(), "company_id") == company) {
                        groups.add(publicCopy(e.getAsJsonObject()));
                    }
                }
                JsonObject d = new JsonObject();
                d.add("user_list", users);
                d.add("group_list", groups);
                res.add("data", d);
                return 1;
            }
            case "query_config": {
                JsonObject config = data.getAsJsonObject("config");
                res.addProperty("video_url", janusUrl);
                res.addProperty("websocket_url", websocketUrl());
                res.addProperty("upload_url", baseUrl() + "upload");
                res.addProperty("stun_url", str(config, "stun_url"));
                res.addProperty("turn_info", str(config, "turn_info"));
                res.addProperty("downloadResourcesUrl", baseUrl() + "files/");
                return 1;
            }
            case "query_task": {
                // state 1: tasks with a step not finished, 2: finished ones; page_from counts from 1.
                int state = num(req, "state");
                // Example: page_from 2 with page_size 10 returns the 11th to the 20th matching
                // task. An explicit page_size 0 returns none.
                int from = Math.max(num(req, "page_from"), 1);
                int size = req.has("page_size") ? num(req, "page_size") : 100;
                JsonArray list = new JsonArray();
                int n = 0;
                for (JsonObject task : tasksOf(me)) {
                    // A task without steps counts as finished.
                    boolean done = true;
                    for (JsonElement step : task.getAsJsonArray("task_steps")) {
                        done &= !str(step.getAsJsonObject(), "end_date").isEmpty();
                    }
                    // state 0, or no state at all, lists both kinds.
                    if (state != 0 && state != (done ? 2 : 1)) {
                        continue;
                    }
                    n++;
                    if (n > (from - 1) * size && n <= from * size) {
                        JsonObject t = publicCopy(task);
                        for (JsonElement step : t.getAsJsonArray("task_steps")) {
                            JsonObject s = step.getAsJsonObject();
                            // end_date is always sent, as "" while unset. The server-only user key
                            // is dropped from each step.
                            s.addProperty("end_date", str(s, "end_date"));
                            s.remove("user");
                        }
                        list.add(t);
                    }
                }
                JsonObject d = new JsonObject();
                d.add("task_list", list);
                res.add("data", d);
                return 1;
            }
            case "commit_task": {
                // type 1 starts the step, 2 finishes it; a step started by someone else and not
                // finished answers 26.
                for (JsonObject task : tasksOf(me)) {
                    if (num(task, "id") != num(req, "task_id")) {
                        continue;
                    }
                    for (JsonElement e : task.getAsJsonArray("task_steps")) {
                        JsonObject step = e.getAsJsonObject();
                        if (num(step, "id") != num(req, "step_id")) {
                            continue;
                        }
                        if (!str(step, "start_date").isEmpty() && str(step, "end_date").isEmpty()
                                && num(step, "user") != num(me, "id")) {
                            return 26;
                        }
                        // Any type other than 1 finishes the step.
                        step.addProperty(num(req, "type") == 1 ? "start_date" : "end_date", now());
                        // The step remembers whoever committed last, and rule 26 checks against
                        // that user.
                        step.addProperty("user", num(me, "id"));
                        JsonObject r = new JsonObject();
                        r.addProperty("action", action);
                        r.addProperty("user", num(me, "id"));
                        r.addProperty("task_id", num(req, "task_id"));
                        r.addProperty("step_id", num(req, "step_id"));
                        r.addProperty("type", num(req, "type"));
                        record(r);
                        return 1;
                    }
                }
                res.addProperty("msg", "no such task step");
                return 0;
            }
            case "upload_gps": {
                JsonObject r = new JsonObject();
                r.addProperty("action", action);
                r.addProperty("user", num(me, "id"));
                // A missing lng or lat is recorded as JSON null.
                r.add("lng", req.get("lng"));
                r.add("lat", req.get("lat"));
                record(r);
                return 1;
            }
            default:
                return 6;
        }
    }

    /** The tasks of the user's company given to the user (a task without user_ids is everybody's). */
    private List<JsonObject> tasksOf(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (num(task, "company_id") != num(me, "company_id")) {
                continue;
            }
            // With user_ids present, only those ids get the task, and an empty list means nobody.
            boolean mine = !task.has("user_ids");
            if (task.has("user_ids")) {
                for (JsonElement id : task.getAsJsonArray("user_ids")) {
                    mine |= id.getAsInt() == num(me, "id");
                }
            }
            if (mine) {
                list.add(task);
            }
        }
        return list;
    }

    /** Form posts of nbd.network.http (service + params JSON), answered {success, msg, errCode}. */
    private JsonObject service(Map<String, String> form) {
        JsonObject res = new JsonObject();
        String service = form.get("service");
        if ("addScreenshot".equals(service)) {
            JsonObject params = JsonParser.parseString(form.get("params")).getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("service", service);
            r.addProperty("url", str(params, "url"));
            r.addProperty("size", str(params, "size"));
            r.addProperty("videoRoomId", str(params, "videoRoomId"));
            record(r);
            res.addProperty("success", true);
            res.addProperty("errCode", "0");
            res.addProperty("msg", "ok");
        } else {
            res.addProperty("success", false);
            res.addProperty("errCode", "6");
            res.addProperty("msg", "unknown service " + service);
        }
        return res;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            // Pairs without "=" or with an empty key are dropped. A repeated key keeps its last
            // value.
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- uploads and files

    /**
     * POST /upload: each file part of a multipart/form-data body is stored (a plain body is one
     * file, named by ?name=). Answers {result 1, success, url, md5, size} of the first file and
     * "files" with all of them.
     */
    private void upload(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        List<String[]> names = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            // "boundary=\"abc\"" gives abc. Quotes are removed wherever they appear.
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            multipart(body, boundary, names, contents);
        } else {
            String query = ex.getRequestURI().getRawQuery();
            String name = query == null ? null : form(query).get("name");
            names.add(new String[]{"file", name == null ? "upload.bin" : name});
            contents.add(body);
        }
        JsonArray files = new JsonArray();
        for (int i = 0; i < contents.size(); i++) {
            String stored;
            synchronized (this) {
                // Only the base name is kept, and other characters become "_". For example, "../a
                // b.jpg" as the 3rd upload is stored as "3-a_b.jpg".
                stored = (++uploads) + "-" + new File(names.get(i)[1]).getName().replaceAll("[^\\w.\\-]", "_");
            }
            Files.write(new File(storeDir, stored).toPath(), contents.get(i));
            JsonObject f = new JsonObject();
            f.addProperty("name", names.get(i)[1]);
            f.addProperty("url", baseUrl() + "files/" + stored);
            f.addProperty("md5", md5(contents.get(i)));
            f.addProperty("size", contents.get(i).length);
            files.add(f);
            JsonObject r = f.deepCopy();
            r.addProperty("action", "upload");
            record(r);
        }
        // With no file part the answer is result 0, success false and an empty files list.
        JsonObject res = files.size() > 0 ? files.get(0).getAsJsonObject().deepCopy() : new JsonObject();
        res.addProperty("result", files.size() > 0 ? 1 : 0);
        res.addProperty("success", files.size() > 0);
        res.add("files", files);
        reply(ex, 200, res.toString());
    }

    /** Parts that have a filename: their names in names ({field, filename}), bytes in contents. */
    private static void multipart(byte[] body, String boundary, List<String[]> names, List<byte[]> contents) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            // Skips the CRLF after the delimiter. The closing "--boundary--" has no delimiter
            // after it, so the loop ends there.
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            // The blank line must fall inside this part. Otherwise the part is skipped.
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                String field = param(headers, "name");
                String filename = param(headers, "filename");
                // Plain form fields have no filename and are not stored.
                if (filename != null) {
                    // The content ends 2 bytes before the next delimiter, leaving out the CRLF
                    // that precedes it.
                    byte[] content = new byte[next - 2 - (headerEnd + 4)];
                    System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                    names.add(new String[]{field, filename});
                    contents.add(content);
                }
            }
            start = next;
        }
    }

    private static String param(String headers, String key) {
        // The leading space or ";" keeps "name" from matching inside filename="…".
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        // Skips the leading character, "=" and the opening quote. For "name" that is 4 + 3
        // characters.
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** GET /files/NAME: a stored upload. */
    private void files(HttpExchange ex) throws IOException {
        // getName drops any directories, so only files directly in storeDir are served.
        sendFile(ex, new File(storeDir, new File(ex.getRequestURI().getPath().substring("/files/".length())).getName()));
    }

    /** GET /apk/NAME: the apk that app_info names, from the data file's folder. */
    private void apk(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/apk/".length());
        String apk = str(data.getAsJsonObject("app_info"), "apk");
        // Only the exact name in app_info is served. Any other name gets 404.
        sendFile(ex, !apk.isEmpty() && apk.equals(name) ? new File(dataDir, apk) : null);
    }

    private static void sendFile(HttpExchange ex, File file) throws IOException {
        if (file == null || !file.isFile()) {
            reply(ex, 404, "{\"result\":0,\"msg\":\"not found\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.getName().endsWith(".apk")
                ? "application/vnd.android.package-archive" : "application/octet-stream");
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new RuntimeException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- command line

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        opts.put("--port", "8090");
        opts.put("--data", "stubs/server/data.json");
        opts.put("--janus", "ws://127.0.0.1:8188");
        opts.put("--store", System.getProperty("java.io.tmpdir") + "/stubserver-store");
        opts.put("--call-timeout", "30");
        // Options come in pairs, and an odd last argument is ignored. Unknown options are stored
        // but never read.
        for (int i = 0; i + 1 < args.length; i += 2) {
            opts.put(args[i], args[i + 1]);
        }
        int port = Integer.parseInt(opts.get("--port"));
        // Without --ws-port the socket takes port + 1, and port 0 stays 0 (any free port).
        int wsPort = opts.containsKey("--ws-port") ? Integer.parseInt(opts.get("--ws-port")) : port == 0 ? 0 : port + 1;
        StubServer server = start(port, wsPort, new File(opts.get("--data")), opts.get("--janus"),
                new File(opts.get("--store")), Integer.parseInt(opts.get("--call-timeout")));
        System.out.println("stubserver: base_url " + server.baseUrl() + "  socket " + server.websocketUrl()
                + "  janus " + server.janusUrl);
        // Ctrl-C stops both servers. join then blocks the main thread forever.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
