// Stand-in for the app's back end and static host, which cannot be had here: answers the calls of
// app.repository.Api and ApiService on 127.0.0.1 from JSON data files.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StandInServer {
    static { System.setProperty("java.awt.headless", "true"); }

    private static final String JSON = "application/json; charset=UTF-8";
    private static final Set<String> STATIC_FILES =
            Set.of("rules.json", "prices.json", "companies.json", "brokers.json", "version.json");
    private static final Map<String, String> GET_FILES = Map.of("/api/auth/otp", "otp.json",
            "/api/v1/profile", "profile.json", "/api/v1/portfo", "portfo.json", "/api/v1/orders", "orders.json");
    private static final Pattern HTTP_STATUS = Pattern.compile("\"httpStatus\"\\s*:\\s*(\\d{3})");
    private static final Pattern DATA_OBJECT = Pattern.compile("\"data\"\\s*:\\s*\\{");

    private final Path dataDir;
    private final int requestedPort;
    private final List<String> sells = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer(Path dataDir, int port) {
        this.dataDir = dataDir;
        this.requestedPort = port;
    }

    public StandInServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public List<String> sells() { synchronized (sells) { return new ArrayList<>(sells); } }
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            synchronized (requests) { requests.add(method + " " + path + (query == null ? "" : "?" + query)); }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                route(ex, method, path, body);
            } catch (RuntimeException | IOException e) {
                send(ex, 500, JSON, message("stand-in failure: " + e));
            }
        }
    }

    private void route(HttpExchange ex, String method, String path, String body) throws IOException {
        if (method.equals("GET") && path.startsWith("/commonse/")
                && STATIC_FILES.contains(path.substring("/commonse/".length()))) {
            answerFile(ex, path.substring("/commonse/".length()));
        } else if (method.equals("GET") && path.startsWith("/api/auth/captcha/image/")) {
            String key = URLDecoder.decode(path.substring("/api/auth/captcha/image/".length()), StandardCharsets.UTF_8);
            send(ex, 200, "image/png", captcha(key));
        } else if (method.equals("GET") && GET_FILES.containsKey(path)) {
            answerFile(ex, GET_FILES.get(path));
        } else if (method.equals("POST") && path.equals("/api/auth/authenticate")) {
            String text = read("authenticate.json");
            if (text == null) { notFound(ex, "authenticate.json"); return; }
            Matcher m = DATA_OBJECT.matcher(text);
            if (statusOf(text) < 300 && m.find()) {
                String token = "\"token\":\"" + UUID.randomUUID() + "\"";
                String rest = text.substring(m.end());
                text = text.substring(0, m.end()) + token + (rest.stripLeading().startsWith("}") ? "" : ",") + rest;
            }
            send(ex, statusOf(text), JSON, text.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("/api/v1/sell")) {
            sell(ex, body);
        } else {
            notFound(ex, path);
        }
    }

    private void sell(HttpExchange ex, String body) throws IOException {
        synchronized (sells) {
            if (sells.isEmpty()) {
                String text = read("sell.json");
                if (text == null) { notFound(ex, "sell.json"); return; }
                int status = statusOf(text);
                if (status < 300) sells.add(body);   // only an accepted sell counts as the first one
                send(ex, status, JSON, text.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String dup = read("sell-409.json");
        send(ex, 409, JSON, dup != null ? dup.getBytes(StandardCharsets.UTF_8) : message("duplicate sell request"));
    }

    private void answerFile(HttpExchange ex, String name) throws IOException {
        String text = read(name);
        if (text == null) notFound(ex, name);
        else send(ex, statusOf(text), JSON, text.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String name) throws IOException {
        Path file = dataDir.resolve(name);
        return Files.isRegularFile(file) ? Files.readString(file, StandardCharsets.UTF_8) : null;
    }

    /** The file's "httpStatus", else 200. */
    private static int statusOf(String json) {
        Matcher m = HTTP_STATUS.matcher(json);
        return m.find() ? Integer.parseInt(m.group(1)) : 200;
    }

    private static byte[] captcha(String key) throws IOException {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, 120, 40);
        try {
            g.setColor(Color.DARK_GRAY);
            g.drawString(key.length() > 16 ? key.substring(0, 16) : key, 8, 25);
        } catch (RuntimeException | Error noFonts) {
            // no fonts in this environment: a solid image is enough
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void notFound(HttpExchange ex, String name) throws IOException {
        send(ex, 404, JSON, message("not found: " + name));
    }

    private static byte[] message(String text) {
        String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"");
        return ("{\"message\":\"" + escaped + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
