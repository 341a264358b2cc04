/*
 * Supplies a Retrofit Converter.Factory from CloudModule.provideConverterFactory. That method
 * takes no dependencies, so this factory holds only the module.
 */
package co.galvarix.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class CloudModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final CloudModule module;

  public CloudModule_ProvideConverterFactoryFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module);
  }

  public static Converter.Factory provideInstance(CloudModule module) {
    return proxyProvideConverterFactory(module);
  }

  public static CloudModule_ProvideConverterFactoryFactory create(CloudModule module) {
    return new CloudModule_ProvideConverterFactoryFactory(module);
  }

  /**
   * Both get() and provideInstance end here. Each call asks the module again, and a null result
   * throws NullPointerException with the message below.
   */
  public static Converter.Factory proxyProvideConverterFactory(CloudModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
