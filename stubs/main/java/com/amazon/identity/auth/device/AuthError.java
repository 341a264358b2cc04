// Stand-in for com.amazon.identity.auth.device.AuthError of Login with Amazon (not served by the
// registry): the error a sign-in or sign-out reports.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
