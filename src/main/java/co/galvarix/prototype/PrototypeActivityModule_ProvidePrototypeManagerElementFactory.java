/*
 * Factory behind the IAppElement set entry for PrototypeManager. get() resolves a PrototypeManager
 * and passes it to the module's providePrototypeManagerElement, which returns it unchanged as an
 * IAppElement. This class keeps no instance, so whether repeated calls see the same manager
 * depends on the supplied Provider.
 */
package co.galvarix.prototype;

import co.galvarix.kona_companion.IAppElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvidePrototypeManagerElementFactory implements Factory<IAppElement> {
  private final PrototypeActivityModule module;

  private final Provider<PrototypeManager> prototypeManagerProvider;

  public PrototypeActivityModule_ProvidePrototypeManagerElementFactory(PrototypeActivityModule module, Provider<PrototypeManager> prototypeManagerProvider) {
    this.module = module;
    this.prototypeManagerProvider = prototypeManagerProvider;
  }

  @Override
  public IAppElement get() {
    return provideInstance(module, prototypeManagerProvider);
  }

  public static IAppElement provideInstance(PrototypeActivityModule module, Provider<PrototypeManager> prototypeManagerProvider) {
    return proxyProvidePrototypeManagerElement(module, prototypeManagerProvider.get());
  }

  public static PrototypeActivityModule_ProvidePrototypeManagerElementFactory create(PrototypeActivityModule module, Provider<PrototypeManager> prototypeManagerProvider) {
    return new PrototypeActivityModule_ProvidePrototypeManagerElementFactory(module, prototypeManagerProvider);
  }

  public static IAppElement proxyProvidePrototypeManagerElement(PrototypeActivityModule instance, PrototypeManager prototypeManager) {
    // checkNotNull turns a null result into a NullPointerException with this message, so this
    // factory never yields a null set element.
    return Preconditions.checkNotNull(instance.providePrototypeManagerElement(prototypeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
