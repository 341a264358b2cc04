/*
 * Builds the concrete KonaDevice, the type the IKonaDevice and IInternalKonaDevice factories take
 * as input, by gathering its ten collaborators and handing them to
 * KonaModule.provideKonaDeviceImpl. Construction only stores providers, and nothing is resolved
 * until get(). get() passes the providers to provideInstance, which resolves each one and calls
 * proxyProvideKonaDeviceImpl. That last step makes the module call and turns a null result into a
 * NullPointerException. The factory never holds a built device, so each get() returns whatever a
 * fresh module call returns.
 */
package co.galvarix.kona;

import co.galvarix.bluetooth.IBluetoothConnection;
import co.galvarix.bluetooth.IBondRemover;
import co.galvarix.bluetooth.IPersistentBleScanner;
import co.galvarix.kona.messages.IHandshakeMessageHandler;
import co.galvarix.kona.messages.IKonaDeviceMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.task.ITaskRetrier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KonaModule_ProvideKonaDeviceImplFactory implements Factory<KonaDevice> {
  /**
   * Each field is a provider rather than a value, so no collaborator is created when the factory
   * is built, and each one is resolved anew on every get().
   */
  private final KonaModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<IDevicePreferences> devicePreferencesProvider;

  private final Provider<IBluetoothConnection> bluetoothConnectionProvider;

  private final Provider<IBondRemover> bondRemoverProvider;

  private final Provider<IHandshakeMessageHandler> messageHandlerProvider;

  private final Provider<IKonaDeviceMessageHandler> konaDeviceMessageHandlerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<ITaskRetrier> taskRetrierProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IPersistentBleScanner> persistentBleScannerProvider;

  /**
   * Each provider is stored as given and none is checked for null here, so a missing provider only
   * fails later, when get() tries to resolve it.
   */
  public KonaModule_ProvideKonaDeviceImplFactory(
      KonaModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IDevicePreferences> devicePreferencesProvider,
      Provider<IBluetoothConnection> bluetoothConnectionProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IHandshakeMessageHandler> messageHandlerProvider,
      Provider<IKonaDeviceMessageHandler> konaDeviceMessageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ITaskRetrier> taskRetrierProvider,
      Provider<ILogger> loggerProvider,
      Provider<IPersistentBleScanner> persistentBleScannerProvider) {
    // These are plain assignments, so constructing the factory has no effect on the collaborators
    // themselves.
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.devicePreferencesProvider = devicePreferencesProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.bondRemoverProvider = bondRemoverProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.konaDeviceMessageHandlerProvider = konaDeviceMessageHandlerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.taskRetrierProvider = taskRetrierProvider;
    this.loggerProvider = loggerProvider;
    this.persistentBleScannerProvider = persistentBleScannerProvider;
  }

  @Override
  public KonaDevice get() {
    // Delegates to the static provideInstance, so this method and callers that hold the providers
    // directly go through the same resolution routine.
    return provideInstance(
        module,
        eventBusProvider,
        devicePreferencesProvider,
        bluetoothConnectionProvider,
        bondRemoverProvider,
        messageHandlerProvider,
        konaDeviceMessageHandlerProvider,
        exceptionLoggerProvider,
        taskRetrierProvider,
        loggerProvider,
        persistentBleScannerProvider);
  }

  public static KonaDevice provideInstance(
      KonaModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IDevicePreferences> devicePreferencesProvider,
      Provider<IBluetoothConnection> bluetoothConnectionProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IHandshakeMessageHandler> messageHandlerProvider,
      Provider<IKonaDeviceMessageHandler> konaDeviceMessageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ITaskRetrier> taskRetrierProvider,
      Provider<ILogger> loggerProvider,
      Provider<IPersistentBleScanner> persistentBleScannerProvider) {
    // The providers are resolved left to right in the listed order, once each per call. If one
    // throws, the later ones are not resolved and no device is built.
    return proxyProvideKonaDeviceImpl(
        module,
        eventBusProvider.get(),
        devicePreferencesProvider.get(),
        bluetoothConnectionProvider.get(),
        bondRemoverProvider.get(),
        messageHandlerProvider.get(),
        konaDeviceMessageHandlerProvider.get(),
        exceptionLoggerProvider.get(),
        taskRetrierProvider.get(),
        loggerProvider.get(),
        persistentBleScannerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven arguments in the same
   * order.
   */
  public static KonaModule_ProvideKonaDeviceImplFactory create(
      KonaModule module,
      Provider<EventBus> eventBusProvider,
      Provider<IDevicePreferences> devicePreferencesProvider,
      Provider<IBluetoothConnection> bluetoothConnectionProvider,
      Provider<IBondRemover> bondRemoverProvider,
      Provider<IHandshakeMessageHandler> messageHandlerProvider,
      Provider<IKonaDeviceMessageHandler> konaDeviceMessageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<ITaskRetrier> taskRetrierProvider,
      Provider<ILogger> loggerProvider,
      Provider<IPersistentBleScanner> persistentBleScannerProvider) {
    return new KonaModule_ProvideKonaDeviceImplFactory(
        module,
        eventBusProvider,
        devicePreferencesProvider,
        bluetoothConnectionProvider,
        bondRemoverProvider,
        messageHandlerProvider,
        konaDeviceMessageHandlerProvider,
        exceptionLoggerProvider,
        taskRetrierProvider,
        loggerProvider,
        persistentBleScannerProvider);
  }

  /**
   * devicePreferences is typed as Object and cast to IDevicePreferences inside, so an argument of
   * another type throws ClassCastException. Every other argument keeps its declared type.
   */
  public static KonaDevice proxyProvideKonaDeviceImpl(
      KonaModule instance,
      EventBus eventBus,
      Object devicePreferences,
      IBluetoothConnection bluetoothConnection,
      IBondRemover bondRemover,
      IHandshakeMessageHandler messageHandler,
      IKonaDeviceMessageHandler konaDeviceMessageHandler,
      IExceptionLogger exceptionLogger,
      ITaskRetrier taskRetrier,
      ILogger logger,
      IPersistentBleScanner persistentBleScanner) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideKonaDeviceImpl(
            eventBus,
            (IDevicePreferences) devicePreferences,
            bluetoothConnection,
            bondRemover,
            messageHandler,
            konaDeviceMessageHandler,
            exceptionLogger,
            taskRetrier,
            logger,
            persistentBleScanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
