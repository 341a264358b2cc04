/*
 * Factory that creates an IAnalyticsManager from AnalyticsModule. get() goes to provideInstance,
 * which resolves each provider in this order: logger, tracker builder, context builder, subject
 * updater. It then calls proxyProvideAnalyticsManager, which invokes provideAnalyticsManager and
 * rejects a null result. The factory holds only the module and providers, never a built manager.
 */
package co.galvarix.analytics;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsManagerFactory
    implements Factory<IAnalyticsManager> {
  private final AnalyticsModule module;

  /**
   * Providers are kept unresolved, so the four dependencies are created only when get() runs, not
   * when the factory is built.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<SnowplowTrackerBuilder> builderProvider;

  private final Provider<KcaContextBuilder> contextBuilderProvider;

  private final Provider<SubjectUpdater> subjectUpdaterProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(
      AnalyticsModule module,
      Provider<ILogger> loggerProvider,
      Provider<SnowplowTrackerBuilder> builderProvider,
      Provider<KcaContextBuilder> contextBuilderProvider,
      Provider<SubjectUpdater> subjectUpdaterProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.builderProvider = builderProvider;
    this.contextBuilderProvider = contextBuilderProvider;
    this.subjectUpdaterProvider = subjectUpdaterProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // No instance is kept here, so each call yields a new manager, with new helpers if their
    // providers make new ones.
    return provideInstance(
        module,
        loggerProvider,
        builderProvider,
        contextBuilderProvider,
        subjectUpdaterProvider);
  }

  public static IAnalyticsManager provideInstance(
      AnalyticsModule module,
      Provider<ILogger> loggerProvider,
      Provider<SnowplowTrackerBuilder> builderProvider,
      Provider<KcaContextBuilder> contextBuilderProvider,
      Provider<SubjectUpdater> subjectUpdaterProvider) {
    // If any provider has side effects, they run in argument order: logger first, subject updater
    // last.
    return proxyProvideAnalyticsManager(
        module,
        loggerProvider.get(),
        builderProvider.get(),
        contextBuilderProvider.get(),
        subjectUpdaterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(
      AnalyticsModule module,
      Provider<ILogger> loggerProvider,
      Provider<SnowplowTrackerBuilder> builderProvider,
      Provider<KcaContextBuilder> contextBuilderProvider,
      Provider<SubjectUpdater> subjectUpdaterProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(
        module, loggerProvider, builderProvider, contextBuilderProvider, subjectUpdaterProvider);
  }

  public static IAnalyticsManager proxyProvideAnalyticsManager(
      AnalyticsModule instance,
      ILogger logger,
      SnowplowTrackerBuilder builder,
      KcaContextBuilder contextBuilder,
      SubjectUpdater subjectUpdater) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsManager(logger, builder, contextBuilder, subjectUpdater),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
