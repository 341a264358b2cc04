/*
 * Dagger factory for FirstTimePairedEvent. Each get() asks all three providers for values and
 * calls the module's provideFirstTimePairedEvent, so every call builds a new event object. These
 * objects still read one named preferences file, because getSharedPreferences returns the same
 * instance for the same name. A null result throws NullPointerException through
 * Preconditions.checkNotNull.
 */
package co.galvarix.kona_companion.pairing;

import android.content.Context;

import co.galvarix.analytics.FirstTimePairedEvent;
import co.galvarix.system.ICurrentTimeProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCPairingModule_ProvideFirstTimePairedEventFactory implements Factory<FirstTimePairedEvent> {
  private final KCPairingModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite lacking the Provider suffix, this holds a provider of ICurrentTimeProvider, not a time
   * provider itself.
   */
  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  public KCPairingModule_ProvideFirstTimePairedEventFactory(
      KCPairingModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override 
  public FirstTimePairedEvent get() {  
    return provideInstance(module, firebaseAnalyticsProvider, contextProvider, currentTimeProvider);  
  }

  public static FirstTimePairedEvent provideInstance(
      KCPairingModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    // Providers are called in parameter order (analytics, context, time provider), and each get()
    // may trigger that provider's own construction.
    return proxyProvideFirstTimePairedEvent(module, firebaseAnalyticsProvider.get(), contextProvider.get(), currentTimeProvider.get());
  }

  public static KCPairingModule_ProvideFirstTimePairedEventFactory create(
      KCPairingModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Context> contextProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    return new KCPairingModule_ProvideFirstTimePairedEventFactory(module, firebaseAnalyticsProvider, contextProvider, currentTimeProvider);
  }

  /**
   * Static entry point that calls the module method directly, for callers that already hold the
   * three values.
   */
  public static FirstTimePairedEvent proxyProvideFirstTimePairedEvent(KCPairingModule instance, FirebaseAnalytics firebaseAnalytics, Context context, ICurrentTimeProvider currentTimeProvider) {  
    return Preconditions.checkNotNull(instance.provideFirstTimePairedEvent(firebaseAnalytics, context, currentTimeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
