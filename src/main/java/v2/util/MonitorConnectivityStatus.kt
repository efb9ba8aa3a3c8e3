/*
 * Tracks whether the device has an internet-capable Wi-Fi or cellular network and exposes the
 * result as a StateFlow that the system callback sets on onAvailable and onLost. Callers pair
 * register and unregister calls, and a counter keeps the callback with ConnectivityManager until
 * the last holder leaves. checkCurrentConnectivity gives a separate one-off answer and never
 * updates the flow.
 */
package v2.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MonitorConnectivityStatus @Inject constructor(context: Context) {

    /**
     * Starts as true, so collectors see a connected state until the callback reports a loss.
     */
    private val isConnectedMutableStateFlow = MutableStateFlow(true)
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Transport types in one request are alternatives, so either Wi-Fi or cellular with internet
     * capability matches it.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            isConnectedMutableStateFlow.update { true }
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            isConnectedMutableStateFlow.update { false }
            super.onLost(network)
        }
    }

    val isConnected: StateFlow<Boolean>
        get() = isConnectedMutableStateFlow.asStateFlow()

    /**
     * How many started activities hold the callback. The next activity starts before the previous
     * one stops, so only the first register and the last unregister reach ConnectivityManager.
     */
    private var registrations = 0

    fun register() {
        // The post-increment compares the old count, so only the step from 0 to 1 issues the
        // request.
        if (registrations++ == 0) connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    fun unregister() {
        registrations = maxOf(registrations - 1, 0)
        if (registrations > 0) return
        // A failure here is sent to Crashlytics instead of being thrown to the caller.
        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }

    fun checkCurrentConnectivity(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // VALIDATED is also required, so a network that declares internet but has not passed the
        // system check yields false.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
