/*
 * Assembles an ILocationEngineProvider from five inputs via the module's
 * provideLocationEngineProvider: a Context, SharedPreferences, a ReplayRouteLocationEngine, a
 * general LocationEngine and an IExceptionLogger. The two engine inputs have the types produced by
 * the mock and best location engine factories in this package. Each get() resolves all five
 * inputs, calls the module, and rejects a null result.
 */
package co.galvarix.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.logger.IExceptionLogger;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideLocationEngineProviderFactory implements Factory<ILocationEngineProvider> {
    private final NavigationModule module;

    private final Provider<Context> contextProvider;

    /**
     * This provider yields SharedPreferences, which reach the module under the parameter name
     * simpleSettings.
     */
    private final Provider<SharedPreferences> defaultPreferencesProvider;

    /**
     * This provider supplies a Mapbox ReplayRouteLocationEngine; it is passed to the module
     * alongside the general engine from bestLocationEngineProvider.
     */
    private final Provider<ReplayRouteLocationEngine> mockLocationEngineProvider;

    private final Provider<LocationEngine> bestLocationEngineProvider;

    private final Provider<IExceptionLogger> exceptionLoggerProvider;

    public NavigationModule_ProvideLocationEngineProviderFactory(NavigationModule module, Provider<Context> contextProvider, Provider<SharedPreferences> defaultPreferencesProvider, Provider<ReplayRouteLocationEngine> mockLocationEngineProvider, Provider<LocationEngine> bestLocationEngineProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.defaultPreferencesProvider = defaultPreferencesProvider;
        this.mockLocationEngineProvider = mockLocationEngineProvider;
        this.bestLocationEngineProvider = bestLocationEngineProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    @Override
    public ILocationEngineProvider get() {
        // Delegates to provideInstance, so instance and static callers go through the same
        // resolution order.
        return provideInstance(module, contextProvider, defaultPreferencesProvider, mockLocationEngineProvider, bestLocationEngineProvider, exceptionLoggerProvider);
    }

    public static ILocationEngineProvider provideInstance(NavigationModule module, Provider<Context> contextProvider, Provider<SharedPreferences> defaultPreferencesProvider, Provider<ReplayRouteLocationEngine> mockLocationEngineProvider, Provider<LocationEngine> bestLocationEngineProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
        // All five providers are resolved on every call, left to right in parameter order. Both
        // the replay engine and the best engine are therefore obtained before the module sees
        // either. Any exception from a provider aborts before the module is called.
        return proxyProvideLocationEngineProvider(module, contextProvider.get(), defaultPreferencesProvider.get(), mockLocationEngineProvider.get(), bestLocationEngineProvider.get(), exceptionLoggerProvider.get());
    }

    public static NavigationModule_ProvideLocationEngineProviderFactory create(NavigationModule module, Provider<Context> contextProvider, Provider<SharedPreferences> defaultPreferencesProvider, Provider<ReplayRouteLocationEngine> mockLocationEngineProvider, Provider<LocationEngine> bestLocationEngineProvider, Provider<IExceptionLogger> exceptionLoggerProvider) {
        return new NavigationModule_ProvideLocationEngineProviderFactory(module, contextProvider, defaultPreferencesProvider, mockLocationEngineProvider, bestLocationEngineProvider, exceptionLoggerProvider);
    }

    public static ILocationEngineProvider proxyProvideLocationEngineProvider(NavigationModule instance, Context context, SharedPreferences simpleSettings, ReplayRouteLocationEngine mockLocationEngine, LocationEngine bestLocationEngine, IExceptionLogger exceptionLogger) {
        // The arguments must stay in the module's parameter order; the SharedPreferences value
        // travels as simpleSettings. A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLocationEngineProvider(context, simpleSettings, mockLocationEngine, bestLocationEngine, exceptionLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
