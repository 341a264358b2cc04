// Stand-in for com.instabug.bug.BugReporting of Instabug 8. invoke() would open Instabug's report
// screen: here it records the request (getInvocations()). There is no screen, so how the user leaves
// it is given to dismissReport(), which calls the app's dismiss callback as the SDK does. The report
// settings are recorded.
package com.instabug.bug;

import com.instabug.bug.invocation.InvocationMode;
import com.instabug.library.OnSdkDismissCallback;
import com.instabug.library.extendedbugreport.ExtendedBugReport;

import java.util.ArrayList;
import java.util.List;

public final class BugReporting {
    private static OnSdkDismissCallback onDismissCallback;
    private static final List<InvocationMode> invocations = new ArrayList<>();
    private static boolean[] attachmentTypesEnabled;
    private static int[] invocationOptions;
    private static ExtendedBugReport.State extendedBugReportState = ExtendedBugReport.State.DISABLED;

    private BugReporting() {
    }

    public static synchronized void setOnDismissCallback(OnSdkDismissCallback callback) {
        onDismissCallback = callback;
    }

    public static synchronized void setAttachmentTypesEnabled(boolean initialScreenshot, boolean extraScreenshot,
                                                              boolean galleryImage, boolean screenRecording) {
        attachmentTypesEnabled = new boolean[]{initialScreenshot, extraScreenshot, galleryImage, screenRecording};
    }

    public static synchronized void setInvocationOptions(int... options) {
        invocationOptions = options;
    }

    public static synchronized void setExtendedBugReportState(ExtendedBugReport.State state) {
        extendedBugReportState = state;
    }

    public static synchronized void invoke(InvocationMode mode) {
        invocations.add(mode);
    }

    public static synchronized List<InvocationMode> getInvocations() {
        return new ArrayList<>(invocations);
    }

    /** The user left the report screen: the app's dismiss callback hears how. */
    public static void dismissReport(OnSdkDismissCallback.DismissType dismissType,
                                     OnSdkDismissCallback.ReportType reportType) {
        OnSdkDismissCallback callback;
        synchronized (BugReporting.class) {
            callback = onDismissCallback;
        }
        if (callback != null) {
            callback.call(dismissType, reportType);
        }
    }
}
