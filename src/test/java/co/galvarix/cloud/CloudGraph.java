/*
 * Builds the cloud objects for tests by calling the module provider methods and generated factory
 * proxies directly, on Robolectric's application. The field initializers run first, in declaration
 * order, and create the context, preferences, loggers, clock, account store, claims provider and
 * host provider. The constructor then builds two call factories that share the same interceptor
 * sets. The first has no authorization and backs the refresh controller. The second adds
 * authorization through that refresh controller and backs the cloud-host Retrofit and the login
 * controller. The static await pumps the main looper until a condition holds, and the login
 * methods use it to turn the asynchronous login callback into a returned string.
 */
package co.galvarix.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import co.galvarix.cloud.api.AuthenticationApi;
import co.galvarix.cloud.api.CloudApiModule;
import co.galvarix.cloud.api.CloudApiModule_ProvideAuthenticationApiFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideAuthenticationApiNoAuthFactory;
import co.galvarix.cloud.api.CloudApiModule_ProvideCompanionsApiFactory;
import co.galvarix.firebase.FirebaseModule;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseInstanceIdFactory;
import co.galvarix.firebase.FirebaseModule_ProvideFirebaseTokenManagerFactory;
import co.galvarix.kona_companion.controllers.ILoginRequestController;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.controllers.KCControllersModule;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideCompanionRequestControllerFactory;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideLoginRequestControllerFactory;
import co.galvarix.kona_companion.controllers.KCControllersModule_ProvideRefreshTokensRequestControllerFactory;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.LoggerModule_ProvideErrorLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideLoggerFactory;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideCurrentTimeProviderFactory;

