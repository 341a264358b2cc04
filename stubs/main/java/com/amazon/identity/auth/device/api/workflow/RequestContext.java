// Stand-in for com.amazon.identity.auth.device.api.workflow.RequestContext of Login with Amazon.
// The SDK opens Amazon's sign-in page for an authorize request and, once the app is resumed, tells
// the registered AuthorizeListeners how it ended. There is no sign-in page here: the request waits in
// getPendingRequest() until the sign-in's outcome is given (complete / fail / cancel), and onResume()
// then delivers it to the listeners.
package com.amazon.identity.auth.device.api.workflow;

import android.support.v4.app.Fragment;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;

import java.util.ArrayList;
import java.util.List;

public final class RequestContext {
    private final Fragment fragment;
    private final List<AuthorizeListener> listeners = new ArrayList<>();
    private AuthorizeRequest pendingRequest;
    private Object outcome;

    private RequestContext(Fragment fragment) {
        this.fragment = fragment;
    }

    public static RequestContext create(Fragment fragment) {
        return new RequestContext(fragment);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void registerListener(AuthorizeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(AuthorizeListener listener) {
        listeners.remove(listener);
    }

    /** Called by AuthorizationManager.authorize. */
    public void startAuthorization(AuthorizeRequest request) {
        pendingRequest = request;
        outcome = null;
    }

    /** The authorize request waiting for the user's sign-in, or null. */
    public AuthorizeRequest getPendingRequest() {
        return pendingRequest;
    }

    /** The user signed in: the result reaches the listeners on the next onResume(). */
    public void complete(AuthorizeResult result) {
        finish(result);
    }

    /** The sign-in failed. */
    public void fail(AuthError error) {
        finish(error);
    }

    /** The user left the sign-in. */
    public void cancel(AuthCancellation cancellation) {
        finish(cancellation);
    }

    private void finish(Object result) {
        if (pendingRequest == null) {
            throw new IllegalStateException("No authorize request is waiting for a sign-in");
        }
        pendingRequest = null;
        outcome = result;
    }

    public void onResume() {
        Object result = outcome;
        outcome = null;
        if (result == null) {
            return;
        }
        for (AuthorizeListener listener : new ArrayList<>(listeners)) {
            if (result instanceof AuthorizeResult) {
                listener.onSuccess((AuthorizeResult) result);
            } else if (result instanceof AuthError) {
                listener.onError((AuthError) result);
            } else {
                listener.onCancel((AuthCancellation) result);
            }
        }
    }
}
