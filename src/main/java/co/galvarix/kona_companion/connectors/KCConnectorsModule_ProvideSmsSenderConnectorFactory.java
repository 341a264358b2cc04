/*
 * Creates the SMS sender connector, exposed to the graph as an IKonaElement, from a Context, an
 * ISmsMessageHandler and an SmsSenderDispatcher. get() passes the stored Providers to
 * provideInstance, which resolves them in that order. It then calls
 * KCConnectorsModule.provideSmsSenderConnector through proxyProvideSmsSenderConnector.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;

import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona_companion.sms.SmsSenderDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached element, so each get() repeats the resolution and the module call.
 */
public final class KCConnectorsModule_ProvideSmsSenderConnectorFactory implements Factory<IKonaElement> {
  private final KCConnectorsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ISmsMessageHandler> messageHandlerProvider;
  private final Provider<SmsSenderDispatcher> smsSenderDispatcherProvider;

  public KCConnectorsModule_ProvideSmsSenderConnectorFactory(KCConnectorsModule module, Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider, Provider<SmsSenderDispatcher> smsSenderDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.smsSenderDispatcherProvider = smsSenderDispatcherProvider;
  }

  @Override
  public IKonaElement get() {
    return provideInstance(module, contextProvider, messageHandlerProvider, smsSenderDispatcherProvider);
  }

  public static IKonaElement provideInstance(KCConnectorsModule module, Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider, Provider<SmsSenderDispatcher> smsSenderDispatcherProvider) {
    // Arguments are evaluated left to right: Context, then message handler, then dispatcher. A
    // failure in one Provider stops the rest, and the module method is not called.
    return proxyProvideSmsSenderConnector(module, contextProvider.get(), messageHandlerProvider.get(), smsSenderDispatcherProvider.get());
  }

  public static KCConnectorsModule_ProvideSmsSenderConnectorFactory create(KCConnectorsModule module, Provider<Context> contextProvider, Provider<ISmsMessageHandler> messageHandlerProvider, Provider<SmsSenderDispatcher> smsSenderDispatcherProvider) {
    return new KCConnectorsModule_ProvideSmsSenderConnectorFactory(module, contextProvider, messageHandlerProvider, smsSenderDispatcherProvider);
  }

  /**
   * Can be called directly with resolved objects in the module method's parameter order.
   */
  public static IKonaElement proxyProvideSmsSenderConnector(KCConnectorsModule instance, Context context, ISmsMessageHandler messageHandler, SmsSenderDispatcher smsSenderDispatcher) {
    // Throws a NullPointerException with this message when provideSmsSenderConnector yields null.
    return Preconditions.checkNotNull(instance.provideSmsSenderConnector(context, messageHandler, smsSenderDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
