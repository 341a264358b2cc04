/*
 * Exposes the ISimpleSettings binding as an IKonaElement for the element set. get() resolves the
 * settings Provider, passes the object through the module's identity method, and then rejects a
 * null result.
 */
package co.galvarix.kona_companion.settings;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSettingsModule_ProvideSimpleSettingsKonaElementFactory implements Factory<IKonaElement> {
  private final KCSettingsModule module;

  private final Provider<ISimpleSettings> simpleSettingsProvider;

  public KCSettingsModule_ProvideSimpleSettingsKonaElementFactory(
      KCSettingsModule module, Provider<ISimpleSettings> simpleSettingsProvider) {
    this.module = module;
    this.simpleSettingsProvider = simpleSettingsProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, simpleSettingsProvider);
  }

  public static IKonaElement provideInstance(
      KCSettingsModule module, Provider<ISimpleSettings> simpleSettingsProvider) {
    // Each get() returns whatever the settings Provider yields; with singleton scoping, that is
    // the same object the default-value-setter factory returns.
    return proxyProvideSimpleSettingsKonaElement(module, simpleSettingsProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public static KCSettingsModule_ProvideSimpleSettingsKonaElementFactory create(
      KCSettingsModule module, Provider<ISimpleSettings> simpleSettingsProvider) {
    return new KCSettingsModule_ProvideSimpleSettingsKonaElementFactory(module, simpleSettingsProvider);
  }

  public static IKonaElement proxyProvideSimpleSettingsKonaElement(
      KCSettingsModule instance, ISimpleSettings simpleSettings) {
    return Preconditions.checkNotNull(
        instance.provideSimpleSettingsKonaElement(simpleSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
