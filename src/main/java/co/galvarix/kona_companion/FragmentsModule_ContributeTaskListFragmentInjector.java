/*
 * Makes TaskListFragment injectable through the class-keyed factory map: the subcomponent below
 * fills its fields, and its builder is the entry stored under TaskListFragment.class.
 */
package co.galvarix.kona_companion;

import co.galvarix.prototype.task_list.TaskListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FragmentsModule_ContributeTaskListFragmentInjector.TaskListFragmentSubcomponent.class})
public abstract class FragmentsModule_ContributeTaskListFragmentInjector {

    @Subcomponent
    public interface TaskListFragmentSubcomponent extends AndroidInjector<TaskListFragment> {
        /**
         * create(instance) from AndroidInjector.Builder seeds the fragment before building the
         * subcomponent.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<TaskListFragment> {
        }
    }

    // Binding into the map instead of a single Factory lets many fragments share one map.
    @Binds
    @ClassKey(TaskListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListFragmentSubcomponent.Builder builder);

    private FragmentsModule_ContributeTaskListFragmentInjector() {
    }
}
