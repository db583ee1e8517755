/*
 * Declares the postal API's endpoints for Retrofit as RxJava Observables, and each request runs
 * when it is subscribed. Calls that return Retrofit's Response wrapper pass HTTP error codes to
 * onNext, so callers must check the code. The two branch calls that return a bare list report
 * failures through onError instead. Every Authorization parameter takes the whole header value, so
 * callers add the scheme themselves, as the envelope list owners do with "Bearer ". The
 * annotations on each call decide whether it sends JSON, form fields or multipart.
 */
package app.lazy;

import java.util.List;

import app.model.AgreementResponse;
import app.model.AuthCodeResponse;
import app.model.AuthResponse;
import app.model.BusinessCategoryIdResponse;
import app.model.BusinessTypeResponse;
import app.model.CalculateCostResponse;
import app.model.Label;
import app.model.NearPostOfficeResponse;
import app.model.ParcelResponse;
import app.model.PoStateResponse;
import app.model.PoBoxLabelResponse;
import app.model.PoLabelDetail;
import app.model.SearchHistory;
import app.model.SlideResponse;
import app.model.SmartEnvelopeResponse;
import app.model.SmartEnvelopeListResponse;
import app.model.SmartResponse;
import app.model.SourceDestBranchResponse;
import app.model.StampResponse;
import app.model.TrackingResponse;
import cybelor.com.myanmarpost.model.BranchModel;
import cybelor.com.myanmarpost.model.CalculateCostModel;
import cybelor.com.myanmarpost.model.ForgotPasswordModel;
import cybelor.com.myanmarpost.model.InternationalCalculateModel;
import cybelor.com.myanmarpost.model.LoginModel;
import cybelor.com.myanmarpost.model.RegisterModel;
import cybelor.com.myanmarpost.model.TownModel;
import cybelor.com.myanmarpost.model.TrackModel;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Response;
import io.reactivex.Observable;

/**
 * The postal service API, as the screens call it through ApiClient, ConsumerClient and
 * TrackingClient. Each call gives the whole response (code, body, error body) unless noted.
 */
public interface ApiService {
    /**
     * The converter on the Retrofit instance writes the LoginModel as the body. The AuthResponse
     * body is filled only on success; otherwise errorBody holds the reply.
     */
    @POST("api/login")
    Observable<Response<AuthResponse>> login(@Body LoginModel model);

    /**
     * Object as the body type maps the reply to no model, so callers depend on the status code.
     */
    @POST("api/register")
    Observable<Response<Object>> register(@Body RegisterModel model);

    /**
     * The phone number and code go as form fields named phone_number and otp_code.
     */
    @FormUrlEncoded
    @POST("api/verify-otp")
    Observable<Response<Object>> verifyOtp(@Field("phone_number") String phone, @Field("otp_code") String otp);

    @POST("api/password/forgot")
    Observable<Response<Object>> requestPasswordReset(@Body ForgotPasswordModel model);

    /**
     * Sends the same phone and code pair as verifyOtp, plus the new password, all as form fields.
     */
    @FormUrlEncoded
    @POST("api/password/reset")
    Observable<Response<Object>> resetPassword(@Field("phone_number") String phone, @Field("otp_code") String otp,
                                         @Field("password") String password);

    @GET("api/agreements")
    Observable<Response<AgreementResponse>> getAgreements(@Header("Authorization") String auth);

    /**
     * acceptTerms is a GET on api/terms and returns the same AgreementResponse shape as
     * getAgreements.
     */
    @GET("api/terms")
    Observable<Response<AgreementResponse>> acceptTerms(@Header("Authorization") String auth);

    /**
     * Sends no Authorization header, unlike most calls here.
     */
    @GET("api/slides")
    Observable<Response<SlideResponse>> getSlides();

    @POST("api/track")
    Observable<Response<TrackingResponse>> track(@Header("Authorization") String auth, @Body TrackModel model);

