/*
 * Declares the fragments that get their own injector: for each abstract method Dagger builds a
 * subcomponent for the returned fragment type and adds its factory to the map keyed by fragment
 * class. ApplicationComponent includes this module through its modules list.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.FlutterFragment;
import co.galvarix.kona_companion.ui.friends.FriendsFragment;
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsFragment;
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment;
import co.galvarix.kona_companion.ui.troubleshooting.RebootFragment;
import co.galvarix.prototype.task_list.TaskListFragment;
import co.galvarix.retail_demo.RetailDemoFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentsModule {
    /**
     * Dagger reads these methods but does not call them, so the unused warning is suppressed; only
     * the annotation and the return type matter.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ShowcaseFragment contributeShowcaseFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract RetailDemoFragment contributeRetailDemoFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TaskListFragment contributeTaskListFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract RebootFragment contributeRebootFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract TemplatedSettingsFragment contributeTemplatedSettingsFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract FlutterFragment contributeFlutterFragmentInjector();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract FriendsFragment contributeFriendsFragmentInjector();

    /**
     * A new fragment needs only a new method like this one; a fragment with no entry cannot be
     * injected through the class-keyed map.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract LenscastFragment contributeLenscastFragmenttInjector();
}
