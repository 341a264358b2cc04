/*
 * Supplies an ISmsNotificationMatcher by calling
 * SmsObserverModule.provideSystemNotificationMatcher with an ISmsDatabase, an ISmsFactory and an
 * ILogger. These three providers are resolved on every get() call, and a null result is rejected
 * with a NullPointerException.
 */
package co.galvarix.kona_companion.sms.observer;

import co.galvarix.kona_companion.sms.ISmsFactory;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ISmsNotificationMatcher. It takes an ISmsDatabase and the ISmsFactory
 * interface from co.galvarix.kona_companion.sms, which the SmsFactory there implements.
 */
public final class SmsObserverModule_ProvideSystemNotificationMatcherFactory implements Factory<ISmsNotificationMatcher> {
  private final SmsObserverModule module;

  private final Provider<ISmsDatabase> smsDatabaseProvider;

  /**
   * Typed as the ISmsFactory interface, unlike the observer package's SmsFactory used by the other
   * factories here.
   */
  private final Provider<ISmsFactory> smsFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  public SmsObserverModule_ProvideSystemNotificationMatcherFactory(SmsObserverModule module, Provider<ISmsDatabase> smsDatabaseProvider, Provider<ISmsFactory> smsFactoryProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.smsDatabaseProvider = smsDatabaseProvider;
    this.smsFactoryProvider = smsFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ISmsNotificationMatcher get() {
    return provideInstance(module, smsDatabaseProvider, smsFactoryProvider, loggerProvider);
  }

  public static ISmsNotificationMatcher provideInstance(SmsObserverModule module, Provider<ISmsDatabase> smsDatabaseProvider, Provider<ISmsFactory> smsFactoryProvider, Provider<ILogger> loggerProvider) {
    // Resolves database, SMS factory and logger, in that order, before calling the module.
    return proxyProvideSystemNotificationMatcher(module, smsDatabaseProvider.get(), smsFactoryProvider.get(), loggerProvider.get());
  }

  public static SmsObserverModule_ProvideSystemNotificationMatcherFactory create(SmsObserverModule module, Provider<ISmsDatabase> smsDatabaseProvider, Provider<ISmsFactory> smsFactoryProvider, Provider<ILogger> loggerProvider) {
    // Static way to build the factory; nothing is resolved until get() is called.
    return new SmsObserverModule_ProvideSystemNotificationMatcherFactory(module, smsDatabaseProvider, smsFactoryProvider, loggerProvider);
  }

  public static ISmsNotificationMatcher proxyProvideSystemNotificationMatcher(SmsObserverModule instance, ISmsDatabase smsDatabase, ISmsFactory smsFactory, ILogger logger) {
    // Throws NullPointerException with this message if provideSystemNotificationMatcher returns
    // null.
    return Preconditions.checkNotNull(instance.provideSystemNotificationMatcher(smsDatabase, smsFactory, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
