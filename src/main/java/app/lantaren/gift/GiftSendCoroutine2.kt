/*
 * Sends one gift through the room's RPC client, then reports the gift record and builds a tracking
 * event from the response. The main-thread state sync runs last, and the balance is returned only
 * if every earlier step succeeded. Cancellation is rethrown. Any other failure is shown to the
 * user and turned into a Failed result.
 */
package app.lantaren.gift

import android.os.SystemClock
import app.analytics2.RoomEventTracker2
import app.common.ErrorHandler
import app.coroutine2.CodedException
import app.launch.UserPrefs
import app.lantaren.GiftEndedState
import app.lantaren.GiftIdleState
import app.lantaren.GiftStateHolder
import app.lantaren.ValidGift
import com.facebook.appevents.u2c8_2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.lantaren.gift.Success as Succeeded

// Sends a gift, tracks the "GiftGiving" event and then updates local state on the main thread.
// Returns Succeeded on success, or Failed (flagging error code 4303) on any error.
class GiftSendCoroutine2(
    private val room: GiftViewModelBase,
    private val gift: LantaRenGift,
    private val sourceId: String,
    private val startTime: Long,
    private val checkCountdown: Boolean,
    private val analyticsScreen: String,
    private val fromGiftPanel: Boolean,
    private val listener: z0.u1d35_2
) {
    suspend operator fun invoke(): Any {
        return try {
            val response = room.rpcClient.rpcFlow(EventEmitCoroutine(
                givingGiftEvent = room,
                gift = gift,
                timeMillis = startTime,
                checkCountdown = checkCountdown,
                fromBannerClick = fromGiftPanel,
                eventId = sourceId
            ))
            // If reporting throws, tracking and the main-thread sync are skipped and the call
            // returns Failed.
            GiftViewModelBase.reportGiftRecord(room, gift, sourceId, startTime, response)

            // Seconds left until the current gift label expires, only when a countdown is checked
            val remainingSeconds = if (checkCountdown) {
                // The cast assumes a GiftViewModel whenever a countdown is checked. A
                // ClassCastException would fall into the outer catch and yield Failed.
                val giftLabelState = (room as GiftViewModel).freeGiftStateHolder.value
                when (giftLabelState) {
                    is ValidGift -> {
                        // A non-positive value falls back to the wall clock. Otherwise the value
                        // is added to elapsed realtime.
                        val currentTimeMillis = u2c8_2.ʻ.let {
                            if (it <= 0L) {
                                System.currentTimeMillis()
                            } else {
                                it + SystemClock.elapsedRealtime()
                            }
                        }
                        (giftLabelState.expirationTime - currentTimeMillis) / 1000
                    }
                    null, GiftStateHolder, GiftIdleState, GiftEndedState -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            } else null

            // Only the first coin detail is used. A null or empty list leaves all three coin
            // fields null.
            val coinDetail = response.coinDetailList?.getOrNull(0)

            val analyticsScreen = analyticsScreen
            val roomId = room.roomId
            val roomOwnerId = room.roomOwnerId
            val giftId = gift.id.toString()
            val giftGallery = UserPrefs.giftDonationVisibilityRecord?.giftGallery ?: false
            // Only the value 1 counts as true. Any other value, including 0, reads as false.
            val isFirstGiftForRecipient = response.firstGiveGift == 1
            val isFirstGiftPayment = response.firstCoinGiveGift == 1
            val rechargeCoin = coinDetail?.rechargeCoin
            val backendGiveCoin = coinDetail?.backendGiveCoin
            val productGiveCoin = coinDetail?.productGiveCoin
            val tracker = RoomEventTracker2(
                analyticsScreen,
                roomId,
                roomOwnerId,
                isFirstGiftForRecipient,
                isFirstGiftPayment,
                giftGallery,
                remainingSeconds,
                giftId,
                rechargeCoin,
                backendGiveCoin,
                productGiveCoin
            )
            // Tracking runs in its own try, so a tracking error never turns a sent gift into
            // Failed.
            try {
                val properties = JSONObject()
                tracker.invoke(properties)
                SensorsDataAPI.sharedInstance().track("GiftGiving", properties)
            } catch (e: Throwable) {
                // Analytics failures are ignored
            }

            // The immediate main dispatcher skips a redispatch when the caller is already on the
            // main thread.
            withContext(
                Dispatchers.Main.immediate,
                SyncAfterSendCoroutine(room, response, gift, listener, checkCountdown)
            )
            Succeeded(response.accountBalance)
        } catch (e: CancellationException) {
            // Rethrown so the caller's cancellation propagates instead of showing an error and
            // returning Failed.
            throw e
        } catch (e3: Throwable) {
            ErrorHandler.showError(e3)
            Failed(e3 is CodedException && e3.code == 4303)
        }
    }
}
