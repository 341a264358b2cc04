/*
 * Lets FlutterFragment be injected by class lookup: a subcomponent does the injection, and its
 * builder is placed in the map of injector factories under FlutterFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.FlutterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeFlutterFragmentInjector.FlutterFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeFlutterFragmentInjector {

    @Subcomponent
    public interface FlutterFragmentSubcomponent extends AndroidInjector<FlutterFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FlutterFragment> {
        }
    }

    // @IntoMap adds an entry instead of a sole Factory binding, so modules for other fragments
    // coexist; a second entry with this key fails the build.
    @Binds
    @ClassKey(FlutterFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlutterFragmentSubcomponent.Builder builder);

    private FragmentsModule_ContributeFlutterFragmentInjector() {
    }
}
