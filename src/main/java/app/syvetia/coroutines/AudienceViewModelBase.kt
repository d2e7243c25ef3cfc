package app.syvetia.coroutines

import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.api.ApiService2
import app.lantaren.GiftMessageRepository
import app.lantaren.GiveGiftFloatMessagesPair
import app.lantaren.LantaRenPageParameter
import app.model.RoomRole

/**
 * The audience's side of a voice room: the level of [LantaRenViewModel] the audience view models
 * (live reminder, login, line-up, gifts) build on.
 */
abstract class AudienceViewModelBase(
    style: RoomRole,
    parameter: LantaRenPageParameter,
) : LantaRenViewModel(style, parameter) {

    /** The room page: where the pages the audience opens from the room, and its events, come from. */
    val referrerType: PageRoute get() = page

    /** The room's anchor. */
    val anchorUserId: String get() = config.roomDetail.anchorId

    /** The backend requests of the room's dialogs (settings, invites). */
    val remoteSource: ApiService2 get() = cacheCoroutine

    /** The two floating rows of gift messages the room shows (empty: null). */
    val messagesState = mutableStateOf(GiveGiftFloatMessagesPair(null, null))

    /** The gift messages waiting for a floating row. */
    val giftMessageRepository = GiftMessageRepository()

    fun currentMessages(): GiveGiftFloatMessagesPair = messagesState.value
}
