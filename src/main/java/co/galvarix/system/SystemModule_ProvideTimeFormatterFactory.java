/*
 * Dagger factory that supplies ITimeFormatter from SystemModule. get() goes through
 * provideInstance to the proxy, which calls provideTimeFormatter and throws NullPointerException
 * if it returns null. Only the module is stored, so every get() asks the module again.
 */
package co.galvarix.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideTimeFormatterFactory implements Factory<ITimeFormatter> {
  private final SystemModule module;

  public SystemModule_ProvideTimeFormatterFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public ITimeFormatter get() {
    return provideInstance(module);
  }

  public static ITimeFormatter provideInstance(SystemModule module) {
    return proxyProvideTimeFormatter(module);
  }

  public static SystemModule_ProvideTimeFormatterFactory create(SystemModule module) {
    return new SystemModule_ProvideTimeFormatterFactory(module);
  }

  public static ITimeFormatter proxyProvideTimeFormatter(SystemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
