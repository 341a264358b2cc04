package co.galvarix.prototype.activity;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

/**
 * Receives activity recognition results and hands each on, as a local broadcast, to the receiver
 * ActivityProvider registers.
 */
public class ActivityRecognitionService extends IntentService {
    public ActivityRecognitionService() {
        super("ActivityRecognitionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ActivityRecognitionResult.hasResult(intent)) {
            Intent broadcast = new Intent(ActivityProvider.RECOGNITION_ACTION)
                    .putExtra(ActivityProvider.RECOGNITION_DATA, ActivityRecognitionResult.extractResult(intent));
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        }
    }
}
