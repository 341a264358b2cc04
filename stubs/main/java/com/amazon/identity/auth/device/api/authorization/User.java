// Stand-in for com.amazon.identity.auth.device.api.authorization.User of Login with Amazon.
package com.amazon.identity.auth.device.api.authorization;

public final class User {
    private final String name;
    private final String email;

    /**
     * The SDK's User instead comes from User.fetch.
     */
    public User(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getUserName() {
        return name;
    }

    public String getUserEmail() {
        return email;
    }
}
