package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both fields are required; neither has a default value.
 */
data class CreatePrayer(
    @u2bd_2("content")
    val content: String,
    @u2bd_2("audioConversionSwitch")
    val audioConversionSwitch: Boolean,
)
