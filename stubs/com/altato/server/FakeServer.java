// Replacement for the app's server: one HTTP endpoint (POST /api, JSON {service, sessionId, content},
// answered by {errCode, errMsg, content}) on the JDK's com.sun.net.httpserver, all state in memory.
package com.altato.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

/**
 * Tests and the start command call start(port) (0 picks a free port), point the app at url()
 * (system property "api.base.url"), read the state through the static accessors and stop().
 * Each area registers its services with handle(); the account and start services are in
 * AccountServices. Error codes the app acts on: 2 session unknown (it makes a new session and
 * retries), 15 login needed.
 */
public final class FakeServer {
    /** Who may call a service: anyone, holders of a session, or sessions with a logged-in account. */
    public enum Access { OPEN, SESSION, LOGIN }

    /** A service: reads the call, changes the state, returns the reply's content. */
    public interface Service {
        JsonElement call(Call call) throws ApiError;
    }

    /** A refused call: the reply's errCode and errMsg. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Session {
        public final String id;
        public String challenge;
        public final String userToken;
        public long accountId;
        public String pushId;

        Session(String id, String userToken) {
            this.id = id;
            this.userToken = userToken;
        }
    }

    public static class Account {
        public final long id;
        public String phone;
        public String password;
        public String dynamicPassword;
        public String trueName = "";
        public String profileUrl = "";
        public String userType;
        public String pushId;
        public final Map<Integer, String> customInfo = new HashMap<>();

        Account(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** One received call, kept for tests. */
    public static class Received {
        public final String service;
        public final JsonObject content;
        public final long accountId;

        Received(String service, JsonObject content, long accountId) {
            this.service = service;
            this.content = content;
            this.accountId = accountId;
        }
    }

    /** The call being served. */
    public static class Call {
        public final String service;
        public final JsonObject p;
        public final Session session;
        public final Map<String, String> headers;

        Call(String service, JsonObject p, Session session, Map<String, String> headers) {
            this.service = service;
            this.p = p;
            this.session = session;
            this.headers = headers;
        }

