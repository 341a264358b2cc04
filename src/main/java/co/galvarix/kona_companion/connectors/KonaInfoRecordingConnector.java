/*
 * Copies the selected Kona device's name, id, connected flag and software version, plus the paired
 * input device's name, into both the Crashlytics and Instabug info loggers under the same keys, so
 * the two reports carry matching values. execute() rewrites the four device values and
 * updateInputDevice() rewrites the input device value. The constructor runs both once, then bus
 * events and the inherited connection-state hook rerun whichever part they concern.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaConnectionStateConnector;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IInstabugInfoLogger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KonaInfoRecordingConnector extends KonaConnectionStateConnector {
    private static final String DEVICE_NAME_KEY = "Key.KonaDeviceName";
    private static final String DEVICE_CONNECTION_STATE_KEY = "Key.KonaConnectionState";
    private static final String DEVICE_DISPLAY_VERSION_KEY = "Key.KonaDisplayVersion";
    private static final String DEVICE_ID_KEY = "Key.KonaDeviceId";
    private static final String INPUT_DEVICE_ID_KEY = "Key.InputDeviceId";
    private final ICrashlyticsInfoLogger mCrashlyticsInfoLogger;
    private final IInstabugInfoLogger mInstabugInfoLogger;
    private final IInputDeviceManager mInputDeviceManager;

    KonaInfoRecordingConnector(final IKonaDevice konaDevice, final ICrashlyticsInfoLogger infoLogger, final IInstabugInfoLogger instabugInfoLogger, final IInputDeviceManager inputDeviceManager) {
        super(konaDevice);
        mCrashlyticsInfoLogger = infoLogger;
        mInstabugInfoLogger = instabugInfoLogger;
        mInputDeviceManager = inputDeviceManager;
        // Subscribes this object to the input device manager's event bus so the @Subscribe methods
        // below can receive events posted there.
        this.setEventBusSubscriber(mInputDeviceManager.getEventBus(), this);
        // Both writers run only after the two loggers and the manager are assigned, because they
        // write through them; the initial values are recorded before any event arrives.
        execute();
        updateInputDevice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedDeviceChangedEvent(final IKonaDevice.HasSelectedDeviceChangedEvent event) {
        execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInformationChangedEvent(final IKonaDevice.DeviceInformationChangedEvent event) {
        execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputDeviceStatusChangedEvent(final IInputDeviceManager.DeviceStatusChangedEvent event) {
        updateInputDevice();
    }

    @Override
    protected void onConnectionStateChanged() {
        execute();
    }

    @Override
    protected void execute() {
        mCrashlyticsInfoLogger.setString(DEVICE_NAME_KEY, mKonaDevice.getName());
        mCrashlyticsInfoLogger.setString(DEVICE_ID_KEY, mKonaDevice.getId());
        // Recorded as true only for CONNECTED; every other status is recorded as false, in both
        // loggers.
        mCrashlyticsInfoLogger.setBool(DEVICE_CONNECTION_STATE_KEY, mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        mCrashlyticsInfoLogger.setString(DEVICE_DISPLAY_VERSION_KEY, mKonaDevice.getSoftwareVersion());
        mInstabugInfoLogger.setUserAttribute(DEVICE_NAME_KEY, mKonaDevice.getName());
        mInstabugInfoLogger.setUserAttribute(DEVICE_ID_KEY, mKonaDevice.getId());
        mInstabugInfoLogger.setUserAttribute(DEVICE_CONNECTION_STATE_KEY, mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        mInstabugInfoLogger.setUserAttribute(DEVICE_DISPLAY_VERSION_KEY, mKonaDevice.getSoftwareVersion());
    }

    private void updateInputDevice() {
        // Falls back to the literal "None" when no input device is paired; otherwise the paired
        // device's name is stored.
        final String deviceId = mInputDeviceManager.getPairedInputDevice() == null ? "None" : mInputDeviceManager.getPairedInputDevice().getName();
        mCrashlyticsInfoLogger.setString(INPUT_DEVICE_ID_KEY, deviceId);
        mInstabugInfoLogger.setUserAttribute(INPUT_DEVICE_ID_KEY, deviceId);
    }
}
