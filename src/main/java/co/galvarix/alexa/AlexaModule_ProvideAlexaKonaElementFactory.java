/*
 * Factory that supplies the IKonaElement contribution from AlexaModule. It gets the
 * IAlexaAuthState from its provider and passes it to provideAlexaKonaElement, which returns it
 * unchanged. The get, provideInstance and proxyProvideAlexaKonaElement methods form one chain, and
 * the last one null-checks the result.
 */
package co.galvarix.alexa;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaModule_ProvideAlexaKonaElementFactory implements Factory<IKonaElement> {
  private final AlexaModule module;

  private final Provider<IAlexaAuthState> alexaAuthStateProvider;

  public AlexaModule_ProvideAlexaKonaElementFactory(
      AlexaModule module, Provider<IAlexaAuthState> alexaAuthStateProvider) {
    this.module = module;
    this.alexaAuthStateProvider = alexaAuthStateProvider;
  }

  @Override
  public IKonaElement get() {
    // This class keeps no instance, so whether each call returns the same object depends only on
    // what alexaAuthStateProvider returns.
    return provideInstance(module, alexaAuthStateProvider);
  }

  public static IKonaElement provideInstance(
      AlexaModule module, Provider<IAlexaAuthState> alexaAuthStateProvider) {
    return proxyProvideAlexaKonaElement(module, alexaAuthStateProvider.get());
  }

  public static AlexaModule_ProvideAlexaKonaElementFactory create(
      AlexaModule module, Provider<IAlexaAuthState> alexaAuthStateProvider) {
    return new AlexaModule_ProvideAlexaKonaElementFactory(module, alexaAuthStateProvider);
  }

  public static IKonaElement proxyProvideAlexaKonaElement(
      AlexaModule instance, IAlexaAuthState alexaAuthState) {
    // A null auth state from the provider passes straight through the module method and fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAlexaKonaElement(alexaAuthState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
