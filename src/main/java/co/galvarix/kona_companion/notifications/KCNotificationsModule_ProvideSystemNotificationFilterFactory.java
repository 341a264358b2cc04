/*
 * Supplies the ISystemNotificationFilter binding through
 * KCNotificationsModule.provideSystemNotificationFilter. The module receives the
 * active-notification provider, a property extractor, the app filter model and a set of
 * SpecificNotificationFilter values. get() delegates to provideInstance, which resolves the four
 * providers in order. It then calls proxyProvideSystemNotificationFilter, which calls the module
 * and rejects null. No instance is kept, so repeated get() calls fetch every dependency again and
 * build the filter again.
 */
package co.galvarix.kona_companion.notifications;

import co.galvarix.notifications.IActiveNotificationProvider;
import co.galvarix.notifications.IPropertyExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideSystemNotificationFilterFactory implements Factory<ISystemNotificationFilter> {
  private final KCNotificationsModule module;

  private final Provider<IActiveNotificationProvider> activeNotificationProvider;

  private final Provider<IPropertyExtractor> propertyExtractorProvider;

  private final Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider;

  /**
   * Yields the whole set in one get(). This factory passes the set on as received and neither adds
   * to nor removes any of its members.
   */
  private final Provider<Set<SpecificNotificationFilter>> specificNotificationFiltersProvider;

  public KCNotificationsModule_ProvideSystemNotificationFilterFactory(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<IPropertyExtractor> propertyExtractorProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<Set<SpecificNotificationFilter>> specificNotificationFiltersProvider) {
    this.module = module;
    this.activeNotificationProvider = activeNotificationProvider;
    this.propertyExtractorProvider = propertyExtractorProvider;
    this.appNotificationFilterModelProvider = appNotificationFilterModelProvider;
    this.specificNotificationFiltersProvider = specificNotificationFiltersProvider;
  }

  @Override
  public ISystemNotificationFilter get() {
    return provideInstance(module, activeNotificationProvider, propertyExtractorProvider, appNotificationFilterModelProvider, specificNotificationFiltersProvider);
  }

  public static ISystemNotificationFilter provideInstance(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<IPropertyExtractor> propertyExtractorProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<Set<SpecificNotificationFilter>> specificNotificationFiltersProvider) {
    // Every provider.get() runs before the module is called. If building the set or the filter
    // model fails, the call aborts before the module constructs anything.
    return proxyProvideSystemNotificationFilter(module, activeNotificationProvider.get(), propertyExtractorProvider.get(), appNotificationFilterModelProvider.get(), specificNotificationFiltersProvider.get());
  }

  /**
   * A static entry point that matches the constructor and resolves no dependency.
   */
  public static KCNotificationsModule_ProvideSystemNotificationFilterFactory create(KCNotificationsModule module, Provider<IActiveNotificationProvider> activeNotificationProvider, Provider<IPropertyExtractor> propertyExtractorProvider, Provider<IAppNotificationFilterModel> appNotificationFilterModelProvider, Provider<Set<SpecificNotificationFilter>> specificNotificationFiltersProvider) {
    return new KCNotificationsModule_ProvideSystemNotificationFilterFactory(module, activeNotificationProvider, propertyExtractorProvider, appNotificationFilterModelProvider, specificNotificationFiltersProvider);
  }

  public static ISystemNotificationFilter proxyProvideSystemNotificationFilter(KCNotificationsModule instance, IActiveNotificationProvider activeNotificationProvider, IPropertyExtractor propertyExtractor, IAppNotificationFilterModel appNotificationFilterModel, Set<SpecificNotificationFilter> specificNotificationFilters) {
    // Guards the module's result: a null throws a NullPointerException with the message below
    // instead of being handed on.
    return Preconditions.checkNotNull(instance.provideSystemNotificationFilter(activeNotificationProvider, propertyExtractor, appNotificationFilterModel, specificNotificationFilters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
