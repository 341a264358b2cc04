/*
 * Creates IBluetoothDeviceBonder instances from a context through
 * BluetoothModule.provideBluetoothDeviceBonder. get resolves the context provider on every call
 * and forwards the value through the proxy, which throws NullPointerException if the module
 * returns null. Because the module always calls new, each get yields a separate
 * BluetoothDeviceBonder.
 */
package co.galvarix.bluetooth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothDeviceBonderFactory implements Factory<IBluetoothDeviceBonder> {
  private final BluetoothModule module;
  private final Provider<Context> contextProvider;

  public BluetoothModule_ProvideBluetoothDeviceBonderFactory(BluetoothModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IBluetoothDeviceBonder get() {
    return provideInstance(module, contextProvider);
  }

  public static IBluetoothDeviceBonder provideInstance(BluetoothModule module,
      Provider<Context> contextProvider) {
    return proxyProvideBluetoothDeviceBonder(module, contextProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothDeviceBonderFactory create(BluetoothModule module,
      Provider<Context> contextProvider) {
    return new BluetoothModule_ProvideBluetoothDeviceBonderFactory(module, contextProvider);
  }

  public static IBluetoothDeviceBonder proxyProvideBluetoothDeviceBonder(BluetoothModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideBluetoothDeviceBonder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
