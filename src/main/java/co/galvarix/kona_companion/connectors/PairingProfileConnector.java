/*
 * Finishes the pairing flow in response to events from the default EventBus and the Kona device's
 * bus. A completed pairing for the currently selected device address confirms the pairing and
 * starts KonaService. A pairing for another address selects that device instead. A change in
 * whether a device is selected confirms the pairing when one is selected and cancels it otherwise.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;
import android.content.Intent;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.analytics.PairingStatusUpdate;
import co.galvarix.element.BaseElement;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.KonaService;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PairingProfileConnector extends BaseElement implements IAppElement {
    private final Context mContext;
    private final IKonaDevice mKonaDevice;
    private final IPairingProfileManager mPairingProfileManager;
    private final IAnalyticsManager mAnalyticsManager;

    PairingProfileConnector(final Context context, final IKonaDevice konaDevice, final IPairingProfileManager pairingProfileManager,
                            final IAnalyticsManager analyticsManager) {
        mContext = context;
        mKonaDevice = konaDevice;
        mPairingProfileManager = pairingProfileManager;
        mAnalyticsManager = analyticsManager;

        setEventBusSubscriber(EventBus.getDefault(), this);
        setEventBusSubscriber(mKonaDevice.getEventBus(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPairingCompletedEvent(final IPairingProfileManager.PairingCompleteEvent event) {
        // Set before the address comparison, so both branches mark the next connection as a
        // first-time one.
        mKonaDevice.setConnectingForFirstTime(true);
        if (event.device.getAddress().equals(mKonaDevice.getAddress())) {
            mPairingProfileManager.confirmPairingCompleted();
            mContext.startService(new Intent(mContext, KonaService.class));
        } else {
            mKonaDevice.selectDevice(event.device.getName(), event.device.getAddress());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasSelectedDeviceChangedEvent(final IKonaDevice.HasSelectedDeviceChangedEvent event) {
        // The analytics event is tracked for any change made by the user, whether a device is now
        // selected or not.
        if (event.byUser) {
            mAnalyticsManager.track(new PairingStatusUpdate("Pairing_Unpaired_By_User"));
        }
        if (event.hasSelectedDevice) {
            mPairingProfileManager.confirmPairingCompleted();
        } else {
            mPairingProfileManager.cancel(null);
        }
    }
}
