package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * id and prayDemand have no defaults; audioConversionSwitch is false unless set.
 */
data class CreatePrayerResult(
    @u2bd_2("id")
    var id: String,
    @u2bd_2("prayDemand")
    var prayDemand: String,
    @u2bd_2("audioConversionSwitch")
    var audioConversionSwitch: Boolean=false
) {
}
