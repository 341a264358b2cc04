/*
 * Exposes an ActivityStatusManager as an IActivityStatusSetter by passing a manager from its
 * provider to the module's provideActivityStatusSetter. A null result is rejected.
 * ActivityTransitionRecognitionReceiver_MembersInjector assigns objects of this interface type
 * into the receiver.
 */
package co.galvarix.motion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTransitionModule_ProvideActivityStatusSetterFactory implements Factory<IActivityStatusSetter> {
    private final ActivityTransitionModule module;

    private final Provider<ActivityStatusManager> activityStatusManagerProvider;

    public ActivityTransitionModule_ProvideActivityStatusSetterFactory(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        this.module = module;
        this.activityStatusManagerProvider = activityStatusManagerProvider;
    }

    @Override
    public IActivityStatusSetter get() {
        return provideInstance(module, activityStatusManagerProvider);
    }

    public static IActivityStatusSetter provideInstance(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        // The manager provider is queried on each call, so any sharing of one manager with the
        // status-provider binding depends on that provider.
        return proxyProvideActivityStatusSetter(module, activityStatusManagerProvider.get());
    }

    public static ActivityTransitionModule_ProvideActivityStatusSetterFactory create(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        return new ActivityTransitionModule_ProvideActivityStatusSetterFactory(module, activityStatusManagerProvider);
    }

    public static IActivityStatusSetter proxyProvideActivityStatusSetter(ActivityTransitionModule instance, ActivityStatusManager activityStatusManager) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideActivityStatusSetter(activityStatusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
