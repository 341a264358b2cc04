// Stand-in for com.amazon.identity.auth.device.api.Listener of Login with Amazon.
package com.amazon.identity.auth.device.api;

public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
