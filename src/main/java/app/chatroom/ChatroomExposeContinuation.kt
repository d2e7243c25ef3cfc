/*
 * A suspend function object that dispatches on a variant number to one of seven coroutine bodies:
 * loading and saving room state, gathering every page from a store, reporting a card exposure
 * after a delay, fetching an audio link, blocking a room member, bridging a callback request into
 * a suspension, and resyncing the chat SDK config and login. Each constructor fixes the variant
 * and packs its arguments into three untyped slots that invoke casts back, so a slot must hold the
 * type its variant reads. Only variants 5 and 6 use the argument passed to invoke, as a
 * CoroutineScope and an ApiService. Variant 7 builds a variant-6 instance and suspends until its
 * callback answers.
 */
package app.chatroom

import app.analytics2.AnalyticsEvents
import app.analytics2.RoomEventTracker
import app.admin.viewstate.AlertAdminViewModel
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import achievement.BlessingStore
import app.chat.session.LiveSessionViewModel
import app.model.BibleRecordPagingWrap as PageResult
import app.livestream.schedule.LiveListItem
import app.livestream.schedule.Bookable
import app.livestream.schedule.OngoingRoom
import app.livestream.schedule.PendingApprovalRoom
import app.livestream.schedule.UpcomingLiveListTitle
import app.livestream.schedule.WaitingRoom
import bible.BibleAudioLoader
import app.api.ApiService
import app.model.BibleAudio
import app.model.BibleReadChapter
import app.model.MuteRoomMemberByAdmin
import tasks.RoomTask
import callbacks.ContinuationCallback
import download.BibleDownloadTask
import gateway.RoomCache
import gateway.RoomEmpty
import gateway.RoomLoaded
import gateway.RoomResult
import gateway.SaveRoomBlock
import app.model.BibleReadChapter as RoomRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.bridge.ImSdkInitializer
import analytics.FloatingBallConstantSupplier
import chat.ChatManager
import chat.ConnectBlock
import chat.ConnectFailed
import chat.ConnectResult
import chat.Connected
import app.blessed.lambdas.ImGateway
import chat.FetchConfigBlock
import com.facebook.appevents.u2c8_2
import conversation.ConversationTask
import errors.ErrorEvent
import app.callback.ShouldToastCallback as DefaultHandler
import app.task.RoomActionTask as RequestLaunchBlock
import app.model.ChatRoomConfig
import app.launch.UserPrefs
import app.coroutine2.CacheLoadCoroutine as RequestCall
import app.coroutine2.RequestBuilder as RequestOptions
import app.coroutine.resume.ResultHandler
import startup.PostLoginBlock
import tasks.RoomCheckTask
import triggers.RequestTrigger
import kotlinx.coroutines.launch

/**
 * Holds a variant selector, an index reused by every variant (a position, a page key, a flag or a
 * request field), and three argument slots whose meaning depends on the variant.
 */
