// Stand-in for com.instabug.bug.invocation.InvocationMode of Instabug 8.
package com.instabug.bug.invocation;

public enum InvocationMode {
    NEW_BUG,
    NEW_FEEDBACK
}
