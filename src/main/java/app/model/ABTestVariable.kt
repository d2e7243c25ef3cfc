/*
 * Holds one A/B test parameter that Gson reads from JSON keys named like its properties. Every
 * field defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ABTestVariable(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("paramId")
    val paramId: Long? = null,
    @SerializedName("paramCode")
    val paramCode: String? = null,
    @SerializedName("paramName")
    val paramName: String? = null,
    @SerializedName("paramValue")
    val paramValue: String? = null
)
