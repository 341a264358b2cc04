package co.galvarix.instabug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import co.galvarix.Recorder;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.LoggerModule_ProvideInstabugInfoLoggerFactory;

import com.instabug.bug.BugReporting;
import com.instabug.bug.invocation.InvocationMode;
import com.instabug.library.Instabug;
import com.instabug.library.OnSdkDismissCallback.DismissType;
import com.instabug.library.OnSdkDismissCallback.ReportType;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugReportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final InstabugModule module = new InstabugModule();
    private final Recorder glasses = new Recorder();
    private final EventBus deviceBus = new EventBus();
    private final SharedPreferences prefs = module.provideSharedPreferences(app);

    /** Builds Instabug and launches it as KonaCompanionApplication does. */
    private void startApp(IKonaDevice.ConnectionStatus status) {
        IInstabugInfoLogger infoLogger = LoggerModule_ProvideInstabugInfoLoggerFactory.proxyProvideInstabugInfoLogger(new LoggerModule());
        IKonaDevice device = new Recorder().answer("getConnectionStatus", status).answer("getEventBus", deviceBus).as(IKonaDevice.class);
        IDebugToolsMessageHandler debugTools = glasses.as(IDebugToolsMessageHandler.class);
        Instabug instabug = module.provideInstabug(app,
                module.provideInstabugOnSDKDismissedCallback(infoLogger, debugTools, device, prefs, app));
        assertEquals(Arrays.asList(com.instabug.library.invocation.InstabugInvocationEvent.NONE), instabug.getInvocationEvents());
        module.provideInstabugLauncher(module.provideInstabugOnSDKDismissedCallback(infoLogger, debugTools, device, prefs, app))
                .onLaunch();
        IKonaElement logger = module.provideInstabugLogger(prefs, debugTools, device);
        logger.onStart();
    }

    @Test
    public void aReportSubmittedWhileDisconnectedGetsItsLogsOnTheNextConnection() {
        startApp(IKonaDevice.ConnectionStatus.DISCONNECTED);
        String firstReport = Instabug.getUserAttribute("Key.ReportID");
        assertNotNull(firstReport);

        BugReporting.invoke(InvocationMode.NEW_BUG);
        BugReporting.dismissReport(DismissType.SUBMIT, ReportType.BUG);

        assertEquals(Arrays.asList(firstReport), glasses.argsOf("captureLogs"));
        String nextReport = Instabug.getUserAttribute("Key.ReportID");
        assertNotEquals(firstReport, nextReport);
        assertEquals(nextReport, prefs.getString(InstabugLoggerKt.instabugKeyReportID, null));

        deviceBus.post(new IKonaDevice.ConnectionStatusChangedEvent(IKonaDevice.ConnectionStatus.CONNECTED));

        assertEquals(Arrays.asList(firstReport, nextReport), glasses.argsOf("captureLogs"));
        assertFalse(prefs.contains(InstabugLoggerKt.instabugKeyReportID));
    }

    @Test
    public void aReportSubmittedWhileConnectedAsksForARebootAndACancelledOneChangesNothing() {
        startApp(IKonaDevice.ConnectionStatus.CONNECTED);
        String firstReport = Instabug.getUserAttribute("Key.ReportID");

        BugReporting.dismissReport(DismissType.CANCEL, ReportType.BUG);
        assertEquals(firstReport, Instabug.getUserAttribute("Key.ReportID"));
        assertEquals(0, glasses.argsOf("captureLogs").size());

        BugReporting.dismissReport(DismissType.SUBMIT, ReportType.BUG);

        assertEquals(Arrays.asList(firstReport), glasses.argsOf("captureLogs"));
        assertEquals(app.getString(R.string.bug_report_reboot), ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString(InstabugLoggerKt.instabugKeyReportID, null));
    }
}
