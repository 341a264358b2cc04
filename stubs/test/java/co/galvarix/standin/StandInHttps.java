// The web end of the test-scope stand-in servers (the company cloud, the Mapbox APIs, Uber's login host): https for the
// hosts the app names, on a loopback address of this JVM's own, with the certificate the build made for those hosts.
package co.galvarix.standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInHttps {
    private static final String STORE_PASSWORD = "changeit";

    private StandInHttps() {
    }

    /**
     * Maps the hosts to 127.(pid).(server) in the file named by the JVM property jdk.net.hosts.file, so test runs
     * sharing the machine don't meet on port 443, and serves https there with the key of the JVM's trust store
     * (javax.net.ssl.trustStore; pom.xml's cloud-trust-store makes it with keytool for every stand-in host).
     */
    public static HttpsServer serve(int server, HttpHandler handler, String... hosts) throws Exception {
        long pid = ProcessHandle.current().pid();
        InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (pid >> 8), (byte) pid, (byte) server});
        if (System.getProperty("jdk.net.hosts.file") != null) {
            File hostsFile = new File(System.getProperty("jdk.net.hosts.file"));
            List<String> lines = new ArrayList<>(hostsFile.exists() ? Files.readAllLines(hostsFile.toPath()) : List.of());
            for (String host : hosts) {
                lines.removeIf(line -> line.endsWith(" " + host));
                lines.add(address.getHostAddress() + " " + host);
            }
            Files.write(hostsFile.toPath(), lines);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(store, STORE_PASSWORD.toCharArray());
        // Under Robolectric, Conscrypt is the JVM's first security provider and the JDK's own TLS can't start beside it.
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext ssl = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool());
        https.createContext("/", handler);
        https.start();
        return https;
    }
}
