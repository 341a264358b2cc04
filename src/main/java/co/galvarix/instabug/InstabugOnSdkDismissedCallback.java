/*
 * Keeps a fresh random report id in the info logger for the bug-reporting SDK's dismiss callback.
 * onCreate sets the first id. Each submitted report then captures logs under the current id and
 * replaces that id with a new one. The new id is saved in shared preferences when the device is
 * not connected; when it is connected, a long toast is shown instead. Both onCreate and the submit
 * path go through setReportId, which is the only place the logger's id is written here.
 */
package co.galvarix.instabug;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.util.RandomUuidGenerator;

import com.instabug.library.OnSdkDismissCallback;

import java.util.UUID;

public class InstabugOnSdkDismissedCallback implements OnSdkDismissCallback {

    private final IInstabugInfoLogger mInstabugInfoLogger;
    private final RandomUuidGenerator mRandomUuidGenerator;
    private final IDebugToolsMessageHandler mDebugToolsMessageHandler;
    private final IKonaDevice mKonaDevice;
    private final SharedPreferences mSharedPreferences;
    private final Context mContext;

    InstabugOnSdkDismissedCallback(IInstabugInfoLogger instabugInfoLogger,
                                   RandomUuidGenerator randomUuidGenerator,
                                   IDebugToolsMessageHandler debugToolsMessageHandler,
                                   IKonaDevice konaDevice,
                                   SharedPreferences sharedPreferences,
                                   Context context) {
        mInstabugInfoLogger = instabugInfoLogger;
        mRandomUuidGenerator = randomUuidGenerator;
        mDebugToolsMessageHandler = debugToolsMessageHandler;
        mKonaDevice = konaDevice;
        mSharedPreferences = sharedPreferences;
        mContext = context;
    }

    /**
     * Sets the first report id, so the first submitted report's logs are captured under an id from
     * this generator.
     */
    public void onCreate() {
        setReportId();
    }

    @Override
    public void call(DismissType dismissType, ReportType reportType) {

        // Only a submit changes the id; every other dismiss type leaves the current id and logs as
        // they are.
        if (dismissType == DismissType.SUBMIT) {

            //copy companion service logs before generating new reportId
            mDebugToolsMessageHandler.captureLogs(mInstabugInfoLogger.getReportId());
            // From here on the logger holds the new id, so captureLogs above must keep running
            // first or logs would be filed under the next report.
            UUID reportId = setReportId();
            if (mKonaDevice.getConnectionStatus() != IKonaDevice.ConnectionStatus.CONNECTED) {
                // Stored under "Key.reportID" with apply(), which writes asynchronously; the
                // connected branch stores nothing.
                mSharedPreferences.edit().putString("Key.reportID", reportId.toString()).apply();
            } else if (mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED) {
                Toast.makeText(mContext, R.string.bug_report_reboot, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Generates a UUID, makes it the logger's current report id and returns it, so the caller uses
     * the same value the logger holds.
     */
    private UUID setReportId() {
        UUID reportId = mRandomUuidGenerator.generateRandomUUID();
        mInstabugInfoLogger.setReportId(reportId);
        return reportId;
    }

}
