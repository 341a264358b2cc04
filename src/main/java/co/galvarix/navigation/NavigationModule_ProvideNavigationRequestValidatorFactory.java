/*
 * Supplies an INavigationRequestValidator straight from
 * NavigationModule.provideNavigationRequestValidator, which takes no dependencies. get() goes
 * through provideInstance to proxyProvideNavigationRequestValidator, and the result is not cached,
 * so each call invokes the module again.
 */
package co.galvarix.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  NavigationModule_ProvideNavigationRequestValidatorFactory implements Factory<INavigationRequestValidator> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigationRequestValidatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public INavigationRequestValidator get() {
    return provideInstance(module);
  }

  public static INavigationRequestValidator provideInstance(NavigationModule module) {
    return proxyProvideNavigationRequestValidator(module);
  }

  public static NavigationModule_ProvideNavigationRequestValidatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigationRequestValidatorFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException with the given message. A null
   * module also throws here, when the method call is made.
   */
  public static INavigationRequestValidator proxyProvideNavigationRequestValidator(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationRequestValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
