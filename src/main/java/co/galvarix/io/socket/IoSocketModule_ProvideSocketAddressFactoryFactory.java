/*
 * Dagger factory that supplies the socket address factory by calling the module's provider method
 * on every get(). The static helpers let the same lookup run without an instance. The not-null
 * check turns a null from the module into a NullPointerException carrying the given message.
 */
package co.galvarix.io.socket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSocketModule_ProvideSocketAddressFactoryFactory
        implements Factory<ISocketAddressFactory> {
  private final IoSocketModule module;

  public IoSocketModule_ProvideSocketAddressFactoryFactory(IoSocketModule module) { 
    this.module = module;
  }

  @Override
  public ISocketAddressFactory get() {  
    return provideInstance(module);
  }

  public static ISocketAddressFactory provideInstance(IoSocketModule module) {  
    return proxyProvideSocketAddressFactory(module);
  }

  public static IoSocketModule_ProvideSocketAddressFactoryFactory create(IoSocketModule module) { 
    return new IoSocketModule_ProvideSocketAddressFactoryFactory(module);
  }

  /**
   * Every call builds a fresh SocketAddressFactory, because the module method is unscoped.
   */
  public static ISocketAddressFactory proxyProvideSocketAddressFactory(IoSocketModule instance) { 
    return Preconditions.checkNotNull(
        instance.provideSocketAddressFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
