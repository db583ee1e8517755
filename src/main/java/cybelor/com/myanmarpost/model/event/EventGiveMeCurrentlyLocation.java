package cybelor.com.myanmarpost.model.event;

/**
 * Event signal that carries no data.
 */

public final class EventGiveMeCurrentlyLocation {
}
