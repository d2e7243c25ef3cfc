/*
 * Pairs Old and New Testament study progress, each nullable when the JSON omits it.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleStudyProgress(
    @SerializedName("oldTestament")
    val oldTestament: BibleTestamentStudyProgress?,
    @SerializedName("newTestament")
    val newTestament: BibleTestamentStudyProgress?
)
