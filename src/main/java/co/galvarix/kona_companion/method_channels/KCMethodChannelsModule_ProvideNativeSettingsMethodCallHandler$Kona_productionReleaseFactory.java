/*
 * Builds a NativeSettingsMethodCallHandler from a single ISimpleSettings dependency. get()
 * delegates to provideInstance, which fetches the settings from their provider. The static proxy
 * then calls the module method and turns a null result into an exception.
 */
package co.galvarix.kona_companion.method_channels;

import co.galvarix.kona_companion.settings.ISimpleSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory implements Factory<NativeSettingsMethodCallHandler> {
  private final KCMethodChannelsModule module;

  private final Provider<ISimpleSettings> simpleSettingsProvider;

  public KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory(
      KCMethodChannelsModule module, Provider<ISimpleSettings> simpleSettingsProvider) {
    this.module = module;
    this.simpleSettingsProvider = simpleSettingsProvider;
  }

  @Override
  public NativeSettingsMethodCallHandler get() {
    return provideInstance(module, simpleSettingsProvider);
  }

  public static NativeSettingsMethodCallHandler provideInstance(KCMethodChannelsModule module,
      Provider<ISimpleSettings> simpleSettingsProvider) {
    // The settings provider is queried on each call, so whether the handler gets a fresh or a
    // shared ISimpleSettings depends only on how that provider was bound.
    return proxyProvideNativeSettingsMethodCallHandler$Kona_productionRelease(module, simpleSettingsProvider.get());
  }

  public static KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory create(
      KCMethodChannelsModule module, Provider<ISimpleSettings> simpleSettingsProvider) {
    return new KCMethodChannelsModule_ProvideNativeSettingsMethodCallHandler$Kona_productionReleaseFactory(module, simpleSettingsProvider);
  }

  public static NativeSettingsMethodCallHandler proxyProvideNativeSettingsMethodCallHandler$Kona_productionRelease(
      KCMethodChannelsModule instance, ISimpleSettings simpleSettings) {
    // Throws NullPointerException with the given message if the module method returns null;
    // otherwise returns its result unchanged.
    return Preconditions.checkNotNull(instance.provideNativeSettingsMethodCallHandler$Kona_productionRelease(simpleSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
