/*
 * Tracks which experimental features the connected device reports and exposes each as an
 * observable boolean. onStart seeds two defaults, registers MessageListener with the message
 * handler and sends a feature request, and a CONNECTED event sends the request again.
 * MessageListener maps each returned feature id onto its LiveData and works out whether any
 * feature is visible. onStop detaches the listener from the handler.
 */
package co.galvarix.prototype;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import co.galvarix.blackcoral.BlackCoralFeatures;
import co.galvarix.blackcoral.FeatureDefinition;
import co.galvarix.blackcoral.GetFeatureList;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler;
import co.galvarix.kona_companion.IAppElement;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrototypeManager extends BaseElement implements IAppElement {

    private final KonaDeviceEventSubscriber mEventSubscriber = new KonaDeviceEventSubscriber();
    private final MessageListener mMessageListener = new MessageListener();

    private final IExperimentalFeatureMessageHandler mExperimentalFeatureMessageHandler;

    private final MutableLiveData<Boolean> mActivityEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mWayfinderEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mScreenshotEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mTaskListEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLenscastEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowcaseEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mTemplatedSettingsEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mFeaturesVisible = new MutableLiveData<>();

    PrototypeManager(final IExperimentalFeatureMessageHandler experimentalFeatureMessageHandler,
                     final EventBus eventBus) {
        mExperimentalFeatureMessageHandler = experimentalFeatureMessageHandler;
        setEventBusSubscriber(eventBus, mEventSubscriber);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs before the listener is attached and the request is sent, so lenscast and showcase
        // already read false when the first reply arrives.
        setDefaults();
        mExperimentalFeatureMessageHandler.setExperimentalFeatureMessageListener(mMessageListener);
        fetchFeatures();
    }

    @Override
    public void onStop() {
        super.onStop();
        mExperimentalFeatureMessageHandler.setExperimentalFeatureMessageListener(null);
    }

    /**
     * Only these two flags get a starting value; the other LiveData hold no value until a feature
     * list arrives, so their observers are not called before then.
     */
    private void setDefaults() {
        mLenscastEnabled.setValue(false);
        mShowcaseEnabled.setValue(false);
    }

    /**
     * The GetFeatureList is built with no fields set and wrapped in BlackCoralFeatures. Nothing is
     * returned here; the feature list is handled by MessageListener when the handler delivers it.
     */
    private void fetchFeatures() {
        final GetFeatureList getFeatureList = new GetFeatureList.Builder().build();

        final BlackCoralFeatures blackCoralFeatures = new BlackCoralFeatures.Builder()
                .featureList(getFeatureList)
                .build();

        mExperimentalFeatureMessageHandler.sendFeaturesRequest(blackCoralFeatures);
    }

    public LiveData<Boolean> activityEnabled() {
        return mActivityEnabled;
    }

    public LiveData<Boolean> wayfinderEnabled() {
        return mWayfinderEnabled;
    }

    public LiveData<Boolean> lenscastEnabled() {
        return mLenscastEnabled;
    }

    public LiveData<Boolean> showcaseEnabled() {
        return mShowcaseEnabled;
    }

    public LiveData<Boolean> screenshotEnabled() {
        return mScreenshotEnabled;
    }

    public LiveData<Boolean> taskListEnabled() {
        return mTaskListEnabled;
    }

    public LiveData<Boolean> templatedSettingsEnabled() {
        return mTemplatedSettingsEnabled;
    }

    public LiveData<Boolean> featuresVisible() {
        return mFeaturesVisible;
    }

    private class MessageListener implements IExperimentalFeatureMessageHandler.IExperimentalFeatureMessageListener {

        @Override
        public void onFeaturesReceived(List<FeatureDefinition> features) {
            // Becomes true if any feature has visible null or true, so an empty list yields false.
            // For example, [visible=false, visible=null] yields true.
            boolean featuresVisible = false;

            for(FeatureDefinition f: features) {
                // The null check comes first because comparing the Boolean with true unboxes it.
                if (f.visible == null || f.visible == true)
                    featuresVisible = true;

                // Ids not listed here are ignored. If an id repeats, its values are posted in
                // order, and only the last one may reach observers before the main thread runs.
                // The id "rise" drives activityEnabled and "wysiwis" drives lenscastEnabled.
                if (f.id.equals("rise")) {
                    // postValue may be called from any thread and is applied later on the main
                    // thread.
                    mActivityEnabled.postValue(f.enabled);
                } else if (f.id.equals("wayfinder")) {
                    mWayfinderEnabled.postValue(f.enabled);
                } else if (f.id.equals("screenshot")) {
                    mScreenshotEnabled.postValue(f.enabled);
                } else if (f.id.equals("task_list")) {
                    mTaskListEnabled.postValue(f.enabled);
                } else if (f.id.equals("templated_settings")) {
                    mTemplatedSettingsEnabled.postValue(f.enabled);
                } else if (f.id.equals("wysiwis")) {
                    mLenscastEnabled.postValue(f.enabled);
                } else if (f.id.equals("showcase")) {
                    mShowcaseEnabled.postValue(f.enabled);
                }
            }
            // setValue applies at once, so observers can see featuresVisible before the
            // per-feature values posted above.
            mFeaturesVisible.setValue(featuresVisible);
        }
    }

    /**
     * Delivered on the main thread. Only CONNECTED triggers a refetch; every other status is
     * ignored.
     */
    public class KonaDeviceEventSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onConnectionStatusChangedEvent(final IKonaDevice.ConnectionStatusChangedEvent event) {
            if(event.connectionStatus == IKonaDevice.ConnectionStatus.CONNECTED) {
                fetchFeatures();
            }
        }
    }
}
