/*
 * Backs an upcoming-live detail pop-up by holding the loaded schedule, the loading-dialog and
 * cancel-reminder dialog states, and one ApiService2 bound to the given coroutine scope that
 * carries every request. Reserve and cancel calls go through ScheduleReminderRegistry, and their
 * results pass into processResult, which shows a toast for errors and may re-enter the room
 * through loadUpcomingLiveDetail. Subclasses supply the lifecycle hooks and close. The resolved
 * subscriptionViewModel must also be a ScheduleReminderRegistry, or both refresh methods throw
 * ClassCastException on their cast.
 */
package app.navigation

import amen.blessed.app.R
import amen.blessed.app.base.models.ScheduleDetail
import amen.blessed.app.prayer.internal.blessing.main.logic.LivestreamReminderLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.api.ApiService2
import app.dialog2.LoadingDialogViewState
import app.dialog2.MessageDialogViewState
import app.launch.ToastUtils
import live.FellowshipLiveHelper
import api.ApiError as ErrorResult
import api.ApiError4306 as ExpiredResult
import api.ApiError4304 as NotFoundResult
import api.ApiError4305 as RetryResult
import app.schedule.ScheduleRegistry
import analytics.LantaRenLauncher
import ui.ListState
import analytics.BottomTabBar
import analytics.ScheduleReminderRegistry
import app.login.LoginStatusService
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.CoroutineScope
import app.request.ReminderRequest
import app.coroutine2.RequestBuilder
import app.room.RoomSession
import app.model.RoomRole
import app.navigation.IndexedValue as LiveEventHandler

abstract class UpcomingLiveViewModel(val coroutineContext: CoroutineScope) {
    val backoffPolicy = ListState(0, 3, 0)
    @JvmField // the detail base (Java) requests its pages through it
    val scheduleUseCase = ApiService2(coroutineContext)
    /**
     * Stays null until something sets it, and while it is null sendRequest returns null without
     * making a request.
     */
    @JvmField var scheduleDetail: ScheduleDetail? = null
    /**
     * Both services are resolved once, when the view model is constructed, not on each use.
     */
    val subscriptionViewModel: ScheduleRegistry = app.di.DependencyResolver(ScheduleRegistry::class.java).resolve()
    val settingsViewModel: LoginStatusService = app.di.DependencyResolver(LoginStatusService::class.java).resolve()
    internal val liveDetailHandler = FollowStatusCallback(this)

    private val _uiState = mutableStateOf<LoadingDialogViewState>(LoadingDialogViewState())
    val uiState: LoadingDialogViewState
        get() = _uiState.value

    /**
     * The dialog starts hidden. Its title and button texts are read from the application resources
     * only once, at construction.
     */
    val cancelDialogState = mutableStateOf(
        app.dialog2.MessageDialogViewState(
            visible = false,
            title = u2c8_2.application.getString(R.string.are_you_ure_to_turn_off_this_reminder),
            subtitle = "",
            leftButtonText = u2c8_2.application.getString(R.string.confirm_en),
            rightButtonText = u2c8_2.application.getString(R.string.cancel_en),
            onClickLeftButton = { dismissCancelSubscribedDialog() },
            onClickRightButton = {},
            onDismissRequest = { dismissCancelSubscribedDialog() }
        )
    )


    /**
     * copy keeps the title and buttons but replaces onDismissRequest with a no-op, so code that
     * shows this dialog again has to supply a new dismiss handler.
     */
    internal fun dismissCancelSubscribedDialog() {
        cancelDialogState.value = cancelDialogState.value.copy(
            visible = false,
            onDismissRequest = {},
        )
    }


    val statusListener = LiveEventHandler(this, 0)

    /** The follow-status listener, as the page's lifecycle observer registers it (ListenerRegistrationObserver). */
    val eventHandler: FollowStatusCallback get() = liveDetailHandler