    /**
     * Same method, path, arguments and result type as track, so both produce the same request.
     */
    @POST("api/track")
    Observable<Response<TrackingResponse>> getTracking(@Header("Authorization") String auth, @Body TrackModel model);

    /**
     * page is a primitive int, so a page number is always sent.
     */
    @GET("api/tracking-history")
    Observable<Response<SearchHistory>> getTrackingHistory(@Header("Authorization") String auth, @Query("page") int page);

    @GET("api/parcels")
    Observable<Response<ParcelResponse>> searchByCode(@Header("Authorization") String auth, @Query("status") String status,
                                                @Query("tracking_code") String code);

    /**
     * Same request as searchByCode. A null status or code leaves that query parameter out of the
     * URL.
     */
    @GET("api/parcels")
    Observable<Response<ParcelResponse>> getParcelResponse(@Header("Authorization") String auth,
                                                     @Query("status") String status, @Query("tracking_code") String code);

    /**
     * The int id is written into the path segment.
     */
    @GET("api/parcels/{id}")
    Observable<Response<Label>> fetchPendingParcel(@Header("Authorization") String auth, @Path("id") int id);

    /** The body only: an HTTP error arrives as an error. */
    @GET("api/branches/nearby")
    Observable<List<NearPostOfficeResponse>> getNearbyBranches(@Query("latitude") double latitude,
                                                           @Query("longitude") double longitude, @Query("page") int page);

    /** The body only; the token is sent as it is stored. */
    @GET("api/branches/nearest")
    Observable<List<NearPostOfficeResponse>> getNearestPostOffice(@Header("Authorization") String token,
                                                              @Query("latitude") double latitude, @Query("longitude") double longitude,
                                                              @Query("limit") int limit);

    /**
     * The paged list and the text search of branches both go out without an Authorization header.
     */
    @GET("api/branches")
    Observable<Response<BranchModel>> getPostOffices(@Query("page") int page);

    @GET("api/branches/search")
    Observable<Response<BranchModel>> searchPostOffices(@Query("q") String query);

    @GET("api/branches/all")
    Observable<Response<SourceDestBranchResponse>> getBranches(@Header("Authorization") String auth);

    /**
     * The body is a bare list of TownModel, with no wrapper object.
     */
    @GET("api/townships")
    Observable<Response<List<TownModel>>> getTowns(@Header("Authorization") String auth);

    @POST("api/calculate/local")
    Observable<Response<CalculateCostResponse>> calculateCost(@Header("Authorization") String auth,
                                                        @Body CalculateCostModel model);

    /**
     * Same result type as calculateCost, but with the international model and path.
     */
    @POST("api/calculate/international")
    Observable<Response<CalculateCostResponse>> calculateInternationalFee(@Header("Authorization") String auth,
                                                                    @Body InternationalCalculateModel model);

    @GET("api/businesses/search")
    Observable<Response<BusinessCategoryIdResponse>> searchBusiness(@Header("Authorization") String auth,
                                                              @Query("q") String query);

    /**
     * Returns business types filtered by q and paged by page; getBusinessesOfType then takes a
     * type's int id as its path segment.
     */
    @GET("api/business-types")
    Observable<Response<BusinessTypeResponse>> getBusinessTypes(@Header("Authorization") String auth,
                                                          @Query("q") String filter, @Query("page") int page);

    @GET("api/business-types/{id}/businesses")
    Observable<Response<BusinessCategoryIdResponse>> getBusinessesOfType(@Header("Authorization") String auth,
                                                                   @Path("id") int typeId, @Query("page") int page);

    @GET("api/inventory")
    Observable<Response<StampResponse>> getInventoryList(@Header("Authorization") String auth, @Query("filter") String filter);

    /**
     * WatchListOwner calls this with the fragment's currentPage as page.
     */
    @GET("api/smart-envelopes/watched")
    Observable<Response<SmartEnvelopeListResponse>> getWatchedEnvelopes(@Header("Authorization") String auth,
                                                               @Query("page") int page);

