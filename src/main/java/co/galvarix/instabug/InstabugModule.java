/*
 * Wires the Instabug SDK into the object graph. One singleton Instabug instance is built with the
 * dismissal callback attached. The callback, launcher, logger and preferences bindings share a
 * single named preferences file and debug-tools handler. The logger is contributed to the
 * IKonaElement set rather than bound by its own type.
 */
package co.galvarix.instabug;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.util.RandomUuidGenerator;

import com.instabug.bug.BugReporting;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.extendedbugreport.ExtendedBugReport;
import com.instabug.library.invocation.InstabugInvocationEvent;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class InstabugModule {

    @Provides
    @Singleton
    Instabug provideInstabug(Application application,
                             InstabugOnSdkDismissedCallback instabugOnSdkDismissedCallback) {
        // We do not let Instabug register for invocation events.
        final Instabug instabug = new Instabug.Builder(application,
                "YOUR_INSTABUG_TOKEN")
                .setInvocationEvents(InstabugInvocationEvent.NONE)
                .setCrashReportingState(Feature.State.ENABLED)
                .build();
        // The callback passed here is the one resolved for this singleton. Other injections of the
        // callback get separate objects, because its binding is unscoped.
        BugReporting.setOnDismissCallback(instabugOnSdkDismissedCallback);
        BugReporting.setAttachmentTypesEnabled(false, true, true, true);
        BugReporting.setInvocationOptions(16);

        // Set ExtendedBugReport state to be optional on the internal builds
        if ("production".equals("internal")) {
            BugReporting.setExtendedBugReportState(ExtendedBugReport.State.ENABLED_WITH_OPTIONAL_FIELDS);
        }

        Instabug.setDebugEnabled(true);

        return instabug;
    }

    /**
     * This binding is unscoped, so every injection point gets a fresh callback, each with its own
     * RandomUuidGenerator.
     */
    @Provides
    InstabugOnSdkDismissedCallback provideInstabugOnSDKDismissedCallback(IInstabugInfoLogger instabugInfoLogger,
                                                                         IDebugToolsMessageHandler debugToolsMessageHandler,
                                                                         IKonaDevice konaDevice,
                                                                         @Named("Instabug") SharedPreferences sharedPreferences,
                                                                         @ForApplication Context appContext) {
        return new InstabugOnSdkDismissedCallback(instabugInfoLogger,
                new RandomUuidGenerator(),
                debugToolsMessageHandler,
                konaDevice,
                sharedPreferences,
                appContext);
    }

    @Provides
    InstabugLauncher provideInstabugLauncher(InstabugOnSdkDismissedCallback instabugOnSdkDismissedCallback) {
        return new InstabugLauncher(instabugOnSdkDismissedCallback);
    }

    @Provides
    @IntoSet
    IKonaElement provideInstabugLogger(@Named("Instabug") SharedPreferences sharedPreferences,
                                       IDebugToolsMessageHandler debugToolsMessageHandler,
                                       IKonaDevice konaDevice) {
        return new InstabugLogger(sharedPreferences, debugToolsMessageHandler, konaDevice);
    }

    @Provides
    @Named("Instabug")
    SharedPreferences provideSharedPreferences(@ForApplication Context appContext) {
        return appContext.getSharedPreferences("co.galvarix.instabug", Context.MODE_PRIVATE);
    }

}
