/*
 * Declares the subcomponent that injects SplashActivity and adds its builder to a class-keyed map
 * of injector factories. A lookup by SplashActivity.class therefore yields a builder that creates
 * this subcomponent.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeSplashActivityInjector {
  /**
   * Private constructor: the class only holds bindings and is never instantiated.
   */
  private ActivitiesModule_ContributeSplashActivityInjector() {}

  @Binds
  @ClassKey(SplashActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
