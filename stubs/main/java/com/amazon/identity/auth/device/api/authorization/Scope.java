// Stand-in for com.amazon.identity.auth.device.api.authorization.Scope of Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public interface Scope {
    String getName();

    JSONObject getScopeData();
}
