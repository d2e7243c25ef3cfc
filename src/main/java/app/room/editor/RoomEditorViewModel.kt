/*
 * Backs a Compose room editor that either creates a room or edits one, chosen by the
 * EditorRoomPageAction it is given. Each form field is a separate mutableStateOf holder, and the
 * same holders are embedded in roomEditorUiState and moreSettingsDialogState, so the UI and this
 * class read and write one set of objects. Construction launches LoadRoomTask. onSubmit runs
 * checkField, uploads a local cover if needed, and builds a CreateChatRoomBody from the holders.
 * It then calls submitLantaRen when editing or submitCreateRoom when creating; on success
 * CloseEditorEvent is emitted on events. Network work goes through request or resumedRequest, and
 * each submit path is bracketed by resetLoadingFlags and cancelJobs.
 */
package app.room.editor

import amen.blessed.app.R
import amen.blessed.app.base.models.CreateChatRoomBody
import amen.blessed.app.base.models.LantaRenDetail
import amen.blessed.app.base.router.EditorRoomPageAction
import app.order.ActionDispatcher as MethodCallback0
import analytics.LantaRenLauncher
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.api.ApiService
import app.api.BaseViewModel
import app.util2.uploadAvatar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import app.blessed.lambdas.BookingListLambda as LoginStatusSupplier
import app.launch.AppPreferences
import app.model.LantaRenCreatedTimeCache
import app.reminder.setting.ActionDispatcher as MethodCallback1
import app.billing.ChatroomTask
import app.prayer.ui3.ResumeHandler
import dispatch.ViewModelTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.room.editor.Amount as DonationAmountViewState
import app.room.editor.Switch as DonationGoalViewState
import app.room.editor.PublicChatSwitch as PublicChatViewState
import app.room.editor.RecommendWallAutoSwitch as RecommendWallAutoViewState
import app.room.editor.RecommendWallSort as RecommendWallSortViewState
import app.room.editor.Image as RoomCoverViewState
import app.room.editor.CreateChatRoomLambda as RoomRequestTask
import app.room.editor.InputText as TextFieldViewState

