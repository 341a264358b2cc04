/*
 * Supplies the permission-status ViewModel to Dagger from an Android Context, a calendar data
 * provider and a location-access checker. get() forwards to provideInstance, which resolves the
 * three providers in that order. proxyProvidePermissionStatusViewModel then calls
 * KCViewModelModule.providePermissionStatusViewModel and null-checks what it returns.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.location.ILocationAccessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvidePermissionStatusViewModelFactory implements Factory<ViewModel> {
  private final KCViewModelModule module;

  private final Provider<Context> contextProvider;

  /**
   * This field is the Provider wrapper; calendarDataProvider.get() yields the
   * ICalendarDataProvider object itself.
   */
  private final Provider<ICalendarDataProvider> calendarDataProvider;

  private final Provider<ILocationAccessChecker> locationAccessCheckerProvider;

  /**
   * The providers are only stored, and none is resolved until get().
   */
  public KCViewModelModule_ProvidePermissionStatusViewModelFactory(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calendarDataProvider = calendarDataProvider;
    this.locationAccessCheckerProvider = locationAccessCheckerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves all the providers and calls the module again, since nothing is cached.
    return provideInstance(module, contextProvider, calendarDataProvider, locationAccessCheckerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider) {
    // Because arguments are evaluated left to right, a failing Context provider stops the calendar
    // and location providers from being asked, and the module method is not reached.
    return proxyProvidePermissionStatusViewModel(module, contextProvider.get(), calendarDataProvider.get(), locationAccessCheckerProvider.get());
  }

  public static KCViewModelModule_ProvidePermissionStatusViewModelFactory create(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<ICalendarDataProvider> calendarDataProvider,
      Provider<ILocationAccessChecker> locationAccessCheckerProvider) {
    return new KCViewModelModule_ProvidePermissionStatusViewModelFactory(module, contextProvider, calendarDataProvider, locationAccessCheckerProvider);
  }

  /**
   * Here calendarDataProvider is the resolved ICalendarDataProvider, not the Provider field of the
   * same name.
   */
  public static ViewModel proxyProvidePermissionStatusViewModel(KCViewModelModule instance,
      Context context, ICalendarDataProvider calendarDataProvider,
      ILocationAccessChecker locationAccessChecker) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePermissionStatusViewModel(context, calendarDataProvider, locationAccessChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
