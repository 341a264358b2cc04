/*
 * Factory for ActivityRequestMaker. On each get() it resolves the Context and ILogger Providers
 * and passes them to the module's provideActivityRequestMaker, which constructs a new instance.
 * Neither this class nor that module method caches, so every call yields a separate
 * ActivityRequestMaker.
 */
package co.galvarix.prototype;

import android.content.Context;

import co.galvarix.logger.ILogger;
import co.galvarix.prototype.activity.ActivityRequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvideActivityRequestMakerFactory implements Factory<ActivityRequestMaker> {
  private final PrototypeActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  public PrototypeActivityModule_ProvideActivityRequestMakerFactory(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    // Only references are stored; neither Provider is called until an instance is requested.
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityRequestMaker get() {
    return provideInstance(module, contextProvider, loggerProvider);
  }

  public static ActivityRequestMaker provideInstance(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    // Context is resolved before the logger, following Java's left-to-right argument evaluation.
    return proxyProvideActivityRequestMaker(module, contextProvider.get(), loggerProvider.get());
  }

  public static PrototypeActivityModule_ProvideActivityRequestMakerFactory create(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new PrototypeActivityModule_ProvideActivityRequestMakerFactory(module, contextProvider, loggerProvider);
  }

  public static ActivityRequestMaker proxyProvideActivityRequestMaker(PrototypeActivityModule instance, Context context, ILogger logger) {
    // A null result from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivityRequestMaker(context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
