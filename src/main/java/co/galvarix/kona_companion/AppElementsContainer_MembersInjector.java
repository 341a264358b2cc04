/*
 * Fills AppElementsContainer's two set fields from providers. injectMembers fetches each set and
 * assigns it through a static helper. The helpers are also callable directly with values already
 * in hand.
 */
package co.galvarix.kona_companion;

import co.galvarix.preference.IDefaultValueSetter;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AppElementsContainer_MembersInjector implements MembersInjector<AppElementsContainer> {
  private final Provider<Set<IAppElement>> mAppElementsProvider;

  private final Provider<Set<IDefaultValueSetter>> mDefaultValueSettersProvider;

  public AppElementsContainer_MembersInjector(
      Provider<Set<IAppElement>> mAppElementsProvider,
      Provider<Set<IDefaultValueSetter>> mDefaultValueSettersProvider) {
    this.mAppElementsProvider = mAppElementsProvider;
    this.mDefaultValueSettersProvider = mDefaultValueSettersProvider;
  }

  public static MembersInjector<AppElementsContainer> create(
      Provider<Set<IAppElement>> mAppElementsProvider,
      Provider<Set<IDefaultValueSetter>> mDefaultValueSettersProvider) {
    return new AppElementsContainer_MembersInjector(
        mAppElementsProvider, mDefaultValueSettersProvider);
  }

  @Override
  public void injectMembers(AppElementsContainer instance) {
    // Each set is fetched from its provider at injection time. Calling injectMembers twice
    // replaces both fields with whatever the providers return then.
    injectMAppElements(instance, mAppElementsProvider.get());
    injectMDefaultValueSetters(instance, mDefaultValueSettersProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than an AppElementsContainer throws
   * ClassCastException.
   */
  public static void injectMAppElements(
      Object instance, Set<IAppElement> mAppElements) {
    ((AppElementsContainer) instance).mAppElements = mAppElements;
  }

  public static void injectMDefaultValueSetters(
      Object instance, Set<IDefaultValueSetter> mDefaultValueSetters) {
    ((AppElementsContainer) instance).mDefaultValueSetters = mDefaultValueSetters;
  }
}
