/*
 * Lets TemplatedSettingsFragment be injected by class lookup: a subcomponent handles the field
 * injection, and its builder is registered in the factory map under
 * TemplatedSettingsFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeTemplatedSettingsFragmentInjector.TemplatedSettingsFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeTemplatedSettingsFragmentInjector {

    // Unscoped and without modules of its own, so it relies only on bindings from the parent
    // graph.
    @Subcomponent
    public interface TemplatedSettingsFragmentSubcomponent extends AndroidInjector<TemplatedSettingsFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<TemplatedSettingsFragment> {
        }
    }

    // The @ClassKey value must be unique across all map contributions, or the build fails.
    @Binds
    @ClassKey(TemplatedSettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplatedSettingsFragmentSubcomponent.Builder builder);

    // The private constructor stops instantiation of this declarative module.
    private FragmentsModule_ContributeTemplatedSettingsFragmentInjector() {
    }
}
