// Stand-in for com.instabug.library.extendedbugreport.ExtendedBugReport of Instabug 8.
package com.instabug.library.extendedbugreport;

public class ExtendedBugReport {
    public enum State {
        ENABLED_WITH_OPTIONAL_FIELDS,
        DISABLED
    }
}
