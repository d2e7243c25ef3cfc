package app.lantaren.gift

import androidx.compose.runtime.mutableStateOf
import amen.blessed.app.base.models.LantaRenRemoteGift
import app.lambda.GiftSuspendLambda
import app.coroutine2.AbstractCacheCoroutine
import app.lantaren.LantaRenPageParameter
import app.audience.AudienceLoginDialogViewState
import app.model.LantaRenGiveGiftResult
import app.session.UserStore
import app.session.GiftHistory
import kotlin.coroutines.Continuation
import model.UserProfile
import z0.u1d35_2

/**
 * The top gift level of the audience's room: places gift orders with the server and records what
 * was given. The audience's room view model extends it.
 */
abstract class GiftViewModelBase(parameter: LantaRenPageParameter) : GiftViewModel(parameter) {

    /** A gift banner shown for five seconds with its reason (app.billing.SyncCoroutine.showCountdownDialog). */
    val countdownDialogState = mutableStateOf(CountdownDialogViewState(false, "", 0))

    /** The sign-in popup a signed-out listener sees on joining ("join_chat_pop"): the first commit's login dialog state (AudienceViewModel's). */
    val joinPopupState: AudienceLoginDialogViewState
        get() = getDialogState()

    /** Sign-in failed or was dismissed: the loading and the popup close. */
    fun resetSignIn() {
        cancelJobs()
        dismissDialog()
    }

    /** Signed in: the loading shows until the session's user has joined. */
    fun completeSignIn() = resetLoadingFlags(this)

    /** Joins as the session's user: it becomes the signed-in user, then the loading and popup close. */
    suspend fun handleRoomEvent(profile: UserProfile) {
        UserStore.save(profile.user)
        resetSignIn()
    }

    /** The anchor the gifts go to. */
    val roomOwnerId: String
        get() = userId

    /** Runs the give-gift requests: the view model's own client (BaseViewModel's). */
    val rpcClient: AbstractCacheCoroutine
        get() = scope

    /**
     * Gives [giftState] [giftCount] times under the click action [userId] and brings the room up
     * to date; [freeGift] when it is the user's free gift. [giverNickname] is the screen the
     * analytics name, [premierMaleGiftMessage] tells a gift from the gift panel, and
     * [receiverNickname] the control it was given from.
     */
    suspend fun sendGiftOrder(
        giftState: LantaRenGift?,
        freeGift: Boolean,
        userId: String,
        giftCount: Long,
        premierMaleGiftMessage: Boolean,
        giverNickname: String,
        receiverNickname: u1d35_2,
    ): BalanceResult {
        val gift = giftState ?: return Failed(false)
        return GiftSendCoroutine2(this, gift, userId, giftCount, freeGift, giverNickname, premierMaleGiftMessage, receiverNickname)() as BalanceResult
    }

    companion object {
        /**
         * Records that [gift] was given in [room]; the room's own record of this stay follows in the
         * first commit's giftSync, which the send runs next.
         */
        @JvmStatic
        fun reportGiftRecord(room: GiftViewModelBase, gift: LantaRenGift, sourceId: String, startTime: Long, response: LantaRenGiveGiftResult) {
            GiftHistory.givenInLastSevenDays = true
        }
    }
}

/** Runs the give-gift [block] and returns the server's result. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AbstractCacheCoroutine.rpcFlow(block: EventEmitCoroutine): LantaRenGiveGiftResult =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenGiveGiftResult

/** Runs the finish-give-gift report [coroutine]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AbstractCacheCoroutine.execute(coroutine: DonateSuspendLambda): Any? =
    execute(coroutine as Function2<Any?, Continuation<Any?>, Any?>)

/** Runs the free-gift request [block] and returns the room's free gift, if the server has one. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AbstractCacheCoroutine.execute(block: GiftSuspendLambda): LantaRenRemoteGift? =
    execute(block as Function2<Any?, Continuation<Any?>, Any?>) as LantaRenRemoteGift?
