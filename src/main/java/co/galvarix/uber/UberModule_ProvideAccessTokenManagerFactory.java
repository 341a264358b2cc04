/*
 * Builds the Uber AccessTokenManager for Dagger by taking a Context from its provider and handing
 * it to UberModule.provideAccessTokenManager. get, provideInstance and the proxy method form one
 * chain, and the proxy throws a NullPointerException with a fixed message if the module returns
 * null. This factory keeps no instance of its own, so each get calls the module again.
 */
package co.galvarix.uber;

import android.content.Context;

import com.uber.sdk.android.core.auth.AccessTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UberModule_ProvideAccessTokenManagerFactory implements Factory<AccessTokenManager> {
  private final UberModule module;

  private final Provider<Context> contextProvider;

  public UberModule_ProvideAccessTokenManagerFactory(UberModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AccessTokenManager provideInstance(UberModule module, Provider<Context> contextProvider) {
    return proxyProvideAccessTokenManager(module, contextProvider.get());
  }

  public static UberModule_ProvideAccessTokenManagerFactory create(UberModule module, Provider<Context> contextProvider) {
    return new UberModule_ProvideAccessTokenManagerFactory(module, contextProvider);
  }

  public static AccessTokenManager proxyProvideAccessTokenManager(UberModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAccessTokenManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
