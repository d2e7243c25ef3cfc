package handlers

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.coroutine2.RequestBuilder
import app.launch.AppPreferences
import app.model.GptStatus

/**
 * Callbacks of the AI status request that "start praying" sends ([id] 16): the status goes into
 * the prayer mode dialog, which then opens.
 */
class ChatResponseHandler(private val viewModel: PrayerViewModel, private val id: Int) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.onSuccess = { status: Any? ->
            val modeState = viewModel.prayerModeState
            if (status is GptStatus) {
                modeState.gptStatus.value = status
                AppPreferences.gptStatus = status
            }
            modeState.visible.value = true
        }
    }
}
