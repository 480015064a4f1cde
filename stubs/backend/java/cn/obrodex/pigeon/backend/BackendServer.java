package cn.obrodex.pigeon.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, the server behind RequestImpl.BASE_URL, for tests and the start.
 *
 * It runs inside the test JVM on 127.0.0.1 (a free port) and is started once per JVM by
 * {@link #start()}, which also sets the System property "pigeon.base.url" that RetrofitHelper reads
 * instead of RequestImpl.BASE_URL. It answers POST (and GET) /api/PATH in the app's conventions
 * (shared/gaps/backend.md): always HTTP 200 with a JSON body, code 100 as a JSON number on success,
 * 101 with a Chinese message on a refusal, lists empty and never null. Parameters come from the
 * query string, an urlencoded form body and multipart parts (a file part is stored by {@link Store}
 * under a generated relative name, which is the parameter's value). Other paths serve files: an
 * uploaded file, else the resource www/PATH (web pages, the update apk, the splash advert's image).
 * It stands in for the app's image hosts too: start() makes it the JVM's HTTP proxy (http.proxyHost,
 * http.proxyPort), so a request to such a host arrives here by its path; 127.0.0.1 stays direct.
 *
 * Data: {@link Store}, in-memory tables loaded from every seed/*.json. Every answer is computed from
 * those tables and the request; what a request changes stays for the rest of the run.
 *
 * Endpoints: one {@link Area} class per feature registers its paths with {@link #on}; AREAS lists
 * them. A new feature fills its own Area class and its own seed/AREA.json.
 */
public class BackendServer {

    /** Computes the answer of one endpoint: a Map or List (sent as JSON) or a String (sent as is). */
    public interface Handler {
        Object handle(Map<String, String> params, Store store);
    }

    static final Area[] AREAS = {new AccountArea(), new HomeArea(), new GoodsArea(), new OrderArea(),
            new PayArea(), new AuctionArea(), new QuizArea(), new SnapupArea(), new IntegralArea(),
            new LocalArea(), new NewsArea(), new SettingsArea(), new CollectArea()};

    private static final String URL_KEY = "pigeon.base.url";
    private static BackendServer server;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store = Store.shared();
    private final Gson gson = new GsonBuilder()
            // whole numbers go out as integers (100, not 100.0 or 1.0E7)
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (d, t, c) -> new JsonPrimitive(
                    d == Math.rint(d) && Math.abs(d) < 1e15 ? (Number) d.longValue() : new BigDecimal(d.toString())))
            .create();
    private String host;

    /**
     * Starts the server once per JVM and returns the API base url. When another class loader of
     * this JVM (Robolectric's) has started it already, only its url is returned: the tables are
     * shared through System properties, see {@link Store#shared()}.
     */
    public static synchronized String start() {
        String url = System.getProperty(URL_KEY);
        if (url != null && url.startsWith("http://127.0.0.1:")) {
            return url;
        }
        try {
            server = new BackendServer();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", server::exchange);
            http.start();
            server.host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
            for (Area area : AREAS) {
                area.register(server);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        url = server.host + "api/";
        System.setProperty(URL_KEY, url);
        System.out.println("[backend] serving " + url);
        return url;
    }

    /** The tables of the running server (for tests that look at what a request stored). */
    public static Store store() {
        return Store.shared();
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Absolute url on this server for a relative path such as "web/about.html". */
    public String url(String relative) {
        return host + relative;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/api/")) {
            Handler handler = routes.get(path.substring(5));
            Object answer;
            try {
                Map<String, String> params = params(ex);
                if (handler == null) {
                    answer = Routes.fail("未知接口");
                } else {
                    synchronized (store.lock()) {
                        answer = handler.handle(params, store);
                    }
                }
            } catch (Routes.Refused r) {
                answer = Routes.fail(r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = Routes.fail("服务器错误 " + e);
            }
            String text = answer instanceof String ? (String) answer : gson.toJson(answer);
            System.out.println("[backend] " + path + " -> " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
            body = text.getBytes(StandardCharsets.UTF_8);
        } else {
            body = store.file(path.substring(1));
            if (body == null) {
                body = read(BackendServer.class.getClassLoader().getResourceAsStream("www" + path));
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query string, then an urlencoded body or the parts of a multipart body. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), params);
        byte[] body = read(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || body.length == 0) {
            return params;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), params);
        } else if (contentType.startsWith("multipart/")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
        return params;
    }

    private static void decode(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> params) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // past "\r\n"
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2); // before "\r\n--"
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                params.put(name, fileName == null ? new String(content, StandardCharsets.UTF_8)
                        : store.saveFile(fileName, content));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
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

    static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
