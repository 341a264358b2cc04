/*
 * Builds an IAppElement for activity transition recognition. A Context and an ILogger are resolved
 * from their providers and passed to the module's provideActivityTransitionRecognition. A null
 * result is rejected. The connector factory in this package returns the same IAppElement type, so
 * the two are distinguished only by which factory is used.
 */
package co.galvarix.motion;

import android.content.Context;

import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory implements Factory<IAppElement> {
    private final ActivityTransitionModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ILogger> loggerProvider;

    public ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory(ActivityTransitionModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public IAppElement get() {
        // Delegates to provideInstance, so every call resolves fresh inputs and calls the module
        // again; nothing is cached here.
        return provideInstance(module, contextProvider, loggerProvider);
    }

    public static IAppElement provideInstance(ActivityTransitionModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
        // The context is resolved before the logger; a failure in either provider stops the call
        // before the module is reached.
        return proxyProvideActivityTransitionRecognition(module, contextProvider.get(), loggerProvider.get());
    }

    public static ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory create(ActivityTransitionModule module, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
        return new ActivityTransitionModule_ProvideActivityTransitionRecognitionFactory(module, contextProvider, loggerProvider);
    }

    public static IAppElement proxyProvideActivityTransitionRecognition(ActivityTransitionModule instance, Context context, ILogger logger) {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideActivityTransitionRecognition(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
