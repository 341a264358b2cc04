/*
 * Exposes an ActivityStatusManager as an IActivityStatusProvider. get() pulls a manager from its
 * provider and passes it to the module's provideActivityStatusProvider, failing fast on a null
 * result. The setter factory in this package takes the same kind of manager provider, so both
 * interfaces are built from the managers those providers supply.
 */
package co.galvarix.motion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTransitionModule_ProvideActivityStatusProviderFactory implements Factory<IActivityStatusProvider> {
    private final ActivityTransitionModule module;

    private final Provider<ActivityStatusManager> activityStatusManagerProvider;

    public ActivityTransitionModule_ProvideActivityStatusProviderFactory(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        this.module = module;
        this.activityStatusManagerProvider = activityStatusManagerProvider;
    }

    @Override
    public IActivityStatusProvider get() {
        return provideInstance(module, activityStatusManagerProvider);
    }

    public static IActivityStatusProvider provideInstance(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        // A manager is requested on every call, so whether successive results share one manager
        // depends entirely on the provider passed in.
        return proxyProvideActivityStatusProvider(module, activityStatusManagerProvider.get());
    }

    public static ActivityTransitionModule_ProvideActivityStatusProviderFactory create(ActivityTransitionModule module, Provider<ActivityStatusManager> activityStatusManagerProvider) {
        return new ActivityTransitionModule_ProvideActivityStatusProviderFactory(module, activityStatusManagerProvider);
    }

    public static IActivityStatusProvider proxyProvideActivityStatusProvider(ActivityTransitionModule instance, ActivityStatusManager activityStatusManager) {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null binding.
        return Preconditions.checkNotNull(instance.provideActivityStatusProvider(activityStatusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
