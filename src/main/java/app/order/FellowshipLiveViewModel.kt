/*
 * View model for the fellowship live screen that reserves schedules, opens profiles and shows a
 * confirm dialog for turning a reminder off. On construction it registers its reminder listener
 * with ScheduleReminderRegistry through a SoftReference and removes it again in onCleared.
 * Bookings run as BookingFlowLambda coroutines in viewModelScope. Their results come back to
 * checkBookingAndNavigate, which shows a toast for errors and, for one error type, enters the
 * room.
 */
package app.order

import amen.blessed.app.R
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import analytics.ScheduleReminderRegistry
import app.analytics2.PageRoute
import app.api.ApiClient
import app.api.BaseViewModel.Companion.getStringSafe
import app.blessed.lambdas.LoginStatusSupplier
import app.di.DependencyResolver
import app.dialog2.MessageDialogViewState
import app.livestream.schedule.Bookable as BookableItem
import app.dispatch8.CallbackDispatcher
import app.livestream.schedule.LivestreamReminderDialog
import app.navigation.IndexedValue as ReminderStateListener
import api.ApiError
import api.ApiError4304 as RequestFailure
import api.ApiError4305 as RoomLiveFailure
import analytics.ScheduleReminderRegistry as ScheduleRepository
import api.ApiError4306 as ServerFailure
import navigation.NavigationBuilder
import app.shared.ContentLambda
import app.launch.ToastUtils
import java.lang.ref.SoftReference
import kotlinx.coroutines.launch

abstract class FellowshipLiveViewModel : FellowshipViewModelBase() {
    val repository: ScheduleRepository =
        DependencyResolver(ScheduleRepository::class.java).resolve()

    val notificationPermissionCallback =
        LivestreamReminderDialog(CallbackDispatcher(2, this, FellowshipLiveViewModel::class.java, "onNotificationPermissionResult", "onNotificationPermissionResult(ZLapp/livestream/schedule/BookableItem;)V", 0, 24))

    /**
     * This is declared before the init block so it is already set when init registers it, since
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    val stateListener =
        ReminderStateListener(this, 1)

    /**
     * The dialog starts hidden; the right button and a dismiss request both close it through
     * dismissCancelSubscribedDialog.
     */
    val dialogState: MutableState<MessageDialogViewState> =
        mutableStateOf(
            value = MessageDialogViewState(
                visible = false,
                subtitle = "",
                title = getStringSafe(R.string.are_you_ure_to_turn_off_this_reminder),
                leftButtonText = getStringSafe(R.string.confirm_en),
                rightButtonText = getStringSafe(R.string.cancel_en),
                onClickRightButton = this::dismissCancelSubscribedDialog,
                onClickLeftButton = LoginStatusSupplier(27) as () -> Unit,
                onDismissRequest = this::dismissCancelSubscribedDialog,
            ),
        )

    init {
        // Register the listener with the reminder registry; it is removed again in onCleared.
        ScheduleReminderRegistry.registry.add(SoftReference(stateListener))
    }

    final override fun onCleared() {
        super.onCleared()
        val listener = this.stateListener
        try {
            // Any failure while removing the listener is printed rather than rethrown, so it does
            // not propagate out of onCleared.
            ScheduleReminderRegistry.registry.removeAll(ContentLambda(listener, 21))
        } catch (
            e: Throwable,
        ) {
            e.printStackTrace()
        }
    }

    fun dismissCancelSubscribedDialog() {
        // copy keeps the title and button texts. onDismissRequest becomes an empty lambda, so a
        // later dismiss request does nothing until the state is replaced with a new handler.
        dialogState.value =
            dialogState.value.copy(
                visible = false,
                subtitle = "",
                onClickLeftButton = LoginStatusSupplier(27) as () -> Unit,
                onDismissRequest = {},
            )
    }

    fun launchBookingFlow(params: BookableItem) {
        // Variant 1 selects the reserve path of BookingFlowLambda; the job belongs to
        // viewModelScope and is cancelled with it.
        viewModelScope.launch(block = BookingFlowLambda(this, params, 1))
    }

    fun openProfile(userId: BookableItem) {
        val profileId = userId.userId
        // Progress is shown only around the navigate call, and hideLoading runs right after
        // navigate returns.
        showProgress()
        val navigation = PersonalProfilePageNavigation(profileId, null, PageRoute.FellowshipLive)
        val name = PersonalProfilePageNavigation::class.java.name
        // The navigation object is passed under its class name as the key.
        NavigationBuilder.build("PersonalProfilePage").withObject(name, navigation).navigate()
        hideLoading()
    }

    companion object {
        /**
         * Only ApiError results show a toast. The result is returned unchanged either way.
         */
        suspend fun checkBookingAndNavigate(viewModel: FellowshipLiveViewModel, result: Any?, roomId: String): Any? {
            // The toast text comes from the error's cause through ApiClient.getErrorMessage.
            if (result is ApiError) {
                ToastUtils.showToast(ApiClient.getErrorMessage(result.cause), true)
                // Other ApiError subtypes get only the toast and leave progress visible.
                when (result) {
                    is RequestFailure, is ServerFailure -> viewModel.hideLoading()
                    is RoomLiveFailure -> {
                        viewModel.showProgress()
                        // For a room-live failure the progress stays up while the room is entered
                        // with the given roomId and the source tag fellowship_live.
                        viewModel.roomLauncher.enterRoom(viewModel.apiService, roomId, "fellowship_live", false, false)
                    }
                    else -> {}
                }
            }
            return result
        }
    }
}
