/*
 * Assigns a ViewModelProvider.Factory to an AddressSearchFragment's factory field. injectMembers
 * asks the provider for a value each time it runs, and the static injectFactory performs just the
 * assignment for callers holding a factory already.
 */
package co.galvarix.kona_companion.ui.places;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddressSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddressSearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddressSearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddressSearchFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
