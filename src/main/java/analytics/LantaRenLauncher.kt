/*
 * Opens a live room page once the room has passed a check, and otherwise falls back to the main
 * page's fellowship live tab. enterRoom takes a given room id, while openRoomFromSource reads the
 * id from the current room flow. Both pass the id to requestRoomDetail. That method calls
 * checkRoomAvailable and turns any failure into a toast and a null result. A non-null detail goes
 * to openLantaRenPage. CancellationException is always rethrown so that cancelling the coroutine
 * still propagates.
 */
package analytics

import amen.blessed.app.R
import amen.blessed.app.base.models.LantaRenDetail
import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.LantaRenPageNavigation
import app.api.ApiService2
import app.api.ApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import app.billing.ChatroomTask
import com.facebook.appevents.u2c8_2
import app.coroutine2.CodedException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import app.launch.ToastUtils
import app.launch.UserPrefs
import navigation.NavigationBuilder
import locator.ServiceLocator
import lantaren.CurrentRoomApi
import lantaren.CurrentRoomApiImpl
import lantaren.LantaRenLaunchApi

class LantaRenLauncher : LantaRenLaunchApi {

    override suspend fun enterRoom(
        apiService: ApiService2,
        roomId: String,
        nav: String,
        isFirst: Boolean,
        isFromFellowship: Boolean
    ) {
        // Exceptions other than cancellation are swallowed here, so callers only ever see the
        // fallback navigation.
        try {
            val roomDetail = requestRoomDetail(roomId, apiService)
            if (roomDetail != null) {
                openLantaRenPage(
                    detail = roomDetail,
                    source = nav,
                    isFirst = isFirst
                )
                return
            }
            // A null detail means the check failed, and a toast was already shown, or it succeeded
            // with no room. Only fellowship callers are then sent to the live tab; other callers
            // stay where they are.
            if (isFromFellowship) {
                NavigationBuilder.create("MainPage").route(
                    MainPageNavigation::class.java.name,
                    MainPageNavigation.FellowshipLive("bottom_tab")
                ).go()
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // This uses the same fallback as a null detail, so a thrown error and a failed check
            // end the same way.
            if (isFromFellowship) {
                NavigationBuilder.create("MainPage").route(
                    MainPageNavigation::class.java.name,
                    MainPageNavigation.FellowshipLive("bottom_tab")
                ).go()
            }
        }
    }

    /**
     * When nav is "chatroom_list_page", every failure path ends without navigating. Any other
     * source lands on the fellowship live tab.
     */
    override suspend fun openRoomFromSource(
        nav: String,
        apiService: ApiService2
    ) {
        try {
            // Id of the room currently published by the room state service
            val roomId = (ServiceLocator(CurrentRoomApi::class.java).get() as CurrentRoomApiImpl)
                .currentRoom
                .first()
                ?.id?.toString()

            // A null or blank id, as when the flow's first value is null, skips the detail
            // request.
            if (roomId.isNullOrBlank()) {
                if (nav != "chatroom_list_page") {
                    NavigationBuilder.create("MainPage").route(
                        MainPageNavigation::class.java.name,
                        MainPageNavigation.FellowshipLive("bottom_tab")
                    ).go()
                }
                return
            }

            val roomDetail = requestRoomDetail(roomId, apiService)
            if (roomDetail != null) {
                openLantaRenPage(
                    detail = roomDetail,
                    source = nav,
                    isFirst = true
                )
                return
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Errors, including a failed cast of the locator result, are printed and then fall
            // through to the fallback below.
            e.printStackTrace()
        }

        if (nav != "chatroom_list_page") {
            NavigationBuilder.create("MainPage").route(
                MainPageNavigation::class.java.name,
                MainPageNavigation.FellowshipLive("bottom_tab")
            ).go()
        }
    }

    /**
     * Returns the checked room detail or null. For a CodedException with the ended-stream code it
     * shows the resource toast, and for any other failure it shows the exception's own message.
     */
    suspend fun requestRoomDetail(
        roomId: String,
        apiService: ApiService2
    ): LantaRenDetail? {
        val result = checkRoomAvailable(
            roomId = roomId,
            apiService = apiService
        )
        result.exceptionOrNull()?.let { exception ->
            // 4307: the live stream has ended
            if (exception is CodedException && exception.code == 4307) {
                ToastUtils.showToastFromResource(R.string.the_live_stream_has_ended)
            } else {
                ToastUtils.showToast(exception.message, true)
            }
        }
        // A failure gives null, and a success returns its value, which may itself be null.
        return if (result.isFailure) {
            null
        } else {
            result.getOrNull()
        }
    }

    /**
     * Fails without any api call when the user's live config flags a chatroom blacklist. Missing
     * user info or config counts as not blocked.
     */
    suspend fun checkRoomAvailable(
        roomId: String,
        apiService: ApiService2
    ): Result<LantaRenDetail?> {
        val isBlocked = UserPrefs.userInfo
            ?.liveUserConfig
            ?.isChatroomBlacklist()
            ?: false

        return if (isBlocked) {
            Result.failure(
                Throwable(
                    u2c8_2.application.getString(R.string.sorry_the_room_is_closed_now)
                )
            )
        } else {
            // The room's detail through the api runner; a failure becomes the Result's exception.
            runCatching {
                // The lambda is cast to the raw two-argument function shape that execute takes.
                // The result is cast to LantaRenDetail?, so a value of another type throws
                // ClassCastException, and runCatching turns that into a failure.
                val block: suspend (ApiService) -> Any? = { it.getRoomDetail(roomId, false) }
                @Suppress("UNCHECKED_CAST")
                apiService.execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenDetail?
            }
        }
    }

    fun openLantaRenPage(
        detail: LantaRenDetail,
        source: String,
        isFirst: Boolean
    ) {
        // The third LantaRenPageNavigation argument is fixed at false, and isFirst is passed
        // through unchanged.
        NavigationBuilder.create("LantaRenPage").route(
            LantaRenPageNavigation::class.java.name,
            LantaRenPageNavigation(detail, source, false, isFirst)
        ).go()
    }
}