    private val _isLoading = mutableStateOf<Boolean>(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * The loading flag is true only for the Anchor or Admin role. Any other role, or no current
     * room (a null role), sets it to false. The request's answer is handled by InsetLambda, which
     * is built with this view model and roomId.
     */
    fun setRoomReminder(scheduleId: Long, roomId: String) {
        // Set only while the current room role is one of these two
        _isLoading.value = when (RoomSession.currentRoom()?.userRole) {
            RoomRole.Anchor, RoomRole.Admin -> true
            else -> false
        }
        scheduleUseCase.setReminder(
            request = ReminderRequest(scheduleId = scheduleId),
            callback = InsetLambda(this, roomId, 0),
        )
    }

    /** A request started: the loading dialog shows. */
    fun onRequestStart() { ViewModelAction(this, 0).invoke() }

    /** A request ended: the loading dialog hides. */
    fun onRequestComplete() { ViewModelAction(this, 1).invoke() }

    /** Books the reminder of the loaded schedule; its answer, or null without a schedule. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun sendRequest(builder: RequestBuilder): Any? {
        // With no loaded schedule, the method returns null and sends nothing.
        val detail = scheduleDetail ?: return null
        // Unlike setRoomReminder, this request also carries the schedule's roomId.
        return scheduleUseCase.execute(ReminderRequest(scheduleId = detail.id, roomId = detail.roomId))
    }

    abstract fun onResume()
    abstract fun onPause()

    /** Closes the page (the close button and icon). */
    abstract fun close()

    /** The page is gone: subclasses cancel their jobs and hide their dialogs. */
    open fun onCleared() {}

    /**
     * Every room entry from this page passes the same source tag "upcoming_live_detail_pop" and
     * the same two false flags.
     */
    suspend fun loadUpcomingLiveDetail(roomId: String) {
        app.di.DependencyResolver(LantaRenLauncher::class.java).resolve().enterRoom(
            scheduleUseCase,
            roomId,
            "upcoming_live_detail_pop",
            false,
            false
        )
    }


    /**
     * The reserve result first goes through process with a LivestreamReminderLambda and is then
     * handed to processResult. schId is passed as processResult's roomId, so a RetryResult
     * re-enters the room schId.
     */
    suspend fun refreshLiveDetail(scheduleId: Long, schId: String, ownerUid: String, address: String) {
        processResult(
            (subscriptionViewModel as ScheduleReminderRegistry)
                .reserveSchedule(
                    PageRoute.UpcomingLiveDetailPop,
                    scheduleUseCase,
                    scheduleId,
                    schId,
                    ownerUid,
                    address
                ).process(LivestreamReminderLambda(1, 4, null)),
            schId
        )
    }

    /**
     * The cancel result goes straight to processResult, without the process step that the reserve
     * path applies.
     */
    suspend fun refreshLiveDetailCached(
        scheduleId: Long, schId: String, ownerUid: String, address: String
    ) {
        processResult(
            (subscriptionViewModel as ScheduleReminderRegistry)
                .cancelSchedule(
                    PageRoute.UpcomingLiveDetailPop,
                    scheduleUseCase,
                    scheduleId,
                    schId,
                    ownerUid,
                    address
                ),
            schId
        )
    }


    /**
     * Every ErrorResult shows a toast first. ExpiredResult and NotFoundResult then stamp
     * BottomTabBar.balance with the current time, but only when an FellowshipLiveHelper resolves. RetryResult
     * re-enters the room. The response, including null, is always returned unchanged.
     */
    suspend fun processResult(response: Any?, roomId: String): Any? {
        when (response) {
            is ErrorResult -> {
                // The toast text comes from the error's cause, not from the error object itself.
                val detailMessage = app.api.ApiClient.getErrorMessage(response.cause)
                ToastUtils.showToast(detailMessage, true)

                // This inner check runs only for ErrorResult values. Any other subtype just gets
                // the toast.
                when (response) {
                    is ExpiredResult, is NotFoundResult -> {

                        if (app.di.DependencyResolver(FellowshipLiveHelper::class.java).resolve() != null)
                            BottomTabBar.balance.value = System.currentTimeMillis()
                    }

                    is RetryResult -> {
                        // roomId here is whatever the caller passed; from both refresh methods
                        // that is schId.
                        loadUpcomingLiveDetail(roomId)
                    }

                    else -> {}
                }

            }

            else -> {}
        }
        return response
    }
}
