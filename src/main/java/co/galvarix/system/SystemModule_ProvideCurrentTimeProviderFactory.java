/*
 * Dagger factory that supplies ICurrentTimeProvider from SystemModule. get() delegates through
 * provideInstance to the proxy, which calls provideCurrentTimeProvider and throws
 * NullPointerException if it returns null. The factory holds only the module, so each get() runs
 * the module method again.
 */
package co.galvarix.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideCurrentTimeProviderFactory implements Factory<ICurrentTimeProvider> {
  private final SystemModule module;

  public SystemModule_ProvideCurrentTimeProviderFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public ICurrentTimeProvider get() {
    return provideInstance(module);
  }

  public static ICurrentTimeProvider provideInstance(SystemModule module) {
    return proxyProvideCurrentTimeProvider(module);
  }

  public static SystemModule_ProvideCurrentTimeProviderFactory create(SystemModule module) {
    return new SystemModule_ProvideCurrentTimeProviderFactory(module);
  }

  public static ICurrentTimeProvider proxyProvideCurrentTimeProvider(SystemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCurrentTimeProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
