/*
 * Fills KonaService's two injected fields, the internal device and the element set, from
 * providers. injectMembers resolves the device provider first and the element-set provider second,
 * writing each field directly. The static helpers perform the same writes with values that are
 * already resolved.
 */
package co.galvarix.kona;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class KonaService_MembersInjector implements MembersInjector<KonaService> {
  private final Provider<IInternalKonaDevice> mKonaDeviceProvider;

  private final Provider<Set<IKonaElement>> mKonaElementsProvider;

  public KonaService_MembersInjector(
      Provider<IInternalKonaDevice> mKonaDeviceProvider,
      Provider<Set<IKonaElement>> mKonaElementsProvider) {
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mKonaElementsProvider = mKonaElementsProvider;
  }

  public static MembersInjector<KonaService> create(
      Provider<IInternalKonaDevice> mKonaDeviceProvider,
      Provider<Set<IKonaElement>> mKonaElementsProvider) {
    return new KonaService_MembersInjector(mKonaDeviceProvider, mKonaElementsProvider);
  }

  @Override
  public void injectMembers(KonaService instance) {
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMKonaElements(instance, mKonaElementsProvider.get());
  }

  /**
   * The device is accepted as Object and cast to IInternalKonaDevice, so a value of another type
   * throws ClassCastException and leaves the field unchanged.
   */
  public static void injectMKonaDevice(
      KonaService instance, Object mKonaDevice) {
    instance.mKonaDevice = (IInternalKonaDevice) mKonaDevice;
  }

  public static void injectMKonaElements(
      KonaService instance, Set<IKonaElement> mKonaElements) {
    instance.mKonaElements = mKonaElements;
  }
}
