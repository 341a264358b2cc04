/*
 * Dagger module that binds a single ExperienceLauncher under @Singleton as IExperienceLauncher. It
 * also adds that same binding to the IKonaElement set.
 */
package co.galvarix.kona.launcher;

import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IExperienceLauncherMessageHandler;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@Module
public class KonaLauncherModule {

  @Provides
  @Singleton
  IExperienceLauncher providerExperienceLauncher(IExperienceLauncherMessageHandler messageHandler) {
    return new ExperienceLauncher(messageHandler);
  }

  @Provides
  @IntoSet
  IKonaElement provideExperienceLauncherElement(
      IExperienceLauncher experienceLauncher) {
    // Returns the scoped launcher, so the element set holds the same instance as direct injection.
    return experienceLauncher;
  }
}
