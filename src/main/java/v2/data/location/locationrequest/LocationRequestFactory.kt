/*
 * Generic contract for an object that builds a location request of type T on demand.
 */
package v2.data.location.locationrequest

interface LocationRequestFactory<out T> {
    fun create(): T
}
