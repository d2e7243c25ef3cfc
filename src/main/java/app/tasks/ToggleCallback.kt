package app.tasks

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import app.api.ApiService
import app.model.SavePrayerWithPrayerText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request that saves a finished prayer recording: the uploaded audio's [fileUrl], the
 * recording's length in seconds and, for a guided prayer, its text. The request runner hands in
 * the API; the answer is the saved prayer's PrayerId. [flags] and the completion are the runner's.
 */
class ToggleCallback(
    private val viewModel: PrayerViewModel2,
    private val fileUrl: String,
    completion: Continuation<*>?,
    private val flags: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val seconds = viewModel.recordedSeconds
        val text = viewModel.prayerTextList().joinToString("\n")
        val call: suspend () -> Any? = { (api as ApiService).savePrayerAndExit(SavePrayerWithPrayerText(seconds, fileUrl, text)) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
