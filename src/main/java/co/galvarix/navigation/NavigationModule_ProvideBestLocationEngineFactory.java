/*
 * Supplies a Mapbox LocationEngine by resolving a Context and calling the module's
 * provideBestLocationEngine. A null result is rejected. The location-engine-provider factory in
 * this package takes a Provider<LocationEngine>, so objects of this type are one of its inputs.
 */
package co.galvarix.navigation;

import android.content.Context;

import com.mapbox.android.core.location.LocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideBestLocationEngineFactory implements Factory<LocationEngine> {
    private final NavigationModule module;

    private final Provider<Context> contextProvider;

    public NavigationModule_ProvideBestLocationEngineFactory(NavigationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationEngine get() {
        // Delegates to provideInstance, so each call resolves the context and asks the module
        // again; no engine is kept here.
        return provideInstance(module, contextProvider);
    }

    public static LocationEngine provideInstance(NavigationModule module, Provider<Context> contextProvider) {
        return proxyProvideBestLocationEngine(module, contextProvider.get());
    }

    public static NavigationModule_ProvideBestLocationEngineFactory create(NavigationModule module, Provider<Context> contextProvider) {
        return new NavigationModule_ProvideBestLocationEngineFactory(module, contextProvider);
    }

    public static LocationEngine proxyProvideBestLocationEngine(NavigationModule instance, Context context) {
        // A null engine from the module throws NullPointerException with this message rather than
        // reaching callers.
        return Preconditions.checkNotNull(instance.provideBestLocationEngine(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
