/*
 * Lets RetailDemoFragment be injected by class: a dedicated subcomponent does the field injection,
 * and its builder is registered as the injector factory for RetailDemoFragment.class in the shared
 * map.
 */
package co.galvarix.kona_companion;

import co.galvarix.retail_demo.RetailDemoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeRetailDemoFragmentInjector.RetailDemoFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeRetailDemoFragmentInjector {

    @Subcomponent
    public interface RetailDemoFragmentSubcomponent extends AndroidInjector<RetailDemoFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RetailDemoFragment> {
        }
    }

    // The builder is bound as the generic Factory type so every fragment's entry fits a single map
    // value type.
    @Binds
    @ClassKey(RetailDemoFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RetailDemoFragmentSubcomponent.Builder builder);

    // Prevents instantiation of this module, which holds only abstract declarations.
    private FragmentsModule_ContributeRetailDemoFragmentInjector() {
    }
}
