/*
 * Fills the activityStatusSetter field of an existing ActivityTransitionRecognitionReceiver.
 * injectMembers pulls one IActivityStatusSetter from the provider and passes it to
 * injectActivityStatusSetter, which assigns it directly. The receiver must already exist; this
 * type never constructs it.
 */
package co.galvarix.motion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTransitionRecognitionReceiver_MembersInjector implements MembersInjector<ActivityTransitionRecognitionReceiver> {
    private final Provider<IActivityStatusSetter> activityStatusSetterProvider;

    public ActivityTransitionRecognitionReceiver_MembersInjector(Provider<IActivityStatusSetter> activityStatusSetterProvider) {
        this.activityStatusSetterProvider = activityStatusSetterProvider;
    }

    public static MembersInjector<ActivityTransitionRecognitionReceiver> create(Provider<IActivityStatusSetter> activityStatusSetterProvider) {
        return new ActivityTransitionRecognitionReceiver_MembersInjector(activityStatusSetterProvider);
    }

    @Override
    public void injectMembers(ActivityTransitionRecognitionReceiver instance) {
        // A value is requested on each injection, so injecting the same receiver twice replaces
        // the field with whatever the provider returns then.
        injectActivityStatusSetter(instance, activityStatusSetterProvider.get());
    }

    public static void injectActivityStatusSetter(ActivityTransitionRecognitionReceiver instance, IActivityStatusSetter activityStatusSetter) {
        // The field is written directly, so it cannot be private. A null setter is stored as is,
        // and a null instance throws NullPointerException.
        instance.activityStatusSetter = activityStatusSetter;
    }
}
