/*
 * Turns TUIRoomObserver callbacks and parsed room messages into calls on room view models, and for
 * several callbacks also posts an event through postEvent. Callbacks and messages that carry a
 * room id reach only that room's model, while the rest reach every model in observers in insertion
 * order. Models the collector has already cleared are skipped silently.
 */
package app.cybeza

import app.audience.KickedOffLineMessage
import app.balancehistory.compose.ActionDispatcher
import app.donation.BaseRoomViewModel
import app.donation.RoomClosedViewModel
import app.donation.RoomDetailViewModel
import app.lantaren.NetworkInfo
import app.lantaren.NetworkQualityLevel
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import di.DependencyResolver
import dispatch.NetworkInfoListDispatch
import events.EventBus
import handlers.ClickHandler
import kotlinx.coroutines.CoroutineScope
import seat.KickedOffSeatEvent
import viewmodel.ViewModel2
import java.lang.ref.SoftReference

/**
 * TUIRoomObserver: 发送消息事件
 */
class RoomEventDispatcher(@JvmField val scope: CoroutineScope) : TUIRoomObserver() {

    /**
     * Resolved once, when the dispatcher is created; postEvent checks it, so a null result
     * silences every EventBus post for the life of this instance.
     */
    val viewModel: ViewModel2? = DependencyResolver(ViewModel2::class.java).resolve()
    /**
     * Keyed by room id, and a null key is allowed; values are soft references, so each read goes
     * through get() and may see null.
     */
    val observers = LinkedHashMap<String?, SoftReference<BaseRoomViewModel>>() // roomId to RoomObserver

    /**
     * Each listener receives this dispatcher during construction, after viewModel and observers
     * are already set, since properties initialize in declaration order.
     */
    val seatObserver = SdkConnectionListener(this)
    val userObserver = GroupEventListener(this)
    val networkObserver = ImMessageListener(this)

    override fun onError(errorCode: TUICommonDefine.Error?, message: String?) {
        postEvent(ActionDispatcher(16, errorCode, message))
        dispatchToObservers { it.onVoiceChatError(message) }
    }

    /**
     * Posts the kick-offline message, then gives every model the message trimmed, or an empty
     * string when it is null; for example, " bye " becomes "bye".
     */
    override fun onKickedOffLine(message: String?) {
        postEvent((KickedOffLineMessage(message, 1)))
        for (roomObserver in observers.values) {
            roomObserver.get()?.let {
                (it as RoomClosedViewModel).kickOffLine(if (message == null) "" else message.trim())
            }
        }
    }

    /**
     * Every live model is stopped whatever the seat index; the index and the operating user go
     * only into the posted event.
     */
    override fun onKickedOffSeat(seatIndex: Int, operateUser: TUIRoomDefine.UserInfo?) {
        postEvent(KickedOffSeatEvent(seatIndex, operateUser))
        for (roomObserver in observers.values) {
            roomObserver.get()?.onStop()
        }
    }

    /**
     * Only the model for this room is told, and a null message becomes an empty string without
     * trimming, unlike onKickedOffLine.
     */
    override fun onKickedOutOfRoom(
        roomId: String?,
        reason: TUIRoomDefine.KickedOutOfRoomReason?,
        message: String?
    ) {
        postEvent { "onKickedOutOfRoom, roomId: $roomId reason: $reason message: $message " }
        val roomObserver = observers[roomId]
        roomObserver?.get()?.let {
            (it as RoomClosedViewModel).kickOffLine(message ?: "")
        }
    }

    /**
     * Users without a non-blank id are ignored; a missing name or avatar becomes an empty string
     * before showUser is called on the room's model.
     */
    override fun onRemoteUserEnterRoom(roomId: String?, info: TUIRoomDefine.UserInfo?) {
        if (info == null || info.userId == null || info.userId.isBlank()) return
        val roomObserver = observers[roomId]
        roomObserver?.get()?.showUser(info.userId, info.userName ?: "", info.avatarUrl ?: "")
    }

