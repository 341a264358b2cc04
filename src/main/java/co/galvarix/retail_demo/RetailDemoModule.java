/*
 * Declares the Dagger bindings for the retail demo. They cover a demo event producer built from
 * SMS and calendar message handlers plus a time formatter, and a notification presenter. They also
 * cover ChatBotApi and UberApi Retrofit services, a repository over RetailDemoApi and a calendar
 * event producer. Methods marked @Singleton give one instance per component that holds them. The
 * repository and calendar event producer have no scope, so each injection gets a new object.
 * ChatBotApi reuses the Retrofit named "cloudHost", while UberApi builds its own Moshi, OkHttp
 * client and Retrofit.
 */
package co.galvarix.retail_demo;

import android.content.Context;

import co.galvarix.cloud.api.RetailDemoApi;
import co.galvarix.dagger.ForApplication;
import co.galvarix.graphics.IBitmapConverter;
import co.galvarix.json.MoshiJSONObjectAdapter;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona_companion.repository.IRetailDemoRepository;
import co.galvarix.kona_companion.repository.RetailDemoRepository;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.retail_demo.canned_data.CalendarEventProducer;
import co.galvarix.retail_demo.canned_data.ChatBotApi;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.retail_demo.canned_data.ICalendarEventProducer;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.UberApi;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.squareup.moshi.Moshi;
import com.uber.sdk.android.core.auth.AccessTokenManager;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public class RetailDemoModule {

    @Provides
    @Singleton
    DemoEventProducer provideDemoEventProducer(ISmsMessageHandler messageHandler,
                                               ICalendarMessageHandler calendarMessageHandler,
                                               ITimeFormatter timeFormatter) {
        return new DemoEventProducer(messageHandler, calendarMessageHandler, timeFormatter);
    }

    @Provides
    @Singleton
    DemoNotificationPresenter provideDemoNotificationPresenter( @ForApplication Context context,
                                                                IBitmapConverter bitmapConverter){
        return new DemoNotificationPresenter(context,bitmapConverter);
    }

    @Provides
    @Singleton
    ChatBotApi provideChatBotApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(ChatBotApi.class);
    }

    @Provides
    IRetailDemoRepository provideRetailDemoRepository(RetailDemoApi retailDemoApi, IExceptionLogger exceptionLogger){
        return new RetailDemoRepository(retailDemoApi, exceptionLogger);
    }

    @Provides
    ICalendarEventProducer provideCalendarEventProducer(){
        return new CalendarEventProducer();
    }

    @Provides
    @Singleton
    UberApi provideUberService(final AccessTokenManager accessTokenManager) {
        Moshi moshi = new Moshi.Builder()
                .add(new MoshiJSONObjectAdapter())
                .build();

        // The interceptor runs on every request and reads the token at that moment, so a token
        // replaced in AccessTokenManager is used without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request newRequest = chain.request().newBuilder()
                    .addHeader("Authorization",
                            "Bearer " + accessTokenManager.getAccessToken().getToken())
                    .build();
            return chain.proceed(newRequest);
        }).build();

        return new Retrofit.Builder()
                .baseUrl("https://sandbox-api.uber.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(UberApi.class);
    }
}
