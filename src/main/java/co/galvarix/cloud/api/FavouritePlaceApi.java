/*
 * Retrofit calls for favourite places: listing them, creating one from a description, and deleting
 * one by id. Each call sends the fixed Authorization header. create returns a FavouritePlace,
 * while delete expects no body.
 */
package co.galvarix.cloud.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FavouritePlaceApi {

    @Headers("Authorization: REPLACE")
    @GET("/v1/explore/favouritePlace")
    Call<FavouritePlaces> getFavouritePlaces();

    @Headers("Authorization: REPLACE")
    @POST("/v1/explore/favouritePlace")
    Call<FavouritePlace> createFavouritePlace(@Body FavouritePlaceDescription favouritePlaceDescription);

    @DELETE("/v1/explore/favouritePlace/{id}")
    @Headers("Authorization: REPLACE")
    Call<Void> deleteFavouritePlace(@Path("id") String id);

}
