package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.string.MD5;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Stands in for the exchange's backend server (the endpoints of the app's net/ApiService).
 * Runs in-process on 127.0.0.1 at a free port, keeps its state in memory, seeded from seed.json
 * beside this class. Requests are {"Data": DES3(json)}, answers {"Code","Msg","Data"} with Data a
 * DES3 string ("" when empty). Must run where android.util.Base64 works (Robolectric), since the
 * app's DES3 uses it.
 *
 * Endpoints live in group classes of this package, each with a public (StubServer) constructor
 * that registers its paths with publicRoute/userRoute and keeps its own state.
 */
public class StubServer {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler of one endpoint. */
    public interface Route {
        Reply answer(Call call) throws Exception;
    }

    private static class Endpoint {
        final Route route;
        final boolean needsUser;

        Endpoint(Route route, boolean needsUser) {
            this.route = route;
            this.needsUser = needsUser;
        }
    }

    private final HttpServer http;
    private final String baseUrl;
    private final JsonObject seed;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<Class<?>, Object> groups = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public final List<Coin> coins = new ArrayList<>();
    public final List<Pair> pairs = new ArrayList<>();
    public final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    /** Starts a server on 127.0.0.1 at a free port, with the state of seed.json. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private StubServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            Coin coin = GSON.fromJson(e, Coin.class);
            coin.seed = e.getAsJsonObject();
            coins.add(coin);
        }
        for (JsonElement e : seed.getAsJsonArray("pairs")) {
            Pair pair = GSON.fromJson(e, Pair.class);
            pair.last = pair.high = pair.low = pair.open;
            pairs.add(pair);
        }
        for (Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put("files/" + e.getKey(), Base64.getMimeDecoder().decode(e.getValue().getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User user = GSON.fromJson(e, User.class);
            user.password = MD5.getStringMD5(user.password);
            user.payPassword = user.payPassword == null ? null : MD5.getStringMD5(user.payPassword);
            addUser(user);
            JsonObject deposits = e.getAsJsonObject().getAsJsonObject("deposits");
            for (Entry<String, JsonElement> d : deposits.entrySet()) {
                credit(user.mobile, d.getKey(), d.getValue().getAsDouble());
            }
        }
        for (Object group : new Object[]{new AccountRoutes(this), new FileRoutes(this), new HomeRoutes(this),
                new SpotRoutes(this), new AssetRoutes(this), new OtcRoutes(this)}) {
            groups.put(group.getClass(), group);
        }
        http.createContext("/", this::exchange);
        http.start();
        log("listening at " + baseUrl);
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:<port>/", the app's API base URL. */
    public String baseUrl() {
        return baseUrl;
    }

    public JsonObject seed() {
        return seed;
    }

    /** The instance of an endpoint group, for groups that use each other's state. */
    public <T> T group(Class<T> type) {
        return type.cast(groups.get(type));
    }

    /** An endpoint anyone may call; call.user is set when a valid token comes along. */
    public void publicRoute(String path, Route route) {
        routes.put(path, new Endpoint(route, false));
    }

    /** An endpoint that needs a logged-in user: without a valid token it answers 201. */
    public void userRoute(String path, Route route) {
        routes.put(path, new Endpoint(route, true));
    }

    // ---- users and tokens

    public synchronized User user(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Adds a new account: gives it its UID, invite code (UUID) and creation time. */
    synchronized void addUser(User user) {
        user.uid = 10001 + users.size();
        user.uuid = randomHex(4).toUpperCase(Locale.US);
        user.createTime = now();
        users.add(user);
    }

    /** Issues a token for the user, the value of the Authorization header. */
    String login(User user) {
        String token = randomHex(16);
        tokens.put(token, user);
        return token;
    }

    void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    // ---- SMS and e-mail codes

    /** Sends a fresh 6-digit code to a phone or e-mail address for a purpose (SendType, "mail"). */
    synchronized void sendCode(String target, String type) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(target + "#" + type, code);
        lastCodes.put(target, code);
        log("code " + code + " sent to " + target + " (" + type + ")");
    }

