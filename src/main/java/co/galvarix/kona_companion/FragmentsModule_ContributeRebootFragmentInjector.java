/*
 * Makes RebootFragment injectable through the factory map: the subcomponent injects it, and its
 * builder becomes the map value for RebootFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeRebootFragmentInjector.RebootFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeRebootFragmentInjector {

    @Subcomponent
    public interface RebootFragmentSubcomponent extends AndroidInjector<RebootFragment> {
        /**
         * Extending AndroidInjector.Builder supplies create(instance), which seeds the fragment
         * and then builds the subcomponent.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RebootFragment> {
        }
    }

    // @ClassKey sets the map key to the fragment class, and @IntoMap makes this one entry among
    // many.
    @Binds
    @ClassKey(RebootFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RebootFragmentSubcomponent.Builder builder);

    private FragmentsModule_ContributeRebootFragmentInjector() {
    }
}
