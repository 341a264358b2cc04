/*
 * Builds the ISettingsSyncer binding from the module by pulling each dependency from its Provider
 * at call time. get() and the static provideInstance both resolve the six providers and delegate
 * to proxyProvideSettingsSyncer. That method calls the module and rejects a null result with the
 * message shown. create() only stores the providers, and nothing is resolved until get() runs. The
 * result is not cached here, so singleton behaviour has to come from whatever wraps this factory.
 */
package co.galvarix.kona_companion.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.cloud.api.SettingsApi;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class KCSettingsModule_ProvideSettingsSyncerFactory implements Factory<ISettingsSyncer> {
  /**
   * Module instance whose provideSettingsSyncer method does the actual construction.
   */
  private final KCSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  /**
   * The whole applier set is read once per get() call, so each syncer sees the contributions
   * present at its construction.
   */
  private final Provider<Set<ILoadedSettingsApplier>> appliersProvider;

  private final Provider<IValueApplier> valueApplierProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public KCSettingsModule_ProvideSettingsSyncerFactory(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<Set<ILoadedSettingsApplier>> appliersProvider,
      Provider<IValueApplier> valueApplierProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.appliersProvider = appliersProvider;
    this.valueApplierProvider = valueApplierProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Each call resolves fresh dependencies and asks the module for a new syncer.
   */
  @Override
  public ISettingsSyncer get() {
    return provideInstance(
        module,
        contextProvider,
        sharedPreferencesProvider,
        settingsApiProvider,
        appliersProvider,
        valueApplierProvider,
        exceptionLoggerProvider);
  }

  public static ISettingsSyncer provideInstance(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<Set<ILoadedSettingsApplier>> appliersProvider,
      Provider<IValueApplier> valueApplierProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    // Providers are queried in the module method's parameter order; one that throws aborts
    // construction before the module is called.
    return proxyProvideSettingsSyncer(
        module,
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        settingsApiProvider.get(),
        appliersProvider.get(),
        valueApplierProvider.get(),
        exceptionLoggerProvider.get());
  }

  public static KCSettingsModule_ProvideSettingsSyncerFactory create(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<Set<ILoadedSettingsApplier>> appliersProvider,
      Provider<IValueApplier> valueApplierProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new KCSettingsModule_ProvideSettingsSyncerFactory(
        module,
        contextProvider,
        sharedPreferencesProvider,
        settingsApiProvider,
        appliersProvider,
        valueApplierProvider,
        exceptionLoggerProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies and have no factory
   * instance.
   */
  public static ISettingsSyncer proxyProvideSettingsSyncer(
      KCSettingsModule instance,
      Context context,
      SharedPreferences prefs,
      SettingsApi settingsApi,
      Set<ILoadedSettingsApplier> appliers,
      IValueApplier valueApplier,
      IExceptionLogger exceptionLogger) {
    return Preconditions.checkNotNull(
        instance.provideSettingsSyncer(
            context, prefs, settingsApi, appliers, valueApplier, exceptionLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
