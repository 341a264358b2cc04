/*
 * Produces the companion-registration IKonaElement from
 * KCConnectorsModule.provideCompanionRegistrationConnector, feeding it a companion request
 * controller and an EventBus. Both arrive as providers. Each get() resolves them through
 * provideInstance and passes the results to the static proxy, which throws rather than return
 * null. The create method builds the same factory as the constructor.
 */
package co.galvarix.kona_companion.connectors;

import co.galvarix.kona.IKonaElement;
import co.galvarix.kona_companion.controllers.ICompanionRequestController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;

  private final Provider<ICompanionRequestController> companionRequestControllerProvider;

  /**
   * The greenrobot EventBus comes from its own injected provider, so which bus the connector
   * receives depends on the binding behind this provider.
   */
  private final Provider<EventBus> firebaseEventBusProvider;

  public KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory(
      KCConnectorsModule module,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<EventBus> firebaseEventBusProvider) {
    this.module = module;
    this.companionRequestControllerProvider = companionRequestControllerProvider;
    this.firebaseEventBusProvider = firebaseEventBusProvider;
  }

  @Override
  public IKonaElement get() {
    // Every call repeats both lookups and the module call, because this factory keeps no instance.
    return provideInstance(module, companionRequestControllerProvider, firebaseEventBusProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<EventBus> firebaseEventBusProvider) {
    // The controller is resolved before the event bus, since Java evaluates arguments left to
    // right. If the controller lookup throws, the bus is never requested.
    return proxyProvideCompanionRegistrationConnector(module, companionRequestControllerProvider.get(), firebaseEventBusProvider.get());
  }

  public static KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory create(
      KCConnectorsModule module,
      Provider<ICompanionRequestController> companionRequestControllerProvider,
      Provider<EventBus> firebaseEventBusProvider) {
    return new KCConnectorsModule_ProvideCompanionRegistrationConnectorFactory(module, companionRequestControllerProvider, firebaseEventBusProvider);
  }

  public static IKonaElement proxyProvideCompanionRegistrationConnector(
      KCConnectorsModule instance,
      ICompanionRequestController companionRequestController, EventBus firebaseEventBus) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCompanionRegistrationConnector(companionRequestController, firebaseEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
