/*
 * Fills the two fields an UberFragment needs: an IUberInitializer and a ViewModelProvider.Factory.
 * injectMembers calls get on the initializer provider first and on the factory provider second,
 * passing each result to its static setter. If the first provider throws, both fields are left
 * unset.
 */
package co.galvarix.kona_companion.ui.uber;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.uber.IUberInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UberFragment_MembersInjector implements MembersInjector<UberFragment> {
  private final Provider<IUberInitializer> uberInitializerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UberFragment_MembersInjector(
      Provider<IUberInitializer> uberInitializerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.uberInitializerProvider = uberInitializerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UberFragment> create(
      Provider<IUberInitializer> uberInitializerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UberFragment_MembersInjector(uberInitializerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UberFragment instance) {
    // If the factory provider then throws, the initializer set on this line stays in place while
    // the factory field is left untouched.
    injectUberInitializer(instance, uberInitializerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectUberInitializer(
      UberFragment instance, IUberInitializer uberInitializer) {
    instance.uberInitializer = uberInitializer;
  }

  /**
   * Writes the factory field directly, the same as the troubleshooting injectors' setters.
   */
  public static void injectFactory(UberFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
