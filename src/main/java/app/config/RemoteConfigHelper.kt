package app.config

import app.analytics2.IapProductCache

/** The server-side switches of the app, fetched by their parameter names. */
object RemoteConfigHelper {
    /** Asks for the switches named [paramNames] so they are current for this start. */
    fun prefetch(paramNames: List<String>) = IapProductCache.uploadSubscriptionsByParamNames(paramNames)
}
