/*
 * Fills the four injected fields of a LocationFragment from four providers. injectMembers asks
 * each provider for one instance per call, in a fixed order, and hands each value to its matching
 * static setter. Each setter writes the package-visible field directly. The static create method
 * and the setters can also be used apart from injectMembers.
 */
package co.galvarix.kona_companion.ui.location;

import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.pilgrim.IPilgrimManager;

import com.google.android.gms.location.SettingsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {

    /**
     * Each provider is asked again on every injectMembers call; whether it returns a shared or a
     * new instance is up to the provider.
     */
    private final Provider<SettingsClient> mSettingsClientProvider;
    private final Provider<IExceptionLogger> mExceptionLoggerProvider;
    private final Provider<ILocationAccessChecker> mLocationAccessCheckerProvider;
    private final Provider<IPilgrimManager> mPilgrimManagerProvider;

    /**
     * Holds the providers in the same order that create and injectMembers use; none is read until
     * injectMembers runs.
     */
    public LocationFragment_MembersInjector(
            Provider<SettingsClient> mSettingsClientProvider,
            Provider<IExceptionLogger> mExceptionLoggerProvider,
            Provider<ILocationAccessChecker> mLocationAccessCheckerProvider,
            Provider<IPilgrimManager> mPilgrimManagerProvider) {
        this.mSettingsClientProvider = mSettingsClientProvider;
        this.mExceptionLoggerProvider = mExceptionLoggerProvider;
        this.mLocationAccessCheckerProvider = mLocationAccessCheckerProvider;
        this.mPilgrimManagerProvider = mPilgrimManagerProvider;
    }

    public static MembersInjector<LocationFragment> create(Provider<SettingsClient> mSettingsClientProvider,
            Provider<IExceptionLogger> mExceptionLoggerProvider,
            Provider<ILocationAccessChecker> mLocationAccessCheckerProvider,
            Provider<IPilgrimManager> mPilgrimManagerProvider) {
        return new LocationFragment_MembersInjector(mSettingsClientProvider, mExceptionLoggerProvider, mLocationAccessCheckerProvider, mPilgrimManagerProvider);
    }

    @Override
    public void injectMembers(LocationFragment instance) {
        // The settings client set here is later replaced in LocationFragment.onCreate, which
        // fetches its own from LocationServices.
        injectMSettingsClient(instance, mSettingsClientProvider.get());
        injectMExceptionLogger(instance, mExceptionLoggerProvider.get());
        injectMLocationAccessChecker(instance, mLocationAccessCheckerProvider.get());
        injectMPilgrimManager(instance, mPilgrimManagerProvider.get());
    }

    /**
     * Each setter assigns without a null check, so a null from a provider leaves the field null.
     */
    public static void injectMSettingsClient(LocationFragment instance, SettingsClient mSettingsClient) {
        instance.mSettingsClient = mSettingsClient;
    }

    public static void injectMExceptionLogger(LocationFragment instance,
            IExceptionLogger mExceptionLogger) {
        instance.mExceptionLogger = mExceptionLogger;
    }

    public static void injectMLocationAccessChecker(LocationFragment instance,
            ILocationAccessChecker mLocationAccessChecker) {
        instance.mLocationAccessChecker = mLocationAccessChecker;
    }

    public static void injectMPilgrimManager(LocationFragment instance,
            IPilgrimManager mPilgrimManager) {
        instance.mPilgrimManager = mPilgrimManager;
    }

}