import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The cloud part of the app's object graph, joined by the module factories as DaggerApplicationComponent joins it,
 * for tests that run on a plain Application (without the app's start-up).
 */
public class CloudGraph {
    public final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses the application's default preferences file, so tests and the app objects built here
     * read and write the same values.
     */
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Each provider gets a fresh module instance; the proxies only forward the arguments, so this
     * needs no component.
     */
    public final ILogger logger = LoggerModule_ProvideLoggerFactory.proxyProvideLogger(new LoggerModule(), context, preferences);
    public final IExceptionLogger exceptionLogger = LoggerModule_ProvideErrorLoggerFactory.proxyProvideErrorLogger(new LoggerModule());
    public final ICurrentTimeProvider time = SystemModule_ProvideCurrentTimeProviderFactory.proxyProvideCurrentTimeProvider(new SystemModule());
    private final CloudModule mCloud = new CloudModule();
    private final CloudApiModule mApi = new CloudApiModule();
    private final KCControllersModule mControllers = new KCControllersModule();
    /**
     * This initializer needs the context above, so it must stay below it. The bus rethrows
     * exceptions thrown by subscribers instead of only logging them, which makes a subscriber
     * failure surface in the test.
     */
    private final AccountStore mAccountStore = mCloud.provideAccountStore(context, EventBus.builder().throwSubscriberException(true).build());
    public final IAccountStore accountStore = mAccountStore;
    /**
     * The claims provider reads from the concrete account store, so it sees whatever account a
     * login or clearAccount leaves there.
     */
    public final IAccessTokenClaimsProvider claims = mCloud.provideAccessTokenClaimsProvider(mAccountStore, exceptionLogger);
    /**
     * The host provider gets its own bus, separate from the account store's bus, so events posted
     * on one never reach subscribers of the other.
     */
    public final IHostProvider hostProvider = mCloud.provideHostProvider(new EventBus());
    private final ICompanionStore mCompanionStore = mCloud.provideCompanionStore(context);
    /**
     * Assigned in the constructor, because it needs the unauthorized API built there.
     */
    public final IRefreshTokensRequestController refreshController;
    public final ILoginRequestController loginController;
    public final Retrofit cloudHost;

    public CloudGraph() {
        // Both sets hold a single element and are reused for both call factories below, so
        // requests with and without authorization pass through the same logging and host-rewriting
        // interceptors; Set.of rejects a null element.
        Set<Interceptor> network = Set.of(mCloud.provideDynamicHttpLoggingInterceptor(context, preferences, logger));
        Set<Interceptor> application = Set.of(mCloud.provideHostUrlReplacer(hostProvider));
        IBaseUrlProvider urls = mCloud.provideBaseUrlProvider();
        Converter.Factory converter = mCloud.provideConverterFactory();
        // Builds the authentication API on a Retrofit for the Iridium host whose call factory has
        // no authorization step, so token refreshes never go through the header adder that itself
        // depends on the refresh controller.
        AuthenticationApi noAuth = CloudApiModule_ProvideAuthenticationApiNoAuthFactory.proxyProvideAuthenticationApiNoAuth(mApi,
                mCloud.provideRetrofitForIridiumHostNoAuth(mCloud.provideRetrofitBuilderNoAuth(converter, mCloud.provideCallFactoryNoAuth(network, application)), urls));
        // Must be built before the authorized call factory, because its authorization header adder
        // takes this controller.
        refreshController = KCControllersModule_ProvideRefreshTokensRequestControllerFactory.proxyProvideRefreshTokensRequestController(
                mControllers, noAuth, mAccountStore, time, exceptionLogger);
        // The authorization step gets the account store, the clock and the refresh controller, and
        // this one call factory backs both the cloud-host and the Iridium-host Retrofit below.
        okhttp3.Call.Factory auth = mCloud.provideCallFactory(network, application,
                mCloud.provideAuthorizationHeaderAdder(mAccountStore, time, refreshController));
        // Each Retrofit gets its own builder from provideRetrofitBuilder, while both share the
        // converter and the authorized call factory.
        cloudHost = mCloud.provideRetrofitForCloudHost(mCloud.provideRetrofitBuilder(converter, auth), urls);
        FirebaseModule firebase = new FirebaseModule();
        // The login controller talks to the Iridium host with authorization, and its companion
        // request controller uses the companions API on the cloud-host Retrofit built above; the
        // Firebase token manager gets yet another private bus.
        loginController = KCControllersModule_ProvideLoginRequestControllerFactory.proxyProvideLoginRequestController(mControllers,
                CloudApiModule_ProvideAuthenticationApiFactory.proxyProvideAuthenticationApi(mApi,
                        mCloud.provideRetrofitForIridiumHost(mCloud.provideRetrofitBuilder(converter, auth), urls)),
                mAccountStore, time,
                KCControllersModule_ProvideCompanionRequestControllerFactory.proxyProvideCompanionRequestController(mControllers,
                        FirebaseModule_ProvideFirebaseTokenManagerFactory.proxyProvideFirebaseTokenManager(firebase,
                                FirebaseModule_ProvideFirebaseInstanceIdFactory.proxyProvideFirebaseInstanceId(firebase), new EventBus(), logger, context),
                        CloudApiModule_ProvideCompanionsApiFactory.proxyProvideCompanionsApi(mApi, cloudHost), mCompanionStore, exceptionLogger),
                exceptionLogger);
    }

    /** Runs the main looper (where Retrofit delivers its callbacks) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time. The condition is checked before the first idle, so an
        // already-true condition returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // An AssertionError fails the calling test with "timed out" instead of hanging it.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs everything queued on the main looper, so callbacks posted there can run and
            // change what the condition reads.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background threads, such as network calls, time to progress between polls.
            Thread.sleep(10);
        }
    }

    /** Logs in through the app's login controller and waits for its answer. */
    public String login(String email, String password) throws InterruptedException {
        // Uses this graph's own login controller, built without the app's component.
        return login(loginController, email, password);
    }

    /** Logs in through the given login controller (the app's) and waits for its answer. */
    public static String login(ILoginRequestController loginController, String email, String password) throws InterruptedException {
        // A one-slot array lets the anonymous callback store its outcome while the local stays
        // effectively final.
        String[] result = new String[1];
        loginController.login(new co.galvarix.cloud.api.AccountCredentials(email, password), new ILoginRequestController.LoginCallback() {
            // Each of the four callbacks maps to a fixed string that tests compare against, for
            // example "success" or "invalid credentials".
            @Override public void onSuccess() { result[0] = "success"; }
            @Override public void onInvalidCredentials() { result[0] = "invalid credentials"; }
            @Override public void onFailure() { result[0] = "failure"; }
            @Override public void onNetworkFailure() { result[0] = "network failure"; }
        });
        // Returns as soon as any callback has written a value, or fails after the ten-second limit
        // in await.
        await(() -> result[0] != null);
        return result[0];
    }
}
