/*
 * Builds PreviewTextExtractor instances with its no-argument constructor; create() hands out one
 * shared, field-free factory, while get(), provideInstance() and newPreviewTextExtractor() each
 * construct a fresh extractor per call.
 */
package co.galvarix.notifications;

import dagger.internal.Factory;

public final class PreviewTextExtractor_Factory implements Factory<PreviewTextExtractor> {
  private static final PreviewTextExtractor_Factory INSTANCE = new PreviewTextExtractor_Factory();

  @Override
  public PreviewTextExtractor get() {
    return provideInstance();
  }

  public static PreviewTextExtractor provideInstance() {
    return new PreviewTextExtractor();
  }

  public static PreviewTextExtractor_Factory create() {
    return INSTANCE;
  }

  public static PreviewTextExtractor newPreviewTextExtractor() {
    return new PreviewTextExtractor();
  }
}
