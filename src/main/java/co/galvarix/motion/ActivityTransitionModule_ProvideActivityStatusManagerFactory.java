/*
 * Supplies ActivityStatusManager objects on request. get() passes its stored module and providers
 * to provideInstance, which resolves an ICurrentTimeProvider and an ILogger. It hands both to
 * proxyProvideActivityStatusManager, which calls the module's provideActivityStatusManager and
 * rejects a null result. The static methods let callers build a manager without holding an
 * instance of this factory.
 */
package co.galvarix.motion;

import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTransitionModule_ProvideActivityStatusManagerFactory implements Factory<ActivityStatusManager> {
    private final ActivityTransitionModule module;

    private final Provider<ICurrentTimeProvider> timeProvider;

    private final Provider<ILogger> loggerProvider;

    public ActivityTransitionModule_ProvideActivityStatusManagerFactory(ActivityTransitionModule module, Provider<ICurrentTimeProvider> timeProvider, Provider<ILogger> loggerProvider) {
        this.module = module;
        this.timeProvider = timeProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ActivityStatusManager get() {
        // Nothing is cached here, so every call resolves both dependencies again and calls the
        // module again.
        return provideInstance(module, timeProvider, loggerProvider);
    }

    public static ActivityStatusManager provideInstance(ActivityTransitionModule module, Provider<ICurrentTimeProvider> timeProvider, Provider<ILogger> loggerProvider) {
        // Java evaluates arguments left to right, so the time provider is resolved before the
        // logger; an exception from either stops the module call.
        return proxyProvideActivityStatusManager(module, timeProvider.get(), loggerProvider.get());
    }

    public static ActivityTransitionModule_ProvideActivityStatusManagerFactory create(ActivityTransitionModule module, Provider<ICurrentTimeProvider> timeProvider, Provider<ILogger> loggerProvider) {
        return new ActivityTransitionModule_ProvideActivityStatusManagerFactory(module, timeProvider, loggerProvider);
    }

    public static ActivityStatusManager proxyProvideActivityStatusManager(ActivityTransitionModule instance, ICurrentTimeProvider timeProvider, ILogger logger) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so callers never receive a null manager.
        return Preconditions.checkNotNull(instance.provideActivityStatusManager(timeProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
