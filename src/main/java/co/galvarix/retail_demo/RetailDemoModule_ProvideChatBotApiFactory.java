/*
 * Builds a ChatBotApi by taking a Retrofit from its provider and passing it to the module's
 * provideChatBotApi. The result must be non-null, or checkNotNull throws. Each get() repeats both
 * steps, and this factory keeps no instance of its own.
 */
package co.galvarix.retail_demo;

import co.galvarix.retail_demo.canned_data.ChatBotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetailDemoModule_ProvideChatBotApiFactory implements Factory<ChatBotApi> {
  private final RetailDemoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailDemoModule_ProvideChatBotApiFactory(
      RetailDemoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatBotApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ChatBotApi provideInstance(
      RetailDemoModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on each call, and only when an instance is actually requested.
    return proxyProvideChatBotApi(module, retrofitProvider.get());
  }

  public static RetailDemoModule_ProvideChatBotApiFactory create(
      RetailDemoModule module, Provider<Retrofit> retrofitProvider) {
    return new RetailDemoModule_ProvideChatBotApiFactory(module, retrofitProvider);
  }

  public static ChatBotApi proxyProvideChatBotApi(RetailDemoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideChatBotApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
