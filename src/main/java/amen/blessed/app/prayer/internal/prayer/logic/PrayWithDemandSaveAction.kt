/*
 * Turns a created prayer into a Guided launch of the prayer page, then signals the demand page to
 * close.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.SystemClock
import com.didi.drouter.api.DRouter
import app.model.CreatePrayerResult
import app.prayer.ui3.PrayerDemandViewModel

class PrayWithDemandSaveAction(val viewModel: PrayerDemandViewModel) {

    suspend operator fun invoke(createPrayerResult: CreatePrayerResult?) {
        // A null result does nothing: no prefill, no navigation and no event, so the demand page
        // stays open.
        createPrayerResult?.let {
            PrayerDemandViewModel.prefill = viewModel.getInputState().input
            val prayerPageNavigation =
                PrayerPageNavigation(
                    prayMode = PrayMode.Guided(
                        prayWithDemand = PrayWithDemand(
                            id = it.id,
                            sayThePrayerWithMe = it.audioConversionSwitch,
                        )
                    ),
                )
            val endPoint = "PrayerPage"
            val navigationKey = PrayerPageNavigation::class.java.name
            // The route and extra key match PrayerActivity's @Router path and the key that page
            // reads, so it opens in Guided mode.
            DRouter.build(endPoint).putExtra(navigationKey, prayerPageNavigation).start()
            // The collector in PrayerDemandActivity finishes on any emission, so the timestamp
            // value itself is not used there.
            viewModel.events.emit(SystemClock.elapsedRealtime())
        }
    }
}
