/*
 * Gson result of creating a prayer: its id, the prayDemand text, and audioConversionSwitch, which
 * defaults to false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreatePrayerResult(
    @SerializedName("id")
    var id: String,
    @SerializedName("prayDemand")
    var prayDemand: String,
    @SerializedName("audioConversionSwitch")
    var audioConversionSwitch: Boolean=false
) {
}
