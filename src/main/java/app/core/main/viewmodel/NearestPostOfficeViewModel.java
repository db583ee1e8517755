/*
 * Holds the LiveData of the nearest post office screen, which NearestOfficesConsumer sets to
 * Loaded and NearestOfficesErrorConsumer sets to Failed, together with the token for the request.
 */
package app.core.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resources.PostOfficeState;

/**
 * Keeps what the nearest post office screen shows, so that it outlives the activity. The default
 * factory builds it with the no-argument constructor.
 */
public final class NearestPostOfficeViewModel extends ViewModel {
    public final MutableLiveData<PostOfficeState> state = new MutableLiveData<>();
    /** Sent as it is with the request; null sends none. */
    public String token;
}
