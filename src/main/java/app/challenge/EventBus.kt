package app.challenge

import kotlinx.coroutines.coroutineScope

/** Hands the rate-app prompt's events to what shows the prompt. */
object EventBus {
    suspend fun postEvent(event: CapsuleEvent) {
        when (event) {
            // RateAppDialogAction checks the gate again and shows ReviewAppDialog over the activity.
            is CapsuleEvent.CurrentActivity -> coroutineScope {
                RateAppDialogAction(this, event.remindDialogState, event.ad, event.activity).invoke()
            }
        }
    }
}
