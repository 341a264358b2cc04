// Stand-in for com.google.firebase.iid.FirebaseInstanceId of the support-library-era Firebase
// instance id. Like the SDK it issues the app instance a token (a random one) on first request,
// keeps it until deleteInstanceId(), and issues a new one after that.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final Map<String, String> tokens = new HashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The token for this app's own sender ("*" scope). */
    public String getToken() {
        return token("", "*");
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return token(authorizedEntity, scope);
    }

    public synchronized void deleteInstanceId() throws IOException {
        tokens.clear();
    }

    private synchronized String token(String authorizedEntity, String scope) {
        String key = authorizedEntity + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(key, token);
        }
        return token;
    }
}
