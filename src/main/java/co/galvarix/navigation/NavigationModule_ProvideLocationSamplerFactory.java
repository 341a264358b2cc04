/*
 * Builds an ILocationSampler by resolving an ILogger and passing it to the module's
 * provideLocationSampler. A null result is rejected. Each get() repeats the whole resolution and
 * module call.
 */
package co.galvarix.navigation;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideLocationSamplerFactory implements Factory<ILocationSampler> {
    private final NavigationModule module;

    private final Provider<ILogger> loggerProvider;

    public NavigationModule_ProvideLocationSamplerFactory(NavigationModule module, Provider<ILogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ILocationSampler get() {
        // Delegates to provideInstance; nothing is cached, so each call asks the module again.
        return provideInstance(module, loggerProvider);
    }

    public static ILocationSampler provideInstance(NavigationModule module, Provider<ILogger> loggerProvider) {
        // The logger is resolved first; if its provider throws, the module is never called.
        return proxyProvideLocationSampler(module, loggerProvider.get());
    }

    public static NavigationModule_ProvideLocationSamplerFactory create(NavigationModule module, Provider<ILogger> loggerProvider) {
        return new NavigationModule_ProvideLocationSamplerFactory(module, loggerProvider);
    }

    public static ILocationSampler proxyProvideLocationSampler(NavigationModule instance, ILogger logger) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideLocationSampler(logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
