/*
 * Factory for IAuthorizationManager that needs no dependency besides the module. Its get() calls
 * provideAuthorizationManagerProxy, which builds a new AuthorizationManagerProxy, and checks that
 * the result is not null.
 */
package co.galvarix.alexa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlexaModule_ProvideAuthorizationManagerProxyFactory
    implements Factory<IAuthorizationManager> {
  private final AlexaModule module;

  public AlexaModule_ProvideAuthorizationManagerProxyFactory(AlexaModule module) {
    this.module = module;
  }

  @Override
  public IAuthorizationManager get() {
    return provideInstance(module);
  }

  /**
   * There are no providers to resolve, so this only forwards to the null-checking method.
   */
  public static IAuthorizationManager provideInstance(AlexaModule module) {
    return proxyProvideAuthorizationManagerProxy(module);
  }

  public static AlexaModule_ProvideAuthorizationManagerProxyFactory create(AlexaModule module) {
    return new AlexaModule_ProvideAuthorizationManagerProxyFactory(module);
  }

  public static IAuthorizationManager proxyProvideAuthorizationManagerProxy(AlexaModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthorizationManagerProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
