package analytics

import androidx.compose.runtime.MutableState
import app.api.ApiService2
import androidx.lifecycle.Lifecycle
import app.model.RoomFloatingWindow

/**
 * The home page's Today tab under the name its compiled lambdas use; its members are [AdUtils]'
 * (the live room's floating window: the request runner, whether it shows, its poll).
 */
object HomeTodayScreen {
    @JvmField val events: ApiService2 = AdUtils.apiService

    @JvmField val loading: MutableState<Boolean> = AdUtils.isShowing

    /** Fetches the floating window now ([AdUtils.requestAd]). */
    fun resetTimer() = AdUtils.requestAd()

    /** Schedules the next floating-window fetch ([AdUtils.startCollecting]). */
    fun schedulePoll(jumpToLive: Boolean, lifecycle: Lifecycle) = AdUtils.startCollecting(jumpToLive, lifecycle)

    /** Takes a fetched floating window ([AdUtils.emitAd]: withheld from blacklisted users). */
    suspend fun applyConfig(config: RoomFloatingWindow) = AdUtils.emitAd(config)
}
