/*
 * Dagger Factory for Fabric. Each get() pulls a Context and a Crashlytics from their providers and
 * passes them to FabricModule.provideFabric, which calls Fabric.with. The static methods let
 * callers supply either providers or ready values.
 */
package co.galvarix.fabric;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

public final class FabricModule_ProvideFabricFactory implements Factory<Fabric> {
  private final FabricModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  public FabricModule_ProvideFabricFactory(FabricModule module, Provider<Context> contextProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Fabric get() {
    return provideInstance(module, contextProvider, crashlyticsProvider);
  }

  public static Fabric provideInstance(FabricModule module, Provider<Context> contextProvider,
      Provider<Crashlytics> crashlyticsProvider) {
    // The context provider is read before the Crashlytics provider. The Crashlytics value may be
    // null, because its binding is @Nullable, and it reaches the module unchecked.
    return proxyProvideFabric(module, contextProvider.get(), crashlyticsProvider.get());
  }

  public static FabricModule_ProvideFabricFactory create(FabricModule module,
      Provider<Context> contextProvider, Provider<Crashlytics> crashlyticsProvider) {
    return new FabricModule_ProvideFabricFactory(module, contextProvider, crashlyticsProvider);
  }

  public static Fabric proxyProvideFabric(FabricModule instance, Context context,
      Crashlytics crashlytics) {
    // Unlike Crashlytics, this binding must be non-null, so a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFabric(context, crashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
