/*
 * Supplies a LenscastFragment with its view-model factory. injectMembers asks the provider for a
 * factory on each call and writes it into the fragment's package-visible factory field through
 * injectFactory, which can also be called directly with a ready factory.
 */
package co.galvarix.kona_companion.ui.lenscast;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LenscastFragment_MembersInjector implements MembersInjector<LenscastFragment> {

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public LenscastFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<LenscastFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new LenscastFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(LenscastFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(LenscastFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

}
