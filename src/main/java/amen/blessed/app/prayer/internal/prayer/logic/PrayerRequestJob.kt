/*
 * Asks the view model for a guided prayer and turns the answer into page state. Success shows the
 * text, builds an audio player when the demand asks to pray aloud, sets the record state to
 * waiting and passes the view model to delayAndReleaseBgm. A timeout or an empty text list tracks
 * a "PrayError" event, shows a toast, opens the demand page and emits on the event channel.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import amen.blessed.app.R
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.api.BaseViewModel
import json.putSafely
import kotlinx.coroutines.withTimeoutOrNull
import media.PlayerFactory
import org.json.JSONObject
import app.prayer.ui3.RecordingState
import app.prayer.ui3.PrayerTextViewState
import navigation.NavigationBuilder as PageRouter
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayingViewModel

/**
 * 祷告请求任务
 */
class PrayerRequestJob(
    private val mode: PrayMode,
    private val viewModel: PrayingViewModel
) {

    /**
     * 执行祷告请求
     */
    suspend fun run() {
        val demand = (mode as PrayMode.Guided).prayWithDemand

        // 请求生成文本，超时返回 null
        val result = withTimeoutOrNull(15000L) {
            viewModel.requestAutoPrayer(demand)
        }
        val prayingTextList = result?.prayerTextList.orEmpty()
        val resoundingAudioList = result?.mediaUrlList

        // The non-null assertion below holds, because a null result leaves prayingTextList empty
        // and never reaches this branch.
        if (prayingTextList.isNotEmpty()) {
            // 展示祷告文本
            viewModel.uiState.prayerTextState.value = PrayerTextViewState(
                false,
                result!!.totalPlayDuration,
                prayingTextList
            )

            if (demand.sayThePrayerWithMe) {
                // Missing audio does not abort the flow: the text stays shown and the record state
                // still moves to waiting.
                if (!resoundingAudioList.isNullOrEmpty()) {
                    // 准备音频播放
                    PlayerFactory.newBuilder(BaseViewModel.getApp()).build().run {
                        setMediaItems(resoundingAudioList.map { MediaItem.fromUri(it) })
                        volume = 1F
                        repeatMode = Player.REPEAT_MODE_OFF
                        prepare()
                        // The player is only prepared here, not started, and the view model keeps
                        // it as recordingTask.
                        viewModel.recordingTask = this
                    }
                } else {
                    // Any exception from building or sending the event is swallowed, so the toast
                    // below still shows.
                    try {
                        val properties = JSONObject()
                        putSafely(properties, "error_type", "audio_failed")
                        SensorsDataAPI.sharedInstance().track("PrayError", properties)
                    } catch (e: Throwable) {
                        // 埋点失败时忽略
                    }
                    BaseViewModel.showToastRes(R.string.a_problem_occurred_when_creating_the_audio_prayer)
                }
            }

            // 切换到等待录音状态
            viewModel.uiState.recordState.value = RecordingState.WaitRecord

            PrayingViewModel.delayAndReleaseBgm(viewModel)
        } else {
            try {
                val properties = JSONObject()
                putSafely(properties, "error_type", "prayer_failed")
                SensorsDataAPI.sharedInstance().track("PrayError", properties)
            } catch (e: Throwable) {
                // 埋点失败时忽略
            }
            BaseViewModel.showToastRes(R.string.there_is_a_problem_with_our_service_please_try_again)
            // The navigation object travels as an extra keyed by its class's full name.
            val navigation = PrayerDemandNavigation(true)
            val name = PrayerDemandNavigation::class.java.name
            (PageRouter.build("PrayerDemandPage").putExtra(name, navigation) as PageRouter).navigate()

            viewModel.eventChannel.emit(System.currentTimeMillis())
        }
    }
}