    /** Consumes the code sent to target for type; refuses a wrong or missing one. */
    void takeCode(String target, String type, String code) {
        String key = target + "#" + type;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            throw new Reply.Refusal("验证码错误");
        }
        codes.remove(key);
    }

    /** The last code sent to a phone number or e-mail address, null if none. */
    public synchronized String lastCode(String target) {
        return lastCodes.get(target);
    }

    // ---- coins and balances

    public Coin coin(int id) {
        for (Coin c : coins) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Coin coin(String name) {
        for (Coin c : coins) {
            if (c.name.equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    /** The pair of that id; refuses an unknown one. */
    public Pair pair(int id) {
        for (Pair p : pairs) {
            if (p.id == id) {
                return p;
            }
        }
        throw new Reply.Refusal("交易对不存在");
    }

    /** A deposit arriving: adds amount to the user's available coin, with a ledger entry and a message. */
    public synchronized void credit(String mobile, String coinName, double amount) {
        User user = user(mobile);
        Coin coin = coin(coinName);
        if (user == null || coin == null) {
            throw new IllegalArgumentException("no user " + mobile + " or coin " + coinName);
        }
        BigDecimal value = BigDecimal.valueOf(amount);
        User.Balance balance = user.balance(coin.id);
        balance.available = balance.available.add(value);
        user.ledger.add(new User.Entry(coin.id, User.Entry.DEPOSIT, value, BigDecimal.ZERO, "", randomHex(32)));
        user.message("充值到账", "您充值的 " + value.toPlainString() + " " + coin.name + " 已到账", "", "已到账");
    }

    // ---- files

    /** Keeps a file, served over GET; returns its path relative to baseUrl. */
    synchronized String putFile(String name, byte[] bytes) {
        String path = "files/" + name;
        files.put(path, bytes);
        return path;
    }

    /** Removes a file by its full URL or path; false if there was none. */
    synchronized boolean removeFile(String url) {
        return files.remove(url.startsWith(baseUrl) ? url.substring(baseUrl.length()) : url) != null;
    }

    /** A full URL: a seed path such as "files/a.png" is served by this server. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    // ---- helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = answer(path, ex.getRequestHeaders().getFirst("Authorization"), read(ex.getRequestBody()));
            }
            log(path + " -> " + reply.code + " " + reply.msg);
            BaseResponse<String> envelope = new BaseResponse<>();
            envelope.setCode(reply.code);
            envelope.setMsg(reply.msg);
            String data = reply.data == null ? "" : reply.data instanceof String ? (String) reply.data : GSON.toJson(reply.data);
            envelope.setData(reply.plain || data.isEmpty() ? data : DES3.encode(data));
            if (reply.token != null) {
                ex.getResponseHeaders().set("Authorization", reply.token);
            }
            send(ex, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Reply answer(String path, String token, String body) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            return new Reply(404, "接口不存在: " + path, null, false);
        }
        User user = token == null ? null : tokens.get(token);
        if (endpoint.needsUser && user == null) {
            return new Reply(201, "登录已失效，请重新登录", null, false);
        }
        try {
            return endpoint.route.answer(new Call(this, user, token, data(body)));
        } catch (Reply.Refusal r) {
            return new Reply(400, r.getMessage(), null, false);
        } catch (Exception e) {
            e.printStackTrace();
            return new Reply(500, "服务器错误", null, false);
        }
    }

    /** The inner JSON of {"Data": ...}: DES3 text, or plain JSON text (utils/upload); {} if none. */
    private static JsonObject data(String body) throws Exception {
        JsonElement outer = body.trim().isEmpty() ? null : new JsonParser().parse(body);
        JsonElement data = outer == null ? null : outer.getAsJsonObject().get("Data");
        String text = data == null || data.isJsonNull() ? "" : data.getAsString();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return new JsonParser().parse(text.startsWith("{") ? text : DES3.decode(text)).getAsJsonObject();
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
