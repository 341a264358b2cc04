package co.galvarix.kona_companion.ui.device;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInformationFragment_MembersInjector
    implements MembersInjector<DeviceInformationFragment> {
  private final Provider<IKonaDevice> mKonaDeviceProvider;

  private final Provider<IInputDeviceManager> mInputDeviceManagerProvider;

  public DeviceInformationFragment_MembersInjector(
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IInputDeviceManager> mInputDeviceManagerProvider) {
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mInputDeviceManagerProvider = mInputDeviceManagerProvider;
  }

  public static MembersInjector<DeviceInformationFragment> create(
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IInputDeviceManager> mInputDeviceManagerProvider) {
    return new DeviceInformationFragment_MembersInjector(
        mKonaDeviceProvider, mInputDeviceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceInformationFragment instance) {
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMInputDeviceManager(instance, mInputDeviceManagerProvider.get());
  }

  public static void injectMKonaDevice(DeviceInformationFragment instance, IKonaDevice mKonaDevice) {
    instance.mKonaDevice = mKonaDevice;
  }

  public static void injectMInputDeviceManager(
      DeviceInformationFragment instance, IInputDeviceManager mInputDeviceManager) {
    instance.mInputDeviceManager = mInputDeviceManager;
  }
}
