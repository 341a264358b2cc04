/*
 * Supplies an SmsFactory by calling SmsObserverModule.provideSmsFactory with a Context, a contacts
 * repository, a logger and an exception logger. get() resolves all four providers on each call, so
 * the factory holds no SmsFactory itself. The static provideInstance and proxyProvideSmsFactory
 * allow the same construction without a factory object, and create is the static way to build one.
 */
package co.galvarix.kona_companion.sms.observer;

import android.content.Context;

import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SmsFactory. The name is not imported, so it is the SmsFactory of this
 * package, not co.galvarix.kona_companion.sms.SmsFactory, whose constructor takes other arguments.
 */
public final class SmsObserverModule_ProvideSmsFactoryFactory implements Factory<SmsFactory> {
  private final SmsObserverModule module;

  private final Provider<Context> contextProvider;

  /**
   * Contacts source handed to the module when it builds the SmsFactory.
   */
  private final Provider<IContactsRepository> contactsRepositoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public SmsObserverModule_ProvideSmsFactoryFactory(SmsObserverModule module, Provider<Context> contextProvider, Provider<IContactsRepository> contactsRepositoryProvider, Provider<ILogger> loggerProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public SmsFactory get() {
    // Delegates to the static path so both routes share one construction sequence.
    return provideInstance(module, contextProvider, contactsRepositoryProvider, loggerProvider, exceptionLoggerProvider);
  }

  public static SmsFactory provideInstance(SmsObserverModule module, Provider<Context> contextProvider, Provider<IContactsRepository> contactsRepositoryProvider, Provider<ILogger> loggerProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Providers are resolved in argument order: context, contacts repository, logger, exception
    // logger.
    return proxyProvideSmsFactory(module, contextProvider.get(), contactsRepositoryProvider.get(), loggerProvider.get(), exceptionLoggerProvider.get());
  }

  public static SmsObserverModule_ProvideSmsFactoryFactory create(SmsObserverModule module, Provider<Context> contextProvider, Provider<IContactsRepository> contactsRepositoryProvider, Provider<ILogger> loggerProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new SmsObserverModule_ProvideSmsFactoryFactory(module, contextProvider, contactsRepositoryProvider, loggerProvider, exceptionLoggerProvider);
  }

  public static SmsFactory proxyProvideSmsFactory(SmsObserverModule instance, Context context, IContactsRepository contactsRepository, ILogger logger, IExceptionLogger exceptionLogger) {
    // A null from provideSmsFactory is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSmsFactory(context, contactsRepository, logger, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
