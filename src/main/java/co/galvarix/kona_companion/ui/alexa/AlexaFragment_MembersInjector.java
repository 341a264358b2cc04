package co.galvarix.kona_companion.ui.alexa;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlexaFragment_MembersInjector implements MembersInjector<AlexaFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ILogger> loggerProvider;

  public AlexaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<ILogger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AlexaFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<ILogger> loggerProvider) {
    return new AlexaFragment_MembersInjector(factoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(AlexaFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectFactory(AlexaFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLogger(AlexaFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
