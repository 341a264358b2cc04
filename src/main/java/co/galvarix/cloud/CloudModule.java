/*
 * Dagger bindings for the cloud networking stack and for account storage. Requests go from
 * per-host Retrofit instances through a Retrofit builder into an OkHttp call factory whose
 * interceptors come from Dagger sets. The default factory also appends AuthorizationHeaderAdder,
 * and the "noAuth" variants leave it out. A single AccountStore backs every account interface, so
 * token writes are seen by the header adder and by the claims provider.
 */
package co.galvarix.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import co.galvarix.dagger.ForApplication;
import co.galvarix.json.MoshiJSONObjectAdapter;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

import com.squareup.moshi.Moshi;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public class CloudModule {

    /**
     * Singleton, so every consumer shares one HostProvider.
     */
    @Provides
    @Singleton
    IHostProvider provideHostProvider(EventBus eventBus) {
        return new HostProvider(eventBus);
    }

    @Provides
    IBaseUrlProvider provideBaseUrlProvider() {
        return new BaseUrlProvider();
    }

    /**
     * Contributes to the "network" interceptor set, which both call factories install as OkHttp
     * network interceptors.
     */
    @Provides
    @IntoSet
    @Named("network")
    Interceptor provideDynamicHttpLoggingInterceptor(@ForApplication Context context, SharedPreferences sharedPreferences, ILogger logger) {
        return new DynamicHttpInterceptor(context, sharedPreferences, logger);
    }

    /**
     * Contributes to the "application" set, which both call factories run before any other
     * application interceptor they add.
     */
    @Provides
    @IntoSet
    @Named("application")
    Interceptor provideHostUrlReplacer(IHostProvider hostProvider) {
        return new HostUrlReplacer(hostProvider);
    }

    @Provides
    AuthorizationHeaderAdder provideAuthorizationHeaderAdder(IAccessTokenProvider accessTokenProvider,
                                                             ICurrentTimeProvider currentTimeProvider,
                                                             IRefreshTokensRequestController refreshTokensRequestController) {
        return new AuthorizationHeaderAdder(accessTokenProvider, currentTimeProvider, refreshTokensRequestController);
    }

    @Provides
    Call.Factory provideCallFactory(@Named("network") Set<Interceptor> networkInterceptors,
                                    @Named("application") Set<Interceptor> applicationInterceptors,
                                    AuthorizationHeaderAdder authorizationHeaderAdder) {
        // OkHttp runs application interceptors in list order, so the application set runs first
        // and AuthorizationHeaderAdder runs last. Redirects are not followed, so callers receive
        // 3xx responses as they are.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.networkInterceptors().addAll(networkInterceptors);
        builder.interceptors().addAll(applicationInterceptors);
        builder.interceptors().add(authorizationHeaderAdder);
        builder.followRedirects(false);
        return builder.build();
    }

    /**
     * The same client without AuthorizationHeaderAdder, so nothing here refreshes tokens, and a
     * REPLACEMENT_HEADER goes out exactly as written.
     */
    @Provides
    @Named("noAuth")
    Call.Factory provideCallFactoryNoAuth(@Named("network") Set<Interceptor> networkInterceptors,
                                          @Named("application") Set<Interceptor> applicationInterceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.networkInterceptors().addAll(networkInterceptors);
        builder.interceptors().addAll(applicationInterceptors);
        builder.followRedirects(false);
        return builder.build();
    }

    /**
     * Moshi is set up with the JSONObject adapter, matching the parser in
     * AccessTokenClaimsProvider.
     */
    @Provides
    Converter.Factory provideConverterFactory() {
        return MoshiConverterFactory.create(new Moshi.Builder()
                .add(new MoshiJSONObjectAdapter())
                .build());
    }

    /**
     * Unscoped, so each injection gets a fresh builder; this matters because the host methods
     * below call baseUrl on the builder they receive.
     */
    @Provides
    Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory, Call.Factory callFactory) {
        return new Retrofit.Builder()
                .addConverterFactory(converterFactory)
                .callFactory(callFactory);
    }

    @Provides
    @Named("noAuth")
    Retrofit.Builder provideRetrofitBuilderNoAuth(Converter.Factory converterFactory, @Named("noAuth") Call.Factory callFactory) {
        return provideRetrofitBuilder(converterFactory, callFactory);
    }

    @Provides
    @Named("iridiumHost")
    Retrofit provideRetrofitForIridiumHost(Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
        return builder.baseUrl(baseUrlProvider.getIridiumBaseUrlPrefix() + "__replace__.me").build();
    }

    /**
     * Reuses the method above with the noAuth builder, so the URL is the same and only the call
     * factory differs.
     */
    @Provides
    @Named("iridiumHostNoAuth")
    Retrofit provideRetrofitForIridiumHostNoAuth(@Named("noAuth") Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
        return provideRetrofitForIridiumHost(builder, baseUrlProvider);
    }

    @Provides
    @Named("cloudHost")
    Retrofit provideRetrofitForCloudHost(Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
        return builder.baseUrl(baseUrlProvider.getCloudBaseUrlPrefix() + "__replace__.me").build();
    }

    @Provides
    @Named("ioliteHost")
    Retrofit provideRetrofitForIoliteHost(Retrofit.Builder builder, IBaseUrlProvider baseUrlProvider) {
        return builder.baseUrl(baseUrlProvider.getIoliteBaseUrlPrefix() + "__replace__.me").build();
    }

    /**
     * Built from a new Retrofit builder, so it has neither the injected call factory with its
     * interceptors nor the Moshi converter.
     */
    @Provides
    @Named("mapbox")
    Retrofit provideRetrofitForMapbox(IBaseUrlProvider baseUrlProvider) {
        return new Retrofit.Builder().baseUrl(baseUrlProvider.getMapboxBaseUrlPrefix()).build();
    }

    /**
     * Singleton: the interface bindings below all return this one instance, so they share its
     * preferences and EventBus.
     */
    @Provides
    @Singleton
    AccountStore provideAccountStore(@ForApplication Context context, EventBus eventBus) {
        return new AccountStore(context, eventBus);
    }

    @Provides
    IAccessTokenClaimsProvider provideAccessTokenClaimsProvider(IAccessTokenProvider tokenProvider, IExceptionLogger exceptionLogger) {
        return new AccessTokenClaimsProvider(tokenProvider, exceptionLogger);
    }

    /**
     * A singleton store; the companion interface bindings below are unscoped but return this same
     * instance.
     */
    @Provides
    @Singleton
    CompanionStore provideCompanionStore(@ForApplication Context context) {
        return new CompanionStore(context);
    }

    @Provides
    @Singleton
    IAccessTokenProvider provideAccessTokenProvider(AccountStore accountStore) {
        return accountStore;
    }

    @Provides
    ICompanionProvider provideCompanionProvider(CompanionStore companionStore) {
        return companionStore;
    }

    @Provides
    @Singleton
    IAccountAuthenticationState provideIAccountAuthenticationState(AccountStore accountStore) {
        return accountStore;
    }

    @Provides
    @Singleton
    IAccountProvider provideIAccountProvider(AccountStore accountStore) {
        return accountStore;
    }

    @Provides
    @Singleton
    IAccountStore provideIAccountStore(AccountStore accountStore) {
        return accountStore;
    }

    @Provides
    ICompanionStore provideICompanionStore(CompanionStore companionStore) {
        return companionStore;
    }
}
