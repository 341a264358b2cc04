/*
 * Creates ViewModels on request by looking up a provider for the requested class, first by exact
 * class and then among registered subclasses, and calling it.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

class KonaCompanionViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> mProviders;

    KonaCompanionViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.mProviders = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Example: a request for base class B when only its subclass S is registered misses here,
        // then the loop matches S because B.isAssignableFrom(S) is true. Which match counts as
        // first follows the map's iteration order.
        Provider<ViewModel> creator = mProviders.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : mProviders.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model" + modelClass);
        }
        try {
            @SuppressWarnings("unchecked") T viewModel = (T) creator.get();
            return viewModel;
        } catch (Exception e) {
            // Any exception from the provider, checked or unchecked, reaches the caller wrapped in
            // a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
