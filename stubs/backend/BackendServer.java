// Stand-in for the app's backend services, one small JDK HTTP server: the installations service
// (POST /installations issues auth tokens with an expiry), the remote-config service
// (POST /config/fetch answers the values of the config file, for a valid token only) and the
// rewards server (GET /rewards answers the rewards file as is).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    public static final long TOKEN_LIFETIME_SECONDS = 3600;

    /** While set, config fetches are answered 429 (throttled). */
    public volatile boolean throttle;
    /** Config fetch requests received. */
    public final AtomicInteger fetchRequests = new AtomicInteger();

    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> "installationId expiryMillis"
    private final File config;
    private final HttpServer server;

    private BackendServer(int port, File config, File rewards) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/installations", this::installations);
        server.createContext("/config/fetch", this::fetch);
        server.createContext("/rewards", exchange -> answer(exchange, 200, read(rewards)));
        server.start();
    }

    public static BackendServer start(int port, File config, File rewards) throws IOException {
        return new BackendServer(port, config, rewards);
    }

    public void stop() {
        server.stop(0);
    }

    private void installations(HttpExchange exchange) throws IOException {
        String id = field(body(exchange), "id");
        String token = UUID.randomUUID().toString();
        tokens.put(token, id + " " + (System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000));
        answer(exchange, 200, "{\"token\":\"" + token + "\",\"expires_in\":" + TOKEN_LIFETIME_SECONDS + "}");
    }

    private void fetch(HttpExchange exchange) throws IOException {
        fetchRequests.incrementAndGet();
        String body = body(exchange);
        String issued = tokens.get(field(body, "token"));
        String[] parts = issued == null ? null : issued.split(" ");
        if (throttle) {
            answer(exchange, 429, "{\"error\":\"throttled\"}");
        } else if (parts == null || !parts[0].equals(field(body, "installation_id"))
                || Long.parseLong(parts[1]) <= System.currentTimeMillis()) {
            answer(exchange, 401, "{\"error\":\"invalid or expired token\"}");
        } else {
            answer(exchange, 200, "{\"entries\":" + read(config) + "}");
        }
    }

    /** The string value of a top-level field of a small JSON body, or "". */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port, config file, rewards file. */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
        System.out.println("Backend stand-in on http://localhost:" + args[0]);
    }
}
