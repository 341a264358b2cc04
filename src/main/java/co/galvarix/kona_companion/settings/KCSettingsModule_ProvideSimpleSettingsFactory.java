/*
 * Builds ISimpleSettings by resolving the Context, SharedPreferences and message handler Providers
 * and passing them to the module's provideSimpleSettings, which constructs a SimpleSettings. A
 * null from the module is rejected by Preconditions.checkNotNull with the message shown. No
 * caching happens here: each get() constructs a new SimpleSettings, so one shared instance depends
 * on scoping applied around this factory.
 */
package co.galvarix.kona_companion.settings;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.kona.messages.ISettingsMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSettingsModule_ProvideSimpleSettingsFactory implements Factory<ISimpleSettings> {
  private final KCSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ISettingsMessageHandler> messageHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public KCSettingsModule_ProvideSimpleSettingsFactory(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISettingsMessageHandler> messageHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  @Override
  public ISimpleSettings get() {
    return provideInstance(
        module, contextProvider, sharedPreferencesProvider, messageHandlerProvider);
  }

  /**
   * Resolves the providers in the module method's parameter order: context, preferences, then
   * message handler.
   */
  public static ISimpleSettings provideInstance(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISettingsMessageHandler> messageHandlerProvider) {
    return proxyProvideSimpleSettings(
        module, contextProvider.get(), sharedPreferencesProvider.get(), messageHandlerProvider.get());
  }

  public static KCSettingsModule_ProvideSimpleSettingsFactory create(
      KCSettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ISettingsMessageHandler> messageHandlerProvider) {
    return new KCSettingsModule_ProvideSimpleSettingsFactory(
        module, contextProvider, sharedPreferencesProvider, messageHandlerProvider);
  }

  /**
   * Used directly when dependencies are already in hand; the module method decides the concrete
   * type returned.
   */
  public static ISimpleSettings proxyProvideSimpleSettings(
      KCSettingsModule instance,
      Context context,
      SharedPreferences preferences,
      ISettingsMessageHandler messageHandler) {
    return Preconditions.checkNotNull(
        instance.provideSimpleSettings(context, preferences, messageHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
