package co.galvarix.cloud;

import co.galvarix.standin.StandInHttps;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the company cloud (hosts cloud., id., ota. and collector. of companion.example, https on port 443):
 * sign-in and token refresh (a plain stand-in: accepts the password an account was set up with, issues JWT-shaped
 * tokens carrying the account's tags), companion registrations, settings, favourite places, screen-on durations,
 * the update check and the update file it was given, the retail-demo data it holds, and the analytics collector
 * (records the events it receives).
 * The app's URLs stay as written: start() maps the hosts to this machine and serves https there (StandInHttps).
 * Runs in-process (start/stop) or on its own: main(email, password).
 */
public class CloudServer {

    public static final String DOMAIN = "companion.example";
    private static final String[] HOSTS = {"cloud.", "id.", "ota.", "collector."};
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** One account of the cloud and what the app stored for it. */
    public static class Account {
        public final String id = UUID.randomUUID().toString();
        public final String email;
        final String password;
        final List<String> tags;
        public final Map<String, Map<String, Object>> companions = new ConcurrentHashMap<>();
        public final Map<String, Map<String, Object>> places = Collections.synchronizedMap(new LinkedHashMap<>());
        public final List<Map<String, Object>> screenOnDurations = Collections.synchronizedList(new ArrayList<>());
        public volatile Map<String, Object> settings = new HashMap<>();

        Account(String email, String password, List<String> tags) {
            this.email = email;
            this.password = password;
            this.tags = tags;
        }
    }

    private final Map<String, Account> mAccounts = new ConcurrentHashMap<>();
    private final Map<String, Account> mRefreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> mAccessTokenExpiry = new ConcurrentHashMap<>();
    private final Map<String, Account> mAccessTokens = new ConcurrentHashMap<>();
    /** Every analytics event the collector received: the decoded payload of each event. */
    public final List<Map<String, Object>> analyticsEvents = Collections.synchronizedList(new ArrayList<>());
    /** Lifetime of the access tokens issued from now on (seconds). */
    public volatile long accessTokenLifetime = 3600;
    public volatile Map<String, Object> cannedData;
    public volatile List<String> smartReplies = new ArrayList<>();
    private volatile Map<String, Object> mUpdate;
    private volatile byte[] mUpdateFile;
    private HttpsServer mServer;

    public Account addAccount(String email, String password, String... tags) {
        Account account = new Account(email, password, List.of(tags));
        mAccounts.put(email, account);
        return account;
    }

    /** The update offered to glasses whose software is older than version; the file is served from the ota host. */
    public void setUpdate(String version, String releaseNotes, String minProtocolVersion, byte[] file) {
        String id = UUID.randomUUID().toString();
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("id", id);
        update.put("url", "https://ota." + DOMAIN + "/v1/softwareUpdate/files/" + id + "/update.bin");
        update.put("softwareVersion", version);
        update.put("releaseNotes", releaseNotes);
        update.put("updateRules", Map.of("minBlackCoralProtocolVersion", minProtocolVersion));
        mUpdateFile = file;
        mUpdate = update;
    }

    public CloudServer start() throws Exception {
        String[] hosts = new String[HOSTS.length];
        for (int i = 0; i < HOSTS.length; i++) hosts[i] = HOSTS[i] + DOMAIN;
        mServer = StandInHttps.serve(1, exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, Map.of("message", String.valueOf(e)));
            }
        }, hosts);
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, Object> json = body.length > 0 && !host.startsWith("collector.")
                ? (Map<String, Object>) JSON.fromJson(new String(body, StandardCharsets.UTF_8)) : null;

        if (host.equals("id." + DOMAIN)) {
            if (method.equals("POST") && path.equals("/v1/password/auth")) {
                Account account = mAccounts.get(String.valueOf(json.get("email")));
                if (account == null || !account.password.equals(json.get("password"))) {
                    send(exchange, 401, Map.of("message", "Invalid email or password"));
                } else {
                    send(exchange, 200, issueTokens(account));
                }
            } else if (method.equals("POST") && path.equals("/v1/oauth/refresh")) {
                Account account = mRefreshTokens.remove(String.valueOf(json.get("refreshToken")));
                if (account == null) {
                    send(exchange, 401, Map.of("message", "Invalid refresh token"));
                } else {
                    mAccessTokens.remove(String.valueOf(json.get("accessToken")));
                    send(exchange, 200, issueTokens(account));
                }
            } else {
                send(exchange, 404, null);
            }
            return;
        }
        if (host.equals("collector." + DOMAIN)) {
            collect(method.equals("GET") ? List.of(new HashMap<>(query))
                    : (List<Map<String, Object>>) ((Map<String, Object>) JSON.fromJson(new String(body, StandardCharsets.UTF_8))).get("data"));
            // This stub answers every request on the collector host with 200 and no body, whereas
            // a Snowplow collector answers a GET pixel request with a transparent image.
            send(exchange, 200, null);
            return;
        }
        if (host.equals("ota." + DOMAIN) && path.startsWith("/v1/softwareUpdate/files/")) {
            Map<String, Object> update = mUpdate;
            if (account(query.get("token")) == null) {
                send(exchange, 401, null);
            } else if (update == null || !path.startsWith("/v1/softwareUpdate/files/" + update.get("id") + "/")) {
                send(exchange, 404, null);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                sendBytes(exchange, 200, mUpdateFile);
            }
            return;
        }

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Account account = account(path.equals("/v1/companions") ? query.get("token")
                : authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null);
        if (account == null) {
            send(exchange, 401, Map.of("message", "Not authorized"));
            return;
        }
        String route = method + " " + host.substring(0, host.indexOf('.') + 1) + path;
        if (route.equals("POST cloud./v1/companions")) {
            send(exchange, 201, storeCompanion(account, UUID.randomUUID().toString(), json));
        } else if (route.startsWith("PUT cloud./v1/companions/")) {
            String id = path.substring("/v1/companions/".length());
            send(exchange, account.companions.containsKey(id) ? 200 : 404,
                    account.companions.containsKey(id) ? storeCompanion(account, id, json) : null);
        } else if (route.equals("GET cloud./v1/settings")) {
            send(exchange, 200, Map.of("settings", account.settings));
        } else if (route.equals("PUT cloud./v1/settings")) {
            account.settings = (Map<String, Object>) json.get("settings");
            send(exchange, 204, null);
        } else if (route.equals("GET cloud./v1/explore/favouritePlace")) {
            synchronized (account.places) {
                send(exchange, 200, Map.of("list", new ArrayList<>(account.places.values())));
            }
        } else if (route.equals("POST cloud./v1/explore/favouritePlace")) {
            Map<String, Object> place = new LinkedHashMap<>(json);
            place.put("id", UUID.randomUUID().toString());
            place.put("long", place.remove("lng"));
            account.places.put((String) place.get("id"), place);
            send(exchange, 201, place);
        } else if (route.startsWith("DELETE cloud./v1/explore/favouritePlace/")) {
            boolean deleted = account.places.remove(path.substring("/v1/explore/favouritePlace/".length())) != null;
            send(exchange, deleted ? 204 : 404, null);
        } else if (route.equals("POST cloud./v1/health/digital/phone-screen-on-duration")) {
            account.screenOnDurations.add(json);
            send(exchange, 204, null);
        } else if (route.equals("GET cloud./v1/retail-demo/canned-data/me")) {
            send(exchange, cannedData != null ? 200 : 404, cannedData != null ? Map.of("data", cannedData) : null);
        } else if (route.equals("GET cloud./v1/messenger/visual-preview-smart-reply")) {
            List<Map<String, Object>> textReplies = new ArrayList<>();
            for (String reply : smartReplies) textReplies.add(Map.of("text", reply, "visualSummary", query.get("message")));
            send(exchange, 200, Map.of("smartTextReply", textReplies, "smartReply", smartReplies));
        } else if (route.equals("GET ota./v1/softwareUpdate")) {
            Map<String, Object> update = mUpdate;
            boolean newer = update != null && compareVersions((String) update.get("softwareVersion"), query.get("softwareVersion")) > 0;
            send(exchange, newer ? 200 : 204, newer ? update : null);
        } else {
            send(exchange, 404, null);
        }
    }

    private Map<String, Object> issueTokens(Account account) {
        String header = base64(JSON.toJson(Map.of("alg", "none", "typ", "JWT")));
        String claims = base64(JSON.toJson(Map.of("sub", account.id, "email", account.email, "tags", account.tags)));
        String accessToken = header + "." + claims + "." + base64(UUID.randomUUID().toString());
        String refreshToken = UUID.randomUUID().toString();
        long lifetime = accessTokenLifetime;
        mAccessTokens.put(accessToken, account);
        mAccessTokenExpiry.put(accessToken, System.currentTimeMillis() + lifetime * 1000);
        mRefreshTokens.put(refreshToken, account);
        return Map.of("accessToken", Map.of("value", accessToken, "expiresIn", lifetime),
                "refreshToken", Map.of("value", refreshToken, "expiresIn", 30L * 24 * 3600),
                "accountId", account.id);
    }

    /** The account of a valid, unexpired access token, else null. */
    private Account account(String accessToken) {
        Long expiry = accessToken == null ? null : mAccessTokenExpiry.get(accessToken);
        return expiry != null && expiry > System.currentTimeMillis() ? mAccessTokens.get(accessToken) : null;
    }

    private static Map<String, Object> storeCompanion(Account account, String id, Map<String, Object> registration) {
        Map<String, Object> companion = new LinkedHashMap<>(registration);
        companion.put("id", id);
        account.companions.put(id, companion);
        return companion;
    }

    /** Snowplow events: self-describing payloads come as ue_pr (JSON) or ue_px (base64url JSON). */
    @SuppressWarnings("unchecked")
    private void collect(List<Map<String, Object>> events) throws IOException {
        for (Map<String, Object> event : events) {
            Map<String, Object> decoded = new HashMap<>(event);
            String ue = (String) (event.containsKey("ue_pr") ? event.get("ue_pr") : event.get("ue_px") == null ? null
                    : new String(Base64.getUrlDecoder().decode(((String) event.get("ue_px")).replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8));
            if (ue != null) decoded.put("ue", ((Map<String, Object>) JSON.fromJson(ue)).get("data"));
            analyticsEvents.add(decoded);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b == null ? new String[0] : b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, Object json) throws IOException {
        if (json != null) exchange.getResponseHeaders().set("Content-Type", "application/json");
        sendBytes(exchange, code, json == null ? null : JSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        CloudServer server = new CloudServer().start();
        server.addAccount(args[0], args[1]);
        System.out.println("Cloud server on port 443, hosts file " + System.getProperty("jdk.net.hosts.file") + ", trust store " + System.getProperty("javax.net.ssl.trustStore"));
    }
}
