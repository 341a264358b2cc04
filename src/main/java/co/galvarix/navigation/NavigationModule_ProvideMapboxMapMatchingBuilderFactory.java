/*
 * Supplies a MapboxMapMatching.Builder by calling the module's provideMapboxMapMatchingBuilder
 * with no other inputs. A null result is rejected.
 */
package co.galvarix.navigation;

import com.mapbox.api.matching.v5.MapboxMapMatching;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideMapboxMapMatchingBuilderFactory implements Factory<MapboxMapMatching.Builder> {
    private final NavigationModule module;

    public NavigationModule_ProvideMapboxMapMatchingBuilderFactory(NavigationModule module) {
        this.module = module;
    }

    @Override
    public MapboxMapMatching.Builder get() {
        // Each call goes back to the module, so whether callers share one builder depends on what
        // the module returns.
        return provideInstance(module);
    }

    public static MapboxMapMatching.Builder provideInstance(NavigationModule module) {
        // With no dependencies to resolve, this only forwards to the null-checking proxy.
        return proxyProvideMapboxMapMatchingBuilder(module);
    }

    public static NavigationModule_ProvideMapboxMapMatchingBuilderFactory create(NavigationModule module) {
        return new NavigationModule_ProvideMapboxMapMatchingBuilderFactory(module);
    }

    public static MapboxMapMatching.Builder proxyProvideMapboxMapMatchingBuilder(NavigationModule instance) {
        // A null builder from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMapboxMapMatchingBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
