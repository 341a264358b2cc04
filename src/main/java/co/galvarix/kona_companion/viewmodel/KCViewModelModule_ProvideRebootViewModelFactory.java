/*
 * Supplies the reboot ViewModel to Dagger from a RebootTimerKeeper. get() calls provideInstance,
 * which resolves the keeper provider, and proxyProvideRebootViewModel hands it to
 * KCViewModelModule.provideRebootViewModel and null-checks the result.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.util.RebootTimerKeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideRebootViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  /**
   * Provider of the concrete RebootTimerKeeper class rather than an interface; it is called only
   * inside get().
   */
  private final Provider<RebootTimerKeeper> rebootTimerKeeperProvider;

  public KCViewModelModule_ProvideRebootViewModelFactory(KCViewModelModule module,
      Provider<RebootTimerKeeper> rebootTimerKeeperProvider) {
    this.module = module;
    this.rebootTimerKeeperProvider = rebootTimerKeeperProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the provider and invokes the module again, since nothing is cached.
    return provideInstance(module, rebootTimerKeeperProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<RebootTimerKeeper> rebootTimerKeeperProvider) {
    return proxyProvideRebootViewModel(module, rebootTimerKeeperProvider.get());
  }

  public static KCViewModelModule_ProvideRebootViewModelFactory create(KCViewModelModule module,
      Provider<RebootTimerKeeper> rebootTimerKeeperProvider) {
    return new KCViewModelModule_ProvideRebootViewModelFactory(module, rebootTimerKeeperProvider);
  }

  public static ViewModel proxyProvideRebootViewModel(KCViewModelModule instance,
      RebootTimerKeeper rebootTimerKeeper) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRebootViewModel(rebootTimerKeeper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
