/*
 * Dagger factory for IGattFailedBluetoothToggler. get() fetches an IDelayedBluetoothToggler and
 * wraps it through the module, so each call yields a new GattFailedBluetoothToggler around
 * whatever toggler the provider supplies. A null from the module method becomes a
 * NullPointerException.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.bluetooth.IDelayedBluetoothToggler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideGattFailedBluetoothTogglerFactory implements Factory<IGattFailedBluetoothToggler> {
  private final KCPairingModule module;

  private final Provider<IDelayedBluetoothToggler> bluetoothTogglerProvider;

  public KCPairingModule_ProvideGattFailedBluetoothTogglerFactory(
      KCPairingModule module,
      Provider<IDelayedBluetoothToggler> bluetoothTogglerProvider) {
    this.module = module;
    this.bluetoothTogglerProvider = bluetoothTogglerProvider;
  }

  @Override 
  public IGattFailedBluetoothToggler get() {  
    return provideInstance(module, bluetoothTogglerProvider);  
  }

  public static IGattFailedBluetoothToggler provideInstance(
      KCPairingModule module,
      Provider<IDelayedBluetoothToggler> bluetoothTogglerProvider) {
    // This is the body of get(). A caller holding a module and a provider can run it statically
    // without a factory instance.
    return proxyProvideGattFailedBluetoothToggler(module, bluetoothTogglerProvider.get());
  }

  public static KCPairingModule_ProvideGattFailedBluetoothTogglerFactory create(
      KCPairingModule module,
      Provider<IDelayedBluetoothToggler> bluetoothTogglerProvider) {
    return new KCPairingModule_ProvideGattFailedBluetoothTogglerFactory(module, bluetoothTogglerProvider);
  }

  /**
   * checkNotNull returns its argument unchanged when it is not null, so the wrapper is passed
   * through as is.
   */
  public static IGattFailedBluetoothToggler proxyProvideGattFailedBluetoothToggler(KCPairingModule instance, IDelayedBluetoothToggler bluetoothToggler) {  
    return Preconditions.checkNotNull(instance.provideGattFailedBluetoothToggler(bluetoothToggler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
