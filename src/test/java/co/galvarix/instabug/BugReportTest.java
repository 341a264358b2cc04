package co.galvarix.instabug;

import static co.galvarix.kona.LinkGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceFragmentCompat;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.companion.R;
import co.galvarix.kona_companion.connectors.ConnectedApp;

import com.instabug.bug.BugReporting;
import com.instabug.bug.invocation.InvocationMode;
import com.instabug.library.Instabug;
import com.instabug.library.OnSdkDismissCallback.DismissType;
import com.instabug.library.OnSdkDismissCallback.ReportType;

import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bug report of the running app's About screen: a report id, and the glasses asked for their logs under it. */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
    private final ConnectedApp connected = new ConnectedApp();

    @After
    public void tearDown() {
        // Destroys the service if one was started, stops the glasses and clears the default
        // EventBus, so the next test starts from an empty bus.
        connected.stop();
    }

    @Test
    public void aReportFromAboutAsksTheGlassesForTheirLogsUnderItsIdAndTheNextReportGetsANewId() {
        connected.connect();
        reportFromAbout();
        String report = Instabug.getUserAttribute("Key.ReportID");
        assertNotNull(report);

        BugReporting.dismissReport(DismissType.CANCEL, ReportType.BUG);
        // Cancelling does not roll the id.
        assertEquals(report, Instabug.getUserAttribute("Key.ReportID"));
        BugReporting.dismissReport(DismissType.SUBMIT, ReportType.BUG);

        // The glasses must get a captureLogs message whose reportId is the id the report was filed
        // under, not the new one.
        assertEquals(report, awaitMessage(m -> m.captureLogs != null).captureLogs.reportId);
        assertEquals(connected.app.getString(R.string.bug_report_reboot), ShadowToast.getTextOfLatestToast());
        assertNotEquals(report, Instabug.getUserAttribute("Key.ReportID"));
    }

    @Test
    public void aReportSubmittedWhileDisconnectedGetsItsLogsOnTheNextConnection() {
        reportFromAbout();
        BugReporting.dismissReport(DismissType.SUBMIT, ReportType.BUG);
        String nextReport = Instabug.getUserAttribute("Key.ReportID");
        SharedPreferences saved = connected.app.getSharedPreferences("co.galvarix.instabug", Context.MODE_PRIVATE);
        // After a submit with no link, the id waiting for logs equals the attribute's current
        // value and is stored under instabugKeyReportID in the app's private preferences.
        assertEquals(nextReport, saved.getString(InstabugLoggerKt.instabugKeyReportID, null));

        connected.connect();

        awaitMessage(m -> m.captureLogs != null && nextReport.equals(m.captureLogs.reportId));
        // Once the logs are asked for, the pending id is removed from the preferences; await polls
        // until that happens.
        await(() -> !saved.contains(InstabugLoggerKt.instabugKeyReportID));
    }

    /** Signed in, the user opens About from the drawer and taps its bug report item. */
    private void reportFromAbout() {
        PreferenceFragmentCompat about = (PreferenceFragmentCompat) ConnectedApp.open(connected.signIn(), R.id.menu_item_support);
        about.findPreference(connected.app.getString(R.string.key_feedback_bug_report)).performClick();
        List<InvocationMode> invocations = BugReporting.getInvocations();
        // The click must have invoked Instabug's new-bug mode, which is checked as the last entry
        // of the invocation list.
        assertEquals(InvocationMode.NEW_BUG, invocations.get(invocations.size() - 1));
    }

    private BlackCoral awaitMessage(Predicate<BlackCoral> predicate) {
        // Polls until a received message matches, then looks it up again to return its BlackCoral
        // message.
        await(() -> connected.glasses.find(predicate) != null);
        return connected.glasses.find(predicate).message;
    }
}
