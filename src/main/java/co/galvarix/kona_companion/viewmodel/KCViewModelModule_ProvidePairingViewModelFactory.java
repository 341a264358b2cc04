/*
 * Supplies the pairing ViewModel to Dagger from six dependencies: a device-state repository, a
 * Bluetooth toggler, a pairing-profile manager, an input-device manager, a Kona device and a
 * logger. get() delegates to provideInstance, which resolves all six providers and passes the
 * objects to proxyProvidePairingViewModel. That proxy is the single place
 * KCViewModelModule.providePairingViewModel is called and its result null-checked.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvidePairingViewModelFactory implements Factory<ViewModel> {
  /**
   * Module instance that every get() call reuses to build the ViewModel.
   */
  private final KCViewModelModule module;

  private final Provider<IDeviceStateRepository> deviceStateRepositoryProvider;

  private final Provider<IGattFailedBluetoothToggler> bluetoothTogglerProvider;

  private final Provider<IPairingProfileManager> pairingProfileManagerProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * The six providers are stored as given, without null checks and without being resolved, so a
   * null provider fails only on the first get().
   */
  public KCViewModelModule_ProvidePairingViewModelFactory(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
      Provider<IGattFailedBluetoothToggler> bluetoothTogglerProvider,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.bluetoothTogglerProvider = bluetoothTogglerProvider;
    this.pairingProfileManagerProvider = pairingProfileManagerProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves all six providers again, because this factory keeps no ViewModel of its
    // own.
    return provideInstance(module, deviceStateRepositoryProvider, bluetoothTogglerProvider, pairingProfileManagerProvider, inputDeviceManagerProvider, konaDeviceProvider, loggerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
      Provider<IGattFailedBluetoothToggler> bluetoothTogglerProvider,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ILogger> loggerProvider) {
    // Arguments are evaluated left to right, so the device-state repository is fetched first and
    // the logger last. An exception from any provider stops the rest and skips the module call.
    return proxyProvidePairingViewModel(module, deviceStateRepositoryProvider.get(), bluetoothTogglerProvider.get(), pairingProfileManagerProvider.get(), inputDeviceManagerProvider.get(), konaDeviceProvider.get(), loggerProvider.get());
  }

  public static KCViewModelModule_ProvidePairingViewModelFactory create(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateRepositoryProvider,
      Provider<IGattFailedBluetoothToggler> bluetoothTogglerProvider,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<ILogger> loggerProvider) {
    return new KCViewModelModule_ProvidePairingViewModelFactory(module, deviceStateRepositoryProvider, bluetoothTogglerProvider, pairingProfileManagerProvider, inputDeviceManagerProvider, konaDeviceProvider, loggerProvider);
  }

  /**
   * Being static, this lets code that already holds the resolved objects build the ViewModel
   * without Providers. All six types differ, so passing them out of order fails to compile.
   */
  public static ViewModel proxyProvidePairingViewModel(KCViewModelModule instance,
      IDeviceStateRepository deviceStateRepository,
      IGattFailedBluetoothToggler bluetoothToggler,
      IPairingProfileManager pairingProfileManager,
      IInputDeviceManager inputDeviceManager,
      IKonaDevice konaDevice, ILogger logger) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with the message below, so a null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.providePairingViewModel(deviceStateRepository, bluetoothToggler, pairingProfileManager, inputDeviceManager, konaDevice, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