class RoomEditorViewModel(
    val action: EditorRoomPageAction,
) : BaseViewModel() {
    /**
     * Written by onSubmit only after a successful cover upload, with the same url that is put into
     * coverState.
     */
    var coverUrl: String? = null

    var lastEnteredTime: Long? = null

    /**
     * Set when a donation amount is rejected as too large, so the next accepted amount still shows
     * the overflow flag once before it clears. For example, typing 12345678 is rejected and sets
     * this to true; typing 1234567 next is accepted with the flag still shown, and the input after
     * that clears it.
     */
    var isOverflowEvent = false

    /**
     * Uses LazyThreadSafetyMode.NONE, so the initializer is not synchronized and the first read
     * must not race across threads.
     */
    val configSupplier = lazy(LazyThreadSafetyMode.NONE, LoginStatusSupplier(23))

    /**
     * Uses the defaults, with no replay and no buffer: emit waits for active collectors, and an
     * event emitted while nothing collects is not kept for later subscribers.
     */
    val events = MutableSharedFlow<CloseEditorEvent>()

    var emptyTitleToastMessage = ""

    var emptyDescriptionToastMessage = ""

    /**
     * Passed as the first state of the cover view state and starts true.
     */
    val publicCoverState = mutableStateOf(true)

    // 房间封面
    val coverState = mutableStateOf<String?>(null)

    // 房间标题
    val titleState = mutableStateOf("")

    // 房间简介
    val descriptionState = mutableStateOf("")

    // 房间招呼语
    val greetingsState = mutableStateOf("")

    // 捐赠目标
    val donationGoalCheckedState = mutableStateOf(true)

    // 捐赠描述
    val donationGoalDescriptionState = mutableStateOf("")

    // 是否显示公屏聊天
    val publicChatCheckedState = mutableStateOf(true)

    // 智能推荐墙
    val recommendWallAutoCheckedState = mutableStateOf(false)

    // 推荐墙排序
    val recommendWallSortState = mutableStateOf(ColorStop.Posting)

    // 捐赠总额
    val donationAmountState = mutableStateOf("")

    // 超过最大总额
    val donationAmountOverflowState = mutableStateOf(false)

    /**
     * Built once, from the holders declared above, so writing to titleState and the others updates
     * the UI without replacing this value. Its first flag is true only in edit mode. Each handler
     * is passed as a callback built from this view model and the handler's name and JVM signature.
     * The title gets 1 in the slot where the other text fields get Int.MAX_VALUE.
     */
    val roomEditorUiState = mutableStateOf(
        EditorRoomViewState(
            action is EditorRoomPageAction.EditRoom,
            RoomCoverViewState(
                publicCoverState,
                mutableStateOf(true),
                BaseViewModel.appContext().getString(R.string.room_cover),
                coverState,
                mutableStateOf(R.drawable.pic_photo_add),
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onRoomCoverResult", "onRoomCoverResult(Landroid/net/Uri;)V", 0, 9,
                ),
            ),
            TextFieldViewState(
                mutableStateOf(true),
                titleState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onRoomTitleValueChange", "onRoomTitleValueChange(Ljava/lang/String;)V", 0, 10,
                ),
                1,
                BaseViewModel.getStringSafe(R.string.room_title),
                BaseViewModel.getStringSafe(R.string.what_s_your_room_about),
            ),
            TextFieldViewState(
                mutableStateOf(true),
                descriptionState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onDescriptionValueChange", "onDescriptionValueChange(Ljava/lang/String;)V", 0, 11,
                ),
                Int.MAX_VALUE,
                BaseViewModel.getStringSafe(R.string.description),
                BaseViewModel.getStringSafe(R.string.introduce_yourself_and_describe_your_room),
            ),
            TextFieldViewState(
                mutableStateOf(true),
                greetingsState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onGreetingsValueChange", "onGreetingsValueChange(Ljava/lang/String;)V", 0, 12,
                ),
                Int.MAX_VALUE,
                BaseViewModel.getStringSafe(R.string.greetings_),
                BaseViewModel.getStringSafe(R.string.the_message_users_will_see_when_they_enter_your_room_optional),
            ),
            DonationGoalViewState(
                BaseViewModel.getStringSafe(R.string.donation_goal),
                mutableStateOf(true),
                donationGoalCheckedState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onDonationGoalChecked", "onDonationGoalChecked(Z)V", 0, 13,
                ),
            ),
            TextFieldViewState(
                mutableStateOf(true),
                donationGoalDescriptionState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onDonationGoalDescriptionValueChange",
                    "onDonationGoalDescriptionValueChange(Ljava/lang/String;)V", 0, 14,
                ),
                Int.MAX_VALUE,
                BaseViewModel.getStringSafe(R.string.donation_goal_description),
                BaseViewModel.getStringSafe(R.string.please_describe_the_purpose_of_this_donation),
            ),
            DonationAmountViewState(
                mutableStateOf(true),
                donationAmountState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onDonationAmountValueChange", "onDonationAmountValueChange(Ljava/lang/String;)V", 0, 15,
                ),
                BaseViewModel.getStringSafe(R.string.donation_amount),
                donationAmountOverflowState,
            ),
            MethodCallback0(
                0, this, RoomEditorViewModel::class.java,
                "checkField", "checkField()Z", 0, 5,
            ),
            MethodCallback0(
                0, this, RoomEditorViewModel::class.java,
                "onMoreSettingsClick", "onMoreSettingsClick()V", 0, 3,
            ),
            MethodCallback0(
                0,
                this,
                RoomEditorViewModel::class.java,
                "onSubmit",
                "onSubmit()V",
                0,
                4,
            ),
        ),
    )

    /**
     * Starts hidden (false). onMoreSettingsClick and dismissMoreSettingsDialog replace the whole
     * value through withVisible, and the three inner states stay the same holders as the
     * properties above.
     */
    val moreSettingsDialogState = mutableStateOf(
        EditorRoomMoreSettingsDialogViewState(
            false,
            PublicChatViewState(
                publicChatCheckedState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onPublicChatChecked", "onPublicChatChecked(Z)V", 0, 6,
                ),
            ),
            RecommendWallAutoViewState(
                recommendWallAutoCheckedState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onRecommendWallAutoChecked", "onRecommendWallAutoChecked(Z)V", 0, 7,
                ),
            ),
            RecommendWallSortViewState(
                recommendWallSortState,
                MethodCallback1(
                    1, this, RoomEditorViewModel::class.java,
                    "onRecommendWallSortChange",
                    "onRecommendWallSortChange(Lamen/blessed/app/room/internal/editor/logic/EditorRoomMoreSettingsDialogViewState\$WallSort;)V",
                    0, 8,
                ),
            ),
            MethodCallback0(
                0,
                this,
                RoomEditorViewModel::class.java,
                "dismissMoreSettingsDialog",
                "dismissMoreSettingsDialog()V",
                0,
                2,
            ),
        ),
    )

    init {
        // Runs once per view model instance with this and the page action.
        viewModelScope.launch(block = LoadRoomTask(this, action, null))
    }

    /**
     * 检查表单
     */
    fun checkField(): Boolean {
        // These are the same holders as coverState, titleState and descriptionState, read through
        // the UI state.
        val avatar = getUiState().roomCover.model.value
        val title = getUiState().roomTitle.text.value
        val description = getUiState().description.text.value

        var isValid = true

        // A cover is required only when creating, so an edited room may be saved with a null cover
        // state.
        if (avatar == null && action !is EditorRoomPageAction.EditRoom) {
            isValid = false
        }

        // isBlank treats whitespace-only text as empty, so "   " fails.
        if (title.isBlank()) {
            isValid = false
        }

        if (description.isBlank()) {
            isValid = false
        }

        // Donation fields are checked only when the switch is on and a room is being created.
        // Example: switch on, description "help", amount "" gives false.
        if (getUiState().donationSwitch.checked.value == true && action !is EditorRoomPageAction.EditRoom) {
            if (getUiState().donationDescription.text.value.isBlank()) {
                isValid = false
            }
            // Every other check has already run at this point, so returning here gives the same
            // result as setting isValid.
            if ((getUiState().donationAmount.text.value as String).isBlank()) {
                return false
            }
        }

        return isValid
    }

    fun getUiState(): EditorRoomViewState = roomEditorUiState.value

    /**
     * 创建房间
     */
    suspend fun submitCreateRoom(createChatRoomBody: CreateChatRoomBody) {
        // Paired with cancelJobs, which is called on both the early return and the normal end.
        resetLoadingFlags(this)
        val config = loadChatRoomConfig()
        // The failure was already toasted inside loadChatRoomConfig, so this path only cleans up.
        if (config.isFailure) {
            cancelJobs()
            return
        }

        val result = requestRoomDetail(createChatRoomBody)
        if (result.isSuccess) {
            val detail = result.getOrNull()
            if (detail != null) {
                // A missing roomId is cached as an empty string.
                val roomId = detail.roomId ?: ""
                // 有时间偏移时以开机时长推算当前时间，否则使用本地时间
                val timeOffset = com.facebook.appevents.u2c8_2.ʻ
                // Example: with an offset of 1000 and 500 ms since boot, the timestamp is 1500.
                // elapsedRealtime counts from boot and does not change when the wall clock is set.
                val timestamp = if (timeOffset <= 0L) System.currentTimeMillis() else timeOffset + SystemClock.elapsedRealtime()
                AppPreferences.roomCreatedTimeCache =
                    LantaRenCreatedTimeCache(roomId, timestamp)
                val launcher = LantaRenLauncher()
                // The room page is opened, with source "create_room_page", before the editor's
                // close event is emitted.
                launcher.openLantaRenPage(detail, "create_room_page", true)
                // Runs only for a non-null detail; a success with null data ends without closing
                // the editor.
                checkRoomAvailable()
            }
        }

        cancelJobs()
    }

    /**
     * The edit path: unlike creation it skips the config load and the local caches.
     */
    suspend fun submitLantaRen(createChatRoomBody: CreateChatRoomBody) {
        resetLoadingFlags(this)
        val body = createChatRoomBody.copy()
        val result = requestLantaRen(body)
        if (result.isSuccess) {
            // On failure the editor stays open.
            checkRoomAvailable()
        }
        cancelJobs()
    }

    /**
     * Differs from requestLantaRen only in the task's last argument and the resume kind.
     */
    @JvmName("requestRoomDetail")
    suspend fun requestRoomDetail(body: CreateChatRoomBody): Result<LantaRenDetail?> =
        resumedRequest(RoomRequestTask(body, null, 0), 8)

    /**
     * The returned data is discarded and mapped to Unit.
     */
    @JvmName("requestLantaRen")
    suspend fun requestLantaRen(body: CreateChatRoomBody): Result<Unit> =
        resumedRequest<Any?>(RoomRequestTask(body, null, 1), 10).map {}

    suspend fun checkRoomAvailable() {
        events.emit(CloseEditorEvent)
    }

    /**
     * Resumes with kind 12 and the detail task that ChatroomTask builds from value.
     */
    suspend fun runChatroomTask(value: String): Result<LantaRenDetail?> =
        resumedRequest(ChatroomTask(value).roomDetail, 12)

    @JvmName("loadChatRoomConfig")
    suspend fun loadChatRoomConfig(): Result<Unit> {
        // Fetched on Dispatchers.IO; a null result is treated as missing config.
        val config = withContext(Dispatchers.IO, ViewModelTask(this, null, 21))
        val result: Result<Unit> = if (config == null) {
            val errorMessage = "chatRoomConfig is empty"
            val exception = Throwable(errorMessage)
            Result.failure(exception)
        } else {
            // The config is applied on the main thread, and that step produces the Result.
            withContext(Dispatchers.Main, ApplyChatRoomConfigTask(this, config, null))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Any failure is toasted, for example "chatRoomConfig is empty" when the fetch
            // returned null.
            BaseViewModel.showToast(error.message ?: "")
        }
        return result
    }

    fun onDonationAmountValueChange(value: String) {
        // 清除非数字字符，并去掉开头的 0
        val filtered = value.filter { it.isDigit() }.trimStart('0')
        // Digits too long for Int, such as "99999999999", give null from toIntOrNull but are not
        // empty, so they become Int.MAX_VALUE and take the overflow branch.
        val amount = filtered.toIntOrNull() ?: if (filtered.isEmpty()) null else Int.MAX_VALUE

        when {
            amount == null -> {
                donationAmountState.value = ""
                donationAmountOverflowState.value = false
            }
            // 超出上限时保留原值并提示
            amount > 9999999 -> {
                // donationAmountState is left alone, so the field keeps the last accepted value.
                isOverflowEvent = true
                donationAmountOverflowState.value = true
            }
            else -> {
                val amountStr = amount.toString()
                // The normalized text is stored, so "00120" shows as "120".
                donationAmountState.value = amountStr
                donationAmountOverflowState.value = isOverflowEvent
                isOverflowEvent = false
            }
        }
    }

    /** The host's name and avatar, shown in the room once created (SaveRoomCoroutine reads them from the signed-in user). */
    var userName = ""

    var avatar = ""

    /** The room being edited, or created from a schedule. */
    var roomId: String? = null

    /** The schedule a room is created from (ScheduleToCreateRoom), sent as the body's id. */
    var donationGoalStartTime: Long? = null

    /** The page's entry source, sent with its show event. */
    fun initializeEdit(apiName: String) {
        // The entry source is sent as the "source" property of the show event.
        AnalyticsEvents.trackEvent("create_room_page_show") { it.put("source", apiName) }
    }

    fun onMoreSettingsClick() {
        moreSettingsDialogState.value = EditorRoomMoreSettingsDialogViewState.withVisible(moreSettingsDialogState.value, true)
    }

    fun dismissMoreSettingsDialog() {
        moreSettingsDialogState.value = EditorRoomMoreSettingsDialogViewState.withVisible(moreSettingsDialogState.value, false)
    }

    /**
     * A valid form is sent: a picked cover is uploaded first, then the room is created (the form
     * is kept for the next one) or, when editing, updated.
     */
    fun onSubmit() {
        // An invalid form returns without any message from this method.
        if (!checkField()) return
        viewModelScope.launch {
            val cover = coverState.value
            // A cover not starting with "http" is treated as a local uri and uploaded; a remote
            // url is sent as it is.
            if (cover != null && !cover.startsWith("http")) {
                resetLoadingFlags(this@RoomEditorViewModel)
                val uploaded = uploadRoomCover(Uri.parse(cover)).getOrNull()
                cancelJobs()
                // If the upload fails, the launch ends without submitting; request has already
                // toasted the error.
                coverUrl = uploaded ?: return@launch
                // Writing the url back means a later resubmit finds an http cover and skips the
                // upload.
                coverState.value = uploaded
            }
            // With the switch off, the amount and description are sent as null. Amount text that
            // is not a valid Long is also sent as null.
            val donation = donationGoalCheckedState.value
            // Switches are sent as 1 or 0, and the wall sort is sent as its code.
            val body = CreateChatRoomBody(
                donationGoalStartTime, roomId, userName, avatar, coverState.value,
                titleState.value, descriptionState.value, greetingsState.value,
                if (publicChatCheckedState.value) 1 else 0,
                if (donation) donationAmountState.value.toLongOrNull() else null,
                if (donation) donationGoalDescriptionState.value else null,
                if (recommendWallAutoCheckedState.value) 1 else 0,
                recommendWallSortState.value.code,
            )
            if (action is EditorRoomPageAction.EditRoom) {
                submitLantaRen(body)
            } else {
                // Only creation stores the body and the donation switch in AppPreferences; editing
                // leaves them unchanged.
                AppPreferences.lastCreateChatRoomBodyCache = body
                AppPreferences.lastCreateChatRoomDonationGoalChecked = donation
                submitCreateRoom(body)
            }
        }
    }

    /** Uploads the picked cover image; its url comes back. */
    @JvmName("uploadRoomCover")
    suspend fun uploadRoomCover(uri: Uri): Result<String> = request(CoverUploadTask(uri))

    /** Runs [block] with the api and unwraps its data; an api error becomes a failure, toasted. */
    private suspend fun <T> request(block: suspend (ApiService) -> Any?): Result<T> {
        // scope.execute runs the block; a Throwable returned as data is turned into a failure
        // rather than a success.
        val result = try {
            @Suppress("UNCHECKED_CAST")
            val data = scope.execute(block as Function2<Any?, Continuation<Any?>, Any?>)
            if (data is Throwable) Result.failure(data) else Result.success(data as T)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting a failed
            // Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Every failure, thrown or returned, is toasted, with an empty string when it has no
        // message.
        result.exceptionOrNull()?.let { BaseViewModel.showToast(it.message ?: "") }
        return result
    }

    /**
     * [task] sent through the page's request runner, answered by the first commit's [ResumeHandler] of
     * [kind]: a failed Result as it is, else the data.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> resumedRequest(task: Any, kind: Int): Result<T> {
        // Suspends until the ResumeHandler resumes the continuation; cancelling the calling
        // coroutine also cancels this wait.
        val value = suspendCancellableCoroutine<Any?> { continuation ->
            scope.request(task as Function2<Any?, Continuation<Any?>, Any?>, ResumeHandler(continuation, kind))
        }
        // A value that is already a Result passes through as it is, so a failure the handler built
        // is not wrapped in a success.
        return if (value is Result<*>) value as Result<T> else Result.success(value as T)
    }

    /** Uploads the picked cover image; its url comes back. */
    private class CoverUploadTask(private val uri: Uri) : suspend (ApiService) -> Any? {
        /**
         * Delegates to the uploadAvatar extension on ApiService with the picked uri.
         */
        override suspend fun invoke(api: ApiService): Any? = api.uploadAvatar(uri)
    }
}
