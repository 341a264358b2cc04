/*
 * Builds an IDirections from an IExceptionLogger and ISimpleSettings via the module's
 * provideDirections. Each get() resolves both dependencies from their providers in that order,
 * calls the module, and rejects a null result.
 */
package co.galvarix.navigation;

import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.logger.IExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideDirectionsFactory implements Factory<IDirections> {
    private final NavigationModule module;

    /**
     * This field yields IExceptionLogger, not the ILogger used by several other factories in this
     * package.
     */
    private final Provider<IExceptionLogger> loggerProvider;

    private final Provider<ISimpleSettings> settingsProvider;

    public NavigationModule_ProvideDirectionsFactory(NavigationModule module, Provider<IExceptionLogger> loggerProvider, Provider<ISimpleSettings> settingsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public IDirections get() {
        return provideInstance(module, loggerProvider, settingsProvider);
    }

    public static IDirections provideInstance(NavigationModule module, Provider<IExceptionLogger> loggerProvider, Provider<ISimpleSettings> settingsProvider) {
        // Arguments are evaluated left to right, so the exception logger is resolved before the
        // settings; an exception from either skips the module call.
        return proxyProvideDirections(module, loggerProvider.get(), settingsProvider.get());
    }

    public static NavigationModule_ProvideDirectionsFactory create(NavigationModule module, Provider<IExceptionLogger> loggerProvider, Provider<ISimpleSettings> settingsProvider) {
        return new NavigationModule_ProvideDirectionsFactory(module, loggerProvider, settingsProvider);
    }

    public static IDirections proxyProvideDirections(NavigationModule instance, IExceptionLogger exceptionLogger, ISimpleSettings simpleSettings) {
        // The argument order must match provideDirections(exceptionLogger, simpleSettings). A null
        // return throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDirections(exceptionLogger, simpleSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
