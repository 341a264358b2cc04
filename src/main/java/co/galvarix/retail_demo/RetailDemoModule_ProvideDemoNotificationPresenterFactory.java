/*
 * Creates a DemoNotificationPresenter by taking a Context and an IBitmapConverter from their
 * providers. Both are passed to the module's provideDemoNotificationPresenter, and a null result
 * is rejected by checkNotNull. The Context provider is typed as plain Context; which Context it
 * yields depends on the binding feeding it, and the module method asks for the one qualified
 * @ForApplication.
 */
package co.galvarix.retail_demo;

import android.content.Context;

import co.galvarix.graphics.IBitmapConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailDemoModule_ProvideDemoNotificationPresenterFactory implements Factory<DemoNotificationPresenter> {
  private final RetailDemoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBitmapConverter> bitmapConverterProvider;

  /**
   * The constructor only stores references; nothing is resolved until get() is called.
   */
  public RetailDemoModule_ProvideDemoNotificationPresenterFactory(
      RetailDemoModule module,
      Provider<Context> contextProvider,
      Provider<IBitmapConverter> bitmapConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bitmapConverterProvider = bitmapConverterProvider;
  }

  @Override
  public DemoNotificationPresenter get() {
    return provideInstance(module, contextProvider, bitmapConverterProvider);
  }

  public static DemoNotificationPresenter provideInstance(
      RetailDemoModule module,
      Provider<Context> contextProvider,
      Provider<IBitmapConverter> bitmapConverterProvider) {
    // Both dependencies are resolved again on every call, the context first and then the bitmap
    // converter.
    return proxyProvideDemoNotificationPresenter(
        module, contextProvider.get(), bitmapConverterProvider.get());
  }

  public static RetailDemoModule_ProvideDemoNotificationPresenterFactory create(
      RetailDemoModule module,
      Provider<Context> contextProvider,
      Provider<IBitmapConverter> bitmapConverterProvider) {
    return new RetailDemoModule_ProvideDemoNotificationPresenterFactory(
        module, contextProvider, bitmapConverterProvider);
  }

  public static DemoNotificationPresenter proxyProvideDemoNotificationPresenter(
      RetailDemoModule instance, Context context, IBitmapConverter bitmapConverter) {
    return Preconditions.checkNotNull(
        instance.provideDemoNotificationPresenter(context, bitmapConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
