/*
 * Supplies IHostResolver with no dependencies: get() goes through provideInstance and
 * proxyProvideHostResolver to IoNetModule.provideHostResolver, producing a new resolver on each
 * call.
 */
package co.galvarix.io.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoNetModule_ProvideHostResolverFactory implements Factory<IHostResolver> {
  private final IoNetModule module;

  public IoNetModule_ProvideHostResolverFactory(IoNetModule module) {
    this.module = module;
  }

  @Override
  public IHostResolver get() {
    return provideInstance(module);
  }

  public static IHostResolver provideInstance(IoNetModule module) {
    return proxyProvideHostResolver(module);
  }

  public static IoNetModule_ProvideHostResolverFactory create(IoNetModule module) {
    return new IoNetModule_ProvideHostResolverFactory(module);
  }

  public static IHostResolver proxyProvideHostResolver(IoNetModule instance) {
    // The module's result passes through checkNotNull, which throws NullPointerException with this
    // message if the result is null.
    return Preconditions.checkNotNull(instance.provideHostResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
