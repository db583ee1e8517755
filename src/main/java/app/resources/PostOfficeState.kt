/*
 * An exhaustive when covers just Loading, Loaded and Failed; Loading is one shared instance.
 */
package app.resources

import app.model.NearPostOfficeResponse

/**
 * What the nearest post office screen shows: loading, the offices found, or why the fetch failed.
 */
sealed class PostOfficeState {
    object Loading : PostOfficeState()

    class Loaded(val postOffices: List<NearPostOfficeResponse>) : PostOfficeState()

    class Failed(val message: String) : PostOfficeState()
}
