// Stand-in for com.instabug.library.Feature of Instabug 8.
package com.instabug.library;

public class Feature {
    public enum State {
        ENABLED,
        DISABLED
    }
}
