/*
 * Builds an IAppElement from four inputs: an activity message handler, an IActivityStatusProvider,
 * a time formatter and a logger. The module's provideActivityTransitionConnector combines them.
 * The IActivityStatusProvider it consumes is the type the status-provider factory in this package
 * produces. Each get() resolves all four inputs, calls the module, and rejects a null result. The
 * recognition factory in this package also produces IAppElement, so the result type alone does not
 * tell the two apart.
 */
package co.galvarix.motion;

import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ITimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityTransitionModule_ProvideActivityTransitionConnectorFactory implements Factory<IAppElement> {
    private final ActivityTransitionModule module;

    private final Provider<IActivityMessageHandler> messageHandlerProvider;

    /**
     * Despite the field name, this holds a Provider that yields IActivityStatusProvider objects;
     * provideInstance calls get() on it for each new element.
     */
    private final Provider<IActivityStatusProvider> activityStatusProvider;

    private final Provider<ITimeFormatter> timeFormatterProvider;

    private final Provider<ILogger> loggerProvider;

    public ActivityTransitionModule_ProvideActivityTransitionConnectorFactory(ActivityTransitionModule module, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<IActivityStatusProvider> activityStatusProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<ILogger> loggerProvider) {
        this.module = module;
        this.messageHandlerProvider = messageHandlerProvider;
        this.activityStatusProvider = activityStatusProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public IAppElement get() {
        // Delegates to the static path so instance and static callers share one construction
        // sequence.
        return provideInstance(module, messageHandlerProvider, activityStatusProvider, timeFormatterProvider, loggerProvider);
    }

    public static IAppElement provideInstance(ActivityTransitionModule module, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<IActivityStatusProvider> activityStatusProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<ILogger> loggerProvider) {
        // The inputs are resolved left to right: message handler, status provider, time formatter,
        // then logger. An exception from any of them prevents the module call.
        return proxyProvideActivityTransitionConnector(module, messageHandlerProvider.get(), activityStatusProvider.get(), timeFormatterProvider.get(), loggerProvider.get());
    }

    public static ActivityTransitionModule_ProvideActivityTransitionConnectorFactory create(ActivityTransitionModule module, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<IActivityStatusProvider> activityStatusProvider, Provider<ITimeFormatter> timeFormatterProvider, Provider<ILogger> loggerProvider) {
        return new ActivityTransitionModule_ProvideActivityTransitionConnectorFactory(module, messageHandlerProvider, activityStatusProvider, timeFormatterProvider, loggerProvider);
    }

    public static IAppElement proxyProvideActivityTransitionConnector(ActivityTransitionModule instance, IActivityMessageHandler messageHandler, IActivityStatusProvider activityStatusProvider, ITimeFormatter timeFormatter, ILogger logger) {
        // The argument order must match the module method's parameter order. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideActivityTransitionConnector(messageHandler, activityStatusProvider, timeFormatter, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
