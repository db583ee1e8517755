package app.lazy;

import java.util.List;

import app.model.AgreementResponse;
import app.model.AuthCodeResponse;
import app.model.AuthResponse2;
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
import app.model.SmartEnvelopeResponse2;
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
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The postal service API, as the screens call it through ApiClient, ConsumerClient and
 * TrackingClient. Each call gives the whole response (code, body, error body) unless noted.
 */
public interface ApiService {
    @POST("api/login")
    y.a.d<g0.d0_2<AuthResponse2>> login(@Body LoginModel model);

    @POST("api/register")
    y.a.d<g0.d0_2<Object>> register(@Body RegisterModel model);

    @FormUrlEncoded
    @POST("api/verify-otp")
    y.a.d<g0.d0_2<Object>> verifyOtp(@Field("phone_number") String phone, @Field("otp_code") String otp);

    @POST("api/password/forgot")
    y.a.d<g0.d0_2<Object>> requestPasswordReset(@Body ForgotPasswordModel model);

    @FormUrlEncoded
    @POST("api/password/reset")
    y.a.d<g0.d0_2<Object>> resetPassword(@Field("phone_number") String phone, @Field("otp_code") String otp,
                                         @Field("password") String password);

    @GET("api/agreements")
    y.a.d<g0.d0_2<AgreementResponse>> getAgreements(@Header("Authorization") String auth);

    @GET("api/terms")
    y.a.d<g0.d0_2<AgreementResponse>> acceptTerms(@Header("Authorization") String auth);

    @GET("api/slides")
    y.a.d<g0.d0_2<SlideResponse>> getSlides();

    @POST("api/track")
    y.a.d<g0.d0_2<TrackingResponse>> track(@Header("Authorization") String auth, @Body TrackModel model);

    @POST("api/track")
    y.a.d<g0.d0_2<TrackingResponse>> getTracking(@Header("Authorization") String auth, @Body TrackModel model);

    @GET("api/tracking-history")
    y.a.d<g0.d0_2<SearchHistory>> getTrackingHistory(@Header("Authorization") String auth, @Query("page") int page);

    @GET("api/parcels")
    y.a.d<g0.d0_2<ParcelResponse>> searchByCode(@Header("Authorization") String auth, @Query("status") String status,
                                                @Query("tracking_code") String code);

    @GET("api/parcels")
    y.a.d<g0.d0_2<ParcelResponse>> getParcelResponse(@Header("Authorization") String auth,
                                                     @Query("status") String status, @Query("tracking_code") String code);

    @GET("api/parcels/{id}")
    y.a.d<g0.d0_2<Label>> fetchPendingParcel(@Header("Authorization") String auth, @Path("id") int id);

    /** The body only: an HTTP error arrives as an error. */
    @GET("api/branches/nearby")
    y.a.d<List<NearPostOfficeResponse>> getNearbyBranches(@Query("latitude") double latitude,
                                                           @Query("longitude") double longitude, @Query("page") int page);

    /** The body only; the token is sent as it is stored. */
    @GET("api/branches/nearest")
    y.a.d<List<NearPostOfficeResponse>> getNearestPostOffice(@Header("Authorization") String token,
                                                              @Query("latitude") double latitude, @Query("longitude") double longitude,
                                                              @Query("limit") int limit);

    @GET("api/branches")
    y.a.d<g0.d0_2<BranchModel>> getPostOffices(@Query("page") int page);

    @GET("api/branches/search")
    y.a.d<g0.d0_2<BranchModel>> searchPostOffices(@Query("q") String query);

    @GET("api/branches/all")
    y.a.d<g0.d0_2<SourceDestBranchResponse>> getBranches(@Header("Authorization") String auth);

    @GET("api/townships")
    y.a.d<g0.d0_2<List<TownModel>>> getTowns(@Header("Authorization") String auth);

    @POST("api/calculate/local")
    y.a.d<g0.d0_2<CalculateCostResponse>> calculateCost(@Header("Authorization") String auth,
                                                        @Body CalculateCostModel model);

    @POST("api/calculate/international")
    y.a.d<g0.d0_2<CalculateCostResponse>> calculateInternationalFee(@Header("Authorization") String auth,
                                                                    @Body InternationalCalculateModel model);

