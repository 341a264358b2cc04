/*
 * Factory that builds ActivityProvider by resolving eight Providers, one per argument of the
 * module's provideActivityProvider, and calling that method. Each time get() runs, the module
 * constructs a new ActivityProvider; no instance is cached inside this class. create() and the
 * constructor only store the Providers, so nothing is resolved until get() or provideInstance() is
 * called.
 */
package co.galvarix.prototype;

import android.content.Context;

import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.prototype.activity.ActivityProvider;
import co.galvarix.prototype.activity.ActivityRequestMaker;

import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrototypeActivityModule_ProvideActivityProviderFactory implements Factory<ActivityProvider> {
  private final PrototypeActivityModule module;

  /**
   * Each Provider field maps to one parameter of provideActivityProvider, in the same order. The
   * module field is the instance whose method is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IActivityMessageHandler> messageHandlerProvider;

  private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;

  private final Provider<ActivityRequestMaker> activityRequestMakerProvider;

  /**
   * The whole IKonaDevice is resolved here, though the module passes only its event bus on to
   * ActivityProvider.
   */
  private final Provider<IKonaDevice> konaDeviceProvider;

  private final Provider<IExceptionLogger> exceptionLoggerProvider;

  private final Provider<ILogger> verboseLoggerProvider;

  private final Provider<PrototypeManager> prototypeManagerProvider;

  /**
   * Stores references only. No Provider is invoked here, so a dependency is not touched until
   * get().
   */
  public PrototypeActivityModule_ProvideActivityProviderFactory(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<ActivityRecognitionClient> activityRecognitionClientProvider, Provider<ActivityRequestMaker> activityRequestMakerProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<ILogger> verboseLoggerProvider, Provider<PrototypeManager> prototypeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageHandlerProvider = messageHandlerProvider;
    this.activityRecognitionClientProvider = activityRecognitionClientProvider;
    this.activityRequestMakerProvider = activityRequestMakerProvider;
    this.konaDeviceProvider = konaDeviceProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.verboseLoggerProvider = verboseLoggerProvider;
    this.prototypeManagerProvider = prototypeManagerProvider;
  }

  @Override
  public ActivityProvider get() {
    // Delegates to the static provideInstance with this factory's stored Providers, so both paths
    // build objects the same way.
    return provideInstance(module, contextProvider, messageHandlerProvider, activityRecognitionClientProvider, activityRequestMakerProvider, konaDeviceProvider, exceptionLoggerProvider, verboseLoggerProvider, prototypeManagerProvider);
  }

  public static ActivityProvider provideInstance(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<ActivityRecognitionClient> activityRecognitionClientProvider, Provider<ActivityRequestMaker> activityRequestMakerProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<ILogger> verboseLoggerProvider, Provider<PrototypeManager> prototypeManagerProvider) {
    // Java evaluates arguments left to right, so dependencies are resolved in parameter order,
    // Context first and PrototypeManager last. If one Provider throws, the ones after it are not
    // resolved.
    return proxyProvideActivityProvider(module, contextProvider.get(), messageHandlerProvider.get(), activityRecognitionClientProvider.get(), activityRequestMakerProvider.get(), konaDeviceProvider.get(), exceptionLoggerProvider.get(), verboseLoggerProvider.get(), prototypeManagerProvider.get());
  }

  public static PrototypeActivityModule_ProvideActivityProviderFactory create(PrototypeActivityModule module, Provider<Context> contextProvider, Provider<IActivityMessageHandler> messageHandlerProvider, Provider<ActivityRecognitionClient> activityRecognitionClientProvider, Provider<ActivityRequestMaker> activityRequestMakerProvider, Provider<IKonaDevice> konaDeviceProvider, Provider<IExceptionLogger> exceptionLoggerProvider, Provider<ILogger> verboseLoggerProvider, Provider<PrototypeManager> prototypeManagerProvider) {
    // Equivalent to the constructor, offered as a static entry point taking the same arguments.
    return new PrototypeActivityModule_ProvideActivityProviderFactory(module, contextProvider, messageHandlerProvider, activityRecognitionClientProvider, activityRequestMakerProvider, konaDeviceProvider, exceptionLoggerProvider, verboseLoggerProvider, prototypeManagerProvider);
  }

  public static ActivityProvider proxyProvideActivityProvider(PrototypeActivityModule instance, Context context, IActivityMessageHandler activityMessageHandler, ActivityRecognitionClient activityRecognitionClient, ActivityRequestMaker activityRequestMaker, IKonaDevice konaDevice, IExceptionLogger exceptionLogger, ILogger verboseLogger, PrototypeManager prototypeManager) {
    // Calls the module method directly with already-resolved values and rejects a null result.
    // checkNotNull throws NullPointerException with this message because the binding is not
    // declared Nullable.
    return Preconditions.checkNotNull(instance.provideActivityProvider(context, activityMessageHandler, activityRecognitionClient, activityRequestMaker, konaDevice, exceptionLogger, verboseLogger, prototypeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
