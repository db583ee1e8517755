/*
 * Event data class that carries the integer id of a subscription.
 */
package cybelor.com.myanmarpost.model.event

data class EventDeleteSmartEnvolopSubscribe(val id:Int)
