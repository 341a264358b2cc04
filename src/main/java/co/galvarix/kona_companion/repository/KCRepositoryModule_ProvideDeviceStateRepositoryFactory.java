/*
 * Supplies IDeviceStateRepository by calling KCRepositoryModule.provideDeviceStateRepository with
 * four dependencies. get() resolves the pairing profile manager, device, input device manager and
 * logger providers in that argument order and passes their results to the module method. The
 * module method builds a new DeviceStateRepository on each call and this factory caches nothing,
 * so every get() returns a fresh instance. create, provideInstance and the proxy method expose the
 * same steps without an instance, and the proxy method turns a null result into a
 * NullPointerException.
 */
package co.galvarix.kona_companion.repository;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvideDeviceStateRepositoryFactory implements Factory<IDeviceStateRepository> {
  private final KCRepositoryModule module;

  /**
   * Each of these providers is kept unresolved until get(), so construction triggers no dependency
   * creation.
   */
  private final Provider<IPairingProfileManager> pairingProfileManagerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IInputDeviceManager> inputDeviceManagerProvider;

  private final Provider<ILogger> loggerProvider;

  public KCRepositoryModule_ProvideDeviceStateRepositoryFactory(
      KCRepositoryModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.pairingProfileManagerProvider = pairingProfileManagerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.inputDeviceManagerProvider = inputDeviceManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Delegates to the static path so that instance callers and static callers share one sequence of
   * provider reads.
   */
  @Override
  public IDeviceStateRepository get() {
    return provideInstance(
        module,
        pairingProfileManagerProvider,
        konaDeviceProvider,
        inputDeviceManagerProvider,
        loggerProvider);
  }

  /**
   * Each Provider.get() runs on every call, in argument order; a provider that builds objects will
   * build them again for each repository.
   */
  public static IDeviceStateRepository provideInstance(
      KCRepositoryModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<ILogger> loggerProvider) {
    return proxyProvideDeviceStateRepository(
        module,
        pairingProfileManagerProvider.get(),
        konaDeviceProvider.get(),
        inputDeviceManagerProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only stores references; no provider is called until get().
   */
  public static KCRepositoryModule_ProvideDeviceStateRepositoryFactory create(
      KCRepositoryModule module,
      Provider<IPairingProfileManager> pairingProfileManagerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IInputDeviceManager> inputDeviceManagerProvider,
      Provider<ILogger> loggerProvider) {
    return new KCRepositoryModule_ProvideDeviceStateRepositoryFactory(
        module,
        pairingProfileManagerProvider,
        konaDeviceProvider,
        inputDeviceManagerProvider,
        loggerProvider);
  }

  public static IDeviceStateRepository proxyProvideDeviceStateRepository(
      KCRepositoryModule instance,
      IPairingProfileManager pairingProfileManager,
      IKonaDevice konaDevice,
      IInputDeviceManager inputDeviceManager,
      ILogger logger) {
    return Preconditions.checkNotNull(
        instance.provideDeviceStateRepository(
            pairingProfileManager, konaDevice, inputDeviceManager, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
