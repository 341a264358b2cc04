/*
 * Dagger factory for ISmsFactory. Each get() resolves a default SMS package provider and a contact
 * matcher from their providers and passes both to KCSmsModule.provideSmsFactory. create stores the
 * providers without resolving them.
 */
package co.galvarix.kona_companion.sms;

import co.galvarix.system.IDefaultSmsPackageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSmsModule_ProvideSmsFactoryFactory implements Factory<ISmsFactory> {
  private final KCSmsModule module;

  private final Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider;

  private final Provider<IContactMatcher> contactMatcherProvider;

  public KCSmsModule_ProvideSmsFactoryFactory(KCSmsModule module,
      Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider,
      Provider<IContactMatcher> contactMatcherProvider) {
    this.module = module;
    this.defaultSmsPackageProvider = defaultSmsPackageProvider;
    this.contactMatcherProvider = contactMatcherProvider;
  }

  @Override
  public ISmsFactory get() {
    return provideInstance(module, defaultSmsPackageProvider, contactMatcherProvider);
  }

  public static ISmsFactory provideInstance(KCSmsModule module,
      Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider,
      Provider<IContactMatcher> contactMatcherProvider) {
    // The default package provider is resolved first, then the contact matcher; both are fetched
    // anew on every call.
    return proxyProvideSmsFactory(module, defaultSmsPackageProvider.get(), contactMatcherProvider.get());
  }

  public static KCSmsModule_ProvideSmsFactoryFactory create(KCSmsModule module,
      Provider<IDefaultSmsPackageProvider> defaultSmsPackageProvider,
      Provider<IContactMatcher> contactMatcherProvider) {
    return new KCSmsModule_ProvideSmsFactoryFactory(module, defaultSmsPackageProvider, contactMatcherProvider);
  }

  /**
   * The matcher arrives as Object and is cast to IContactMatcher before the module call. A value
   * of another type throws ClassCastException before provideSmsFactory runs, and a null module
   * result throws NullPointerException through checkNotNull.
   */
  public static ISmsFactory proxyProvideSmsFactory(KCSmsModule instance,
      IDefaultSmsPackageProvider defaultPackageProvider, Object contactMatcher) {
    return Preconditions.checkNotNull(instance.provideSmsFactory(defaultPackageProvider, (IContactMatcher) contactMatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
