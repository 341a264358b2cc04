/*
 * Dagger factory that supplies IDefaultSmsPackageProvider from SystemModule. create and the
 * constructor only store the module and the context provider. Each get() resolves the context and
 * passes it to provideDefaultSmsPackageProvider through the proxy.
 */
package co.galvarix.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideDefaultSmsPackageProviderFactory implements Factory<IDefaultSmsPackageProvider> {
  private final SystemModule module;

  private final Provider<Context> contextProvider;

  public SystemModule_ProvideDefaultSmsPackageProviderFactory(
      SystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IDefaultSmsPackageProvider get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static path used by get(). The context is taken from its provider at call time, not when the
   * factory is built.
   */
  public static IDefaultSmsPackageProvider provideInstance(
      SystemModule module, Provider<Context> contextProvider) {
    return proxyProvideDefaultSmsPackageProvider(module, contextProvider.get());
  }

  public static SystemModule_ProvideDefaultSmsPackageProviderFactory create(
      SystemModule module, Provider<Context> contextProvider) {
    return new SystemModule_ProvideDefaultSmsPackageProviderFactory(module, contextProvider);
  }

  /**
   * Calls the module method with a resolved context. A null result becomes a NullPointerException
   * with the given message.
   */
  public static IDefaultSmsPackageProvider proxyProvideDefaultSmsPackageProvider(
      SystemModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDefaultSmsPackageProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
