/*
 * Supplies IPropertyExtractor with no dependencies: each get() calls providePropertyExtractor,
 * which builds a new PropertyExtractor, and rejects a null result with a NullPointerException.
 * Only the module instance is kept.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvidePropertyExtractorFactory implements Factory<IPropertyExtractor> {
  private final NotificationsModule module;

  public NotificationsModule_ProvidePropertyExtractorFactory(NotificationsModule module) {  
    this.module = module;
  }

  @Override 
  public IPropertyExtractor get() {  
    return provideInstance(module);
  }
  
  public static IPropertyExtractor provideInstance(NotificationsModule module) {  
    return proxyProvidePropertyExtractor(module);
  }

  public static NotificationsModule_ProvidePropertyExtractorFactory create(NotificationsModule module) {  
    return new NotificationsModule_ProvidePropertyExtractorFactory(module);
  }

  public static IPropertyExtractor proxyProvidePropertyExtractor(NotificationsModule instance) {  
    return Preconditions.checkNotNull(instance.providePropertyExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
