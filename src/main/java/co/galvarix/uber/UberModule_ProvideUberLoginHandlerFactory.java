/*
 * Supplies the SDK's LoginCallback to Dagger: the message handler and logger come from their
 * providers and go to UberModule.provideUberLoginHandler, so the callback is an UberLoginHandler.
 * get, provideInstance and the proxy method form one chain, ending in a null check that throws a
 * NullPointerException. No instance is kept here, so each get builds a new handler.
 */
package co.galvarix.uber;

import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.logger.ILogger;

import com.uber.sdk.android.core.auth.LoginCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideUberLoginHandlerFactory implements Factory<LoginCallback> {
  private final UberModule module;

  private final Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider;

  private final Provider<ILogger> loggerProvider;

  public UberModule_ProvideUberLoginHandlerFactory(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.messageHandlerProvider = messageHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginCallback get() {
    return provideInstance(module, messageHandlerProvider, loggerProvider);
  }

  public static LoginCallback provideInstance(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider) {
    // The message handler handed over here is the one the login handler later sends the glasses'
    // authorization message through.
    return proxyProvideUberLoginHandler(module, messageHandlerProvider.get(), loggerProvider.get());
  }

  public static UberModule_ProvideUberLoginHandlerFactory create(UberModule module, Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider, Provider<ILogger> loggerProvider) {
    return new UberModule_ProvideUberLoginHandlerFactory(module, messageHandlerProvider, loggerProvider);
  }

  public static LoginCallback proxyProvideUberLoginHandler(UberModule instance, IServiceAuthorizationMessageHandler messageHandler, ILogger logger) {
    return Preconditions.checkNotNull(instance.provideUberLoginHandler(messageHandler, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
