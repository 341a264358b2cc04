/*
 * Gives ShowcaseFragment an injector: the subcomponent below injects it, and its builder goes into
 * the factory map under ShowcaseFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeShowcaseFragmentInjector.ShowcaseFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeShowcaseFragmentInjector {

    // The subcomponent inherits the application graph's bindings, so the fragment can receive
    // anything ApplicationComponent's modules provide.
    @Subcomponent
    public interface ShowcaseFragmentSubcomponent extends AndroidInjector<ShowcaseFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ShowcaseFragment> {
        }
    }

    // One map entry per fragment class; a second module using this key would fail the build.
    @Binds
    @ClassKey(ShowcaseFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowcaseFragmentSubcomponent.Builder builder);

    private FragmentsModule_ContributeShowcaseFragmentInjector() {
    }
}
