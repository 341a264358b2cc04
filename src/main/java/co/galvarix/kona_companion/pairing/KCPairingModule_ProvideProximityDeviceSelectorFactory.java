/*
 * Supplies an IProximityDeviceSelector by passing a BLE scanner, a verbose ILogger,
 * SharedPreferences and a Context to KCPairingModule.provideProximityDeviceSelector. The providers
 * are held unresolved until get(), which fetches all four through provideInstance and routes them
 * through the proxy method, where a null module result becomes a NullPointerException. No instance
 * is cached, so repeated get() calls invoke the module each time.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.bluetooth.IBleDeviceScanner;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideProximityDeviceSelectorFactory implements Factory<IProximityDeviceSelector> {
  private final KCPairingModule module;

  /**
   * Typed IBleDeviceScanner, distinct from the IBluetoothDeviceScanner given to the pairing
   * profile manager factory.
   */
  private final Provider<IBleDeviceScanner> bleDeviceScannerProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  /**
   * Handed to the module as is; this factory never reads preference values itself.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public KCPairingModule_ProvideProximityDeviceSelectorFactory(
      KCPairingModule module,
      Provider<IBleDeviceScanner> bleDeviceScannerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.bleDeviceScannerProvider = bleDeviceScannerProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IProximityDeviceSelector get() {
    return provideInstance(module, bleDeviceScannerProvider, verboseLoggerProvider, sharedPreferencesProvider, contextProvider);
  }

  public static IProximityDeviceSelector provideInstance(
      KCPairingModule module,
      Provider<IBleDeviceScanner> bleDeviceScannerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved in parameter order: scanner, logger, preferences, then context; an
    // exception from one skips the rest and the module call.
    return proxyProvideProximityDeviceSelector(module, bleDeviceScannerProvider.get(), verboseLoggerProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static KCPairingModule_ProvideProximityDeviceSelectorFactory create(
      KCPairingModule module,
      Provider<IBleDeviceScanner> bleDeviceScannerProvider,
      Provider<ILogger> verboseLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new KCPairingModule_ProvideProximityDeviceSelectorFactory(module, bleDeviceScannerProvider, verboseLoggerProvider, sharedPreferencesProvider, contextProvider);
  }

  public static IProximityDeviceSelector proxyProvideProximityDeviceSelector(KCPairingModule instance,
      IBleDeviceScanner bleDeviceScanner, ILogger verboseLogger,
      SharedPreferences sharedPreferences, Context context) {
    // A null selector from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideProximityDeviceSelector(bleDeviceScanner, verboseLogger, sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
