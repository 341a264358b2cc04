/*
 * Builds an INavigationConverter by resolving an ILogger and passing it to the module's
 * provideNavigationConverter. A null result is rejected. Each get() repeats the resolution and the
 * module call.
 */
package co.galvarix.navigation;

import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationConverterFactory implements Factory<INavigationConverter> {
    private final NavigationModule module;

    private final Provider<ILogger> loggerProvider;

    public NavigationModule_ProvideNavigationConverterFactory(NavigationModule module, Provider<ILogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public INavigationConverter get() {
        // Delegates to provideInstance; nothing is cached, so results depend on what the module
        // returns each time.
        return provideInstance(module, loggerProvider);
    }

    public static INavigationConverter provideInstance(NavigationModule module, Provider<ILogger> loggerProvider) {
        // The logger is resolved before the module is called; a failure there prevents
        // construction.
        return proxyProvideNavigationConverter(module, loggerProvider.get());
    }

    public static NavigationModule_ProvideNavigationConverterFactory create(NavigationModule module, Provider<ILogger> loggerProvider) {
        return new NavigationModule_ProvideNavigationConverterFactory(module, loggerProvider);
    }

    public static INavigationConverter proxyProvideNavigationConverter(NavigationModule instance, ILogger logger) {
        // A null converter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNavigationConverter(logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
