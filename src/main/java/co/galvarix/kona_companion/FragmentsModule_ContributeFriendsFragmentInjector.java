/*
 * Gives FriendsFragment an injector: a subcomponent fills its fields, and the subcomponent's
 * builder is registered as a factory under FriendsFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.friends.FriendsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeFriendsFragmentInjector.FriendsFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeFriendsFragmentInjector {

    @Subcomponent
    public interface FriendsFragmentSubcomponent extends AndroidInjector<FriendsFragment> {
        /**
         * The builder takes the fragment as its seed instance and then builds the subcomponent, so
         * the fragment is reachable from bindings inside it.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FriendsFragment> {
        }
    }

    // Binds the builder as a map entry keyed by class; duplicate keys are rejected at build time.
    @Binds
    @ClassKey(FriendsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendsFragmentSubcomponent.Builder builder);

    private FragmentsModule_ContributeFriendsFragmentInjector() {
    }
}
