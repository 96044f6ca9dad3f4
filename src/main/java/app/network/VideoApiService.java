/*
 * Declares endpoints that Retrofit turns into calls; all but one are form-encoded POSTs. Each path
 * is resolved against the base URL of whichever Retrofit instance creates the service. Each @Field
 * argument becomes one form field, with its name sent exactly as written, case included.
 */
package app.network;

import app.model.VideoFeedResponse;
import app.model.VideoListResponse;
import app.model.VideoSearchResponse;
import app.response.CategoryResponse;
import app.response.GradientResponse;
import app.response.ImageResponse;
import app.response.QuoteResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApiService {

    /**
     * The loggedIn argument is sent as device_id and idCSV as quote_ids; Retrofit leaves out a
     * form field whose value is null.
     */
    @FormUrlEncoded
    @POST("quotes")
    Call<ImageResponse> fetchQuotes(@Field("cat_id") String category, @Field("device_id") String loggedIn, @Field("quote_ids") String idCSV);

    /**
     * Same path and fields as fetchQuotes, so both produce identical requests.
     */
    @FormUrlEncoded
    @POST("quotes")
    Call<ImageResponse> fetchQuoteList(@Field("cat_id") String category, @Field(value = "device_id") String loggedIn, @Field("quote_ids") String idCSV);

    /**
     * No form fields, so the POST goes out with an empty body.
     */
    @POST("categories-for-motivational")
    Call<GradientResponse> fetchMotivationalCategories();

    @FormUrlEncoded
    @POST("trandingVideos")
    Call<VideoFeedResponse> fetchTrendingVideos(@Field("token") String token, @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("get-status-categories")
    Call<CategoryResponse> fetchStatusCategories(@Field("language") String language);

    /**
     * Arguments map in order to cat_id, status_ids, device_id and language.
     */
    @FormUrlEncoded
    @POST("get-status")
    Call<QuoteResponse> fetchStatuses(@Field("cat_id") String categoryId, @Field("status_ids") String statusIdCSV, @Field(value = "device_id") String loggedIn, @Field("language") String language);

    @FormUrlEncoded
    @POST("searchVideoApi")
    Call<VideoListResponse> searchVideos(@Field("token") String token, @Field("tag") String tag, @Field("app_Id") String appId);

    /**
     * Called by HomeFragment through the video Retrofit; the server sees category_Id and app_Id
     * with this exact casing.
     */
    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoSearchResponse> fetchCategoryVideos(@Field("token") String token, @Field("category_Id") String categoryId, @Field("app_Id") String appId);

}
