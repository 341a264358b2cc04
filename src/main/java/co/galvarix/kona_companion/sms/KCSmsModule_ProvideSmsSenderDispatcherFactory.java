/*
 * Dagger factory for SmsSenderDispatcher. Each get() resolves a DemoSmsSender, a
 * TelephonySmsSender and an ILogger from their providers and hands all three to
 * KCSmsModule.provideSmsSenderDispatcher. create only stores the module and providers, so building
 * the factory triggers no sender construction.
 */
package co.galvarix.kona_companion.sms;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSmsModule_ProvideSmsSenderDispatcherFactory implements Factory<SmsSenderDispatcher> {
  private final KCSmsModule module;

  private final Provider<DemoSmsSender> demoSmsSenderProvider;

  private final Provider<TelephonySmsSender> telephonySmsSenderProvider;

  /**
   * Supplies the ILogger passed to the module method as verboseLogger.
   */
  private final Provider<ILogger> mVerboseLoggerProvider;

  public KCSmsModule_ProvideSmsSenderDispatcherFactory(KCSmsModule module,
      Provider<DemoSmsSender> demoSmsSenderProvider,
      Provider<TelephonySmsSender> telephonySmsSenderProvider,
      Provider<ILogger> mVerboseLoggerProvider) {
    this.module = module;
    this.demoSmsSenderProvider = demoSmsSenderProvider;
    this.telephonySmsSenderProvider = telephonySmsSenderProvider;
    this.mVerboseLoggerProvider = mVerboseLoggerProvider;
  }

  @Override
  public SmsSenderDispatcher get() {
    return provideInstance(module, demoSmsSenderProvider, telephonySmsSenderProvider, mVerboseLoggerProvider);
  }

  public static SmsSenderDispatcher provideInstance(KCSmsModule module,
      Provider<DemoSmsSender> demoSmsSenderProvider,
      Provider<TelephonySmsSender> telephonySmsSenderProvider,
      Provider<ILogger> mVerboseLoggerProvider) {
    // The demo sender is resolved first, then the telephony sender, then the logger. Each sender
    // provider may itself resolve further dependencies, so one get() can build a whole chain of
    // objects.
    return proxyProvideSmsSenderDispatcher(module, demoSmsSenderProvider.get(), telephonySmsSenderProvider.get(), mVerboseLoggerProvider.get());
  }

  public static KCSmsModule_ProvideSmsSenderDispatcherFactory create(KCSmsModule module,
      Provider<DemoSmsSender> demoSmsSenderProvider,
      Provider<TelephonySmsSender> telephonySmsSenderProvider,
      Provider<ILogger> mVerboseLoggerProvider) {
    return new KCSmsModule_ProvideSmsSenderDispatcherFactory(module, demoSmsSenderProvider, telephonySmsSenderProvider, mVerboseLoggerProvider);
  }

  public static SmsSenderDispatcher proxyProvideSmsSenderDispatcher(KCSmsModule instance,
      DemoSmsSender demoSmsSender, TelephonySmsSender telephonySmsSender, ILogger verboseLogger) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideSmsSenderDispatcher(demoSmsSender, telephonySmsSender, verboseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
