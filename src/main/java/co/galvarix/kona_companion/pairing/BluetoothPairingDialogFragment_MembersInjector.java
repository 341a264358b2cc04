/*
 * Fills the fragment's four @Inject fields from Dagger providers. The providers are captured once,
 * and injectMembers asks each one for a value on every call, so whether an instance is shared or
 * fresh depends on each provider's binding. The static inject methods each assign one field. They
 * work because the fields have package access and this class lives in the fragment's package.
 */
package co.galvarix.kona_companion.pairing;

import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.location.ILocationAccessChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothPairingDialogFragment_MembersInjector implements MembersInjector<BluetoothPairingDialogFragment> {
  /**
   * One provider per injected field. Each get() may return a new or a shared instance, depending
   * on how its binding is scoped.
   */
  private final Provider<IBluetoothPairingManager> mPairingManagerProvider;

  private final Provider<IKonaDevice> mKonaDeviceProvider;

  private final Provider<IBluetoothPairingManager.IDeviceFilter>
      mDeviceFilterProvider;

  private final Provider<ILocationAccessChecker> mLocationAccessCheckerProvider;

  public BluetoothPairingDialogFragment_MembersInjector(
      Provider<IBluetoothPairingManager> mPairingManagerProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IBluetoothPairingManager.IDeviceFilter> mDeviceFilterProvider,
      Provider<ILocationAccessChecker> mLocationAccessCheckerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
    this.mKonaDeviceProvider = mKonaDeviceProvider;
    this.mDeviceFilterProvider = mDeviceFilterProvider;
    this.mLocationAccessCheckerProvider = mLocationAccessCheckerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<BluetoothPairingDialogFragment> create(
      Provider<IBluetoothPairingManager> mPairingManagerProvider,
      Provider<IKonaDevice> mKonaDeviceProvider,
      Provider<IBluetoothPairingManager.IDeviceFilter> mDeviceFilterProvider,
      Provider<ILocationAccessChecker> mLocationAccessCheckerProvider) {
    return new BluetoothPairingDialogFragment_MembersInjector(
        mPairingManagerProvider,
        mKonaDeviceProvider,
        mDeviceFilterProvider,
        mLocationAccessCheckerProvider);
  }

  @Override
  public void injectMembers(BluetoothPairingDialogFragment instance) {
    // Fields are assigned in declaration order, and nothing here checks for null, so whatever a
    // provider returns is stored as is.
    injectMPairingManager(instance, mPairingManagerProvider.get());
    injectMKonaDevice(instance, mKonaDeviceProvider.get());
    injectMDeviceFilter(instance, mDeviceFilterProvider.get());
    injectMLocationAccessChecker(instance, mLocationAccessCheckerProvider.get());
  }

  public static void injectMPairingManager(
      BluetoothPairingDialogFragment instance, IBluetoothPairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }

  public static void injectMKonaDevice(
      BluetoothPairingDialogFragment instance, IKonaDevice mKonaDevice) {
    instance.mKonaDevice = mKonaDevice;
  }

  public static void injectMDeviceFilter(
      BluetoothPairingDialogFragment instance,
      IBluetoothPairingManager.IDeviceFilter mDeviceFilter) {
    instance.mDeviceFilter = mDeviceFilter;
  }

  public static void injectMLocationAccessChecker(
      BluetoothPairingDialogFragment instance, ILocationAccessChecker mLocationAccessChecker) {
    instance.mLocationAccessChecker = mLocationAccessChecker;
  }
}
