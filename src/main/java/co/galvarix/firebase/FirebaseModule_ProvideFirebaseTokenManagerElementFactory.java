/*
 * Supplies the IAppElement bound by FirebaseModule.provideFirebaseTokenManagerElement. Each get or
 * provideInstance call pulls an IFirebaseTokenManager from its provider and passes it to the
 * module method through proxyProvideFirebaseTokenManagerElement, which rejects a null result. Any
 * caching of the element is left to the provider and to whatever wraps this factory.
 */
package co.galvarix.firebase;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseTokenManagerElementFactory implements Factory<IAppElement> {
  private final FirebaseModule module;

  private final Provider<IFirebaseTokenManager> firebaseTokenManagerProvider;

  public FirebaseModule_ProvideFirebaseTokenManagerElementFactory(FirebaseModule module,
      Provider<IFirebaseTokenManager> firebaseTokenManagerProvider) {
    this.module = module;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, firebaseTokenManagerProvider);
  }

  public static IAppElement provideInstance(FirebaseModule module,
      Provider<IFirebaseTokenManager> firebaseTokenManagerProvider) {
    return proxyProvideFirebaseTokenManagerElement(module, firebaseTokenManagerProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseTokenManagerElementFactory create(FirebaseModule module,
      Provider<IFirebaseTokenManager> firebaseTokenManagerProvider) {
    return new FirebaseModule_ProvideFirebaseTokenManagerElementFactory(module, firebaseTokenManagerProvider);
  }

  public static IAppElement proxyProvideFirebaseTokenManagerElement(FirebaseModule instance,
      IFirebaseTokenManager firebaseTokenManager) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message if the module
    // method returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideFirebaseTokenManagerElement(firebaseTokenManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
