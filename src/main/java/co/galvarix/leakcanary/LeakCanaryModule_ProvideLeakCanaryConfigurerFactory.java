/*
 * Supplies a LeakCanaryConfigurer by delegating to LeakCanaryModule. The call chain runs get, then
 * provideInstance, then the proxy method, and ends in a null check. The module instance is held
 * for the factory's lifetime and its provide method is invoked again on every get call, because
 * this factory caches nothing itself.
 */
package co.galvarix.leakcanary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeakCanaryModule_ProvideLeakCanaryConfigurerFactory implements Factory<LeakCanaryConfigurer> {
  private final LeakCanaryModule module;

  public LeakCanaryModule_ProvideLeakCanaryConfigurerFactory(LeakCanaryModule module) {
    this.module = module;
  }

  @Override
  public LeakCanaryConfigurer get() {
    return provideInstance(module);
  }

  public static LeakCanaryConfigurer provideInstance(LeakCanaryModule module) {
    return proxyProvideLeakCanaryConfigurer(module);
  }

  public static LeakCanaryModule_ProvideLeakCanaryConfigurerFactory create(LeakCanaryModule module) {
    return new LeakCanaryModule_ProvideLeakCanaryConfigurerFactory(module);
  }

  public static LeakCanaryConfigurer proxyProvideLeakCanaryConfigurer(LeakCanaryModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
    // module returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLeakCanaryConfigurer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
