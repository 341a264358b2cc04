// Stand-in for com.amazon.identity.auth.device.api.authorization.ScopeFactory of Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope scopeNamed(final String name, final JSONObject scopeData) {
        return new Scope() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public JSONObject getScopeData() {
                return scopeData;
            }
        };
    }
}