        public String str(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public long num(String key, long def) {
            try {
                return Long.parseLong(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Account account() {
            return session == null ? null : accounts.get(session.accountId);
        }
    }

    private static final Map<String, Object[]> services = new ConcurrentHashMap<>();
    public static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public static final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    public static final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final AtomicLong ids = new AtomicLong(1000);
    static final SecureRandom random = new SecureRandom();
    static final Gson gson = new Gson();
    private static KeyPair keyPair;
    private static JsonObject data;
    private static HttpServer http;

    static {
        AccountServices.register();
        PasswordServices.register();
        SettingsServices.register();
        NumberLibraryServices.register();
        LegacyServices.register();
        WalletServices.register();
        ProfileServices.register();
        EnterpriseServices.register();
        JobManageServices.register();
        TalentServices.register();
        MessageServices.register();
        OrderServices.register();
        ServiceTeamServices.register();
        AdServices.register();
        JobServices.register();
        ApplicantServices.register();
        InsuranceServices.register();
        JobSeekerServices.register();
    }

    public static synchronized String start(int port) throws IOException {
        if (http != null)
            return url();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", FakeServer::serveApi);
        http.createContext("/files/", FakeServer::serveFile);
        http.createContext("/review", ex -> step(ex, q -> JobManageServices.review() + " 个岗位已通过审核"));
        http.createContext("/apply", ex -> step(ex, ApplicantServices::applyByQuery));
        http.createContext("/wap/", FakeServer::servePage);
        http.createContext("/m/", FakeServer::servePage);
        http.start();
        log("listening on " + url());
        return url();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static synchronized String url() {
        return http == null ? null : "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Forgets every session, account, received call and file. */
    public static void reset() {
        sessions.clear();
        accounts.clear();
        received.clear();
        files.clear();
        AccountServices.reset();
        PasswordServices.reset();
        SettingsServices.reset();
        NumberLibraryServices.reset();
        LegacyServices.reset();
        WalletServices.reset();
        ProfileServices.reset();
        EnterpriseServices.reset();
        JobManageServices.reset();
        TalentServices.reset();
        MessageServices.reset();
        OrderServices.reset();
        ServiceTeamServices.reset();
        AdServices.reset();
        JobServices.reset();
        ApplicantServices.reset();
        JobSeekerServices.reset();
    }

    public static void handle(String service, Access access, Service fn) {
        services.put(service, new Object[]{access, fn});
    }

    public static long nextId() {
        return ids.incrementAndGet();
    }

    public static void log(String msg) {
        System.out.println("[server] " + msg);
    }

    /** A list or object the server owns, from server-data.json beside this class. */
    public static synchronized JsonElement data(String key) {
        if (data == null) {
            try (InputStream in = FakeServer.class.getResourceAsStream("server-data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("server-data.json missing from the class path", e);
            }
        }
        return data.get(key).deepCopy();
    }

    public static Account accountByPhone(String phone) {
        for (Account a : accounts.values())
            if (a.phone.equals(phone))
                return a;
        return null;
    }

    /** Creates an account as registration does (for test setup). */
    public static Account addAccount(String phone, String password, String trueName) {
        Account a = new Account(nextId(), phone);
        a.password = password;
        a.trueName = trueName;
        a.userType = "1";
        accounts.put(a.id, a);
        return a;
    }

    public static List<Received> received(String service) {
        List<Received> out = new ArrayList<>();
        synchronized (received) {
            for (Received r : received)
                if (r.service.equals(service))
                    out.add(r);
        }
        return out;
    }

    static synchronized KeyPair keyPair() {
        if (keyPair == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048, random);
                keyPair = g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    static String pubModulusHex() {
        return ((RSAPublicKey) keyPair().getPublic()).getModulus().toString(16);
    }

    static String pubExponentHex() {
        return ((RSAPublicKey) keyPair().getPublic()).getPublicExponent().toString(16);
    }

    /** Undoes the app's RSA + hex encoding; null when it is not a valid cipher text. */
    static String decryptHex(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keyPair().getPrivate());
            return new String(c.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Undoes RSA + hex, then Base64; the text must end with the session's challenge, which is cut off. */
    static String decryptWithChallenge(String hex, Session s) {
        String b64 = decryptHex(hex);
        if (b64 == null || s.challenge == null)
            return null;
        try {
            String text = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
            return text.endsWith(s.challenge) ? text.substring(0, text.length() - s.challenge.length()) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++)
            sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static void serveApi(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        JsonElement content = new JsonObject();
        int code = 0;
        String msg = "";
        try {
            if (!"POST".equals(ex.getRequestMethod()))
                throw new ApiError(-1, "只接受POST");
            JsonObject body = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            String service = body.has("service") && !body.get("service").isJsonNull() ? body.get("service").getAsString() : "";
            String sid = body.has("sessionId") ? body.get("sessionId").getAsString() : "";
            JsonObject p = body.has("content") && body.get("content").isJsonObject() ? body.getAsJsonObject("content") : new JsonObject();
            Session s = sessions.get(sid);
            received.add(new Received(service, p, s == null ? 0 : s.accountId));
            Object[] entry = services.get(service);
            if (entry == null)
                throw new ApiError(-1, "未知服务: " + service);
            Access access = (Access) entry[0];
            if (access != Access.OPEN && s == null)
                throw new ApiError(2, "会话已失效");
            if (access == Access.LOGIN && !accounts.containsKey(s.accountId))
                throw new ApiError(15, "请先登录");
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            JsonElement out = ((Service) entry[1]).call(new Call(service, p, s, headers));
            if (out != null)
                content = out;
            log(service + " ok");
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            log("refused (" + code + ") " + msg);
        } catch (RuntimeException e) {
            code = -1;
            msg = "服务器错误: " + e;
            e.printStackTrace();
        }
        reply.addProperty("errCode", code);
        reply.addProperty("errMsg", msg);
        reply.add("content", content);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A step a person takes by hand on the server (README): GET with query parameters, answered in plain text. */
    interface Step {
        String run(Map<String, String> q) throws ApiError;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length < 2 ? "" : URLDecoder.decode(p[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void step(HttpExchange ex, Step step) throws IOException {
        try {
            String out = step.run(query(ex));
            log(ex.getRequestURI().getPath() + ": " + out);
            send(ex, 200, "text/plain; charset=utf-8", (out + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(ex, 400, "text/plain; charset=utf-8", (e.getMessage() + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A page of the server's site the app opens by path: web_pages in server-data.json (a trailing
     * id or ".html" dropped), its ${field}s filled from the team or provider its query names.
     */
    private static void servePage(HttpExchange ex) throws IOException {
        JsonElement page = data("web_pages").getAsJsonObject().get(ex.getRequestURI().getPath().replaceAll("(/\\d+|\\.html)$", ""));
        JsonObject fields = ServiceTeamServices.pageFields(query(ex));
        if (page == null || fields == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = page.getAsString();
        for (Map.Entry<String, JsonElement> f : fields.entrySet())
            html = html.replace("${" + f.getKey() + "}", f.getValue().getAsString());
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void serveFile(HttpExchange ex) throws IOException {
        byte[] b = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        if (b == null)
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else
            send(ex, 200, "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; )
            buf.write(b, 0, n);
        return buf.toByteArray();
    }
}
