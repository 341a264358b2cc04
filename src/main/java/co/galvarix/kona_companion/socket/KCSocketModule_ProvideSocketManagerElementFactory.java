/*
 * Factory that supplies the IKonaElement set entry. get() asks the socket manager provider for an
 * instance, passes it through the module's provideSocketManagerElement and rejects a null result.
 */
package co.galvarix.kona_companion.socket;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KCSocketModule_ProvideSocketManagerElementFactory implements Factory<IKonaElement> {
  private final KCSocketModule module;

  private final Provider<ISocketManager> socketManagerProvider;

  public KCSocketModule_ProvideSocketManagerElementFactory(KCSocketModule module, Provider<ISocketManager> socketManagerProvider) {  
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public IKonaElement get() {  
    // Nothing is cached here; each get() fetches from socketManagerProvider again.
    return provideInstance(module, socketManagerProvider);
  }

  public static IKonaElement provideInstance(KCSocketModule module, Provider<ISocketManager> socketManagerProvider) {  
    return proxyProvideSocketManagerElement(module, socketManagerProvider.get());
  }

  public static KCSocketModule_ProvideSocketManagerElementFactory create(KCSocketModule module, Provider<ISocketManager> socketManagerProvider) {  
    return new KCSocketModule_ProvideSocketManagerElementFactory(module, socketManagerProvider);
  }

  public static IKonaElement proxyProvideSocketManagerElement(KCSocketModule instance, ISocketManager socketManager) {  
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSocketManagerElement(socketManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
