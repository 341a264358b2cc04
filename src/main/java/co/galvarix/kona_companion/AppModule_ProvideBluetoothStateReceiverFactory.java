/*
 * Supplies the Bluetooth state receiver as an IAppElement. Each get fetches a context, calls
 * AppModule.provideBluetoothStateReceiver with it and rejects a null result. The value feeds the
 * IAppElement set.
 */
package co.galvarix.kona_companion;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothStateReceiverFactory implements Factory<IAppElement> {
  private final AppModule module;

  /**
   * Resolved on each get, so a new receiver gets whatever context the provider returns then.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBluetoothStateReceiverFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, contextProvider);
  }

  public static IAppElement provideInstance(
      AppModule module,
      Provider<Context> contextProvider) {
    // Each call builds a new receiver, so repeated gets do not share an instance.
    return proxyProvideBluetoothStateReceiver(module, contextProvider.get());
  }

  public static AppModule_ProvideBluetoothStateReceiverFactory create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBluetoothStateReceiverFactory(module, contextProvider);
  }

  public static IAppElement proxyProvideBluetoothStateReceiver(
      AppModule instance,
      Context context) {
    // A null from the module method makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideBluetoothStateReceiver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
