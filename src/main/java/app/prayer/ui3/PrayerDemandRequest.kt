package app.prayer.ui3

import app.api.ApiService
import app.model.CreatePrayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The request that saves the prayer demand page's need (its text, or "" when blank, and whether
 * the prayer is said with the user); the request runner hands in the API, the answer is the
 * CreatePrayerResult.
 */
class PrayerDemandRequest(private val viewModel: PrayerDemandViewModel) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val state = viewModel.getInputState()
        val content = if (state.input.isBlank()) "" else state.input
        val body = CreatePrayer(content, state.sayThePrayerWithMeChecked)
        val call: suspend () -> Any? = { (api as ApiService).savePrayerDemand(body) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
