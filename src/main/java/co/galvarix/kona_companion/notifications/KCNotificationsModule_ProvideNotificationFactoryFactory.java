/*
 * Builds the INotificationDataFactory from five collaborators taken from their providers: a
 * property extractor, a time formatter, an application-info provider, a file-id factory and a
 * preview-text extractor. They are passed to the module's provideNotificationFactory. get() uses
 * the stored providers, provideInstance resolves them, and the static proxy calls the module and
 * null-checks the result. No instance is kept, so each call yields whatever the module builds,
 * which is a new NotificationDataFactory each time.
 */
package co.galvarix.kona_companion.notifications;

import co.galvarix.kona_companion.filetransfer.IFileIdFactory;
import co.galvarix.notifications.IPropertyExtractor;
import co.galvarix.notifications.PreviewTextExtractor;
import co.galvarix.system.IApplicationInfoProvider;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCNotificationsModule_ProvideNotificationFactoryFactory implements Factory<INotificationDataFactory> {
  private final KCNotificationsModule module;

  private final Provider<IPropertyExtractor> propertyExtractorProvider;

  private final Provider<ITimeFormatter> timeFormatterProvider;

  /**
   * Named appInfoProvider although it holds a Provider<IApplicationInfoProvider>; calling get() on
   * it yields the application-info provider itself.
   */
  private final Provider<IApplicationInfoProvider> appInfoProvider;

  private final Provider<IFileIdFactory> fileIdFactoryProvider;

  private final Provider<PreviewTextExtractor> previewTextExtractorProvider;

  /**
   * The argument order here, in create() and in provideInstance must match one another. The five
   * providers have different generic types, so a swap fails to compile rather than misrouting a
   * dependency.
   */
  public KCNotificationsModule_ProvideNotificationFactoryFactory(
      KCNotificationsModule module, Provider<IPropertyExtractor> propertyExtractorProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IApplicationInfoProvider> appInfoProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider,
      Provider<PreviewTextExtractor> previewTextExtractorProvider) {
    this.module = module;
    this.propertyExtractorProvider = propertyExtractorProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.appInfoProvider = appInfoProvider;
    this.fileIdFactoryProvider = fileIdFactoryProvider;
    this.previewTextExtractorProvider = previewTextExtractorProvider;
  }

  @Override
  public INotificationDataFactory get() {
    return provideInstance(module, propertyExtractorProvider, timeFormatterProvider, appInfoProvider, fileIdFactoryProvider, previewTextExtractorProvider);
  }

  public static INotificationDataFactory provideInstance(KCNotificationsModule module,
      Provider<IPropertyExtractor> propertyExtractorProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IApplicationInfoProvider> appInfoProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider,
      Provider<PreviewTextExtractor> previewTextExtractorProvider) {
    // Providers are resolved left to right in parameter order; if one throws, the later ones are
    // not called and the module is never reached.
    return proxyProvideNotificationFactory(module, propertyExtractorProvider.get(), timeFormatterProvider.get(), appInfoProvider.get(), fileIdFactoryProvider.get(), previewTextExtractorProvider.get());
  }

  public static KCNotificationsModule_ProvideNotificationFactoryFactory create(
      KCNotificationsModule module, Provider<IPropertyExtractor> propertyExtractorProvider,
      Provider<ITimeFormatter> timeFormatterProvider,
      Provider<IApplicationInfoProvider> appInfoProvider,
      Provider<IFileIdFactory> fileIdFactoryProvider,
      Provider<PreviewTextExtractor> previewTextExtractorProvider) {
    return new KCNotificationsModule_ProvideNotificationFactoryFactory(module, propertyExtractorProvider, timeFormatterProvider, appInfoProvider, fileIdFactoryProvider, previewTextExtractorProvider);
  }

  public static INotificationDataFactory proxyProvideNotificationFactory(
      KCNotificationsModule instance, IPropertyExtractor propertyExtractor,
      ITimeFormatter timeFormatter, IApplicationInfoProvider appInfoProvider,
      IFileIdFactory fileIdFactory, PreviewTextExtractor previewTextExtractor) {
    // A null return turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationFactory(propertyExtractor, timeFormatter, appInfoProvider, fileIdFactory, previewTextExtractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
