/*
 * Factory that builds a SubjectUpdater. It takes the IAccountProvider from its provider and passes
 * it to AnalyticsModule.provideSubjectUpdater, which creates a new SubjectUpdater around it. get()
 * delegates to provideInstance, which resolves the dependency and calls proxyProvideSubjectUpdater
 * to null-check the module's result.
 */
package co.galvarix.analytics;

import co.galvarix.cloud.IAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSubjectUpdaterFactory
    implements Factory<SubjectUpdater> {
  private final AnalyticsModule module;

  /**
   * Despite its name, this field is the Provider wrapping the IAccountProvider, not the account
   * provider itself; call get() to obtain it.
   */
  private final Provider<IAccountProvider> accountProvider;

  public AnalyticsModule_ProvideSubjectUpdaterFactory(
      AnalyticsModule module, Provider<IAccountProvider> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public SubjectUpdater get() {
    // Each call resolves the provider again and makes a new SubjectUpdater.
    return provideInstance(module, accountProvider);
  }

  public static SubjectUpdater provideInstance(
      AnalyticsModule module, Provider<IAccountProvider> accountProvider) {
    return proxyProvideSubjectUpdater(module, accountProvider.get());
  }

  public static AnalyticsModule_ProvideSubjectUpdaterFactory create(
      AnalyticsModule module, Provider<IAccountProvider> accountProvider) {
    return new AnalyticsModule_ProvideSubjectUpdaterFactory(module, accountProvider);
  }

  public static SubjectUpdater proxyProvideSubjectUpdater(
      AnalyticsModule instance, IAccountProvider accountProvider) {
    // A null from the module method fails here as a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSubjectUpdater(accountProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
