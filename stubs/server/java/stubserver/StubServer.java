/*
 * Stand-in for the app's API server and its sign-in (OIDC) server.
 * A small local server on loopback: the app's /service/... calls (ApiEndpoints), the sign-in calls
 * (AuthEndpoints) and placeholder photos (/img/...), all from the data in Store. Not the real server.
 *
 * Start: java -cp <gson>:<classes> stubserver.StubServer [port] [seedfile]
 * Tests: StubServer s = StubServer.start(); s.baseUrl(); ... s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final char[] STORE_PASS = "stubserver".toCharArray();
    private static File trustStore;

    private final Store store;
    private final AuthEndpoints auth;
    private final ApiEndpoints api;
    private HttpServer http;
    private HttpsServer https;

    public StubServer(Store store) {
        this.store = store;
        this.auth = new AuthEndpoints(store);
        this.api = new ApiEndpoints(store, auth);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer server = new StubServer(Store.load(args.length > 1 ? args[1] : null));
        server.listen(port, args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("stub server: " + server.baseUrl() + " (https " + server.httpsBaseUrl() + ")");
    }

    /** Starts on free loopback ports with the bundled seed (HTTP, plus HTTPS for the sign-in token call). */
    public static StubServer start() throws Exception {
        return start(null);
    }

    public static StubServer start(String seedFile) throws Exception {
        StubServer server = new StubServer(Store.load(seedFile));
        server.listen(0, 0);
        return server;
    }

    public Store store() {
        return store;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The same server over TLS: AppAuth sends its token request over https only. */
    public String httpsBaseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private void listen(int port, int httpsPort) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        for (HttpServer s : new HttpServer[] {http, https}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    // region TLS: a self-signed certificate for 127.0.0.1/localhost, made by the JDK's keytool

    private static synchronized File keyStoreFile() throws Exception {
        File dir = Files.createTempDirectory("stubserver").toFile();
        File ks = new File(dir, "server.p12");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", ks.getPath(), "-storepass", new String(STORE_PASS), "-keypass", new String(STORE_PASS))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore keys = loadKeyStore(ks);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, STORE_PASS);
        Certificate cert = keys.getCertificate("stub");
        trust.setCertificateEntry("stub", cert);
        trustStore = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, STORE_PASS);
        }
        return ks;
    }

    private static KeyStore loadKeyStore(File f) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(f)) {
            ks.load(in, STORE_PASS);
        }
        return ks;
    }

    private static File serverKeys;

    private static synchronized SSLContext serverContext() throws Exception {
        if (serverKeys == null) serverKeys = keyStoreFile();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(loadKeyStore(serverKeys), STORE_PASS);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * Makes this JVM trust the server's certificate (tests only): for HttpsURLConnection (AppAuth)
     * and for OkHttp, which reads the javax.net.ssl.trustStore properties.
     */
    public static synchronized void trustInThisJvm() throws Exception {
        serverContext();
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(loadKeyStore(trustStore));
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }
    // endregion

    // region dispatch

    /** One call as the handlers see it. */
    static final class Call {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject body;
        /** The HTTP status of the answer: 200 unless a handler says otherwise (402 for a charge that is refused). */
        int status = 200;

        Call(HttpExchange ex, String path, Map<String, String> query, Map<String, String> form, JsonObject body) {
            this.ex = ex;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Scheme and host the client used, so answers point it back at this server. */
        String origin() {
            String host = header("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            return (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + host;
        }

        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                // a content's file, PUT to the DataURL or KeyFrameURL that EntityContents/Create gave
                send(ex, api.upload(path, ex.getRequestBody().readAllBytes()) ? 200 : 404, "text/plain", "");
                return;
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String trimmed = raw.trim();
            boolean json = trimmed.startsWith("{") || trimmed.startsWith("[") || trimmed.startsWith("\"");
            Map<String, String> form = json ? new LinkedHashMap<>() : parseForm(trimmed);
            JsonObject body = new JsonObject();
            if (json) {
                JsonElement parsed = JsonParser.parseString(raw);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                else {
                    body.add("value", parsed);
                }
            }
            Call call = new Call(ex, path, query, form, body);
            String lower = path.toLowerCase(Locale.ROOT);
            byte[] kept = api.snapPicture(lower);
            if (kept != null) {
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, kept.length);
                ex.getResponseBody().write(kept);
            } else if (lower.equals("/parcels/outline")) {
                // a home's lot outline, answered as the parcel service's script
                send(ex, 200, "text/javascript", api.parcelOutline(call));
            } else if (lower.equals("/mls/signin")) {
                // the MLS vendor's sign-in page that an MLS-contacts answer sends the person to
                send(ex, 200, "text/html", api.vendorSignIn(call));
            } else if (lower.endsWith("/snapplets/showings/dist/week/")) {
                // the web root's calendar page of the showings center (the app appends its path as one encoded segment)
                send(ex, 200, "text/html", api.showingsWeek(call));
            } else if (lower.startsWith("/img/")) {
                sendImage(ex, lower);
            } else if (lower.endsWith("/uploadimage.ashx")) {
                // a snap's picture, posted as a form to the web root's upload handler
                send(ex, 200, "text/plain", api.uploadSnapPicture(call));
            } else if (lower.startsWith("/service/") || lower.startsWith("service/")) {
                String answer = api.handle(call);
                send(ex, call.status, "application/json", answer);
            } else if (!auth.handle(call)) {
                send(ex, 404, "application/json", "{\"error\":\"not_found\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** A small solid placeholder picture; its colour follows the path, so photos tell apart. */
    private static void sendImage(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
        }
        boolean png = path.endsWith(".png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, png ? "png" : "jpg", out);
        ex.getResponseHeaders().set("Content-Type", png ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
    }
    // endregion
}
