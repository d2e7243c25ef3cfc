package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both country codes and identifier are required. Either id inside may be null.
 */
data class ConfigurationRequest(
    @JsonField("simCountryCode") val simCountryCode: String,
    @JsonField("localeCountryCode") val localeCountryCode: String,
    @JsonField("identifier") val identifier: Identifier
) {
    data class Identifier(
        @JsonField("googleAdId") val googleAdId: String?,
        @JsonField("anonId") val anonId: String?,
    )
}
