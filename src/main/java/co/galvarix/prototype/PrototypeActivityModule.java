/*
 * Dagger module that wires the activity-recognition pieces. It builds the Play services
 * ActivityRecognitionClient and an ActivityRequestMaker from the Context, then combines them with
 * the message handlers, loggers and the device's event bus into one ActivityProvider and one
 * PrototypeManager per component. Both singletons are also added to the Set of IAppElement, so
 * that set holds the same instances injected elsewhere.
 */
package co.galvarix.prototype;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IActivityMessageHandler;
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.prototype.activity.ActivityProvider;
import co.galvarix.prototype.activity.ActivityRequestMaker;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class PrototypeActivityModule {
    @Provides
    ActivityRecognitionClient provideActivityRecognitionClient(@ForApplication Context context) {
        // Not scoped, so every request for an ActivityRecognitionClient calls getClient again.
        return ActivityRecognition.getClient(context);
    }

    @Provides
    ActivityRequestMaker provideActivityRequestMaker(@ForApplication Context context, ILogger logger) {
        return new ActivityRequestMaker(context, logger);
    }


    @Provides
    @Singleton
    ActivityProvider provideActivityProvider(@ForApplication Context context,
                                             IActivityMessageHandler activityMessageHandler,
                                             ActivityRecognitionClient activityRecognitionClient,
                                             ActivityRequestMaker activityRequestMaker,
                                             IKonaDevice konaDevice,
                                             IExceptionLogger exceptionLogger,
                                             ILogger verboseLogger,
                                             PrototypeManager prototypeManager) {
        // Only the event bus is taken from IKonaDevice; the device object itself is not passed to
        // ActivityProvider. PrototypeManager comes from the Singleton binding below, so the
        // provider shares it with everything else that injects it.
        return new ActivityProvider(context, activityMessageHandler, activityRecognitionClient, activityRequestMaker, konaDevice.getEventBus(), exceptionLogger, verboseLogger, prototypeManager);
    }


    @Provides
    @Singleton
    PrototypeManager providePrototypeManager(IExperimentalFeatureMessageHandler featureMessageHandler,
                                             IKonaDevice konaDevice) {
        return new PrototypeManager(featureMessageHandler, konaDevice.getEventBus());
    }

    @Provides
    @IntoSet
    IAppElement provideActivityProviderElement(ActivityProvider activityProvider) {
        // IntoSet adds this same singleton to the multibound set rather than a new object.
        return activityProvider;
    }

    @Provides
    @IntoSet
    IAppElement providePrototypeManagerElement(PrototypeManager prototypeManager) {
        return prototypeManager;
    }
}
