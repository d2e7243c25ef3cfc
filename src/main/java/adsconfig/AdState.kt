package adsconfig

import app.ads2.RewardedLoader
import app.welvevan.QuizChallengeRetryTask

/**
 * Whether the quiz's try-again ad applies: [isBlocked] while the user is ad-free, [loadedAd] the
 * ad's configuration (null when none is set: the retry is then free).
 */
class AdState(private val loader: RewardedLoader) {
    fun isBlocked(): Boolean = loader.isAdEnabled()

    fun loadedAd() = loader.getAdConfig()

    companion object {
        @JvmField
        val instance = AdState(QuizChallengeRetryTask.INSTANCE)
    }
}
