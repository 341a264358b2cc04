// Stand-in for Uber's login host (https://login.uber.com), test scope: the OAuth token call that the app's UberClient
// makes to refresh a token, answered from the request.
package co.galvarix.uber;

import co.galvarix.standin.StandInHttps;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * POST /oauth/v2/mobile/token with a refresh_token and client_id answers a new bearer token and refresh token (401
 * without a refresh token). The host stays as the app writes it: start()
 * maps it to this machine and serves https there (StandInHttps).
 */
public class UberLoginServer {
    private static final String HOST = "login.uber.com";

    /** The form of every token request received, in order. */
    public final List<Map<String, String>> tokenRequests = Collections.synchronizedList(new ArrayList<>());
    private HttpsServer mServer;

    public UberLoginServer start() throws Exception {
        mServer = StandInHttps.serve(3, this::handle, HOST);
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] body = new byte[0];
        int status = 404;
        if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/oauth/v2/mobile/token")) {
            tokenRequests.add(form);
            status = form.get("refresh_token") == null ? 401 : 200;
            if (status == 200) {
                body = new Moshi.Builder().build().adapter(Object.class).toJson(Map.of("access_token", UUID.randomUUID().toString(),
                        "refresh_token", UUID.randomUUID().toString(), "token_type", "Bearer", "expires_in", 2592000,
                        "scope", "profile request")).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