    /**
     * Uses the same id check as on entry; a leave restarts room sync on that room's model and
     * posts nothing.
     */
    override fun onRemoteUserLeaveRoom(roomId: String?, info: TUIRoomDefine.UserInfo?) {
        if (info == null || info.userId == null || info.userId.isBlank()) return
        val roomObserver = observers[roomId]
        roomObserver?.get()?.let {
            (it as RoomDetailViewModel).restartRoomSync()
        }
    }

    override fun onRoomDismissed(roomId: String?, reason: TUIRoomDefine.RoomDismissedReason?) {
        postEvent(ActionDispatcher(15, roomId, reason))
        val roomObserver = observers[roomId]
        roomObserver?.get()?.let {
            (it as RoomClosedViewModel).closeRoom()
        }
    }

    override fun onSeatListChanged(
        allSeatList: List<TUIRoomDefine.SeatInfo>?,
        seatedList: List<TUIRoomDefine.SeatInfo>?,
        leftList: List<TUIRoomDefine.SeatInfo>?
    ) {
        // convertSeatInfo drops seats with a null or blank user id. A null full list becomes empty
        // at once, but null seated and left lists become empty only when handed to each model, so
        // the logged text shows them as null.
        val allSeat = allSeatList?.mapNotNull { convertSeatInfo(it) } ?: emptyList()
        val seated = seatedList?.mapNotNull { convertSeatInfo(it) }
        val left = leftList?.mapNotNull { convertSeatInfo(it) }
        postEvent { "onSeatListChanged, allSeatList: $allSeat seatedList: $seated leftList: $left " }
        for (roomObserver in observers.values) {
            roomObserver.get()?.updateMembers(allSeat, seated.orEmpty(), left.orEmpty())
        }
    }

    override fun onUserAudioStateChanged(
        userId: String?,
        isMuted: Boolean,
        reason: TUIRoomDefine.ChangeReason?
    ) {
        // Null or blank user ids are ignored; otherwise the mute flag reaches every model, and the
        // change reason is not used.
        if (userId == null || userId.isBlank()) return
        for (roomObserver in observers.values) {
            roomObserver.get()?.setUserMuted(userId, isMuted)
        }
    }

    override fun onUserNetworkQualityChanged(netWorkInfoMap: Map<String, TUICommonDefine.NetworkInfo>?) {
        // A null or empty map is ignored; the map keys are never read, because each user id comes
        // from the info value itself.
        if (netWorkInfoMap.isNullOrEmpty()) return
        val model1 = netWorkInfoMap.values.mapNotNull { info ->
            val userId = info.userId
            if (userId == null || userId.isBlank()) {
                return@mapNotNull null
            }
            // Seven qualities and null fold into four levels: EXCELLENT and GOOD give Good, POOR
            // gives Normal, BAD and VERY_BAD give Bad, and DOWN, UNKNOWN or a null quality give
            // Offline.
            val level = when (info.quality) {
                null -> NetworkQualityLevel.Offline
                TUICommonDefine.NetworkQuality.EXCELLENT -> {
                    NetworkQualityLevel.Good
                }

                TUICommonDefine.NetworkQuality.GOOD -> {
                    NetworkQualityLevel.Good
                }

                TUICommonDefine.NetworkQuality.POOR -> {
                    NetworkQualityLevel.Normal
                }

                TUICommonDefine.NetworkQuality.BAD -> {
                    NetworkQualityLevel.Bad
                }

                TUICommonDefine.NetworkQuality.VERY_BAD -> {
                    NetworkQualityLevel.Bad
                }

                TUICommonDefine.NetworkQuality.DOWN -> {
                    NetworkQualityLevel.Offline
                }

                TUICommonDefine.NetworkQuality.UNKNOWN -> {
                    NetworkQualityLevel.Offline
                }
            }
            NetworkInfo(userId, level, info.upLoss, info.downLoss, info.delay)
        }

        // The whole list goes to every model in one dispatch, even when every entry was skipped
        // and the list is empty.
        dispatchToObservers(NetworkInfoListDispatch(3, model1))
    }

