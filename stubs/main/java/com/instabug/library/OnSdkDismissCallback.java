// Stand-in for com.instabug.library.OnSdkDismissCallback of Instabug 8: told how the user left
// Instabug's report screen.
package com.instabug.library;

public interface OnSdkDismissCallback {
    enum DismissType {
        SUBMIT,
        CANCEL
    }

    enum ReportType {
        BUG,
        FEEDBACK
    }

    void call(DismissType dismissType, ReportType reportType);
}
