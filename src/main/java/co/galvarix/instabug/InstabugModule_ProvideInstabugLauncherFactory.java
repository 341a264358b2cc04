/*
 * Creates an InstabugLauncher from InstabugModule.provideInstabugLauncher. The dismissal callback
 * is resolved from its provider on each get call, so every launcher receives whatever callback
 * that provider returns at that moment. A null launcher is rejected with NullPointerException.
 */
package co.galvarix.instabug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstabugModule_ProvideInstabugLauncherFactory implements Factory<InstabugLauncher> {
  private final InstabugModule module;

  private final Provider<InstabugOnSdkDismissedCallback> instabugOnSdkDismissedCallbackProvider;

  public InstabugModule_ProvideInstabugLauncherFactory(InstabugModule module,
      Provider<InstabugOnSdkDismissedCallback> instabugOnSdkDismissedCallbackProvider) {
    this.module = module;
    this.instabugOnSdkDismissedCallbackProvider = instabugOnSdkDismissedCallbackProvider;
  }

  @Override
  public InstabugLauncher get() {
    return provideInstance(module, instabugOnSdkDismissedCallbackProvider);
  }

  public static InstabugLauncher provideInstance(InstabugModule module,
      Provider<InstabugOnSdkDismissedCallback> instabugOnSdkDismissedCallbackProvider) {
    return proxyProvideInstabugLauncher(module, instabugOnSdkDismissedCallbackProvider.get());
  }

  /**
   * create only stores the module and the provider, and nothing is resolved until get runs.
   */
  public static InstabugModule_ProvideInstabugLauncherFactory create(InstabugModule module,
      Provider<InstabugOnSdkDismissedCallback> instabugOnSdkDismissedCallbackProvider) {
    return new InstabugModule_ProvideInstabugLauncherFactory(module, instabugOnSdkDismissedCallbackProvider);
  }

  /**
   * The callback is accepted as Object and cast to InstabugOnSdkDismissedCallback, so an argument
   * of another type throws ClassCastException.
   */
  public static InstabugLauncher proxyProvideInstabugLauncher(InstabugModule instance,
      Object instabugOnSdkDismissedCallback) {
    return Preconditions.checkNotNull(instance.provideInstabugLauncher((InstabugOnSdkDismissedCallback) instabugOnSdkDismissedCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