class ChatroomExposeContinuation private constructor(
    private val variant: Int,
    private val index: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The caller picks the variant here and the target lands in thirdArg, read as a String by
     * variant 1 and as a BlessingStore by variant 2.
     */
    constructor(target: Any?, index: Int, variant: Int) : this(variant, index, null, null, target)

    /**
     * Variant 5 keeps the session view model in secondArg and the list item in thirdArg; index is
     * the item's list position.
     */
    constructor(session: LiveSessionViewModel, index: Int, item: LiveListItem) :
        this(5, index, null, session, item)

    /**
     * Variant 3 fills all three slots: loader, path string and chapter.
     */
    constructor(index: Int, loader: BibleAudioLoader, path: String, chapter: BibleReadChapter) :
        this(3, index, loader, path, chapter)

    /**
     * Variant 6 is built here by requestRoomInfo as well as by outside callers.
     */
    constructor(index: Int, roomId: String, userId: String) : this(6, index, null, roomId, userId)

    /**
     * Variant 7 puts the view model in firstArg, so it cannot share the variant-6 constructor.
     */
    constructor(viewModel: AlertAdminViewModel, roomId: String, userId: String, index: Int) :
        this(7, index, viewModel, roomId, userId)

    /**
     * Variant 4 needs no arguments because runRoomSync reads all its state from ChatManager and
     * UserPrefs.
     */
    constructor() : this(4, 0, null, null, null)


    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? = when (variant) {
        1 -> loadBlessingState(thirdArg as String, index)
        2 -> collectAllPages(thirdArg as BlessingStore)
        5 -> reportChatroomExpose(p1 as CoroutineScope, secondArg as LiveSessionViewModel, thirdArg as LiveListItem)
        4 -> runRoomSync()
        3 -> fetchBibleAudioLink(firstArg as BibleAudioLoader, secondArg as String, thirdArg as BibleReadChapter)
        6 -> blockRoom(p1 as ApiService, secondArg as String, thirdArg as String)
        else -> requestRoomInfo(firstArg as AlertAdminViewModel, secondArg as String, thirdArg as String)
    }


    private suspend fun loadBlessingState(session: String, flag: Int): Any? {
        // RoomTask runs to completion before the request below is built, so the two steps never
        // overlap.
        withContext(Dispatchers.Default, RoomTask(session, flag, RoomCache.store, null, 2) as suspend CoroutineScope.() -> Any?)
        val request = RoomRequest(session, flag)
        val result = withContext(
            Dispatchers.Default,
            BlessingCoroutine2(RoomCache.gateway, request, null, 27) as suspend CoroutineScope.() -> Any?
        ) as RoomResult
        when (result) {
            // Only an empty result is saved back; a loaded one is returned unchanged, and both
            // cases return the same result object.
            RoomEmpty -> withContext(Dispatchers.Default, SaveRoomBlock(request, null))
            is RoomLoaded -> Unit
        }
        return result
    }

    private suspend fun collectAllPages(gateway: BlessingStore): Any? {
        // Entries from every page are gathered here in page order.
        val list = ArrayList<Any?>()
        val page = Ref.IntRef()
        // Paging starts at 1 and the same IntRef is handed to each RoomTask, so the task sees the
        // current page number after each increment.
        page.element = 1
        while (true) {
            val result = gateway.holder.execute(RoomTask(index, page, null, 3)) as PageResult
            // Overwritten on every pass, so the returned total comes from the last page fetched.
            val total = result.timestamp
            val entries = result.list
            // A null or empty page adds nothing but still lets paging continue when hasMore is
            // true.
            if (!entries.isNullOrEmpty()) {
                list.addAll(entries)
            }

            // Example: page 1 with hasMore true and page 2 with hasMore false give two calls, page
            // ending at 2 and a Pair of both pages' entries with page 2's timestamp.
            if (!result.hasMore) return Pair(list, total)
            page.element++
        }
    }

    private suspend fun reportChatroomExpose(
        scope: CoroutineScope,
        session: LiveSessionViewModel,
        item: LiveListItem
    ): Any? {
        // The event is sent only after two seconds, so cancelling this coroutine before then means
        // nothing is reported.
        delay(2000L)
        when (item) {
            is OngoingRoom -> {
                // The reported position is one-based: index 0 is sent as 1. Live rooms include
                // view and chat counts with the final flag false.
                AnalyticsEvents.trackEvent(
                    "ChatroomCardExpose",
                    RoomEventTracker(
                        item.roomTheme,
                        item.roomId,
                        item.hostId.toString(),
                        item.viewCount,
                        item.chatNum,
                        index + 1,
                        false
                    )
                )
            }

            is PendingApprovalRoom, is WaitingRoom, is UpcomingLiveListTitle -> {
                // Rooms not yet live have no counts, so nulls are sent with the final flag true.
                AnalyticsEvents.trackEvent(
                    "ChatroomCardExpose",
                    RoomEventTracker(
                        item.roomTheme,
                        item.roomId,
                        item.hostId.toString(),
                        null,
                        null,
                        index + 1,
                        true
                    )
                )
            }

            is Bookable -> Unit
        }
        // A Bookable item sends no event but is still marked exposed and its job entry dropped.
        session.exposedIds.add(index)
        session.jobsById.remove(index)
        // Cancels the scope handed to invoke, ending the work running in it.
        scope.cancel()
        return Unit
    }

    private suspend fun fetchBibleAudioLink(loader: BibleAudioLoader, session: String, chapter: BibleReadChapter): Any? =
        (loader.requester.execute(BibleDownloadTask(session, index, chapter, null, 1)) as BibleAudio).link

    private suspend fun blockRoom(api: ApiService, roomId: String, userId: String): Any? =
        api.blockRoomForClient(
            MuteRoomMemberByAdmin(roomId, userId, index)
        )

    /**
     * Suspends until ContinuationCallback resumes the continuation with the outcome of the
     * variant-6 request.
     */
    private suspend fun requestRoomInfo(viewModel: AlertAdminViewModel, session: String, userId: String): Any? =
        suspendCancellableCoroutine { continuation ->
            viewModel.scope.request(
                ChatroomExposeContinuation(index, session, userId),
                ContinuationCallback(continuation, 20)
            )
        }

    private suspend fun runRoomSync(): Any? {
        // The old config is captured before fetching so the new one can be compared against it.
        val previous = ChatManager.currentConfig
        // A null config ends the sync with no SDK, connection or login changes.
        val config = withContext(Dispatchers.Default, FetchConfigBlock(2, null)) as ChatRoomConfig?
            ?: return Unit

        val appId = config.sdkAppId
        // The SDK is initialised again only on first sync or when the app id changes.
        if (previous == null || previous.sdkAppId != appId) {
            val app = u2c8_2.application
            withContext(Dispatchers.Main.immediate, ImSdkInitializer(app, appId, null))
        }

        // With an unchanged config, only reconnect when the check allows it
        val unchanged = previous != null &&
            previous.userId == config.userId &&
            previous.sdkAppId == config.sdkAppId &&
            previous.sdkUserSign == config.sdkUserSign
        if (unchanged) {
            // A false answer skips connecting and login for an unchanged config.
            val allowed = withContext(Dispatchers.Main.immediate, RoomCheckTask(config.userId, 3, null)) as Boolean
            if (!allowed) return Unit
        }

        val connectResult = withContext(
            Dispatchers.Main.immediate,
            ConnectBlock(0, config.userId, config.sdkUserSign, null)
        ) as ConnectResult

        val requester = ChatManager.requester
        // This conversation request is launched without waiting and runs whatever the connect
        // result below was.
        val task = ConversationTask(2, 16, null)
        val options = RequestOptions()
        options.shouldToast = DefaultHandler(24)
        options.shouldToast = FloatingBallConstantSupplier(2) as () -> Boolean
        val call = RequestCall(requester, task, null)
        val response = ResultHandler(options, null, 3)
        requester.coroutineScope.launch(
            Dispatchers.Main.immediate,
            block = RequestLaunchBlock(options, call, response, requester, null, 22)
        )
        ImGateway.checkTimeWindow(30000L, 1000L)

        // On failure the config is not stored, so the next sync still compares against the old one
        // and tries again.
        when (connectResult) {
            is ConnectFailed -> return Unit
            Connected -> Unit
        }
        ChatManager.currentConfig = config

        val user = UserPrefs.userInfo
        // With no stored user, login is attempted with an empty id and token.
        val userId = if (user != null) user.id.toString() else ""
        val token = user?.token ?: ""
        ChatManager.login(userId, token)
            .onSuccess { ChatManager.events.post(FloatingBallConstantSupplier(3)) }
            .onFailure { ChatManager.events.post(ErrorEvent(it, 3)) }

        withContext(Dispatchers.Main.immediate, PostLoginBlock(2, 2, null))

        // The trigger is fired only when set, and only after login and the post-login block have
        // run.
        val trigger = ChatManager.trigger
        if (trigger != null) {
            (trigger as RequestTrigger).fire(ChatManager.requester)
        }
        return Unit
    }
}
