/*
 * Supplies an UberApi by taking an AccessTokenManager from its provider and passing it to the
 * module's provideUberService, which builds a whole Retrofit client around it. The factory keeps
 * no instance, so each get() runs that full build. The @Singleton scope on the module method is
 * what limits it to one build per component.
 */
package co.galvarix.retail_demo;

import co.galvarix.uber.UberApi;

import com.uber.sdk.android.core.auth.AccessTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailDemoModule_ProvideUberServiceFactory implements Factory<UberApi> {
  private final RetailDemoModule module;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  public RetailDemoModule_ProvideUberServiceFactory(
      RetailDemoModule module, Provider<AccessTokenManager> accessTokenManagerProvider) {
    this.module = module;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
  }

  @Override
  public UberApi get() {
    return provideInstance(module, accessTokenManagerProvider);
  }

  public static UberApi provideInstance(
      RetailDemoModule module, Provider<AccessTokenManager> accessTokenManagerProvider) {
    // The token manager is fetched once here and is captured by the request interceptor for the
    // life of the returned client.
    return proxyProvideUberService(module, accessTokenManagerProvider.get());
  }

  public static RetailDemoModule_ProvideUberServiceFactory create(
      RetailDemoModule module, Provider<AccessTokenManager> accessTokenManagerProvider) {
    return new RetailDemoModule_ProvideUberServiceFactory(module, accessTokenManagerProvider);
  }

  public static UberApi proxyProvideUberService(
      RetailDemoModule instance, AccessTokenManager accessTokenManager) {
    return Preconditions.checkNotNull(
        instance.provideUberService(accessTokenManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
