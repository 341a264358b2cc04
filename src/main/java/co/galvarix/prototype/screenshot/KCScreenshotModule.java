/*
 * Dagger module that binds IScreenshotManager to a ScreenshotManager built from the message
 * handler, logger, file manager and application Context.
 */
package co.galvarix.prototype.screenshot;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.io.file.IFileManager;
import co.galvarix.kona.messages.IScreenshotMessageHandler;
import co.galvarix.logger.ILogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class KCScreenshotModule {

    /**
     * Singleton scope gives one manager per component, so its listener list and notification are
     * shared by everything that injects it.
     */
    @Singleton
    @Provides
    IScreenshotManager provideScreenshotManager(IScreenshotMessageHandler mesageHandler, ILogger verboseLogger, IFileManager fileManager, @ForApplication Context context){
        return new ScreenshotManager(mesageHandler, verboseLogger, fileManager, context);
    }
}
