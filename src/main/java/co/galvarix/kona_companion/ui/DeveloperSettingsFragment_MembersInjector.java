/*
 * Fills the dependency fields of a DeveloperSettingsFragment from eight providers. The constructor
 * or the static create factory keeps one provider per dependency. injectMembers then asks each
 * provider for a value and hands it to a matching static setter, which writes straight into the
 * fragment's field. Nothing is cached here, so every injectMembers call fetches values from the
 * providers again. The setters can also be called on their own to set a single field.
 */
package co.galvarix.kona_companion.ui;

import android.content.SharedPreferences;

import co.galvarix.cloud.IHostProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.updater.ISoftwareUpdateInitiater;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.pilgrim.IPilgrimManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can be applied to any number of fragment
 * instances.
 */
public final class DeveloperSettingsFragment_MembersInjector implements MembersInjector<DeveloperSettingsFragment> {
  /**
   * There is one provider per injected field, and the eight fields keep the same order in the
   * constructor, in create and in injectMembers.
   */
  private final Provider<ISoftwareUpdateInitiater> mSoftwareUpdateInitiaterProvider;

  private final Provider<IDebugToolsMessageHandler> mDebugToolsMessageHandlerProvider;

  private final Provider<SharedPreferences> mDefaultPreferencesProvider;

  private final Provider<IKonaDevice> mKonaDeviceProvider;

  private final Provider<IPairingProfileManager> mPairingProfileManagerProvider;

  private final Provider<IExceptionLogger> mExceptionLoggerProvider;

  private final Provider<IPilgrimManager> mPilgrimManagerProvider;

  private final Provider<IHostProvider> mHostProvider;

  /**
   * Stores each provider unchanged; no provider is called until injectMembers runs.
   */
  public DeveloperSettingsFragment_MembersInjector(
      Provider<ISoftwareUpdateInitiater> mSoftwareUpdateInitiaterProvider,
      Provider<IDebugToolsMessageHandler> mDebugToolsMessageHandlerProvider,
      Provider<SharedPreferences> mDefaultPreferencesProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IPairingProfileManager> mPairingProfileManagerProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider,
      Provider<IPilgrimManager> mPilgrimManagerProvider,
      Provider<IHostProvider> mHostProvider) {
    this.mSoftwareUpdateInitiaterProvider = mSoftwareUpdateInitiaterProvider;
    this.mDebugToolsMessageHandlerProvider = mDebugToolsMessageHandlerProvider;
    this.mDefaultPreferencesProvider = mDefaultPreferencesProvider;
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mPairingProfileManagerProvider = mPairingProfileManagerProvider;
    this.mExceptionLoggerProvider = mExceptionLoggerProvider;
    this.mPilgrimManagerProvider = mPilgrimManagerProvider;
    this.mHostProvider = mHostProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DeveloperSettingsFragment> create(
      Provider<ISoftwareUpdateInitiater> mSoftwareUpdateInitiaterProvider,
      Provider<IDebugToolsMessageHandler> mDebugToolsMessageHandlerProvider,
      Provider<SharedPreferences> mDefaultPreferencesProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IPairingProfileManager> mPairingProfileManagerProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider,
      Provider<IPilgrimManager> mPilgrimManagerProvider,
      Provider<IHostProvider> mHostProvider) {
    return new DeveloperSettingsFragment_MembersInjector(
        mSoftwareUpdateInitiaterProvider,
        mDebugToolsMessageHandlerProvider,
        mDefaultPreferencesProvider,
        mKonaDeviceProvider,
        mPairingProfileManagerProvider,
        mExceptionLoggerProvider,
        mPilgrimManagerProvider,
        mHostProvider);
  }

  /**
   * Calls get on each provider in the order listed. If one provider throws, the fields before it
   * are already assigned and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(DeveloperSettingsFragment instance) {
    injectMSoftwareUpdateInitiater(instance, mSoftwareUpdateInitiaterProvider.get());
    injectMDebugToolsMessageHandler(instance, mDebugToolsMessageHandlerProvider.get());
    injectMDefaultPreferences(instance, mDefaultPreferencesProvider.get());
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMPairingProfileManager(instance, mPairingProfileManagerProvider.get());
    injectMExceptionLogger(instance, mExceptionLoggerProvider.get());
    injectMPilgrimManager(instance, mPilgrimManagerProvider.get());
    injectMHostProvider(instance, mHostProvider.get());
  }

  /**
   * Each setter assigns directly to the fragment's field, so these fields cannot be private in
   * DeveloperSettingsFragment. A null argument is simply stored.
   */
  public static void injectMSoftwareUpdateInitiater(DeveloperSettingsFragment instance, ISoftwareUpdateInitiater mSoftwareUpdateInitiater) {
    instance.mSoftwareUpdateInitiater = mSoftwareUpdateInitiater;
  }

  public static void injectMDebugToolsMessageHandler(DeveloperSettingsFragment instance, IDebugToolsMessageHandler mDebugToolsMessageHandler) {
    instance.mDebugToolsMessageHandler = mDebugToolsMessageHandler;
  }

  public static void injectMDefaultPreferences(DeveloperSettingsFragment instance, SharedPreferences mDefaultPreferences) {
    instance.mDefaultPreferences = mDefaultPreferences;
  }

  public static void injectMKonaDevice(DeveloperSettingsFragment instance, IKonaDevice mKonaDevice) {
    instance.mKonaDevice = mKonaDevice;
  }

  public static void injectMPairingProfileManager(DeveloperSettingsFragment instance, IPairingProfileManager mPairingProfileManager) {
    instance.mPairingProfileManager = mPairingProfileManager;
  }

  public static void injectMExceptionLogger(DeveloperSettingsFragment instance, IExceptionLogger mExceptionLogger) {
    instance.mExceptionLogger = mExceptionLogger;
  }

  public static void injectMPilgrimManager(DeveloperSettingsFragment instance, IPilgrimManager mPilgrimManager) {
    instance.mPilgrimManager = mPilgrimManager;
  }

  /**
   * The field shares the name mHostProvider with this injector's provider, but here it holds an
   * IHostProvider value, fetched once per injectMembers call.
   */
  public static void injectMHostProvider(DeveloperSettingsFragment instance, IHostProvider mHostProvider) {
    instance.mHostProvider = mHostProvider;
  }
}
