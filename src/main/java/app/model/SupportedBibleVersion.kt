/*
 * Wraps the list of supported Bible versions as plain strings from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SupportedBibleVersion(
    @SerializedName("versionList")
    val versionList: List<String>
)
