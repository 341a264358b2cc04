/*
 * Dagger module that wires the pairing feature. One singleton KonaDeviceFilter is exposed under
 * three types: itself, the pairing manager's device filter, and a loaded-settings applier added to
 * a set, so every consumer shares its state. PairingProfileManager is also a singleton, built with
 * its own DelayedCallbackController and added to the app-element set. The other bindings are
 * unscoped, so each injection builds a new object.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import co.galvarix.analytics.FirstTimePairedEvent;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.bluetooth.IBleDeviceScanner;
import co.galvarix.bluetooth.IBluetoothDeviceBonder;
import co.galvarix.bluetooth.IBluetoothDeviceScanner;
import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.bluetooth.IBondRemover;
import co.galvarix.bluetooth.IDelayedBluetoothToggler;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.settings.ILoadedSettingsApplier;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@Module
public class KCPairingModule {

    /**
     * This scope is what makes provideBluetoothDeviceFilter and provideLoadedSettingsApplier hand
     * out the same instance. Without it, each binding would get its own copy.
     */
    @Provides
    @Singleton
    KonaDeviceFilter provideKonaDeviceFilter(@ForApplication Context context,
                                             SharedPreferences preferences) {
        return new KonaDeviceFilter(context, preferences);
    }

    /**
     * This binding is unscoped but only returns the singleton filter, so no new object is made.
     */
    @Provides
    IBluetoothPairingManager.IDeviceFilter provideBluetoothDeviceFilter(KonaDeviceFilter deviceFilter) {
        return deviceFilter;
    }

    @Provides
    @Singleton
    IPairingProfileManager providePairingProfileManager(@ForApplication Context context,
                                                        IBondRemover bondRemover,
                                                        IProximityDeviceSelector proximityDeviceSelector,
                                                        IBluetoothDeviceScanner bluetoothDeviceScanner,
                                                        IBluetoothDeviceBonder deviceBonder,
                                                        ICurrentTimeProvider currentTimeProvider,
                                                        IAnalyticsManager analyticsManager,
                                                        ILogger logger,
                                                        IExceptionLogger exceptionLogger,
                                                        ILocationAccessChecker locationAccessChecker,
                                                        PairingProfileServerController pairingProfileServerController,
                                                        FirstTimePairedEvent firstTimePairedEvent) {
        // new Handler() binds to the Looper of the thread running this provider and throws if that
        // thread has none. Because the manager is a singleton, this runs once, on the thread of
        // the first injection.
        return new PairingProfileManager(context,
                bondRemover,
                proximityDeviceSelector,
                bluetoothDeviceScanner,
                deviceBonder,
                currentTimeProvider,
                analyticsManager,
                logger,
                exceptionLogger,
                locationAccessChecker,
                pairingProfileServerController,
                new DelayedCallbackController(logger, new Handler()),
                firstTimePairedEvent);
    }

    /**
     * Adds the singleton filter to the multibound Set<ILoadedSettingsApplier>, which other modules
     * may also add to.
     */
    @IntoSet
    @Provides
    ILoadedSettingsApplier provideLoadedSettingsApplier(KonaDeviceFilter deviceFilter) {
        return deviceFilter;
    }

    @Provides
    IProximityDeviceSelector provideProximityDeviceSelector(IBleDeviceScanner bleDeviceScanner,
                                                            ILogger logger,
                                                            SharedPreferences prefs,
                                                            @ForApplication Context context) {
        // Unscoped: each injection point gets its own selector, and the singleton
        // PairingProfileManager receives one at construction.
        return new ProximityDeviceSelector(bleDeviceScanner, logger, prefs, context);
    }

    @Provides
    IGattFailedBluetoothToggler provideGattFailedBluetoothToggler(IDelayedBluetoothToggler bluetoothToggler) {
        return new GattFailedBluetoothToggler(bluetoothToggler);

    }

    @Provides
    PairingProfileServerController providePairingProfileServerController(@ForApplication Context context,
                                                                         ILogger logger,
                                                                         IExceptionLogger exceptionLogger) {
        // GattServerCallback satisfies the PairingProfileServerController binding, so it must stay
        // a subtype of that class.
        return new GattServerCallback(context, logger, exceptionLogger);
    }

    @Provides
    FirstTimePairedEvent provideFirstTimePairedEvent(FirebaseAnalytics firebaseAnalytics,
                                                     @ForApplication Context context,
                                                     ICurrentTimeProvider currentTimeProvider) {
        // This uses a separate private preferences file rather than the injected default one.
        // Renaming it would read a different file, so earlier stored values would no longer be
        // seen.
        SharedPreferences sharedPreferences = context.getSharedPreferences("co.galvarix.kona_companion.first_time_paired", Context.MODE_PRIVATE);
        return new FirstTimePairedEvent(firebaseAnalytics, currentTimeProvider, sharedPreferences);
    }

    @IntoSet
    @Provides
    IAppElement providePairingProfileManagerElement(IPairingProfileManager pairingManager) {
        return pairingManager;
    }
}
