/*
 * Holds ApiClient's ApiService under two field names, for use by the public screens. It is created
 * through a SynchronizedLazy that takes a Context, and companion, Companion and holder all refer
 * to that one object.
 */
package app.lazy;

import android.content.Context;

import app.network.ApiClient;

/**
 * Retrofit holder for the public calls (agreements, slides, post offices, fees); one instance,
 * whichever name its holder is read by.
 */
public final class TrackingClient {
    public static final SynchronizedLazy<TrackingClient, Context> companion = new SynchronizedLazy<>(TrackingClient::new);
    public static final SynchronizedLazy<TrackingClient, Context> Companion = companion;
    public static final SynchronizedLazy<TrackingClient, Context> holder = companion;
    public final ApiService apiService;
    public final ApiService service;

    public TrackingClient(Context context) {
        // One read of ApiClient's service fills both fields with the same reference.
        apiService = service = ((ApiClient) ApiClient.Companion.getInstance(context)).service;
    }
}
