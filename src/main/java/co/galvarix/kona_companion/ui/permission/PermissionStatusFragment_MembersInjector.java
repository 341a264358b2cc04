/*
 * Assigns a ViewModelProvider.Factory to a PermissionStatusFragment's factory field. injectMembers
 * takes a fresh value from the provider on each call, while the static injectFactory only writes a
 * factory the caller already has.
 */
package co.galvarix.kona_companion.ui.permission;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionStatusFragment_MembersInjector implements MembersInjector<PermissionStatusFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PermissionStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PermissionStatusFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PermissionStatusFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PermissionStatusFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PermissionStatusFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
