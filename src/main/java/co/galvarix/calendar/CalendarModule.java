/*
 * Dagger module that binds ICalendarDataProvider to one CalendarDataProvider built from the
 * application context, the handler named main and the executor named singleThread, so
 * content-change callbacks arrive on that handler while queries run on that executor.
 */
package co.galvarix.calendar;

import android.content.Context;
import android.os.Handler;

import co.galvarix.dagger.ForApplication;
import co.galvarix.system.ICurrentTimeProvider;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class CalendarModule {

    @Provides
    @Singleton
    ICalendarDataProvider provideCalendarDataProvider(@ForApplication Context context,
                                                      @Named("main") Handler handler,
                                                      @Named("singleThread") Executor executor,
                                                      ICurrentTimeProvider currentTimeProvider) {
        return new CalendarDataProvider(context, handler, executor, currentTimeProvider);
    }
}
