/*
 * Turns activity-recognition updates into messages for the device, switched on and off by
 * PrototypeManager's activity flag. The constructor builds a PendingIntent for
 * ActivityRecognitionService, subscribes to connection events and observes activityEnabled. A true
 * value requests updates and registers an ActivityRecognitionReceiver on the local broadcast
 * channel, and a false value removes both. The same stop path also runs on onStop and on a
 * DISCONNECTED event. The receiver decides which recognized activities are actually sent.
 */
package co.galvarix.prototype.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.prototype.PrototypeManager;

import com.google.android.gms.location.ActivityRecognitionClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityProvider extends BaseElement implements IAppElement {
    /**
     * Local broadcast action and extra key that ActivityRecognitionReceiver listens for and reads
     * its result from.
     */
    public static final String RECOGNITION_ACTION = "co.galvarix.prototype.activity.BROADCAST";
    public static final String RECOGNITION_DATA = "co.galvarix.prototype.activity.DATA";
    private static final String TAG = "ActivityProvider";
    /**
     * Passed to requestActivityUpdates as the detection interval in milliseconds.
     */
    public static final int DATA_RECOGNITION_PERIOD = 1000;
    /**
     * The receiver sends a new activity only after at least DATA_RECOGNITION_WINDOW_SIZE readings
     * whose integer average confidence reaches this value.
     */
    public static final int DATA_RECOGNITION_AVG_CONFIDENCE = 70;
    public static final int DATA_RECOGNITION_WINDOW_SIZE = 2;


    private final KonaDeviceEventSubscriber mEventSubscriber = new KonaDeviceEventSubscriber();

    private final Context mContext;
    private final IActivityMessageHandler mMessageHandler;
    private final ActivityRecognitionClient mActivityRecognitionClient;
    private final PendingIntent mPendingIntent;
    private final ActivityRequestMaker mActivityRequestMaker;
    private final IExceptionLogger mExceptionLogger;
    private final ILogger mVerboseLogger;
    private final PrototypeManager mPrototypeManager;
    /**
     * Null until the first start; each start replaces it with a new instance.
     */
    private ActivityRecognitionReceiver mActivityRecognitionReceiver;

    public ActivityProvider(final Context context,
                            final IActivityMessageHandler messageHandler,
                            final ActivityRecognitionClient activityRecognitionClient,
                            final ActivityRequestMaker activityRequestMaker,
                            final EventBus eventBus,
                            final IExceptionLogger exceptionLogger, ILogger verboseLogger, PrototypeManager prototypeManager) {
        mContext = context;
        mMessageHandler = messageHandler;
        mActivityRecognitionClient = activityRecognitionClient;
        mActivityRequestMaker = activityRequestMaker;
        mExceptionLogger = exceptionLogger;
        mVerboseLogger = verboseLogger;

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated constructions resolve to the same
        // PendingIntent, which removeActivityUpdates needs in order to match the request.
        Intent intent = new Intent(mContext, ActivityRecognitionService.class);
        mPendingIntent =
                PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mPrototypeManager = prototypeManager;

        setEventBusSubscriber(eventBus, mEventSubscriber);

        // observeForever is not tied to onStart or onStop, so a later true value restarts
        // recognition even after onStop. If the flag already has a value, the observer is called
        // with it immediately.
        mPrototypeManager.activityEnabled().observeForever( enabled -> {
            checkIfEnabled(enabled);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopActivityRecognition();
    }

    /**
     * Every true emission runs a full start again, including when recognition is already running.
     */
    private void checkIfEnabled(boolean enabled) {
        if(enabled == true)
        {
            startActivityRecognition();
        }
        else
        {
            stopActivityRecognition();
        }
    }

    /**
     * Exceptions from removing updates or unregistering are logged and swallowed, so onStop and
     * the disconnect handler never fail here. The receiver field is not cleared, so a later stop
     * tries to unregister the same instance again.
     */
    private void stopActivityRecognition() {
        mVerboseLogger.log(ILogger.Tag.ACTIVITY, "Activity provider stopped");
        if(mActivityRecognitionClient != null) {
            try {
                mActivityRecognitionClient.removeActivityUpdates(mPendingIntent);
            } catch (Exception ex) {
                mExceptionLogger.logException(TAG, "Exception on removing activity recognition client", ex);
            }
        }
        if(mActivityRecognitionReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mActivityRecognitionReceiver);
            } catch (Exception ex) {
                mExceptionLogger.logException(TAG, "Exception on unregister activity recognition receiver", ex);
            }
        }
    }

    private void startActivityRecognition() {
        mVerboseLogger.log(ILogger.Tag.ACTIVITY, "Activity provider started");
        // Recognition updates are requested first, then the old receiver is removed and a new one
        // registered.
        mActivityRecognitionClient.requestActivityUpdates(ActivityProvider.DATA_RECOGNITION_PERIOD, mPendingIntent);
        IntentFilter filter = new IntentFilter(ActivityProvider.RECOGNITION_ACTION);
        // Unregistering the previous receiver keeps a repeated start from leaving two receivers
        // that both forward each broadcast. The new instance starts with empty window counters.
        if(mActivityRecognitionReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mActivityRecognitionReceiver);
        }
        mActivityRecognitionReceiver = new ActivityRecognitionReceiver(mMessageHandler, mVerboseLogger);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mActivityRecognitionReceiver, filter);
    }

    /**
     * Only DISCONNECTED is handled here. After a reconnect, PrototypeManager refetches the
     * features, and the new activityEnabled value reaches the observer above, which restarts
     * recognition if the flag is true.
     */
    public class KonaDeviceEventSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConnectionStatusChangedEvent(final IKonaDevice.ConnectionStatusChangedEvent event) {
            if(event.connectionStatus == IKonaDevice.ConnectionStatus.DISCONNECTED) {
                stopActivityRecognition();
            }
        }
    }
}
