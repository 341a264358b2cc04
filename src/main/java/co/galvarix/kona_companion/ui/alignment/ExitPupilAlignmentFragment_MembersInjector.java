package co.galvarix.kona_companion.ui.alignment;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.logger.IExceptionLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitPupilAlignmentFragment_MembersInjector
    implements MembersInjector<ExitPupilAlignmentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public ExitPupilAlignmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.factoryProvider = factoryProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  public static MembersInjector<ExitPupilAlignmentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new ExitPupilAlignmentFragment_MembersInjector(factoryProvider, exceptionLoggerProvider);
  }

  @Override
  public void injectMembers(ExitPupilAlignmentFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
  }

  public static void injectFactory(
      ExitPupilAlignmentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectExceptionLogger(
      ExitPupilAlignmentFragment instance, IExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }
}
