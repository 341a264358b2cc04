/*
 * Resolves the Application and the dismissal callback from their providers and calls
 * InstabugModule.provideInstabug with them, rejecting a null result. Nothing here caches the
 * instance, so each direct get call builds a new Instabug and reapplies the BugReporting settings.
 * Singleton behaviour has to come from whatever wraps this factory.
 */
package co.galvarix.instabug;

import android.app.Application;

import com.instabug.library.Instabug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstabugModule_ProvideInstabugFactory implements Factory<Instabug> {
  private final InstabugModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<InstabugOnSdkDismissedCallback> dismissedProvider;

  public InstabugModule_ProvideInstabugFactory(InstabugModule module,
      Provider<Application> applicationProvider,
      Provider<InstabugOnSdkDismissedCallback> dismissedProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dismissedProvider = dismissedProvider;
  }

  @Override
  public Instabug get() {
    return provideInstance(module, applicationProvider, dismissedProvider);
  }

  public static Instabug provideInstance(InstabugModule module,
      Provider<Application> applicationProvider,
      Provider<InstabugOnSdkDismissedCallback> dismissedProvider) {
    // The application is resolved before the callback, and both are resolved again on every call.
    return proxyProvideInstabug(module, applicationProvider.get(), dismissedProvider.get());
  }

  public static InstabugModule_ProvideInstabugFactory create(InstabugModule module,
      Provider<Application> applicationProvider,
      Provider<InstabugOnSdkDismissedCallback> dismissedProvider) {
    return new InstabugModule_ProvideInstabugFactory(module, applicationProvider, dismissedProvider);
  }

  /**
   * The callback arrives as Object and is cast, so a value of any other type throws
   * ClassCastException before the module method runs.
   */
  public static Instabug proxyProvideInstabug(InstabugModule instance, Application application,
      Object instabugOnSdkDismissedCallback) {
    return Preconditions.checkNotNull(instance.provideInstabug(application, (InstabugOnSdkDismissedCallback) instabugOnSdkDismissedCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
