/*
 * Supplies IUberSDK to Dagger with no dependencies: each get calls UberModule.provideUberSDK,
 * which makes a new UberSdkProxy, and the proxy method throws a NullPointerException if the module
 * returns null.
 */
package co.galvarix.uber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UberModule_ProvideUberSDKFactory implements Factory<IUberSDK> {
  private final UberModule module;

  public UberModule_ProvideUberSDKFactory(UberModule module) {
    this.module = module;
  }

  @Override
  public IUberSDK get() {
    return provideInstance(module);
  }

  public static IUberSDK provideInstance(UberModule module) {
    return proxyProvideUberSDK(module);
  }

  public static UberModule_ProvideUberSDKFactory create(UberModule module) {
    return new UberModule_ProvideUberSDKFactory(module);
  }

  public static IUberSDK proxyProvideUberSDK(UberModule instance) {
    return Preconditions.checkNotNull(instance.provideUberSDK(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
