/*
 * Assigns a ViewModelProvider.Factory to a PlacesFragment's factory field. injectMembers fetches
 * the value from its provider on each call, and the static injectFactory writes a given factory
 * directly.
 */
package co.galvarix.kona_companion.ui.places;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesFragment_MembersInjector implements MembersInjector<PlacesFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PlacesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlacesFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PlacesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PlacesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PlacesFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
