package app.model

import com.google.gson.annotations.SerializedName as JsonField

data class AdRequestEventRecord(
    @field:JsonField("date") val date: String,
    @field:JsonField("appOpen") val appOpen: Long,
    @field:JsonField("appOpenFirstStartup") val appOpenFirstStartup: Long,
    @field:JsonField("appOpenFirstStartupInterstitial") val appOpenFirstStartupInterstitial: Long,
    @field:JsonField("processInterstitial") val processInterstitial: Long,
    @field:JsonField("syveTia") val syveTia: Long,
    @field:JsonField("syveTiaMedia") val syveTiaMedia: Long,
    @field:JsonField("dailyBlessing") val dailyBlessing: Long,
    @field:JsonField("bibleReader") val bibleReader: Long,
    @field:JsonField("quizChallengePrompter") val quizChallengePrompter: Long,
    @field:JsonField("quizChallengeRetry") val quizChallengeRetry: Long,
    @field:JsonField("quizChallengeUnlockPieces") val quizChallengeUnlockPieces: Long,
)
