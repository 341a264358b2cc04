/*
 * Assigns the fragment's mFactory field from a provider. injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which callers can also use directly
 * with a factory they already have. The field is package-private, so this class in the same
 * package can set it.
 */
package co.galvarix.kona_companion.ui.experimental_features;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentalFeaturesFragment_MembersInjector implements MembersInjector<ExperimentalFeaturesFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public ExperimentalFeaturesFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {  
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<ExperimentalFeaturesFragment> create(Provider<ViewModelProvider.Factory> mFactoryProvider) {  
      return new ExperimentalFeaturesFragment_MembersInjector(mFactoryProvider);
  }

  @Override
  public void injectMembers(ExperimentalFeaturesFragment instance) {  
    // The provider is queried once per injection, so whether instances are shared depends on how
    // it is bound.
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static void injectMFactory(ExperimentalFeaturesFragment instance, ViewModelProvider.Factory mFactory) {  
    instance.mFactory = mFactory;
  }
}
