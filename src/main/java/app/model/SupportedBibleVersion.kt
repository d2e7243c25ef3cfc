package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * versionList is non-nullable, unlike the list fields in the other models.
 */
data class SupportedBibleVersion(
    @u2bd_2("versionList")
    val versionList: List<String>
)
