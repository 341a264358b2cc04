package co.galvarix.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseInstanceIdFactory implements Factory<IFirebaseInstanceId> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseInstanceIdFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public IFirebaseInstanceId get() {
    return provideInstance(module);
  }

  public static IFirebaseInstanceId provideInstance(FirebaseModule module) {
    return proxyProvideFirebaseInstanceId(module);
  }

  public static FirebaseModule_ProvideFirebaseInstanceIdFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseInstanceIdFactory(module);
  }

  public static IFirebaseInstanceId proxyProvideFirebaseInstanceId(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
