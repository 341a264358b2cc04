/*
 * Registers an injector for LenscastFragment: the builder of the subcomponent below is bound into
 * the class-keyed factory map, so a lookup by LenscastFragment.class finds it.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeLenscastFragmenttInjector.LenscastFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeLenscastFragmenttInjector {

    // Carries no scope annotation, so it can use bindings of the parent graph, while objects it
    // creates itself are not cached.
    @Subcomponent
    public interface LenscastFragmentSubcomponent extends AndroidInjector<LenscastFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<LenscastFragment> {
        }
    }

    @Binds
    @ClassKey(LenscastFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LenscastFragmentSubcomponent.Builder builder);

    // A private constructor keeps this purely declarative module from being instantiated.
    private FragmentsModule_ContributeLenscastFragmenttInjector() {
    }
}
