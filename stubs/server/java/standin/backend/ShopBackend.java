/*
 * Stand-in for the shop's backend, for runs (start.sh) and tests: an HTTP server on 127.0.0.1 that
 * answers the paths the app calls from a small in-memory store (Store), seeded from
 * /shop-data.json on the class path. start() sets the System property "shop.backend", which the
 * app reads where its base URL is defined.
 *
 * Paths: ROUTES maps a path to its Handler; a key ending in "/*" also serves every path below it.
 * Adding a path is one line: ROUTES.put("/some/path", call -> ...) (Envelope.old(...) for the
 * older version's {"code":200,"datas":...} envelope). Unknown paths answer
 * {"code":404,"message":"接口不存在 <path>"} with HTTP 200, so a missing path shows in the app.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopBackend {
    private ShopBackend() {
    }

    public static final String PROPERTY = "shop.backend";

    static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final List<Received> RECEIVED = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static volatile Store store;

    static {
        GoodsApi.register(ROUTES);
        MemberApi.register(ROUTES);
        OrderApi.register(ROUTES);
        LiveApi.register(ROUTES);
        OldShopApi.register(ROUTES);
        OldestApi.register(ROUTES);
        OldPromotionApi.register(ROUTES);
        OldContentApi.register(ROUTES);
        OldMemberApi.register(ROUTES);
        ROUTES.put("/img/*", call -> Blob.png(call.tail));
        ROUTES.put("/upload/*", call -> {
            byte[] b = call.store.uploads.get(call.tail);
            if (b == null) throw new ApiError(404, "图片不存在");
            return new Blob("image/png", b);
        });
    }

    /** Starts the stand-in once (later calls return the same base URL), sets "shop.backend" and returns it. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), presetPort()), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1", e);
            }
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.createContext("/", ShopBackend::exchange);
            server.start();
            store = new Store(base());
        }
        System.setProperty(PROPERTY, base());
        return base();
    }

    /**
     * The port that the build reserved (surefire passes shop.backend before the app starts, so that
     * the URLs the older versions fix when their classes load already point here), else any free one.
     */
    private static int presetPort() {
        String preset = System.getProperty(PROPERTY, "");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/?$").matcher(preset);
        return m.matches() ? Integer.parseInt(m.group(1)) : 0;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            store = null;
            System.clearProperty(PROPERTY);
        }
    }

    /** Reloads the seed data and forgets the received requests; tests call it between tests. */
    public static synchronized void reset() {
        start();
        store = new Store(base());
        RECEIVED.clear();
    }

    public static String base() {
        if (server == null) throw new IllegalStateException("backend stand-in not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The store, for a test to read what the app wrote or to set a state before it acts. */
    public static Store store() {
        start();
        return store;
    }

    /** Every request received since start or the last reset, oldest first. */
    public static List<Received> received() {
        return List.copyOf(RECEIVED);
    }

    /** The received requests whose path ends with the given text. */
    public static List<Received> received(String pathEnd) {
        List<Received> out = new ArrayList<>();
        for (Received r : RECEIVED) {
            if (r.path().endsWith(pathEnd)) out.add(r);
        }
        return out;
    }

    /** The last SMS code sent to a phone (null when none): the code is sent nowhere else. */
    public static String lastSmsCode(String phone) {
        return store().smsCodes.get(phone);
    }

    /** Adds or replaces the handler of a path. */
    public static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    private static void exchange(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String token = ex.getRequestHeaders().getFirst("token");
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            RECEIVED.add(new Received(ex.getRequestMethod(), path, query == null ? "" : query,
                    multipart ? "<multipart " + body.length + " bytes>" : new String(body, StandardCharsets.UTF_8),
                    token == null ? "" : token));

            String tail = "";
            Handler h = ROUTES.get(path);
            if (h == null) {
                String best = null;
                for (String key : ROUTES.keySet()) {
                    if (key.endsWith("/*")) {
                        String prefix = key.substring(0, key.length() - 1);
                        if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
                    }
                }
                if (best != null) {
                    h = ROUTES.get(best + "*");
                    tail = java.net.URLDecoder.decode(path.substring(best.length()), StandardCharsets.UTF_8);
                }
            }
            Store s = store;
            Object answer;
            try {
                if (h == null) throw new ApiError(404, "接口不存在 " + path);
                synchronized (s) {
                    answer = h.handle(new Call(ex.getRequestMethod(), path, tail, query, body, contentType, token, s));
                }
            } catch (ApiError e) {
                answer = new Envelope.Raw(Envelope.error(e.code, e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = new Envelope.Raw(Envelope.error(500, "请求有误，请稍后重试"));
            }
            if (answer instanceof Blob) {
                send(ex, ((Blob) answer).type, ((Blob) answer).bytes);
            } else if (answer instanceof Envelope.Raw) {
                send(ex, "application/json; charset=utf-8", ((Envelope.Raw) answer).json().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, "application/json; charset=utf-8", Envelope.ok(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
