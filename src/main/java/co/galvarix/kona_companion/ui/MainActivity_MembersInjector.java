package co.galvarix.kona_companion.ui;

import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona_companion.ui.notifications.INotificationAccessChecker;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.prototype.PrototypeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IKonaDevice> mKonaDeviceProvider;

  private final Provider<INotificationAccessChecker> mAccessCheckerProvider;

  private final Provider<ICalendarDataProvider> mCalendarDataProvider;

  private final Provider<IAccountAuthenticationState> mAccountAuthenticationStateProvider;

  private final Provider<IPilgrimManager> mPilgrimManagerProvider;

  private final Provider<PrototypeManager> mPrototypeManagerProvider;

  public MainActivity_MembersInjector(Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<INotificationAccessChecker> mAccessCheckerProvider,
      Provider<ICalendarDataProvider> mCalendarDataProvider,
      Provider<IAccountAuthenticationState> mAccountAuthenticationStateProvider,
      Provider<IPilgrimManager> mPilgrimManagerProvider,
      Provider<PrototypeManager> mPrototypeManagerProvider) {
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mAccessCheckerProvider = mAccessCheckerProvider;
    this.mCalendarDataProvider = mCalendarDataProvider;
    this.mAccountAuthenticationStateProvider = mAccountAuthenticationStateProvider;
    this.mPilgrimManagerProvider = mPilgrimManagerProvider;
    this.mPrototypeManagerProvider = mPrototypeManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<INotificationAccessChecker> mAccessCheckerProvider,
      Provider<ICalendarDataProvider> mCalendarDataProvider,
      Provider<IAccountAuthenticationState> mAccountAuthenticationStateProvider,
      Provider<IPilgrimManager> mPilgrimManagerProvider,
      Provider<PrototypeManager> mPrototypeManagerProvider) {
    return new MainActivity_MembersInjector(mKonaDeviceProvider, mAccessCheckerProvider, mCalendarDataProvider, mAccountAuthenticationStateProvider, mPilgrimManagerProvider, mPrototypeManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMAccessChecker(instance, mAccessCheckerProvider.get());
    injectMCalendarDataProvider(instance, mCalendarDataProvider.get());
    injectMAccountAuthenticationState(instance, mAccountAuthenticationStateProvider.get());
    injectMPilgrimManager(instance, mPilgrimManagerProvider.get());
    injectMPrototypeManager(instance, mPrototypeManagerProvider.get());
  }

  public static void injectMKonaDevice(MainActivity instance, IKonaDevice mKonaDevice) {
    instance.mKonaDevice = mKonaDevice;
  }

  public static void injectMAccessChecker(MainActivity instance,
      INotificationAccessChecker mAccessChecker) {
    instance.mAccessChecker = mAccessChecker;
  }

  public static void injectMCalendarDataProvider(MainActivity instance,
      ICalendarDataProvider mCalendarDataProvider) {
    instance.mCalendarDataProvider = mCalendarDataProvider;
  }

  public static void injectMAccountAuthenticationState(MainActivity instance,
      IAccountAuthenticationState mAccountAuthenticationState) {
    instance.mAccountAuthenticationState = mAccountAuthenticationState;
  }

  public static void injectMPilgrimManager(MainActivity instance,
      IPilgrimManager mPilgrimManager) {
    instance.mPilgrimManager = mPilgrimManager;
  }

  public static void injectMPrototypeManager(MainActivity instance,
      PrototypeManager mPrototypeManager) {
    instance.mPrototypeManager = mPrototypeManager;
  }
}
