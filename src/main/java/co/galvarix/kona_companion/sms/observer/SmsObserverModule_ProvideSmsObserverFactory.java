/*
 * Dagger factory that supplies the KCAContentObserver built by
 * SmsObserverModule.provideSmsObserver. It takes a Context, a logger, an SmsFactory and
 * SharedPreferences. That SmsFactory is the type of this same package, the one
 * SmsObserverModule_ProvideSmsFactoryFactory supplies. All four providers are resolved on each
 * get() call, and a null result from the module throws.
 */
package co.galvarix.kona_companion.sms.observer;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsObserverModule_ProvideSmsObserverFactory implements Factory<KCAContentObserver> {
  private final SmsObserverModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Resolved per get(), so each observer gets whatever SmsFactory this provider returns at that
   * time.
   */
  private final Provider<SmsFactory> smsFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmsObserverModule_ProvideSmsObserverFactory(SmsObserverModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<SmsFactory> smsFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.smsFactoryProvider = smsFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KCAContentObserver get() {
    return provideInstance(module, contextProvider, loggerProvider, smsFactoryProvider, sharedPreferencesProvider);
  }

  public static KCAContentObserver provideInstance(SmsObserverModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<SmsFactory> smsFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Fetches context, logger, SmsFactory and preferences in that order before calling the module.
    return proxyProvideSmsObserver(module, contextProvider.get(), loggerProvider.get(), smsFactoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SmsObserverModule_ProvideSmsObserverFactory create(SmsObserverModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider, Provider<SmsFactory> smsFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmsObserverModule_ProvideSmsObserverFactory(module, contextProvider, loggerProvider, smsFactoryProvider, sharedPreferencesProvider);
  }

  public static KCAContentObserver proxyProvideSmsObserver(SmsObserverModule instance, Context context, ILogger logger, SmsFactory smsFactory, SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message if provideSmsObserver returns null.
    return Preconditions.checkNotNull(instance.provideSmsObserver(context, logger, smsFactory, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
