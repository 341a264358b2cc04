/*
 * Supplies a CompanionStore created by CloudModule.provideCompanionStore from an Android Context.
 * get() delegates to provideInstance, which reads the Context from its Provider and hands it to
 * proxyProvideCompanionStore, where the module call happens.
 */
package co.galvarix.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideCompanionStoreFactory implements Factory<CompanionStore> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  public CloudModule_ProvideCompanionStoreFactory(
      CloudModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanionStore get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context provider is read on every call and the store is not retained here, so each get()
   * asks the module again.
   */
  public static CompanionStore provideInstance(
      CloudModule module, Provider<Context> contextProvider) {
    return proxyProvideCompanionStore(module, contextProvider.get());
  }

  public static CloudModule_ProvideCompanionStoreFactory create(
      CloudModule module, Provider<Context> contextProvider) {
    return new CloudModule_ProvideCompanionStoreFactory(module, contextProvider);
  }

  public static CompanionStore proxyProvideCompanionStore(
      CloudModule instance, Context context) {
    // Null from the module ends in NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCompanionStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
