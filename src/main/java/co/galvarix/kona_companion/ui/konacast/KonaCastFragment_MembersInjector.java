/*
 * Sets the fragment's three injected fields from providers. The constructor or create stores one
 * provider per field. injectMembers asks each provider for a value and hands it to a static setter
 * that assigns the package-visible field directly, in launcher, device, input-manager order. The
 * static setters can also be called alone to set a single field, which lets tests or other callers
 * inject one dependency.
 */
package co.galvarix.kona_companion.ui.konacast;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.IExperienceLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KonaCastFragment_MembersInjector implements MembersInjector<KonaCastFragment> {
  private final Provider<IExperienceLauncher> mExperienceLauncherProvider;

  private final Provider<IKonaDevice> mKonaDeviceProvider;

  private final Provider<IInputDeviceManager> mInputDeviceManagerProvider;

  public KonaCastFragment_MembersInjector(
      Provider<IExperienceLauncher> mExperienceLauncherProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IInputDeviceManager> mInputDeviceManagerProvider) {
    this.mExperienceLauncherProvider = mExperienceLauncherProvider;
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mInputDeviceManagerProvider = mInputDeviceManagerProvider;
  }

  public static MembersInjector<KonaCastFragment> create(
      Provider<IExperienceLauncher> mExperienceLauncherProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IInputDeviceManager> mInputDeviceManagerProvider) {
    return new KonaCastFragment_MembersInjector(
        mExperienceLauncherProvider, mKonaDeviceProvider, mInputDeviceManagerProvider);
  }

  @Override
  public void injectMembers(KonaCastFragment instance) {
    // Each provider's get() is called again on every injection, so how instances are shared
    // depends on the providers passed in.
    injectMExperienceLauncher(instance, mExperienceLauncherProvider.get());
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMInputDeviceManager(instance, mInputDeviceManagerProvider.get());
  }

  /**
   * Writes the field without checks; a null value is stored as given.
   */
  public static void injectMExperienceLauncher(
      KonaCastFragment instance, IExperienceLauncher mExperienceLauncher) {
    instance.mExperienceLauncher = mExperienceLauncher;
  }

  public static void injectMKonaDevice(
      KonaCastFragment instance, IKonaDevice mKonaDevice) {
    instance.mKonaDevice = mKonaDevice;
  }

  public static void injectMInputDeviceManager(
      KonaCastFragment instance, IInputDeviceManager mInputDeviceManager) {
    instance.mInputDeviceManager = mInputDeviceManager;
  }
}
