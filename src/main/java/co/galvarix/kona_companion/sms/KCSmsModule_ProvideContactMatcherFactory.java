/*
 * Dagger factory for IContactMatcher. Each get() draws a repository from its provider and passes
 * it to KCSmsModule.provideContactMatcher. create only stores the module and provider, and nothing
 * is resolved until get(). provideInstance and proxyProvideContactMatcher let callers build the
 * matcher without a factory instance.
 */
package co.galvarix.kona_companion.sms;

import co.galvarix.kona_companion.repository.IContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSmsModule_ProvideContactMatcherFactory implements Factory<IContactMatcher> {
  private final KCSmsModule module;

  private final Provider<IContactsRepository> contactsRepositoryProvider;

  public KCSmsModule_ProvideContactMatcherFactory(KCSmsModule module,
      Provider<IContactsRepository> contactsRepositoryProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public IContactMatcher get() {
    return provideInstance(module, contactsRepositoryProvider);
  }

  public static IContactMatcher provideInstance(KCSmsModule module,
      Provider<IContactsRepository> contactsRepositoryProvider) {
    return proxyProvideContactMatcher(module, contactsRepositoryProvider.get());
  }

  public static KCSmsModule_ProvideContactMatcherFactory create(KCSmsModule module,
      Provider<IContactsRepository> contactsRepositoryProvider) {
    return new KCSmsModule_ProvideContactMatcherFactory(module, contactsRepositoryProvider);
  }

  public static IContactMatcher proxyProvideContactMatcher(KCSmsModule instance,
      IContactsRepository contactsRepository) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideContactMatcher(contactsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
