/*
 * Supplies a Mapbox ReplayRouteLocationEngine by calling the module's provideMockLocationEngine,
 * which takes no inputs. A null result is rejected. The location-engine-provider factory in this
 * package consumes this type through its own provider.
 */
package co.galvarix.navigation;

import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideMockLocationEngineFactory implements Factory<ReplayRouteLocationEngine> {
    private final NavigationModule module;

    public NavigationModule_ProvideMockLocationEngineFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public ReplayRouteLocationEngine get() {
        // Each call asks the module again; no engine is held by this factory.
        return provideInstance(module);
    }

    public static ReplayRouteLocationEngine provideInstance(NavigationModule module) {
        // There are no dependencies to resolve, so this only forwards to the null-checking proxy.
        return proxyProvideMockLocationEngine(module);
    }

    public static NavigationModule_ProvideMockLocationEngineFactory create(NavigationModule module) {
        return new NavigationModule_ProvideMockLocationEngineFactory(module);
    }

    public static ReplayRouteLocationEngine proxyProvideMockLocationEngine(NavigationModule instance) {
        // A null engine from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMockLocationEngine(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
