/*
 * Supplies IContactsRepository by calling KCRepositoryModule.provideContactsRepository with a
 * Context and an IExceptionLogger. Each get() resolves both providers, context first, then calls
 * the module method, so every call builds a new ContactsRepository on that Context's
 * ContentResolver. create, provideInstance and the proxy method expose the same steps without an
 * instance, and the proxy method rejects a null result.
 */
package co.galvarix.kona_companion.repository;

import android.content.Context;

import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCRepositoryModule_ProvideContactsRepositoryFactory implements Factory<IContactsRepository> {
  private final KCRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IExceptionLogger> mExceptionLoggerProvider;

  public KCRepositoryModule_ProvideContactsRepositoryFactory(
      KCRepositoryModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mExceptionLoggerProvider = mExceptionLoggerProvider;
  }

  @Override
  public IContactsRepository get() {
    return provideInstance(module, contextProvider, mExceptionLoggerProvider);
  }

  /**
   * Providers are read at call time, so a provider that hands out different objects leads to
   * repositories built on different objects.
   */
  public static IContactsRepository provideInstance(
      KCRepositoryModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider) {
    return proxyProvideContactsRepository(
        module, contextProvider.get(), mExceptionLoggerProvider.get());
  }

  public static KCRepositoryModule_ProvideContactsRepositoryFactory create(
      KCRepositoryModule module,
      Provider<Context> contextProvider,
      Provider<IExceptionLogger> mExceptionLoggerProvider) {
    return new KCRepositoryModule_ProvideContactsRepositoryFactory(
        module, contextProvider, mExceptionLoggerProvider);
  }

  public static IContactsRepository proxyProvideContactsRepository(
      KCRepositoryModule instance, Context context, IExceptionLogger mExceptionLogger) {
    return Preconditions.checkNotNull(
        instance.provideContactsRepository(context, mExceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
