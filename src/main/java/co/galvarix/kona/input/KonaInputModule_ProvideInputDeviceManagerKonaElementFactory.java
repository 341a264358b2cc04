/*
 * Dagger factory that supplies the IKonaElement set entry for the input device manager. get()
 * resolves the IInputDeviceManager provider and passes the result to
 * KonaInputModule.provideInputDeviceManagerKonaElement. proxyProvideInputDeviceManagerKonaElement
 * rejects a null return through Preconditions.checkNotNull.
 */
package co.galvarix.kona.input;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaInputModule_ProvideInputDeviceManagerKonaElementFactory
    implements Factory<IKonaElement> {
  private final KonaInputModule module;

  /**
   * Source of the manager that becomes the set entry; scoping of that binding decides whether
   * repeated calls give the same object.
   */
  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  public KonaInputModule_ProvideInputDeviceManagerKonaElementFactory(
      KonaInputModule module,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    this.module = module;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
  }

  @Override
  public IKonaElement get() {
    // Nothing is cached here, so each call asks the provider again.
    return provideInstance(module, inputDeviceManagerProvider);
  }

  public static IKonaElement provideInstance(
      KonaInputModule module,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    return proxyProvideInputDeviceManagerKonaElement(
        module, inputDeviceManagerProvider.get());
  }

  /**
   * Only wraps the module and the provider; no manager is requested until get() runs.
   */
  public static KonaInputModule_ProvideInputDeviceManagerKonaElementFactory create(
      KonaInputModule module,
      Provider<IInputDeviceManager> inputDeviceManagerProvider) {
    return new KonaInputModule_ProvideInputDeviceManagerKonaElementFactory(
        module, inputDeviceManagerProvider);
  }

  public static IKonaElement proxyProvideInputDeviceManagerKonaElement(
      KonaInputModule instance,
      IInputDeviceManager inputDeviceManager) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInputDeviceManagerKonaElement(inputDeviceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
