/*
 * Gson-serialized request holding SIM and locale country codes and an Identifier whose googleAdId
 * and anonId may each be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigurationRequest(
    @SerializedName("simCountryCode") val simCountryCode: String,
    @SerializedName("localeCountryCode") val localeCountryCode: String,
    @SerializedName("identifier") val identifier: Identifier
) {
    data class Identifier(
        @SerializedName("googleAdId") val googleAdId: String?,
        @SerializedName("anonId") val anonId: String?,
    )
}
