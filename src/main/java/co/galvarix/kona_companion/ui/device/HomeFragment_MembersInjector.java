package co.galvarix.kona_companion.ui.device;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.prototype.PrototypeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PrototypeManager> prototypeManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrototypeManager> prototypeManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.accessTokenClaimsProvider = accessTokenClaimsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prototypeManagerProvider = prototypeManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAccessTokenClaimsProvider> accessTokenClaimsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrototypeManager> prototypeManagerProvider) {
    return new HomeFragment_MembersInjector(
        factoryProvider,
        accessTokenClaimsProvider,
        sharedPreferencesProvider,
        prototypeManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAccessTokenClaimsProvider(instance, accessTokenClaimsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPrototypeManager(instance, prototypeManagerProvider.get());
  }

  public static void injectFactory(HomeFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAccessTokenClaimsProvider(
      HomeFragment instance, IAccessTokenClaimsProvider accessTokenClaimsProvider) {
    instance.accessTokenClaimsProvider = accessTokenClaimsProvider;
  }

  public static void injectSharedPreferences(
      HomeFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPrototypeManager(
      HomeFragment instance, PrototypeManager prototypeManager) {
    instance.prototypeManager = prototypeManager;
  }
}
