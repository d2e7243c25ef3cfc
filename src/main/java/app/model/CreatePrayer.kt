/*
 * Gson-mapped body pairing prayer text with a flag for audio conversion.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreatePrayer(
    @SerializedName("content")
    val content: String,
    @SerializedName("audioConversionSwitch")
    val audioConversionSwitch: Boolean,
)
