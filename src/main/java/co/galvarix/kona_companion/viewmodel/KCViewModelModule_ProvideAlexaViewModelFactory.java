/*
 * Supplies AlexaViewModel for Dagger's ViewModel map. It keeps the module and seven providers, all
 * set once in the constructor. get() runs the static provideInstance, which asks each provider for
 * a value and passes all seven, in order, to the module's provideAlexaViewModel. The module's
 * result is null-checked before it is returned. Values are fetched on each call, so every get()
 * uses whatever the providers yield at that moment, while the module adds its own main-looper
 * Handler on top.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.kona_companion.repository.IAlexaRepository;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideAlexaViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<IAlexaRepository> alexaRepositoryProvider;

  /**
   * Holds the service authorization handler; it feeds the second argument of the module method, so
   * its position in every signature below must stay matched.
   */
  private final Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IAlexaAuthState> alexaAuthStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * All fields are final and assigned only here, so one factory always reads from the same seven
   * providers; a new dependency means changing the constructor, create, provideInstance and the
   * proxy together.
   */
  public KCViewModelModule_ProvideAlexaViewModelFactory(KCViewModelModule module,
      Provider<IAlexaRepository> alexaRepositoryProvider,
      Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.alexaRepositoryProvider = alexaRepositoryProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.alexaAuthStateProvider = alexaAuthStateProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ViewModel get() {
    // Uses the static path with this instance's stored providers, so instance and static callers
    // build the ViewModel the same way.
    return provideInstance(module, alexaRepositoryProvider, messageHandlerProvider, exceptionLoggerProvider, konaDeviceProvider, alexaAuthStateProvider, contextProvider, loggerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IAlexaRepository> alexaRepositoryProvider,
      Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    // The seven get() calls run left to right before the module method is entered. The module
    // method declares its Context as @ForApplication, so the Context provider wired in here must
    // be the one for that qualifier.
    return proxyProvideAlexaViewModel(module, alexaRepositoryProvider.get(), messageHandlerProvider.get(), exceptionLoggerProvider.get(), konaDeviceProvider.get(), alexaAuthStateProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static KCViewModelModule_ProvideAlexaViewModelFactory create(KCViewModelModule module,
      Provider<IAlexaRepository> alexaRepositoryProvider,
      Provider<IServiceAuthorizationMessageHandler> messageHandlerProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider,
      Provider<IKonaDevice> konaDeviceProvider,
      Provider<IAlexaAuthState> alexaAuthStateProvider, Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    return new KCViewModelModule_ProvideAlexaViewModelFactory(module, alexaRepositoryProvider, messageHandlerProvider, exceptionLoggerProvider, konaDeviceProvider, alexaAuthStateProvider, contextProvider, loggerProvider);
  }

  public static ViewModel proxyProvideAlexaViewModel(KCViewModelModule instance,
      IAlexaRepository alexaRepository,
      IServiceAuthorizationMessageHandler serviceAuthorizationMessageHandler,
      IExceptionLogger exceptionLogger, IKonaDevice konaDevice,
      IAlexaAuthState alexaAuthState, Context context, ILogger logger) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers never receive a null ViewModel.
    return Preconditions.checkNotNull(instance.provideAlexaViewModel(alexaRepository, serviceAuthorizationMessageHandler, exceptionLogger, konaDevice, alexaAuthState, context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
