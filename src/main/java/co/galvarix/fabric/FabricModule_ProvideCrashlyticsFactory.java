/*
 * Dagger Factory for the Crashlytics binding. get() goes through provideInstance and
 * proxyProvideCrashlytics to FabricModule.provideCrashlytics, and nothing is cached here, so each
 * get() returns whatever that method makes.
 */
package co.galvarix.fabric;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;

public final class FabricModule_ProvideCrashlyticsFactory implements Factory<Crashlytics> {
  private final FabricModule module;

  public FabricModule_ProvideCrashlyticsFactory(FabricModule module) {
    this.module = module;
  }

  @Override
  public Crashlytics get() {
    return provideInstance(module);
  }

  public static Crashlytics provideInstance(FabricModule module) {
    return proxyProvideCrashlytics(module);
  }

  /**
   * Static entry point taking the module whose provider method will be called.
   */
  public static FabricModule_ProvideCrashlyticsFactory create(FabricModule module) {
    return new FabricModule_ProvideCrashlyticsFactory(module);
  }

  /**
   * A @Nullable binding, so a null is passed on unchecked.
   */
  public static Crashlytics proxyProvideCrashlytics(FabricModule instance) {
    return instance.provideCrashlytics();
  }
}
