package co.galvarix.fabric;

import android.content.Context;
import android.support.annotation.Nullable;

import co.galvarix.dagger.ForApplication;

import com.crashlytics.android.Crashlytics;

import dagger.Module;
import dagger.Provides;

import io.fabric.sdk.android.Fabric;

import javax.inject.Singleton;

/**
 * Starts Fabric with the Crashlytics kit. Crashlytics is @Nullable because the loggers that take it
 * cope with its absence.
 */
@Module
public class FabricModule {

    @Provides
    @Singleton
    @Nullable
    Crashlytics provideCrashlytics() {
        return new Crashlytics();
    }

    @Provides
    @Singleton
    Fabric provideFabric(@ForApplication Context context, @Nullable Crashlytics crashlytics) {
        return Fabric.with(context, crashlytics);
    }
}
