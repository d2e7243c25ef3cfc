package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Either testament may be null, so read each one separately.
 */
data class BibleStudyProgress(
    @u2bd_2("oldTestament")
    val oldTestament: BibleTestamentStudyProgress?,
    @u2bd_2("newTestament")
    val newTestament: BibleTestamentStudyProgress?
)
