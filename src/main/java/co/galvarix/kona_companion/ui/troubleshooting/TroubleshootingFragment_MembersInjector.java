/*
 * Gives a TroubleshootingFragment its ViewModelProvider.Factory, in the same way as the
 * RebootFragment injector but for this fragment type. Each injectMembers call asks the provider
 * for a factory and passes it to the static injectFactory, which writes the field directly.
 */
package co.galvarix.kona_companion.ui.troubleshooting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleshootingFragment_MembersInjector
    implements MembersInjector<TroubleshootingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TroubleshootingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TroubleshootingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TroubleshootingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TroubleshootingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      TroubleshootingFragment instance, ViewModelProvider.Factory factory) {
    // Whatever the provider returned, including null, is stored unchanged.
    instance.factory = factory;
  }
}
