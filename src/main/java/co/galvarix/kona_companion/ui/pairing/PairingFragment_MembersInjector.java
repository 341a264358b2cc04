/*
 * Assigns a ViewModelProvider.Factory to a PairingFragment's factory field. injectMembers fetches
 * a value from the provider on each call, and the static injectFactory does the plain assignment
 * for callers that already hold a factory.
 */
package co.galvarix.kona_companion.ui.pairing;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingFragment_MembersInjector implements MembersInjector<PairingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PairingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PairingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PairingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PairingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PairingFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
