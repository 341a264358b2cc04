/*
 * Factory that turns a Context Provider into an ActivityRecognitionClient by calling the module's
 * provideActivityRecognitionClient. Nothing is cached, so each get() resolves the Context and asks
 * the module for a client again.
 */
package co.galvarix.prototype;

import android.content.Context;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvideActivityRecognitionClientFactory implements Factory<ActivityRecognitionClient> {
  private final PrototypeActivityModule module;

  private final Provider<Context> contextProvider;

  public PrototypeActivityModule_ProvideActivityRecognitionClientFactory(PrototypeActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityRecognitionClient get() {
    return provideInstance(module, contextProvider);
  }

  public static ActivityRecognitionClient provideInstance(PrototypeActivityModule module, Provider<Context> contextProvider) {
    // The Context is resolved at call time, not when the factory is created.
    return proxyProvideActivityRecognitionClient(module, contextProvider.get());
  }

  public static PrototypeActivityModule_ProvideActivityRecognitionClientFactory create(PrototypeActivityModule module, Provider<Context> contextProvider) {
    return new PrototypeActivityModule_ProvideActivityRecognitionClientFactory(module, contextProvider);
  }

  public static ActivityRecognitionClient proxyProvideActivityRecognitionClient(PrototypeActivityModule instance, Context context) {
    // A null client from the module makes checkNotNull throw NullPointerException with the given
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideActivityRecognitionClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
