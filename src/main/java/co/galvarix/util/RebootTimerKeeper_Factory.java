/*
 * Builds RebootTimerKeeper for Dagger by calling its constructor with a scheduler and a
 * current-time provider, with no module in between. get and provideInstance take both values from
 * their providers on every call, so each get yields a new keeper. newRebootTimerKeeper builds one
 * from values already in hand. There is no null check, since a constructor call cannot return
 * null.
 */
package co.galvarix.util;

import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RebootTimerKeeper_Factory implements Factory<RebootTimerKeeper> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ICurrentTimeProvider> currentTimeProvider;

  public RebootTimerKeeper_Factory(Provider<Scheduler> schedulerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public RebootTimerKeeper get() {
    return provideInstance(schedulerProvider, currentTimeProvider);
  }

  public static RebootTimerKeeper provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    return new RebootTimerKeeper(schedulerProvider.get(), currentTimeProvider.get());
  }

  public static RebootTimerKeeper_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<ICurrentTimeProvider> currentTimeProvider) {
    return new RebootTimerKeeper_Factory(schedulerProvider, currentTimeProvider);
  }

  public static RebootTimerKeeper newRebootTimerKeeper(Scheduler scheduler,
      ICurrentTimeProvider currentTimeProvider) {
    return new RebootTimerKeeper(scheduler, currentTimeProvider);
  }
}
