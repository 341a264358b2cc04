/*
 * Dagger module that turns named Retrofit instances into singleton API implementations through
 * Retrofit.create. Each provider picks its Retrofit by @Named qualifier, which lets the same
 * interface be bound twice. AuthenticationApi is provided unqualified from "iridiumHost" and as
 * "noAuth" from "iridiumHostNoAuth". Several APIs share "cloudHost", while software update uses
 * "ioliteHost" and Mapbox uses "mapbox".
 */
package co.galvarix.cloud.api;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class CloudApiModule {

    @Provides
    @Singleton
    AuthenticationApi provideAuthenticationApi(@Named("iridiumHost") Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }
    @Provides
    @Named("noAuth")
    @Singleton
    AuthenticationApi provideAuthenticationApiNoAuth(@Named("iridiumHostNoAuth") Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }
    @Provides
    @Singleton
    CompanionsApi provideCompanionsApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(CompanionsApi.class);
    }

    @Provides
    @Singleton
    FavouritePlaceApi provideFavouritePlaceApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(FavouritePlaceApi.class);
    }

    @Provides
    @Singleton
    SettingsApi provideSettingsApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(SettingsApi.class);
    }

    @Provides
    @Singleton
    SoftwareUpdateApi provideSoftwareUpdateApi(@Named("ioliteHost") Retrofit retrofit) {
        return retrofit.create(SoftwareUpdateApi.class);
    }

    @Provides
    @Singleton
    MapboxApi provideMapboxApi(@Named("mapbox") Retrofit retrofit) {
        return retrofit.create(MapboxApi.class);
    }

    @Provides
    @Singleton
    RetailDemoApi provideRetailDemoApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(RetailDemoApi.class);
    }

    @Provides
    @Singleton
    DigitalHealthApi provideDigitalHealthApi(@Named("cloudHost") Retrofit retrofit) {
        return retrofit.create(DigitalHealthApi.class);
    }
}
