/*
 * Holds the ApiService that ApiClient builds and exposes it under three field names. It is created
 * through a SynchronizedLazy that takes a Context; companion and Companion are the same object.
 */
package app.lazy;

import android.content.Context;

import app.network.ApiClient;

/**
 * Retrofit holder for the customer's calls; one instance, whichever name its holder is read by.
 */
public final class ConsumerClient {
    public static final SynchronizedLazy<ConsumerClient, Context> companion = new SynchronizedLazy<>(ConsumerClient::new);
    public static final SynchronizedLazy<ConsumerClient, Context> Companion = companion;
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService service;

    public ConsumerClient(Context context) {
        // The chained assignment reads ApiClient's service once, so all three fields hold the same
        // reference.
        apiService = api = service = ((ApiClient) ApiClient.Companion.getInstance(context)).service;
    }
}
