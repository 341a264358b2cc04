/*
 * Sets the fragment's factory field from a provider. The constructor or create stores the
 * provider. On each call, injectMembers takes one factory from it and passes it to the static
 * injectFactory, which assigns the package-visible field directly.
 */
package co.galvarix.kona_companion.ui.friends;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FriendsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FriendsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FriendsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    // Calls get() again on every injection, so whether two fragments share a factory is up to the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      FriendsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
