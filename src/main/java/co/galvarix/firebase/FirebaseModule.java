package co.galvarix.firebase;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.logger.ILogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class FirebaseModule {

    @Provides
    @Singleton
    IFirebaseInstanceId provideFirebaseInstanceId() {
        return new FirebaseInstanceIdProxy();
    }

    /**
     * One bus, made once by the app module, shared by everything that asks for the Firebase bus.
     */
    @Provides
    @Singleton
    @Named("firebase")
    EventBus provideFirebaseEventBus(EventBus eventBus) {
        return eventBus;
    }

    @Provides
    @Singleton
    IFirebaseTokenManager provideFirebaseTokenManager(IFirebaseInstanceId firebaseInstanceId,
                                                      @Named("firebase") EventBus firebaseEventBus,
                                                      ILogger logger,
                                                      @ForApplication Context context) {
        return new FirebaseTokenManager(firebaseInstanceId, firebaseEventBus, logger, context);
    }

    @Provides
    @IntoSet
    IAppElement provideFirebaseTokenManagerElement(IFirebaseTokenManager firebaseTokenManager) {
        return firebaseTokenManager;
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(@ForApplication Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
