/*
 * Factory that builds a KcaContextBuilder. It takes the IKonaDevice from its provider and passes
 * it to AnalyticsModule.provideContextBuilder, which wraps the device in a new KcaContextBuilder.
 * get() delegates to provideInstance, which resolves the device and calls
 * proxyProvideContextBuilder for the null check.
 */
package co.galvarix.analytics;

import co.galvarix.kona.IKonaDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideContextBuilderFactory
    implements Factory<KcaContextBuilder> {
  private final AnalyticsModule module;

  private final Provider<IKonaDevice> konaDeviceProvider;

  public AnalyticsModule_ProvideContextBuilderFactory(
      AnalyticsModule module, Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public KcaContextBuilder get() {
    // Nothing is cached: each call resolves the device again and returns a new builder.
    return provideInstance(module, konaDeviceProvider);
  }

  public static KcaContextBuilder provideInstance(
      AnalyticsModule module, Provider<IKonaDevice> konaDeviceProvider) {
    return proxyProvideContextBuilder(module, konaDeviceProvider.get());
  }

  public static AnalyticsModule_ProvideContextBuilderFactory create(
      AnalyticsModule module, Provider<IKonaDevice> konaDeviceProvider) {
    return new AnalyticsModule_ProvideContextBuilderFactory(module, konaDeviceProvider);
  }

  public static KcaContextBuilder proxyProvideContextBuilder(
      AnalyticsModule instance, IKonaDevice konaDevice) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideContextBuilder(konaDevice),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
