/*
 * Supplies the IDataTransmitter for Dagger by passing a BluetoothConnection from its provider to
 * BluetoothModule.provideDataTransmitter. get() and provideInstance resolve the connection on each
 * call, and the static proxy then checks the module's result for null.
 */
package co.galvarix.bluetooth;

import co.galvarix.io.IDataTransmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideDataTransmitterFactory
    implements Factory<IDataTransmitter> {
  private final BluetoothModule module;

  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  public BluetoothModule_ProvideDataTransmitterFactory(
      BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    this.module = module;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
  }

  @Override
  public IDataTransmitter get() {
    return provideInstance(module, bluetoothConnectionProvider);
  }

  public static IDataTransmitter provideInstance(
      BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return proxyProvideDataTransmitter(module, bluetoothConnectionProvider.get());
  }

  public static BluetoothModule_ProvideDataTransmitterFactory create(
      BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return new BluetoothModule_ProvideDataTransmitterFactory(module, bluetoothConnectionProvider);
  }

  public static IDataTransmitter proxyProvideDataTransmitter(
      BluetoothModule instance, Object bluetoothConnection) {
    // The connection arrives typed as Object and is cast to BluetoothConnection before the module
    // call, so any other type fails with a ClassCastException. A null result from the module
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDataTransmitter((BluetoothConnection) bluetoothConnection),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
