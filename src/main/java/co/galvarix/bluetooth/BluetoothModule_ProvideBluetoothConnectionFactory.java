/*
 * Binds IBluetoothConnection by resolving the BluetoothConnection provider on each get and passing
 * the result through BluetoothModule.provideBluetoothConnection, which returns its argument
 * unchanged. The connection is taken from the provider and the factory keeps no instance of its
 * own.
 */
package co.galvarix.bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothConnectionFactory implements Factory<IBluetoothConnection> {
  private final BluetoothModule module;
  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  public BluetoothModule_ProvideBluetoothConnectionFactory(BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    this.module = module;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
  }

  @Override
  public IBluetoothConnection get() {
    return provideInstance(module, bluetoothConnectionProvider);
  }

  public static IBluetoothConnection provideInstance(BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return proxyProvideBluetoothConnection(module, bluetoothConnectionProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothConnectionFactory create(BluetoothModule module,
      Provider<BluetoothConnection> bluetoothConnectionProvider) {
    return new BluetoothModule_ProvideBluetoothConnectionFactory(module, bluetoothConnectionProvider);
  }

  /**
   * The parameter is typed Object and cast back to BluetoothConnection, so any other type raises
   * ClassCastException before the module is called. Only the returned connection is checked for
   * null.
   */
  public static IBluetoothConnection proxyProvideBluetoothConnection(BluetoothModule instance,
      Object connection) {
    return Preconditions.checkNotNull(instance.provideBluetoothConnection((BluetoothConnection) connection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
