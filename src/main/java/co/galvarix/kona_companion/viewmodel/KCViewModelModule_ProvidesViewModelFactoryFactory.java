/*
 * Supplies the ViewModelProvider.Factory that screens use by handing a map from ViewModel class to
 * ViewModel provider to the module's providesViewModelFactory. get resolves the map provider once
 * per call, and proxyProvidesViewModelFactory rejects a null factory, so each get can yield a new
 * factory built around the current map.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KCViewModelModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final KCViewModelModule module;

    /**
     * Resolves to the map keyed by ViewModel class. Each value is a provider like the other
     * factories in this package, since a Factory<ViewModel> is also a Provider<ViewModel>.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

    public KCViewModelModule_ProvidesViewModelFactoryFactory(
            KCViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        this.module = module;
        this.providersProvider = providersProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideInstance(module, providersProvider);
    }

    public static ViewModelProvider.Factory provideInstance(
            KCViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        return proxyProvidesViewModelFactory(module, providersProvider.get());
    }

    public static KCViewModelModule_ProvidesViewModelFactoryFactory create(
            KCViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        return new KCViewModelModule_ProvidesViewModelFactoryFactory(module, providersProvider);
    }

    public static ViewModelProvider.Factory proxyProvidesViewModelFactory(
            KCViewModelModule instance,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        // A null factory from the module raises a NullPointerException here.
        return Preconditions.checkNotNull(
                instance.providesViewModelFactory(providers),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
