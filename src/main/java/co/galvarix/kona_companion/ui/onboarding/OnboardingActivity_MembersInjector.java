/*
 * Fills three fields of an OnboardingActivity, each from its own Provider: a
 * ViewModelProvider.Factory, a location SettingsClient and an exception logger. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, and the setters
 * can also be called directly with ready values. No value is checked here, so whatever a provider
 * returns is written to the field as is.
 */
package co.galvarix.kona_companion.ui.onboarding;

import android.arch.lifecycle.ViewModelProvider;

import co.galvarix.logger.IExceptionLogger;

import com.google.android.gms.location.SettingsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    this.factoryProvider = factoryProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<IExceptionLogger> exceptionLoggerProvider) {
    return new OnboardingActivity_MembersInjector(factoryProvider, settingsClientProvider, exceptionLoggerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Fields are set in a fixed order: factory, then settings client, then logger. If one
    // provider's get throws, the fields after it stay unset.
    injectFactory(instance, factoryProvider.get());
    injectSettingsClient(instance, settingsClientProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
  }

  public static void injectFactory(OnboardingActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSettingsClient(OnboardingActivity instance,
      SettingsClient settingsClient) {
    instance.settingsClient = settingsClient;
  }

  public static void injectExceptionLogger(OnboardingActivity instance,
      IExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }
}
