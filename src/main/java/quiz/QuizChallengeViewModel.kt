package quiz

import ads.AdHelper
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dependency.DependencyResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.welvevan.QuizChallengePromptTask
import app.ads2.RewardedLoader
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingMainLoadCoroutine
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class QuizChallengeViewModel : ChallengeHandler() {
    var loadRewardAdJob: Job? = null

    internal val adHelper = DependencyResolver(AdHelper::class.java).resolve()

    /**
     * Starts hidden and not free, with a click that does nothing.
     */
    val adTipState = mutableStateOf(QuizChallengeAdTipViewState(false, false) {})

    init {
        // Runs for as long as viewModelScope is active.
        viewModelScope.launch {
            runPrompt()
        }
    }

    /**
     * 是否已结束
     *
     * job 未启动或已完成时为 true
     */
    open val isFinished: Boolean
        get() = loadRewardAdJob?.isCompleted ?: true

    /**
     * 是否能显示广告
     */
    val canShowAd
        get() = QuizChallengePromptTask.INSTANCE.loadedAd != null || QuizChallengePromptTask.INSTANCE.getAdConfig() == null

    /**
     * 展示广告
     */
    fun showAd(activity: Activity) {
        QuizChallengePromptTask.INSTANCE.show(activity, null)
    }

    /** The ad tip's rewarded ad (BlessingMainLoadCoroutine.processChallenge shows it). */
    val adLoader: QuizChallengePromptTask get() = QuizChallengePromptTask.INSTANCE

    /** After the tip's ad: the next one is loaded for [activity]. */
    fun cleanupAd(activity: Activity) = adLoader.requestLoad(activity, null)

    /**
     * The ad tip's click (the tip's reference, app.reference.OnClickChallengeAdTipReference): the first
     * commit's tip, a wrong option of the current question removed, after the rewarded ad when one is due.
     */
    fun onClickChallengeAdTip(activity: AppCompatActivity) {
        viewModelScope.launch { BlessingMainLoadCoroutine.processChallenge(this@QuizChallengeViewModel, activity) }
    }

    suspend fun updateAdTipState() {
        // Main.immediate skips the redispatch when already on Main, so the nested withContext adds
        // no hop.
        withContext(Dispatchers.Main.immediate) {
            runChallengeStep()
        }
    }
}

/** Shows the loaded rewarded ad once (the quiz prompt's ad); with no listener the reward is ignored. */
internal fun RewardedLoader.show(activity: Activity, listener: OnUserEarnedRewardListener?) {
    val ad = loadedAd?.value ?: return
    loadedAd = null
    ad.show(activity, listener ?: OnUserEarnedRewardListener {})
}
