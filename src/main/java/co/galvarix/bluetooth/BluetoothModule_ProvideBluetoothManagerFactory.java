/*
 * Supplies the system BluetoothManager by asking BluetoothModule.provideBluetoothManager, which
 * looks it up through the context's BLUETOOTH_SERVICE. get resolves the context provider on each
 * call and passes the value through the proxy.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final BluetoothModule module;
  private final Provider<Context> contextProvider;

  public BluetoothModule_ProvideBluetoothManagerFactory(BluetoothModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideInstance(module, contextProvider);
  }

  public static BluetoothManager provideInstance(BluetoothModule module,
      Provider<Context> contextProvider) {
    return proxyProvideBluetoothManager(module, contextProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothManagerFactory create(BluetoothModule module,
      Provider<Context> contextProvider) {
    return new BluetoothModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager proxyProvideBluetoothManager(BluetoothModule instance,
      Context context) {
    // getSystemService may return null. Since this binding is not @Nullable, checkNotNull turns
    // that into a NullPointerException at injection time instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.provideBluetoothManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
