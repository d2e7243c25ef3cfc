/*
 * Builds a configuration request from the device's country values and two identifiers, then sends
 * it through the receiver ApiService. The identifier lookups run one after another on
 * Dispatchers.IO, so the request is built only after both finish.
 */
package app.launch

import app.api.ApiService
import app.deviceinfo.AdIdTask
import app.deviceinfo.Locale_country_code
import app.deviceinfo.getBookCountry
import app.identity.AnonIdTask
import app.model.ConfigurationRequest
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun ApiService.reportSendJob(): Any? {

    val book_country = getBookCountry()
    val book_code = Locale_country_code()

    val amen = u2c8_2.ʼ

    // Both identifiers are resolved on the dispatcher from z9
    val deviceId = withContext(Dispatchers.IO, AnonIdTask(amen, null, 1))
    val gId = withContext(Dispatchers.IO, AdIdTask(2, null))

    val requestBody = ConfigurationRequest(
        book_country,
        book_code,
        ConfigurationRequest.Identifier(
            googleAdId = gId,
            anonId = deviceId,
        )
    )
    // The result is passed back untyped as Any?, so callers must cast it themselves.
    return getConfigurationInfo(requestBody)
}
