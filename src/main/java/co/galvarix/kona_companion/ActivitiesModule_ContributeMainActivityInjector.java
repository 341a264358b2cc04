/*
 * Declares the subcomponent that injects MainActivity and adds its builder to a class-keyed map of
 * injector factories. A lookup by MainActivity.class therefore yields a builder that creates this
 * subcomponent.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMainActivityInjector {
  /**
   * Private constructor: the class only holds bindings and is never instantiated.
   */
  private ActivitiesModule_ContributeMainActivityInjector() {}

  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
