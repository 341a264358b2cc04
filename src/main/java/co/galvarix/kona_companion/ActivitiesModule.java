/*
 * Declares one injector each for MainActivity and SplashActivity; each gets its own subcomponent
 * and a map entry keyed by the activity class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.kona_companion.ui.splash.SplashActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivitiesModule {

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivityInjector();

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivityInjector();
}
