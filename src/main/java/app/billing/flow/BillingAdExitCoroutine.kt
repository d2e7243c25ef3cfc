package app.billing.flow

import amen.blessed.app.billing.internal.ad.BillingAdActivity
import app.billing.state.AdPageEvent
import app.launch.ActivityTracker
import navigation.NavigationBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda

/**
 * Coroutine that handles when the user exits the ad billing page.
 *
 * Mode 0 reacts to the page's back event, any other mode launches work in the given scope.
 */
class BillingAdExitCoroutine(
    private val mode: Int,
    private val activity: BillingAdActivity,
) : suspend (Any?) -> Unit {
    /** The form the activity launches: activity, completion, mode. */
    constructor(activity: BillingAdActivity, completion: Any?, mode: Int) : this(mode, activity)

    override suspend fun invoke(event: Any?) {
        if (mode == 0) {
            // In mode 0 the event must be an AdPageEvent; any other type throws ClassCastException
            // here.
            when (event as AdPageEvent) {
                AdPageEvent.BackPressed -> {
                    // Finishing alone is enough when the main activity is open; otherwise the main
                    // page is opened first.
                    if (ActivityTracker.isMainActivityOpen) {
                        activity.finish()
                    } else {
                        NavigationBuilder.to("MainPage").go()
                        activity.finish()
                    }
                }
            }
            return
        }

        // Other modes expect a CoroutineScope and handle the page's events inside a launched job.
        val scope = event as CoroutineScope
        scope.launch {
            SwitchingSuspendLambda(activity, 14).invoke(this)
        }
    }
}
