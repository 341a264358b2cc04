/*
 * Sets a RebootFragment's ViewModelProvider.Factory field from one provider. Each injectMembers
 * call gets a factory from the provider and hands it to the static injectFactory, which can also
 * be called directly with a factory from elsewhere.
 */
package co.galvarix.kona_companion.ui.troubleshooting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebootFragment_MembersInjector implements MembersInjector<RebootFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RebootFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RebootFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RebootFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RebootFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RebootFragment instance, ViewModelProvider.Factory factory) {
    // This is a plain field assignment, so a later injection replaces the earlier factory.
    instance.factory = factory;
  }
}
