/*
 * Carries one Gson-mapped row of Long counters tied to a date string, each constructor property
 * written under the JSON key of the same name.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing and copy use all twelve constructor properties, so two
 * records match only when the date and every counter agree.
 */
data class AdRequestEventRecord(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("appOpen") val appOpen: Long,
    @field:SerializedName("appOpenFirstStartup") val appOpenFirstStartup: Long,
    @field:SerializedName("appOpenFirstStartupInterstitial") val appOpenFirstStartupInterstitial: Long,
    @field:SerializedName("processInterstitial") val processInterstitial: Long,
    @field:SerializedName("syveTia") val syveTia: Long,
    @field:SerializedName("syveTiaMedia") val syveTiaMedia: Long,
    @field:SerializedName("dailyBlessing") val dailyBlessing: Long,
    @field:SerializedName("bibleReader") val bibleReader: Long,
    @field:SerializedName("quizChallengePrompter") val quizChallengePrompter: Long,
    @field:SerializedName("quizChallengeRetry") val quizChallengeRetry: Long,
    @field:SerializedName("quizChallengeUnlockPieces") val quizChallengeUnlockPieces: Long,
)
