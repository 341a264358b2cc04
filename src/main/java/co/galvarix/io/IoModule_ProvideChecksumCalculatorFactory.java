/*
 * Factory that gets an IChecksumCalculator from IoModule.provideChecksumCalculator. get() and the
 * static provideInstance both go through the proxy method, which calls the module each time.
 */
package co.galvarix.io;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoModule_ProvideChecksumCalculatorFactory implements Factory<IChecksumCalculator> {
  private final IoModule module;

  public IoModule_ProvideChecksumCalculatorFactory(IoModule module) {
    this.module = module;
  }

  @Override
  public IChecksumCalculator get() {
    return provideInstance(module);
  }

  public static IChecksumCalculator provideInstance(IoModule module) {
    return proxyProvideChecksumCalculator(module);
  }

  public static IoModule_ProvideChecksumCalculatorFactory create(IoModule module) {
    return new IoModule_ProvideChecksumCalculatorFactory(module);
  }

  /**
   * Calls the module's provider and throws a NullPointerException with the given message if the
   * provider returns null.
   */
  public static IChecksumCalculator proxyProvideChecksumCalculator(IoModule instance) {
    return Preconditions.checkNotNull(instance.provideChecksumCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
