/*
 * Factory behind the IAppElement set entry for ActivityProvider. get() pulls an ActivityProvider
 * from the supplied Provider and passes it to the module's provideActivityProviderElement. The
 * static helpers let the same construction run without a factory instance.
 */
package co.galvarix.prototype;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.prototype.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvideActivityProviderElementFactory implements Factory<IAppElement> {
  private final PrototypeActivityModule module;

  private final Provider<ActivityProvider> activityProvider;

  public PrototypeActivityModule_ProvideActivityProviderElementFactory(PrototypeActivityModule module, Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IAppElement get() {
    // Calls activityProvider.get() on every call. Any caching depends on that Provider, not on
    // this factory.
    return provideInstance(module, activityProvider);
  }

  public static IAppElement provideInstance(PrototypeActivityModule module, Provider<ActivityProvider> activityProvider) {
    return proxyProvideActivityProviderElement(module, activityProvider.get());
  }

  public static PrototypeActivityModule_ProvideActivityProviderElementFactory create(PrototypeActivityModule module, Provider<ActivityProvider> activityProvider) {
    return new PrototypeActivityModule_ProvideActivityProviderElementFactory(module, activityProvider);
  }

  public static IAppElement proxyProvideActivityProviderElement(PrototypeActivityModule instance, ActivityProvider activityProvider) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, since the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideActivityProviderElement(activityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
