/*
 * Registers a set of ViewModels with Dagger as map entries keyed by their class, and turns that
 * map into a ViewModelProvider.Factory. Each @IntoMap method takes its dependencies from the graph
 * and adds a few objects it builds itself, such as a Handler or an Rx main-thread scheduler. It
 * then returns the new ViewModel typed as the base class. Dagger collects these methods, wrapped
 * as Providers, into the map that providesViewModelFactory receives, so a ViewModel is built only
 * when its Provider is asked. No method here carries a scope annotation, so each request runs the
 * method again and builds a new instance.
 */
package co.galvarix.kona_companion.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.dagger.ForApplication;
import co.galvarix.dagger.ViewModelKey;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.messages.IExitPupilAlignmentMessageHandler;
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler;
import co.galvarix.kona.messages.IFavouriteContactMessageHandler;
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler;
import co.galvarix.kona.messages.ITemplatedSettingsMessageHandler;
import co.galvarix.kona.screenshot.IScreenshotProvider;
import co.galvarix.kona_companion.pairing.IGattFailedBluetoothToggler;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.repository.IAlexaRepository;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.kona_companion.repository.IPlacesRepository;
import co.galvarix.kona_companion.repository.IRetailDemoRepository;
import co.galvarix.kona_companion.ui.alexa.AlexaViewModel;
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentViewModel;
import co.galvarix.kona_companion.ui.experimental_features.ExperimentalFeaturesViewModel;
import co.galvarix.kona_companion.ui.friends.FriendsViewModel;
import co.galvarix.kona_companion.ui.home.HomeViewModel;
import co.galvarix.kona_companion.ui.lenscast.LenscastViewModel;
import co.galvarix.kona_companion.ui.onboarding.IOnboardingPreferences;
import co.galvarix.kona_companion.ui.onboarding.OnboardingViewModel;
import co.galvarix.kona_companion.ui.pairing.PairingViewModel;
import co.galvarix.kona_companion.ui.permission.PermissionStatusViewModel;
import co.galvarix.kona_companion.ui.places.AddressSearchViewModel;
import co.galvarix.kona_companion.ui.places.ICarmenFeatureParser;
import co.galvarix.kona_companion.ui.places.PlacesViewModel;
import co.galvarix.kona_companion.ui.settings.TemplatedSettingsViewModel;
import co.galvarix.kona_companion.ui.troubleshooting.RebootViewModel;
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingViewModel;
import co.galvarix.kona_companion.ui.uber.UberViewModel;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.prototype.task_list.INoteTakerMessageHandler;
import co.galvarix.prototype.task_list.TaskListViewModel;
import co.galvarix.retail_demo.RetailDemoViewModel;
import co.galvarix.retail_demo.canned_data.ICalendarEventProducer;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.IUberLogoutHandler;
import co.galvarix.uber.UberApi;
import co.galvarix.util.RebootTimerKeeper;