    override fun onUserSigExpired() {
        postEvent((ClickHandler(27)))
    }

    /**
     * Skips a null or empty map and passes the map itself, unchanged, to every live model.
     */
    override fun onUserVoiceVolumeChanged(map: Map<String, Int>?) {
        if (map.isNullOrEmpty()) return
        for (roomObserver in observers.values) {
            roomObserver.get()?.onNotifyVolumeInfo(map)
        }
    }

    // Events are only posted while a view model could be resolved.
    fun postEvent(action: () -> Any?) {
        if (viewModel != null) {
            EventBus.post("LantaRen", action)
        }
    }

    /**
     * Parses one room message and hands its event to the view model of the event's room; a message
     * that parses to nothing, or whose room has no view model, is dropped.
     */
    suspend fun onRoomMessage(data: String) {
        val event = LantaRenMessageParser.parse(data) ?: return
        // Only BlessingMessage and RoomCommand types yield a room id; any other parsed type is
        // dropped before the lookup.
        val roomId = when (event) {
            is BlessingMessage -> event.getLabel()
            is RoomCommand -> event.roomId
            else -> return
        }
        // This local viewModel is the room's model and shadows the resolved field of the same
        // name.
        val viewModel = observers[roomId]?.get() ?: return
        // The first matching branch wins, so any RoomCommandBase subtype goes to onRoomCommand
        // even if it also matches a later branch; types that match no branch do nothing.
        when (event) {
            is LineUpCountChanged -> viewModel.onLineUpCountChanged(event)
            is RoomCommandBase -> viewModel.onRoomCommand(event)
            is GiveGiftSummaryMessage -> viewModel.onGiveGiftSummaryMessage(event)
            is LikeTheRoom -> viewModel.onLikeTheRoom(event)
            is GiveGiftMessage -> viewModel.onGiveGiftMessage(event)
            is GiveGiftDonationGoal -> viewModel.onGiveGiftDonationGoal(event)
            is AlertEvent -> viewModel.onAlert(event)
            is FollowedAnchorEvent -> viewModel.onFollowedAnchor(event)
            is MuteMicrophone -> viewModel.onMuteMicrophone(event)
            is Mute -> viewModel.onMute(event)
            is RoomActionBase -> viewModel.onRoomAction(event)
            is TheAnchorIsCallingTheAudience -> viewModel.onAnchorCallingAudience(event)
            is ToastMessage -> viewModel.onMessage(event.content)
            is AnchorOfflineEvent -> viewModel.onAnchorReconnecting()
            is AnchorOnlineEvent -> viewModel.onAnchorReturned()
        }
    }

    /**
     * Runs the callback on each model still reachable, in insertion order; onError and network
     * updates go through here.
     */
    fun dispatchToObservers(callback: (BaseRoomViewModel) -> Unit) {
        for (roomObserver in observers.values) {
            roomObserver.get()?.let(callback::invoke)
        }
    }

    companion object {
        /**
         * Returns null for a missing or blank user id, so mapNotNull in onSeatListChanged drops
         * that seat; for example, userId " " gives null, while userId "u1" with no name or avatar
         * gives SeatInfo("u1", "", "").
         */
        @JvmStatic
        fun convertSeatInfo(seatInfo: TUIRoomDefine.SeatInfo): app.cybeza.SeatInfo? {
            val userId = seatInfo.userId
            if (userId == null || userId.isBlank()) {
                return null
            }
            val userName = seatInfo.userName ?: ""
            val userAvatar = seatInfo.avatarUrl ?: ""
            return app.cybeza.SeatInfo(userId, userName, userAvatar)
        }
    }
}
