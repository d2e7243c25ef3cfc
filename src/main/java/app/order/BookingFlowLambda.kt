/*
 * Runs a schedule booking change for FellowshipLiveViewModel as a coroutine body: variant 0
 * cancels the schedule and any other variant reserves it. Each path clears the loading flags and
 * shows progress. It then calls the repository with the bookable's id, room id, host id as text
 * and room theme. The outcome goes to checkBookingAndNavigate before the owner is finished.
 */
package app.order

import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine
import app.analytics2.PageRoute
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.livestream.schedule.Bookable as BookableItem
import kotlinx.coroutines.CoroutineScope

class BookingFlowLambda(val owner: FellowshipLiveViewModel, val params: BookableItem, val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            resetLoadingFlags(owner)
            val repo = owner.repository
            val api = owner.apiService
            owner.showProgress()
            val result =
                repo.cancelSchedule(
                    PageRoute.FellowshipLive,
                    api,
                    params.id,
                    params.roomId,
                    params.hostId.toString(),
                    params.roomTheme,
                )
            val roomId = params.roomId

            FellowshipLiveViewModel.checkBookingAndNavigate(owner, result, roomId)
            owner.finish()
        } else {
            resetLoadingFlags(owner)
            val repo = owner.repository
            val api = owner.apiService
            owner.showProgress()
            val result =
                repo.reserveSchedule(
                    PageRoute.FellowshipLive,
                    api,
                    params.id,
                    params.roomId,
                    params.hostId.toString(),
                    params.roomTheme,
                )
            val lambda = PrayerCoroutine(owner, null, 7)
            // Only the reserve path passes its repository result through runCoroutine; the cancel
            // path hands the raw result on.
            val responseState = result.runCoroutine(lambda)
            val roomId = params.roomId

            FellowshipLiveViewModel.checkBookingAndNavigate(owner, responseState, roomId)
            // finish runs whatever checkBookingAndNavigate did, even after entering a room. An
            // exception from the repository call skips both steps.
            owner.finish()
        }
    }
}
