/*
 * Supplies an INavigationControllerFactory. It resolves a Context from its provider and passes it
 * to the module's provideNavigationControllerFactory. A null result is rejected. The static
 * methods allow building the result without creating this factory object.
 */
package co.galvarix.navigation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationControllerFactoryFactory implements Factory<INavigationControllerFactory> {
    private final NavigationModule module;

    private final Provider<Context> contextProvider;

    public NavigationModule_ProvideNavigationControllerFactoryFactory(NavigationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public INavigationControllerFactory get() {
        // Delegates to provideInstance, so every call resolves the context and calls the module
        // again.
        return provideInstance(module, contextProvider);
    }

    public static INavigationControllerFactory provideInstance(NavigationModule module, Provider<Context> contextProvider) {
        // If the context provider throws, the module method is never reached.
        return proxyProvideNavigationControllerFactory(module, contextProvider.get());
    }

    public static NavigationModule_ProvideNavigationControllerFactoryFactory create(NavigationModule module, Provider<Context> contextProvider) {
        return new NavigationModule_ProvideNavigationControllerFactoryFactory(module, contextProvider);
    }

    public static INavigationControllerFactory proxyProvideNavigationControllerFactory(NavigationModule instance, Context context) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideNavigationControllerFactory(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
