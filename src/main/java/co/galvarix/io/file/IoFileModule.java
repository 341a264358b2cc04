/*
 * Dagger module binding IFileManager to a new FileManager built on the @ForApplication Context.
 */
package co.galvarix.io.file;

import android.content.Context;

import co.galvarix.dagger.ForApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class IoFileModule {
    @Provides
    IFileManager provideFileManager(@ForApplication Context context) {
        return new FileManager(context);
    }
}
