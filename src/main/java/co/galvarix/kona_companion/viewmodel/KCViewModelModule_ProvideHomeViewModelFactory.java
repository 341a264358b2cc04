/*
 * Supplies the home-screen ViewModel to Dagger from four dependencies: a device-state repository,
 * a Kona device, an input-device manager and an analytics manager. get() delegates to
 * provideInstance, which resolves all four providers and hands the objects to
 * proxyProvideHomeViewModel. There KCViewModelModule.provideHomeViewModel builds the instance and
 * the result is null-checked.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideHomeViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<IDeviceStateRepository> deviceStateProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are kept unresolved, so dependency creation waits until get(); no null checks are
   * made on them.
   */
  public KCViewModelModule_ProvideHomeViewModelFactory(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.deviceStateProvider = deviceStateProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call repeats the full resolution and construction, because this class keeps no instance
    // of its own.
    return provideInstance(module, deviceStateProvider, konaDeviceProvider, inputDeviceManagerProvider, analyticsManagerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    // Java evaluates the four get() calls left to right, so a provider that throws stops the later
    // ones and the module method is never reached.
    return proxyProvideHomeViewModel(module, deviceStateProvider.get(), konaDeviceProvider.get(), inputDeviceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static KCViewModelModule_ProvideHomeViewModelFactory create(KCViewModelModule module,
      Provider<IDeviceStateRepository> deviceStateProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new KCViewModelModule_ProvideHomeViewModelFactory(module, deviceStateProvider, konaDeviceProvider, inputDeviceManagerProvider, analyticsManagerProvider);
  }

  /**
   * The deviceStateProvider parameter holds the resolved IDeviceStateRepository, not a Provider.
   * Arguments must stay in the module method's order, which the compiler enforces because all four
   * types differ.
   */
  public static ViewModel proxyProvideHomeViewModel(KCViewModelModule instance,
      IDeviceStateRepository deviceStateProvider, IKonaDevice konaDevice,
      IInputDeviceManager inputDeviceManager, IAnalyticsManager analyticsManager) {
    // A null from the module turns into a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideHomeViewModel(deviceStateProvider, konaDevice, inputDeviceManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
