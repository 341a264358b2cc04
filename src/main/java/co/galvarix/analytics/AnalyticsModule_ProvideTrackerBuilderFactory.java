/*
 * Factory that builds a SnowplowTrackerBuilder. It resolves a Context and an IHostProvider from
 * its providers and passes both to AnalyticsModule.provideTrackerBuilder, which constructs the
 * builder. get() goes through provideInstance, which does the resolving, and then
 * proxyProvideTrackerBuilder, which rejects a null result. Nothing is built when the factory is
 * constructed.
 */
package co.galvarix.analytics;

import android.content.Context;

import co.galvarix.cloud.IHostProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerBuilderFactory
    implements Factory<SnowplowTrackerBuilder> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is a Provider wrapping the IHostProvider, not the host provider itself; it is resolved
   * only inside provideInstance.
   */
  private final Provider<IHostProvider> hostProvider;

  public AnalyticsModule_ProvideTrackerBuilderFactory(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<IHostProvider> hostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public SnowplowTrackerBuilder get() {
    // No caching here: every call resolves both providers and constructs a new
    // SnowplowTrackerBuilder.
    return provideInstance(module, contextProvider, hostProvider);
  }

  public static SnowplowTrackerBuilder provideInstance(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<IHostProvider> hostProvider) {
    // The Context is resolved before the host provider.
    return proxyProvideTrackerBuilder(module, contextProvider.get(), hostProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerBuilderFactory create(
      AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<IHostProvider> hostProvider) {
    return new AnalyticsModule_ProvideTrackerBuilderFactory(module, contextProvider, hostProvider);
  }

  public static SnowplowTrackerBuilder proxyProvideTrackerBuilder(
      AnalyticsModule instance, Context context, IHostProvider hostProvider) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTrackerBuilder(context, hostProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