    @GET("api/businesses/search")
    y.a.d<g0.d0_2<BusinessCategoryIdResponse>> searchBusiness(@Header("Authorization") String auth,
                                                              @Query("q") String query);

    @GET("api/business-types")
    y.a.d<g0.d0_2<BusinessTypeResponse>> getBusinessTypes(@Header("Authorization") String auth,
                                                          @Query("q") String filter, @Query("page") int page);

    @GET("api/business-types/{id}/businesses")
    y.a.d<g0.d0_2<BusinessCategoryIdResponse>> getBusinessesOfType(@Header("Authorization") String auth,
                                                                   @Path("id") int typeId, @Query("page") int page);

    @GET("api/inventory")
    y.a.d<g0.d0_2<StampResponse>> getInventoryList(@Header("Authorization") String auth, @Query("filter") String filter);

    @GET("api/smart-envelopes/watched")
    y.a.d<g0.d0_2<SmartEnvelopeResponse2>> getWatchedEnvelopes(@Header("Authorization") String auth,
                                                               @Query("page") int page);

    @GET("api/smart-envelopes/delivered")
    y.a.d<g0.d0_2<SmartEnvelopeResponse2>> getDeliveredEnvelopes(@Header("Authorization") String auth,
                                                                 @Query("page") int page);

    @GET("api/smart-envelopes/{id}")
    y.a.d<g0.d0_2<SmartResponse>> getSmartEnvelopeDetail(@Header("Authorization") String auth, @Path("id") int id);

    @DELETE("api/smart-envelopes/{id}")
    y.a.d<g0.d0_2<Object>> deleteSmartEnvelope(@Path("id") String id, @Header("Authorization") String auth);

    @Multipart
    @POST("api/smart-envelopes")
    y.a.d<g0.d0_2<SmartEnvelopeResponse>> createSmartEnvelope(@Header("Authorization") String auth,
                                                              @Part("tracking_code") c0.g0_2 code, @PartMap c0.a0_2.c photo);

    @Multipart
    @POST("api/labels")
    y.a.d<g0.d0_2<Object>> createLabel(@Header("Authorization") String auth,
                                       @Part("tracking_code") c0.g0_2 trackingCode,
                                       @Part("source_name") c0.g0_2 sourceName,
                                       @Part("source_phone") c0.g0_2 sourcePhone,
                                       @Part("source_no") c0.g0_2 sourceNo,
                                       @Part("source_street") c0.g0_2 sourceStreet,
                                       @Part("source_quarter") c0.g0_2 sourceQuarter,
                                       @Part("source_region") c0.g0_2 sourceRegion,
                                       @Part("source_town") c0.g0_2 sourceTown,
                                       @Part("source_township") c0.g0_2 sourceTownship,
                                       @Part("source_postcode") c0.g0_2 sourcePostcode,
                                       @Part("destination_name") c0.g0_2 destinationName,
                                       @Part("destination_phone") c0.g0_2 destinationPhone,
                                       @Part("destination_no") c0.g0_2 destinationNo,
                                       @Part("destination_street") c0.g0_2 destinationStreet,
                                       @Part("destination_quarter") c0.g0_2 destinationQuarter,
                                       @Part("destination_region") c0.g0_2 destinationRegion,
                                       @Part("destination_town") c0.g0_2 destinationTown,
                                       @Part("destination_township") c0.g0_2 destinationTownship,
                                       @Part("destination_postcode") c0.g0_2 destinationPostcode,
                                       @Part("item_type") c0.g0_2 itemType,
                                       @Part("include_products") c0.g0_2 includeProducts,
                                       @PartMap c0.a0_2.c photo);

    @GET("api/po-box/state")
    y.a.d<g0.d0_2<PoStateResponse>> getPoState(@Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("api/po-box/auth-code")
    y.a.d<g0.d0_2<AuthCodeResponse>> checkPoBoxAuthCode(@Header("Authorization") String auth,
                                                        @Field("auth_code") String code);

    @GET("api/po-box/labels")
    y.a.d<g0.d0_2<PoBoxLabelResponse>> getPoBoxLabels(@Header("Authorization") String auth, @Query("type") String type,
                                                      @Query("page") int page);

    @GET("api/po-box/labels/{id}")
    y.a.d<g0.d0_2<PoLabelDetail>> getMailBoxDetail(@Header("Authorization") String auth, @Path("id") int id);
}
