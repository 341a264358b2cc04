/*
 * Dagger factory for the launcher's IKonaElement set entry. get() resolves the IExperienceLauncher
 * provider and passes the result to KonaLauncherModule.provideExperienceLauncherElement.
 * proxyProvideExperienceLauncherElement rejects a null return through Preconditions.checkNotNull.
 */
package co.galvarix.kona.launcher;

import co.galvarix.kona.IKonaElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KonaLauncherModule_ProvideExperienceLauncherElementFactory
    implements Factory<IKonaElement> {
  private final KonaLauncherModule module;

  /**
   * Source of the launcher that becomes the set entry; scoping of that binding decides whether
   * repeated calls give the same object.
   */
  private final Provider<IExperienceLauncher> experienceLauncherProvider;

  public KonaLauncherModule_ProvideExperienceLauncherElementFactory(
      KonaLauncherModule module,
      Provider<IExperienceLauncher> experienceLauncherProvider) {
    this.module = module;
    this.experienceLauncherProvider = experienceLauncherProvider;
  }

  @Override
  public IKonaElement get() {
    // Nothing is cached here, so each call asks the provider again.
    return provideInstance(module, experienceLauncherProvider);
  }

  public static IKonaElement provideInstance(
      KonaLauncherModule module,
      Provider<IExperienceLauncher> experienceLauncherProvider) {
    return proxyProvideExperienceLauncherElement(
        module, experienceLauncherProvider.get());
  }

  /**
   * Only wraps the module and the provider; no launcher is requested until get() runs.
   */
  public static KonaLauncherModule_ProvideExperienceLauncherElementFactory create(
      KonaLauncherModule module,
      Provider<IExperienceLauncher> experienceLauncherProvider) {
    return new KonaLauncherModule_ProvideExperienceLauncherElementFactory(
        module, experienceLauncherProvider);
  }

  public static IKonaElement proxyProvideExperienceLauncherElement(
      KonaLauncherModule instance,
      IExperienceLauncher experienceLauncher) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideExperienceLauncherElement(experienceLauncher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
