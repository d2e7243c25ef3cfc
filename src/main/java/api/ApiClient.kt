package api

import app.api.ApiService2

/** Readies the API client before [owner]'s request (BlessingCoroutine2 case 18): reading the shared helper initialises ApiService2. */
object ApiClient {
    fun prepare(owner: Any?) {
        ApiService2.apiHelper
    }
}