import com.uber.sdk.android.core.auth.AccessTokenManager;
import com.uber.sdk.android.core.auth.LoginCallback;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public class KCViewModelModule {

    @Provides
    ViewModelProvider.Factory providesViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new KonaCompanionViewModelFactory(creators);
    }

    /**
     * The return type is ViewModel, not AlexaViewModel, because every map entry must match the
     * map's value type; the concrete class travels in the key annotation instead.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AlexaViewModel.class)
    ViewModel provideAlexaViewModel(
             IAlexaRepository alexaRepository,
             IServiceAuthorizationMessageHandler serviceAuthorizationMessageHandler,
             IExceptionLogger exceptionLogger,
             IKonaDevice konaDevice,
             IAlexaAuthState alexaAuthState,
            @ForApplication Context context,
             ILogger logger) {
        // The Handler is tied to the main looper explicitly, so it posts to the UI thread
        // whichever thread asks the Provider for this ViewModel.
        return new AlexaViewModel(alexaRepository,
                serviceAuthorizationMessageHandler,
                exceptionLogger,
                konaDevice,
                alexaAuthState,
                context,
                new Handler(Looper.getMainLooper()),
                logger);
    }

    /**
     * Every parameter type, including the Uber SDK's LoginCallback and AccessTokenManager, must be
     * bound somewhere in the component, or Dagger rejects the graph at compile time.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UberViewModel.class)
    ViewModel provideUberViewModel(
            LoginCallback loginCallback,
            AccessTokenManager accessTokenManager,
            IUberLogoutHandler uberLogoutHandler) {
        return new UberViewModel(loginCallback, accessTokenManager, uberLogoutHandler);
    }

    @Provides
    @IntoMap
    @ViewModelKey(PermissionStatusViewModel.class)
    ViewModel providePermissionStatusViewModel(
            @ForApplication Context context,
            ICalendarDataProvider calendarDataProvider,
            ILocationAccessChecker locationAccessChecker) {
        return new PermissionStatusViewModel(context, calendarDataProvider, locationAccessChecker);
    }

    @Provides
    @IntoMap
    @ViewModelKey(PairingViewModel.class)
    ViewModel providePairingViewModel(IDeviceStateRepository stateRepository,
                                    IGattFailedBluetoothToggler failedBluetoothToggler,
                                    IPairingProfileManager profileManager,
                                    IInputDeviceManager deviceManager,
                                    IKonaDevice konaDevice,
                                    ILogger logger) {
        // new Handler() with no argument binds to the Looper of the thread running this method,
        // unlike the Alexa binding above. On a thread without a Looper the Android constructor
        // throws, so this Provider has to be invoked from a Looper thread such as the main one.
        return new PairingViewModel(stateRepository, failedBluetoothToggler, profileManager, deviceManager, new Handler(), konaDevice, logger);
    }

    @Provides
    @IntoMap
    @ViewModelKey(OnboardingViewModel.class)
    ViewModel provideOnboardingViewModel(ILocationAccessChecker locationAccessChecker, @ForApplication Context context, IOnboardingPreferences onboardingPreferences) {
        return new OnboardingViewModel(locationAccessChecker, context, onboardingPreferences);
    }

    @Provides
    @IntoMap
    @ViewModelKey(ExitPupilAlignmentViewModel.class)
    ViewModel provideExitPupilAlignmentViewModel(IExitPupilAlignmentMessageHandler messageHandler, IInputDeviceManager inputDeviceManager) {
        // Both the alignment message handler and the input device manager are resolved at request
        // time, so a new ViewModel gets whatever instances those bindings yield then.
        return new ExitPupilAlignmentViewModel(messageHandler, inputDeviceManager);
    }

    @Provides
    @IntoMap
    @ViewModelKey(PlacesViewModel.class)
    ViewModel providePlacesViewModel(IPlacesRepository repository) {
        // PlacesViewModel and AddressSearchViewModel both take IPlacesRepository; whether they
        // share one repository depends on that binding's scope, not on this module.
        return new PlacesViewModel(repository);
    }

    @Provides
    @IntoMap
    @ViewModelKey(ExperimentalFeaturesViewModel.class)
    ViewModel provideExperimentalFeaturesViewModel(IExperimentalFeatureMessageHandler experimentalFeatureMessageHandler, IKonaDevice konaDevice) {
        // IKonaDevice is also requested by the Alexa, pairing, home and templated settings
        // bindings; sharing follows the scope of its own binding.
        return new ExperimentalFeaturesViewModel(experimentalFeatureMessageHandler, konaDevice);
    }

    @Provides
    @IntoMap
    @ViewModelKey(AddressSearchViewModel.class)
    ViewModel provideAddressSearchViewModel(@ForApplication Context context, IPlacesRepository placesRepository, ILogger logger, ICarmenFeatureParser featureParser) {
        return new AddressSearchViewModel(placesRepository, logger, featureParser);
    }

    @Provides
    @IntoMap
    @ViewModelKey(RetailDemoViewModel.class)
    ViewModel provideRetailDemoViewModel(@ForApplication Context context, IRetailDemoRepository repository, ICalendarEventProducer eventProducer, UberApi uberApi) {
        // This is the only entry here that takes UberApi, alongside the application Context and
        // the retail demo repository.
        return new RetailDemoViewModel(context, repository, eventProducer, uberApi);
    }

    @Provides
    @IntoMap
    @ViewModelKey(TroubleshootingViewModel.class)
    ViewModel provideTroubleshootingViewModel(
            IDeviceStateRepository deviceStateRepository,
            IAccountAuthenticationState accountAuthenticationState,
            IAnalyticsManager analyticsManager) {
        // The scheduler is passed in rather than chosen inside the ViewModel, so here its Rx
        // results are delivered on the Android main thread, while direct construction can supply a
        // different scheduler.
        return new TroubleshootingViewModel(deviceStateRepository, AndroidSchedulers.mainThread(), accountAuthenticationState, analyticsManager);
    }

    @Provides
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    ViewModel provideHomeViewModel(
            IDeviceStateRepository deviceStateRepository,
            IKonaDevice konaDevice,
            IInputDeviceManager inputDeviceManager,
            IAnalyticsManager analyticsManager) {
        // Four graph dependencies are forwarded unchanged; nothing is built locally for this
        // ViewModel.
        return new HomeViewModel(deviceStateRepository, konaDevice, inputDeviceManager, analyticsManager);
    }

    @Provides
    @IntoMap
    @ViewModelKey(FriendsViewModel.class)
    ViewModel provideFriendsViewModel(IContactsRepository contactsRepository, IFavouriteContactMessageHandler contactMessageHandler) {
        // The contacts repository and the favourite-contact message handler are passed in the same
        // order the constructor declares them.
        return new FriendsViewModel(contactsRepository, contactMessageHandler);
    }

    @Provides
    @IntoMap
    @ViewModelKey(TaskListViewModel.class)
    ViewModel provideTaskListViewModel(INoteTakerMessageHandler noteTakerMessageHandler, ITimeFormatter timeFormatter) {
        // ITimeFormatter is the same binding type used by the phone screen-on sender module, so
        // both draw on one formatter binding.
        return new TaskListViewModel(noteTakerMessageHandler, timeFormatter);
    }

    @Provides
    @IntoMap
    @ViewModelKey(RebootViewModel.class)
    ViewModel provideRebootViewModel(RebootTimerKeeper rebootTimerKeeper) {
        // RebootTimerKeeper is requested as a concrete class, so the graph needs an @Inject
        // constructor or another @Provides binding for it.
        return new RebootViewModel(rebootTimerKeeper);
    }

    @Provides
    @IntoMap
    @ViewModelKey(TemplatedSettingsViewModel.class)
    ViewModel provideTemplatedSettingsViewModel(ITemplatedSettingsMessageHandler templatedSettingsMessageHandler, IKonaDevice konaDevice) {
        // The templated settings handler and the device are passed straight through, with no local
        // objects added.
        return new TemplatedSettingsViewModel(templatedSettingsMessageHandler, konaDevice);
    }

    @Provides
    @IntoMap
    @ViewModelKey(LenscastViewModel.class)
    ViewModel provideLenscastViewModel(IScreenshotProvider screenshotProvider) {
        // The only dependency is the screenshot provider, so this entry fails only when that
        // binding cannot be resolved.
        return new LenscastViewModel(screenshotProvider);
    }
}