    /**
     * SmartEnvelopeListOwner calls this with the fragment's currentPage as page.
     */
    @GET("api/smart-envelopes/delivered")
    Observable<Response<SmartEnvelopeListResponse>> getDeliveredEnvelopes(@Header("Authorization") String auth,
                                                                 @Query("page") int page);

    @GET("api/smart-envelopes/{id}")
    Observable<Response<SmartResponse>> getSmartEnvelopeDetail(@Header("Authorization") String auth, @Path("id") int id);

    /**
     * The id here is a String and comes before the header, unlike the int id of
     * getSmartEnvelopeDetail.
     */
    @DELETE("api/smart-envelopes/{id}")
    Observable<Response<Object>> deleteSmartEnvelope(@Path("id") String id, @Header("Authorization") String auth);

    /**
     * The tracking code is a named part. The photo part has no name in its annotation, so the
     * MultipartBody.Part must carry its own name and file name.
     */
    @Multipart
    @POST("api/smart-envelopes")
    Observable<Response<SmartEnvelopeResponse>> createSmartEnvelope(@Header("Authorization") String auth,
                                                              @Part("tracking_code") RequestBody code, @Part MultipartBody.Part photo);

    /**
     * Twenty-one named text parts and the photo share the RequestBody type. Callers must pass them
     * in the declared order, because two swapped arguments still compile.
     */
    @Multipart
    @POST("api/labels")
    Observable<Response<Object>> createLabel(@Header("Authorization") String auth,
                                       @Part("tracking_code") RequestBody trackingCode,
                                       @Part("source_name") RequestBody sourceName,
                                       @Part("source_phone") RequestBody sourcePhone,
                                       @Part("source_no") RequestBody sourceNo,
                                       @Part("source_street") RequestBody sourceStreet,
                                       @Part("source_quarter") RequestBody sourceQuarter,
                                       @Part("source_region") RequestBody sourceRegion,
                                       @Part("source_town") RequestBody sourceTown,
                                       @Part("source_township") RequestBody sourceTownship,
                                       @Part("source_postcode") RequestBody sourcePostcode,
                                       @Part("destination_name") RequestBody destinationName,
                                       @Part("destination_phone") RequestBody destinationPhone,
                                       @Part("destination_no") RequestBody destinationNo,
                                       @Part("destination_street") RequestBody destinationStreet,
                                       @Part("destination_quarter") RequestBody destinationQuarter,
                                       @Part("destination_region") RequestBody destinationRegion,
                                       @Part("destination_town") RequestBody destinationTown,
                                       @Part("destination_township") RequestBody destinationTownship,
                                       @Part("destination_postcode") RequestBody destinationPostcode,
                                       @Part("item_type") RequestBody itemType,
                                       @Part("include_products") RequestBody includeProducts,
                                       @Part MultipartBody.Part photo);

    @GET("api/po-box/state")
    Observable<Response<PoStateResponse>> getPoState(@Header("Authorization") String auth);

    /**
     * The auth code goes as a form field named auth_code, beside the header.
     */
    @FormUrlEncoded
    @POST("api/po-box/auth-code")
    Observable<Response<AuthCodeResponse>> checkPoBoxAuthCode(@Header("Authorization") String auth,
                                                        @Field("auth_code") String code);

    /**
     * type and page select which box labels come back; getMailBoxDetail then reads one label by
     * its int id.
     */
    @GET("api/po-box/labels")
    Observable<Response<PoBoxLabelResponse>> getPoBoxLabels(@Header("Authorization") String auth, @Query("type") String type,
                                                      @Query("page") int page);

    @GET("api/po-box/labels/{id}")
    Observable<Response<PoLabelDetail>> getMailBoxDetail(@Header("Authorization") String auth, @Path("id") int id);
}
