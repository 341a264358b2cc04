/*
 * Supplies the retail-demo ViewModel to Dagger from four dependencies: an Android Context, a
 * retail-demo repository, a calendar event producer and an API object. get() forwards to
 * provideInstance, which resolves the four providers in that order.
 * proxyProvideRetailDemoViewModel then passes the objects to
 * KCViewModelModule.provideRetailDemoViewModel and null-checks the result.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import co.galvarix.kona_companion.repository.IRetailDemoRepository;
import co.galvarix.retail_demo.canned_data.ICalendarEventProducer;
import co.galvarix.uber.UberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideRetailDemoViewModelFactory implements Factory<ViewModel> {
  /**
   * Module that builds the ViewModel; the same instance serves every get().
   */
  private final KCViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IRetailDemoRepository> retailDemoRepositoryProvider;

  private final Provider<ICalendarEventProducer> calendarEventProducerProvider;

  private final Provider<UberApi> uberApiProvider;

  /**
   * The four providers are stored without being resolved or null-checked, so a null one fails on
   * the first get().
   */
  public KCViewModelModule_ProvideRetailDemoViewModelFactory(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<IRetailDemoRepository> retailDemoRepositoryProvider,
      Provider<ICalendarEventProducer> calendarEventProducerProvider,
      Provider<UberApi> uberApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retailDemoRepositoryProvider = retailDemoRepositoryProvider;
    this.calendarEventProducerProvider = calendarEventProducerProvider;
    this.uberApiProvider = uberApiProvider;
  }

  @Override
  public ViewModel get() {
    // No ViewModel is cached here, so every call resolves the providers and asks the module again.
    return provideInstance(module, contextProvider, retailDemoRepositoryProvider, calendarEventProducerProvider, uberApiProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<IRetailDemoRepository> retailDemoRepositoryProvider,
      Provider<ICalendarEventProducer> calendarEventProducerProvider,
      Provider<UberApi> uberApiProvider) {
    // Provider calls run left to right, from the Context to the API dependency; an exception from
    // one skips the remaining providers and the module method.
    return proxyProvideRetailDemoViewModel(module, contextProvider.get(), retailDemoRepositoryProvider.get(), calendarEventProducerProvider.get(), uberApiProvider.get());
  }

  public static KCViewModelModule_ProvideRetailDemoViewModelFactory create(KCViewModelModule module,
      Provider<Context> contextProvider,
      Provider<IRetailDemoRepository> retailDemoRepositoryProvider,
      Provider<ICalendarEventProducer> calendarEventProducerProvider,
      Provider<UberApi> uberApiProvider) {
    return new KCViewModelModule_ProvideRetailDemoViewModelFactory(module, contextProvider, retailDemoRepositoryProvider, calendarEventProducerProvider, uberApiProvider);
  }

  /**
   * Parameter order matches the module method. Because the four types differ, a reordering is a
   * compile error rather than a silent mix-up.
   */
  public static ViewModel proxyProvideRetailDemoViewModel(KCViewModelModule instance,
      Context context, IRetailDemoRepository retailDemoRepository,
      ICalendarEventProducer calendarEventProducer, UberApi uberApi) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetailDemoViewModel(context, retailDemoRepository, calendarEventProducer, uberApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
