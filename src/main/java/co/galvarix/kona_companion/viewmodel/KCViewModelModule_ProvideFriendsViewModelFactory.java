/*
 * Supplies the friends-screen ViewModel to Dagger. get() forwards to the static provideInstance,
 * which resolves the contacts repository and favourite-contact message handler providers and
 * passes the results to proxyProvideFriendsViewModel. That proxy is the single point where
 * KCViewModelModule.provideFriendsViewModel is called and its result null-checked, so every path
 * through the class ends there.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;

import co.galvarix.kona.messages.IFavouriteContactMessageHandler;
import co.galvarix.kona_companion.repository.IContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCViewModelModule_ProvideFriendsViewModelFactory implements Factory<ViewModel> {
  /**
   * Module whose provideFriendsViewModel does the actual construction; the same instance is reused
   * on every get().
   */
  private final KCViewModelModule module;

  private final Provider<IContactsRepository> contactsRepositoryProvider;

  private final Provider<IFavouriteContactMessageHandler> favouriteContactMessageHandlerProvider;

  /**
   * Only stores the providers, so nothing is resolved until get(); a null argument is not rejected
   * here and only surfaces on the first get().
   */
  public KCViewModelModule_ProvideFriendsViewModelFactory(KCViewModelModule module,
      Provider<IContactsRepository> contactsRepositoryProvider,
      Provider<IFavouriteContactMessageHandler> favouriteContactMessageHandlerProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.favouriteContactMessageHandlerProvider = favouriteContactMessageHandlerProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here, so each call resolves both providers again and asks the module for a
    // ViewModel again.
    return provideInstance(module, contactsRepositoryProvider, favouriteContactMessageHandlerProvider);
  }

  public static ViewModel provideInstance(KCViewModelModule module,
      Provider<IContactsRepository> contactsRepositoryProvider,
      Provider<IFavouriteContactMessageHandler> favouriteContactMessageHandlerProvider) {
    return proxyProvideFriendsViewModel(module, contactsRepositoryProvider.get(), favouriteContactMessageHandlerProvider.get());
  }

  public static KCViewModelModule_ProvideFriendsViewModelFactory create(KCViewModelModule module,
      Provider<IContactsRepository> contactsRepositoryProvider,
      Provider<IFavouriteContactMessageHandler> favouriteContactMessageHandlerProvider) {
    return new KCViewModelModule_ProvideFriendsViewModelFactory(module, contactsRepositoryProvider, favouriteContactMessageHandlerProvider);
  }

  public static ViewModel proxyProvideFriendsViewModel(KCViewModelModule instance,
      IContactsRepository contactsRepository,
      IFavouriteContactMessageHandler favouriteContactMessageHandler) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null,
    // so a caller gets either a non-null ViewModel or an exception.
    return Preconditions.checkNotNull(instance.provideFriendsViewModel(contactsRepository, favouriteContactMessageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
