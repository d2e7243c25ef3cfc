/*
 * Two suspend helpers: one waits ChallengeGate's five-minute delay and then asks to start the
 * review challenge for Bible reader browse time; the other shows the consent form.
 */
package app.challenge

import androidx.appcompat.app.AppCompatActivity
import app.welvevan.AppOpenAdManager
import app.challenge.ChallengeGate.startChallengeIfAllowed
import kotlinx.coroutines.delay

suspend fun bibleReaderTimeCoroutine(activity: AppCompatActivity) {
    // If the calling coroutine is cancelled during this delay, the challenge is never requested.
    delay(ChallengeGate.fiveMinutesMillis)
    startChallengeIfAllowed(
        activity,
        ReviewPromptTrigger.BibleReaderBrowseTime,
        ReviewPromptPage.BibleReader
    )
}

suspend fun bibleReaderConsentCoroutine(activity: AppCompatActivity) =
    AppOpenAdManager.helper.showConsentForm(activity)
