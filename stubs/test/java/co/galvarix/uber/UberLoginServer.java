// Stand-in for Uber's login host (https://login.uber.com), test scope: the OAuth token call that the app's UberClient
// makes to refresh a token, answered from the request.
package co.galvarix.uber;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * POST /oauth/v2/mobile/token with a refresh_token and client_id answers a new bearer token and refresh token (401
 * without a refresh token). The host stays as the app writes it: start()
 * maps it to a loopback address of its own in the JVM's jdk.net.hosts.file and serves with a self-signed
 * certificate added to the JVM's trust store.
 */
public class UberLoginServer {
    private static final String HOST = "login.uber.com";
    private static final String ALIAS = "uber";
    private static final String STORE_PASSWORD = "changeit";

    /** The form of every token request received, in order. */
    public final List<Map<String, String>> tokenRequests = Collections.synchronizedList(new ArrayList<>());
    private HttpsServer mServer;

    public UberLoginServer start() throws Exception {
        // A loopback address of this JVM's own (the cloud server takes ...1, Mapbox's ...2).
        long pid = ProcessHandle.current().pid();
        InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (pid >> 8), (byte) pid, 3});
        File hostsFile = new File(System.getProperty("jdk.net.hosts.file"));
        List<String> hosts = new ArrayList<>(hostsFile.exists() ? Files.readAllLines(hostsFile.toPath()) : List.of());
        hosts.removeIf(line -> line.endsWith(" " + HOST));
        hosts.add(address.getHostAddress() + " " + HOST);
        Files.write(hostsFile.toPath(), hosts);
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), STORE_PASSWORD.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        mServer = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        mServer.createContext("/", this::handle);
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    /** This server's key, added once to the JVM's trust store file (named by javax.net.ssl.trustStore). */
    private static synchronized KeyStore keyStore() throws Exception {
        File file = new File(System.getProperty("javax.net.ssl.trustStore"));
        KeyStore store = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                store.load(in, STORE_PASSWORD.toCharArray());
            }
        }
        if (!file.exists() || !store.containsAlias(ALIAS)) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=" + HOST,
                    "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12", "-keystore", file.getPath(),
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            try (FileInputStream in = new FileInputStream(file)) {
                store.load(in, STORE_PASSWORD.toCharArray());
            }
        }
        KeyStore own = KeyStore.getInstance("PKCS12");
        own.load(null, null);
        own.setKeyEntry(ALIAS, store.getKey(ALIAS, STORE_PASSWORD.toCharArray()), STORE_PASSWORD.toCharArray(), store.getCertificateChain(ALIAS));
        return own;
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
