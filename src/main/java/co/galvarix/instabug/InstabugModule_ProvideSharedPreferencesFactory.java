/*
 * Returns the @Named("Instabug") SharedPreferences by resolving the application context on each
 * get and passing it to InstabugModule.provideSharedPreferences. A null result is rejected with
 * NullPointerException. Android hands back the same preferences file for the same name, so
 * repeated calls see the same stored data even without caching.
 */
package co.galvarix.instabug;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstabugModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final InstabugModule module;

  private final Provider<Context> contextProvider;

  public InstabugModule_ProvideSharedPreferencesFactory(InstabugModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(InstabugModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static InstabugModule_ProvideSharedPreferencesFactory create(InstabugModule module,
      Provider<Context> contextProvider) {
    return new InstabugModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * appContext comes from the context provider and is used only to open the preferences file by
   * name.
   */
  public static SharedPreferences proxyProvideSharedPreferences(InstabugModule instance,
      Context appContext) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
