// Stand-in for com.instabug.library.invocation.InstabugInvocationEvent of Instabug 8: what opens the
// report screen by itself (NONE: only the app does).
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
    NONE,
    SHAKE
}
