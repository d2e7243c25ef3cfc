package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every field defaults to null, so check each before use.
 */
data class ABTestVariable(
    @u2bd_2("url")
    val url: String? = null,
    @u2bd_2("paramId")
    val paramId: Long? = null,
    @u2bd_2("paramCode")
    val paramCode: String? = null,
    @u2bd_2("paramName")
    val paramName: String? = null,
    @u2bd_2("paramValue")
    val paramValue: String? = null
)
