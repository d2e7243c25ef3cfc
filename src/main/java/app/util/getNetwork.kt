/*
 * Sorts the device's active network into a NetworkType constant, checking in order the service,
 * the active network's capabilities, internet capability, then transport.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.bible.common.NetworkType
import com.facebook.appevents.u2c8_2

/** The kind of network the app is on now ([NetworkType]); NETWORK_TYPE_INVALID without one. */
fun getNetwork(): Int {
    val manager = u2c8_2.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return NetworkType.NETWORK_TYPE_INVALID
    // With no active network, activeNetwork is null and no capabilities come back, so being
    // offline ends here.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        ?: return NetworkType.NETWORK_TYPE_INVALID
    return when {
        // A connected network without internet capability counts as none, even on Wi-Fi.
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetworkType.NETWORK_TYPE_INVALID
        // Ethernet reports as Wi-Fi; any other transport with internet, such as cellular, falls
        // through to mobile.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_TYPE_WIFI
        else -> NetworkType.NETWORK_TYPE_MOBILE
    }
}
