/*
 * Builds one Retrofit ApiService from the api_base_url string, with RxJava2 call adapters and Gson
 * JSON conversion.
 */
package app.network;

import android.content.Context;

import app.lazy.ApiService;
import app.lazy.SynchronizedLazy;
import cybelor.com.myanmarpost.R;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit holder for the sign-in call and the parcel search. The server's address is the
 * api_base_url setting.
 */
public final class ApiClient {
    /**
     * The lazy holder builds an ApiClient through the Context constructor.
     */
    public static final SynchronizedLazy<ApiClient, Context> Companion = new SynchronizedLazy<>(ApiClient::new);
    public final ApiService service;
    public final ApiService consumerClient;

    public ApiClient(Context context) {
        // Both fields point to the same service instance; Retrofit rejects a base URL whose path
        // does not end in '/'.
        service = consumerClient = new Retrofit.Builder().baseUrl(context.getString(R.string.api_base_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
