/*
 * Dagger factory that supplies ISocketFactory from IoSocketModule. Each get() goes through
 * provideInstance and proxyProvideSocketFactory, down to the module method. A null result from the
 * module is rejected by the not-null check, which throws with the given message.
 */
package co.galvarix.io.socket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSocketModule_ProvideSocketFactoryFactory implements Factory<ISocketFactory> {
  private final IoSocketModule module;

  public IoSocketModule_ProvideSocketFactoryFactory(IoSocketModule module) { 
    this.module = module;
  }

  @Override
  public ISocketFactory get() {  
    return provideInstance(module);
  }

  public static ISocketFactory provideInstance(IoSocketModule module) {  
    return proxyProvideSocketFactory(module);
  }

  public static IoSocketModule_ProvideSocketFactoryFactory create(IoSocketModule module) { 
    return new IoSocketModule_ProvideSocketFactoryFactory(module);
  }

  /**
   * Each call returns a new SocketFactory.
   */
  public static ISocketFactory proxyProvideSocketFactory(IoSocketModule instance) { 
    return Preconditions.checkNotNull(
        instance.provideSocketFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
