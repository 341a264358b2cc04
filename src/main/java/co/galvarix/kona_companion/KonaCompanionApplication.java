/*
 * Startup wiring for the app. DaggerApplication fills the @Inject fields inside super.onCreate(),
 * and onCreate then sets an RxJava error handler, configures logging, starts the app container and
 * the Instabug launcher, and registers two receivers for phone screen broadcasts. The
 * ApplicationComponent is built on first demand by getComponent() and cached. That same instance
 * serves as the Android injector and as the component returned to any Context through the static
 * helpers. onTerminate reverses the Timber and subscriber logger setup.
 */
package co.galvarix.kona_companion;

import android.content.Context;
import android.support.annotation.NonNull;

import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.instabug.InstabugLauncher;
import co.galvarix.kona_companion.userpresent.PhoneScreenOnDurationSender;
import co.galvarix.kona_companion.userpresent.PhoneScreenReceiver;
import co.galvarix.leakcanary.LeakCanaryConfigurer;
import co.galvarix.logger.SubscriberExceptionLogger;
import co.galvarix.logger.TimberConfigurer;
import co.galvarix.uber.IUberInitializer;

import com.instabug.library.Instabug;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.fabric.sdk.android.Fabric;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class KonaCompanionApplication extends DaggerApplication {

    @Inject
    TimberConfigurer mTimberConfigurer;
    @Inject
    SubscriberExceptionLogger mSubscriberExceptionLogger;
    @Inject
    IUberInitializer mUberInitialize;
    @Inject
    AppElementsContainer mAppElementsContainer;
    @Inject
    Fabric mFabric;
    @Inject
    Instabug mInstabug;
    @Inject
    InstabugLauncher mInstabugLauncher;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    PhoneScreenOnDurationSender mPhoneScreenOnDurationSender;
    @Inject
    LeakCanaryConfigurer leakCanaryConfigurer;

    private ApplicationComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate() has to run first because DaggerApplication injects the fields there,
        // and leakCanaryConfigurer is read here. When the configurer returns true, every later
        // setup step and both receiver registrations are skipped.
        if(leakCanaryConfigurer.initAndShouldStopExecution(this)) return;

        // Each error RxJava passes to its global handler is rethrown. Exceptions.propagate wraps
        // checked throwables in a RuntimeException, so the error surfaces as an exception rather
        // than being left to RxJava's default handling.
        RxJavaPlugins.setErrorHandler((t) -> { throw Exceptions.propagate(t);});
        mTimberConfigurer.config();
        mSubscriberExceptionLogger.start();
        mAppElementsContainer.onCreate(this);

        mInstabugLauncher.onLaunch();
        registerUserPresentReceiver();
        registerPhoneScreenOnDurationSender();
    }

    private void registerUserPresentReceiver(){
        // The receiver is created here with the injected analytics manager, and its own
        // intentFilters() decide which broadcasts it is registered for.
        PhoneScreenReceiver phoneScreenReceiver = new PhoneScreenReceiver(mAnalyticsManager);
        registerReceiver(phoneScreenReceiver, phoneScreenReceiver.intentFilters());
    }

    private void registerPhoneScreenOnDurationSender() {
        // The injected sender is registered directly, so it receives the broadcasts named by its
        // own intentFilters().
        registerReceiver(mPhoneScreenOnDurationSender, mPhoneScreenOnDurationSender.intentFilters());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mTimberConfigurer.uprootTrees();
        mSubscriberExceptionLogger.stop();
    }

    public ApplicationComponent getComponent() {
        // The component is built on the first call and reused afterwards.
        // createApplicationComponent() is protected so a subclass can return a different
        // component.
        if (mComponent == null) {
            mComponent = createApplicationComponent();
        }
        return mComponent;
    }

    public static ApplicationComponent getComponent(@NonNull Context context){
        return from(context).getComponent();
    }

    public static KonaCompanionApplication from(@NonNull Context context) {
        // This casts the application context, so it throws ClassCastException if the running
        // application is not this class.
        return (KonaCompanionApplication) context.getApplicationContext();
    }

    protected ApplicationComponent createApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // This returns the same cached component as getComponent(), so field injection and static
        // lookups share one object graph.
        return getComponent();
    }
}
