/*
 * Dagger factory that hands the multibound set of Timber trees to the module to build a
 * TimberConfigurer. Each get resolves the set, calls the module method and rejects a null result;
 * no instance is stored here.
 */
package co.galvarix.logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import timber.log.Timber;

public final class LoggerModule_ProvideTimberConfigurerFactory
    implements Factory<TimberConfigurer> {
  private final LoggerModule module;
  private final Provider<Set<Timber.Tree>> treesProvider;

  public LoggerModule_ProvideTimberConfigurerFactory(
      LoggerModule module, Provider<Set<Timber.Tree>> treesProvider) {
    this.module = module;
    this.treesProvider = treesProvider;
  }

  @Override
  public TimberConfigurer get() {
    return provideInstance(module, treesProvider);
  }

  public static TimberConfigurer provideInstance(
      LoggerModule module, Provider<Set<Timber.Tree>> treesProvider) {
    // The resolved set includes every tree contributed with @IntoSet, such as the module's
    // Crashlytics, console and empty trees.
    return proxyProvideTimberConfigurer(module, treesProvider.get());
  }

  public static LoggerModule_ProvideTimberConfigurerFactory create(
      LoggerModule module, Provider<Set<Timber.Tree>> treesProvider) {
    return new LoggerModule_ProvideTimberConfigurerFactory(module, treesProvider);
  }

  public static TimberConfigurer proxyProvideTimberConfigurer(
      LoggerModule instance, Set<Timber.Tree> trees) {
    return Preconditions.checkNotNull(
        instance.provideTimberConfigurer(trees),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
