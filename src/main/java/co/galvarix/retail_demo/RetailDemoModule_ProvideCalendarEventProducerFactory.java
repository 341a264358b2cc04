/*
 * Supplies an ICalendarEventProducer by calling the module's provideCalendarEventProducer on every
 * get(), with nothing cached. A null result is rejected through Preconditions.checkNotNull. The
 * static create, provideInstance and proxy methods let callers get either the factory or a single
 * instance without keeping one around.
 */
package co.galvarix.retail_demo;

import co.galvarix.retail_demo.canned_data.ICalendarEventProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetailDemoModule_ProvideCalendarEventProducerFactory implements Factory<ICalendarEventProducer> {
  private final RetailDemoModule module;

  public RetailDemoModule_ProvideCalendarEventProducerFactory(RetailDemoModule module) {
    this.module = module;
  }

  @Override
  public ICalendarEventProducer get() {
    return provideInstance(module);
  }

  public static ICalendarEventProducer provideInstance(RetailDemoModule module) {
    return proxyProvideCalendarEventProducer(module);
  }

  public static RetailDemoModule_ProvideCalendarEventProducerFactory create(
      RetailDemoModule module) {
    return new RetailDemoModule_ProvideCalendarEventProducerFactory(module);
  }

  public static ICalendarEventProducer proxyProvideCalendarEventProducer(
      RetailDemoModule instance) {
    // A null from the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideCalendarEventProducer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
