/*
 * Debounces activity-recognition broadcasts so that only a changed and stable activity is sent to
 * the device. Each broadcast's most probable activity feeds a running window for one candidate
 * type. When that window holds at least DATA_RECOGNITION_WINDOW_SIZE readings with an integer
 * average confidence of at least DATA_RECOGNITION_AVG_CONFIDENCE, the type becomes the previous
 * type and the counters reset. Its mapping, if any, is then sent as a BlackCoralActivity. All
 * state lives in instance fields, so each new receiver starts fresh.
 */
package co.galvarix.prototype.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.galvarix.blackcoral.ActivityStateChanged;
import co.galvarix.blackcoral.BlackCoralActivity;
import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.logger.ILogger;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

public class ActivityRecognitionReceiver extends BroadcastReceiver {
    /**
     * -1 means no type yet. mPreviousRecognitionType is the last accepted type, and
     * mCurrentRecognitionType is the candidate being counted.
     */
    private int mPreviousRecognitionType = -1;
    private int mCurrentRecognitionType = -1;

    private int mSumConfidence = 0;
    private int mCurrentRecognitionTypeCount = 0;

    private IActivityMessageHandler mMessageHandler;
    private final ILogger mVerboseLogger;

    private ActivityRecognitionResult mRecognitionResult;

    public ActivityRecognitionReceiver(IActivityMessageHandler messageHandler, ILogger verboseLogger) {
        mMessageHandler = messageHandler;
        mVerboseLogger = verboseLogger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the result under the RECOGNITION_DATA key defined by ActivityProvider.
        mRecognitionResult = (ActivityRecognitionResult) intent.getParcelableExtra(ActivityProvider.RECOGNITION_DATA);

        DetectedActivity activity = mRecognitionResult.getMostProbableActivity();

        int detectedType = activity.getType();

        int confidence = activity.getConfidence();

        // A reading of the already-accepted type is ignored entirely. It neither counts toward nor
        // resets the current candidate's window.
        if(mPreviousRecognitionType != detectedType) {
            // A type different from the candidate restarts the window at a count of 1 with its own
            // confidence, so the first reading alone can never send.
            if(mCurrentRecognitionType != detectedType) {
                mCurrentRecognitionType = detectedType;
                mCurrentRecognitionTypeCount = 1;
                mSumConfidence = confidence;

            } else if(mCurrentRecognitionType == detectedType) {
                mCurrentRecognitionTypeCount ++;
                mSumConfidence += confidence;

                // Uses integer division. For example, readings of 80 and 61 give 141/2 = 70, which
                // passes. Readings of 80 and 59 give 69, which fails, and the window keeps
                // growing: a third reading of 75 gives 214/3 = 71, which passes.
                int averageConfidence = mSumConfidence / mCurrentRecognitionTypeCount;

                if(mCurrentRecognitionTypeCount >= ActivityProvider.DATA_RECOGNITION_WINDOW_SIZE && averageConfidence >= ActivityProvider.DATA_RECOGNITION_AVG_CONFIDENCE ) {
                    // The type is accepted even when it has no mapping below, so repeats of it are
                    // ignored rather than re-counted.
                    mPreviousRecognitionType = detectedType;
                    mCurrentRecognitionType = -1;
                    mCurrentRecognitionTypeCount = 0;
                    mSumConfidence = 0;

                    if(getMapping(detectedType) != null) {
                        mVerboseLogger.log(ILogger.Tag.ACTIVITY, "New activity state: " + detectedType);
                        sendActivity(getMapping(detectedType));
                    }
                }
            }
        }
    }

    /**
     * Returns null for any type not listed here. ON_FOOT and WALKING both map to WALKING.
     */
    private ActivityStateChanged.Activity getMapping(int activityRecognition) {
        ActivityStateChanged.Activity activity = null;

        switch(activityRecognition) {
            case DetectedActivity.ON_BICYCLE:
                activity = ActivityStateChanged.Activity.BICYCLE;
                break;

            case DetectedActivity.ON_FOOT:
                activity = ActivityStateChanged.Activity.WALKING;
                break;

            case DetectedActivity.RUNNING:
                activity = ActivityStateChanged.Activity.RUNNING;
                break;

            case DetectedActivity.STILL:
                activity = ActivityStateChanged.Activity.STILL;
                break;

            case DetectedActivity.WALKING:
                activity = ActivityStateChanged.Activity.WALKING;
                break;

            case DetectedActivity.IN_VEHICLE:
                activity = ActivityStateChanged.Activity.VEHICLE;
                break;

            case DetectedActivity.UNKNOWN:
                activity = ActivityStateChanged.Activity.UNKNOWN;
                break;
        }

        return activity;
    }

    /**
     * Wraps the activity in ActivityStateChanged, then in BlackCoralActivity, and hands the result
     * to the message handler.
     */
    private void sendActivity(ActivityStateChanged.Activity mActivity) {
        final ActivityStateChanged activityStateChanged = new ActivityStateChanged.Builder()
                .activity(mActivity)
                .build();

        BlackCoralActivity blackCoralActivity = new BlackCoralActivity.Builder()
                .activityStateChanged(activityStateChanged)
                .build();

        mMessageHandler.send(blackCoralActivity);
    }
}
