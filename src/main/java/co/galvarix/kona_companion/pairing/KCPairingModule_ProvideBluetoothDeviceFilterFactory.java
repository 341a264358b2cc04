/*
 * Dagger factory for the IDeviceFilter binding. get() takes a KonaDeviceFilter from its provider
 * and passes it through the module's provideBluetoothDeviceFilter. A null result is rejected with
 * a NullPointerException carrying the message shown. The static create and provideInstance methods
 * let callers build the factory or run it without holding an instance.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.bluetooth.IBluetoothPairingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideBluetoothDeviceFilterFactory implements Factory<IBluetoothPairingManager.IDeviceFilter> {
  private final KCPairingModule module;

  private final Provider<KonaDeviceFilter> deviceFilterProvider;

  public KCPairingModule_ProvideBluetoothDeviceFilterFactory(
      KCPairingModule module,
      Provider<KonaDeviceFilter> deviceFilterProvider) {
    this.module = module;
    this.deviceFilterProvider = deviceFilterProvider;
  }

  @Override 
  public IBluetoothPairingManager.IDeviceFilter get() {  
    return provideInstance(module, deviceFilterProvider);  
  }

  public static IBluetoothPairingManager.IDeviceFilter provideInstance(
      KCPairingModule module,
      Provider<KonaDeviceFilter> deviceFilterProvider) {
    return proxyProvideBluetoothDeviceFilter(module, deviceFilterProvider.get());
  }

  public static KCPairingModule_ProvideBluetoothDeviceFilterFactory create(
      KCPairingModule module,
      Provider<KonaDeviceFilter> deviceFilterProvider) {
    return new KCPairingModule_ProvideBluetoothDeviceFilterFactory(module, deviceFilterProvider);
  }

  /**
   * The parameter is typed Object and cast back, so passing anything other than a KonaDeviceFilter
   * throws ClassCastException.
   */
  public static IBluetoothPairingManager.IDeviceFilter proxyProvideBluetoothDeviceFilter(KCPairingModule instance, Object deviceFilter) {  
    return Preconditions.checkNotNull(instance.provideBluetoothDeviceFilter((KonaDeviceFilter) deviceFilter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
