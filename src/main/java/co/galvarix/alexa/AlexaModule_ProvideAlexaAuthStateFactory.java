/*
 * Factory that builds an IAlexaAuthState from AlexaModule. get() calls provideInstance, which
 * pulls the message handler and Context from their providers. It then calls
 * proxyProvideAlexaAuthState, which invokes the module method and rejects a null result. Because
 * the static methods take every input as a parameter, the same path can run with or without a
 * factory instance.
 */
package co.galvarix.alexa;

import android.content.Context;

import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaModule_ProvideAlexaAuthStateFactory implements Factory<IAlexaAuthState> {
  private final AlexaModule module;

  /**
   * Stored as providers rather than values, so nothing is resolved until get() runs; constructing
   * the factory has no side effects.
   */
  private final Provider<IServiceAuthorizationMessageHandler> authorizationMessageHandlerProvider;

  private final Provider<Context> contextProvider;

  public AlexaModule_ProvideAlexaAuthStateFactory(
      AlexaModule module,
      Provider<IServiceAuthorizationMessageHandler> authorizationMessageHandlerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.authorizationMessageHandlerProvider = authorizationMessageHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAlexaAuthState get() {
    // No caching happens here: every call resolves both providers again and runs the module
    // method, which returns a new AlexaAuthState.
    return provideInstance(module, authorizationMessageHandlerProvider, contextProvider);
  }

  public static IAlexaAuthState provideInstance(
      AlexaModule module,
      Provider<IServiceAuthorizationMessageHandler> authorizationMessageHandlerProvider,
      Provider<Context> contextProvider) {
    // Resolves the handler before the context, at call time.
    return proxyProvideAlexaAuthState(
        module, authorizationMessageHandlerProvider.get(), contextProvider.get());
  }

  public static AlexaModule_ProvideAlexaAuthStateFactory create(
      AlexaModule module,
      Provider<IServiceAuthorizationMessageHandler> authorizationMessageHandlerProvider,
      Provider<Context> contextProvider) {
    return new AlexaModule_ProvideAlexaAuthStateFactory(
        module, authorizationMessageHandlerProvider, contextProvider);
  }

  public static IAlexaAuthState proxyProvideAlexaAuthState(
      AlexaModule instance,
      IServiceAuthorizationMessageHandler authorizationMessageHandler,
      Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAlexaAuthState(authorizationMessageHandler, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
