/*
 * Fills an AboutFragment's mBaseUrlProvider and mAccessTokenClaimsProvider fields, each from its
 * own Provider. injectMembers takes one value from each provider and passes it to the matching
 * static setter, and the setters can also be called directly. AboutFragment's setupAccountType
 * reads mAccessTokenClaimsProvider, so this injection has to run before its preferences are built.
 */
package co.galvarix.kona_companion.ui.settings;

import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IBaseUrlProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<IBaseUrlProvider> mBaseUrlProvider;

  private final Provider<IAccessTokenClaimsProvider> mAccessTokenClaimsProvider;

  public AboutFragment_MembersInjector(Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IAccessTokenClaimsProvider> mAccessTokenClaimsProvider) {
    this.mBaseUrlProvider = mBaseUrlProvider;
    this.mAccessTokenClaimsProvider = mAccessTokenClaimsProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<IBaseUrlProvider> mBaseUrlProvider,
      Provider<IAccessTokenClaimsProvider> mAccessTokenClaimsProvider) {
    return new AboutFragment_MembersInjector(mBaseUrlProvider, mAccessTokenClaimsProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base URL provider is set first and the claims provider second; if the first provider's
    // get throws, the claims field stays unset.
    injectMBaseUrlProvider(instance, mBaseUrlProvider.get());
    injectMAccessTokenClaimsProvider(instance, mAccessTokenClaimsProvider.get());
  }

  public static void injectMBaseUrlProvider(AboutFragment instance,
      IBaseUrlProvider mBaseUrlProvider) {
    instance.mBaseUrlProvider = mBaseUrlProvider;
  }

  public static void injectMAccessTokenClaimsProvider(AboutFragment instance,
      IAccessTokenClaimsProvider mAccessTokenClaimsProvider) {
    instance.mAccessTokenClaimsProvider = mAccessTokenClaimsProvider;
  }
}
