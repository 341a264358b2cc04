/*
 * Dagger factory that supplies the ISmsDatabase built by SmsObserverModule.provideSmsDatabase from
 * a Context and an IExceptionLogger. Both providers are resolved on every get() call, and the
 * module's result is checked for null before it is returned.
 */
package co.galvarix.kona_companion.sms.observer;

import android.content.Context;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsObserverModule_ProvideSmsDatabaseFactory implements Factory<ISmsDatabase> {
  private final SmsObserverModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public SmsObserverModule_ProvideSmsDatabaseFactory(SmsObserverModule module, Provider<Context> contextProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ISmsDatabase get() {
    return provideInstance(module, contextProvider, exceptionLoggerProvider);
  }

  public static ISmsDatabase provideInstance(SmsObserverModule module, Provider<Context> contextProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Resolves the context first, then the exception logger.
    return proxyProvideSmsDatabase(module, contextProvider.get(), exceptionLoggerProvider.get());
  }

  public static SmsObserverModule_ProvideSmsDatabaseFactory create(SmsObserverModule module, Provider<Context> contextProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new SmsObserverModule_ProvideSmsDatabaseFactory(module, contextProvider, exceptionLoggerProvider);
  }

  public static ISmsDatabase proxyProvideSmsDatabase(SmsObserverModule instance, Context context, IExceptionLogger exceptionLogger) {
    // Throws NullPointerException with this message if provideSmsDatabase returns null.
    return Preconditions.checkNotNull(instance.provideSmsDatabase(context, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
