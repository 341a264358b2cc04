/*
 * Factory that builds PrototypeManager from a Provider of IExperimentalFeatureMessageHandler and a
 * Provider of IKonaDevice, calling the module's providePrototypeManager. Each get() resolves both
 * Providers, and the module constructs a new PrototypeManager. This class keeps no instance, so
 * any single-instance behaviour has to come from whatever wraps this factory.
 */
package co.galvarix.prototype;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvidePrototypeManagerFactory implements Factory<PrototypeManager> {
  private final PrototypeActivityModule module;

  private final Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider;

  /**
   * The device is needed only for its event bus: the module reads getEventBus() and passes that to
   * PrototypeManager.
   */
  private final Provider<IKonaDevice> konaDeviceProvider;

  public PrototypeActivityModule_ProvidePrototypeManagerFactory(PrototypeActivityModule module, Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    this.module = module;
    this.experimentalFeatureMessageHandlerProvider = experimentalFeatureMessageHandlerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
  }

  @Override
  public PrototypeManager get() {
    return provideInstance(module, experimentalFeatureMessageHandlerProvider, konaDeviceProvider);
  }

  public static PrototypeManager provideInstance(PrototypeActivityModule module, Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    // The message handler is resolved before the device, in argument order.
    return proxyProvidePrototypeManager(module, experimentalFeatureMessageHandlerProvider.get(), konaDeviceProvider.get());
  }

  public static PrototypeActivityModule_ProvidePrototypeManagerFactory create(PrototypeActivityModule module, Provider<IExperimentalFeatureMessageHandler> experimentalFeatureMessageHandlerProvider, Provider<IKonaDevice> konaDeviceProvider) {
    return new PrototypeActivityModule_ProvidePrototypeManagerFactory(module, experimentalFeatureMessageHandlerProvider, konaDeviceProvider);
  }

  public static PrototypeManager proxyProvidePrototypeManager(PrototypeActivityModule instance, IExperimentalFeatureMessageHandler featureMessageHandler, IKonaDevice konaDevice) {
    // A null return from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePrototypeManager(featureMessageHandler, konaDevice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
