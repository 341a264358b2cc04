/*
 * Exposes the ISimpleSettings binding as an IDefaultValueSetter. get() resolves the settings
 * Provider, passes the instance through the module method, which returns it unchanged, and then
 * rejects null. Whether the same SimpleSettings comes back each time depends on the settings
 * Provider, which the module marks singleton.
 */
package co.galvarix.kona_companion.settings;

import co.galvarix.preference.IDefaultValueSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory implements Factory<IDefaultValueSetter> {
  private final KCSettingsModule module;

  private final Provider<ISimpleSettings> settingsProvider;

  public KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory(
      KCSettingsModule module, Provider<ISimpleSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IDefaultValueSetter get() {
    return provideInstance(module, settingsProvider);
  }

  public static IDefaultValueSetter provideInstance(
      KCSettingsModule module, Provider<ISimpleSettings> settingsProvider) {
    return proxyProvideSimpleSettingsDefaultValueSetter(module, settingsProvider.get());
  }

  public static KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory create(
      KCSettingsModule module, Provider<ISimpleSettings> settingsProvider) {
    return new KCSettingsModule_ProvideSimpleSettingsDefaultValueSetterFactory(module, settingsProvider);
  }

  /**
   * The module method is an identity mapping, so a null here can only come from a settings
   * Provider that returned null.
   */
  public static IDefaultValueSetter proxyProvideSimpleSettingsDefaultValueSetter(
      KCSettingsModule instance, ISimpleSettings settings) {
    return Preconditions.checkNotNull(
        instance.provideSimpleSettingsDefaultValueSetter(settings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
