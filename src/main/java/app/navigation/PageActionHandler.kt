/*
 * Extension functions that turn clicks on the upcoming-live detail, fellowship live, balance,
 * top-up and balance-history screens into view-model calls or page navigation. Most handlers
 * forward to a single view-model method. Suspending work is launched in viewModelScope or the view
 * model's coroutineContext, so the handler returns before that work finishes. Navigation either
 * passes a typed navigation object to NavigationBuilder under its class name, or gives a path
 * string to PageLauncher.processPath. Dialogs are shown or hidden by copying their current state
 * with a changed visibility flag, which keeps their other fields.
 */
package app.navigation

import amen.blessed.app.R
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import amen.blessed.app.base.router.EditorSchedulePageNavigation
import amen.blessed.app.base.router.LoginPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.analytics2.TopUpRetentionPopup
import app.analytics2.PageRoute
import app.balance.MyBalanceViewModel
import app.balance.TopUpViewModel
import app.order.FellowshipLiveViewModel
import app.balancehistory.BalanceHistoryViewModel
import app.dispatch8.CallbackDispatcher
import app.balancehistory.OrderDetailDialogModel as OrderDetailViewModel
import app.livestream.schedule.Bookable as BookableItem
import app.model.FollowStatus
import app.navigation3.PathHelper as PageLauncher
import navigation.NavigationBuilder
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.launch

/**
 * The close button and the close icon both go through close(), so a change there affects both.
 */
fun UpcomingLiveViewModel.onCloseClick() {
    close()
}

fun UpcomingLiveViewModel.onCloseIconClick() {
    close()
}

/**
 * Reload reuses onResume, so a retry does whatever the view model does on resume rather than
 * taking a separate load path.
 */
fun UpcomingLiveDetailViewModelBase.onReloadClick() {
    onResume()
}

/** Follows the host right away when logged in, otherwise logs in first and follows afterwards. */
fun UpcomingLiveDetailViewModel.onFollowClick() {
    val page = PageRoute.UpcomingLiveDetailPop
    val detail = scheduleDetail
    // With no schedule detail there is no host to follow, so the click does nothing.
    if (detail != null) {
        val context = u2c8_2.ʼ
        val label = context.getString(R.string.plus_follow)
        // A logged-in user is followed inside the view model's coroutine, and notifyRoomReminder
        // receives the follow label text.
        if (AccountManager.isLoggedIn()) {
            coroutineContext.launch { notifyRoomReminder(label) }
        } else {
            // The action carries the page, the host's user id as a string, the label and the room
            // id, so the login page can follow that host after sign-in.
            val action = LoginPageNavigation.Action.LoginThenAutoFollowTheUser(
                page,
                detail.userId.toString(),
                label,
                detail.roomId,
            )
            val dest = LoginPageNavigation(page, action)
            NavigationBuilder
                .of("LoginPage")
                .showFragmentPath(LoginPageNavigation::class.java.name, dest)
                .open()
        }
    }
}

/** Shows the unfollow dialog for the host of the schedule. */
fun UpcomingLiveDetailViewModel.onUnfollowClick() {
    val context = u2c8_2.ʼ
    // A Friend state picks the friend string and any other state picks the following string. The
    // label is read before the null check, so it is computed even when no detail exists.
    val label = context.getString(
        if (remindDialogState.value.userFollowState == FollowStatus.Friend) R.string.friend else R.string.following
    )
    val detail = scheduleDetail
    if (detail != null) {
        val value = unfollowDialogState.value
        // The confirm lambda captures this detail and label, so confirming later unfollows the
        // host shown when the dialog opened, even if scheduleDetail has changed by then.
        unfollowDialogState.value = value.copy(
            isVisible = true,
            title = detail.displayName ?: "",
            onConfirm = { unfollow(detail, label) },
        )
    }
}

/** Shows the confirm dialog for cancelling the schedule. */
fun UpcomingLiveDetailViewModel.onCancelScheduleClick() {
    val detail = scheduleDetail
    if (detail != null) {
        val onConfirm = { cancelSchedule(detail) }
        // The cancel runs from the dialog's left button and captures the detail that was current
        // when the dialog was shown.
        cancelDialogState.value = cancelDialogState.value.copy(visible = true, onClickLeftButton = onConfirm)
    }
}

/**
 * The more text and the more icon both open the same menu.
 */
fun UpcomingLiveDetailViewModel.onMoreClick() {
    openMoreMenu()
}

fun UpcomingLiveDetailViewModel.onMoreIconClick() {
    openMoreMenu()
}

/** Opens the room editor prefilled from the schedule. */
fun UpcomingLiveDetailViewModelBase.onCreateRoomClick() {
    val item = scheduleDetail
    if (item != null) {
        // A missing roomId, theme or description becomes an empty string, while id and
        // coverPicture pass through unchanged.
        val action = EditorRoomPageAction.ScheduleToCreateRoom(
            item.roomId ?: "",
            item.id,
            item.coverPicture,
            item.roomTheme ?: "",
            item.description ?: "",
        )
        val dest = EditorRoomPageNavigation(action)
        NavigationBuilder
            .of("EditorRoomPage")
            .showFragmentPath(EditorRoomPageNavigation::class.java.name, dest)
            .open()
    }
}

/** Opens the schedule editor in edit mode. */
fun UpcomingLiveDetailViewModelBase.onEditClick() {
    val item = scheduleDetail
    if (item != null) {
        // startTime is multiplied by 1000, so 60 becomes 60000, and a missing duration becomes 0.
        // Unlike in the room editor, theme, description and greetings stay nullable here.
        val dest = EditorSchedulePageNavigation(
            true,
            item.id,
            item.roomId ?: "",
            item.coverPicture,
            item.roomTheme,
            item.description,
            item.greetings,
            item.startTime * 1000,
            item.liveDurationMinute ?: 0L,
        )
        NavigationBuilder
            .of("EditorSchedulePage")
            .showFragmentPath(EditorSchedulePageNavigation::class.java.name, dest)
            .open()
    }
}

fun UpcomingLiveDetailViewModel.onUnfollowDialogDismiss() {
    // Only isVisible is reset. The old title and onConfirm stay in the state until the next
    // onUnfollowClick replaces them.
    unfollowDialogState.value = unfollowDialogState.value.copy(isVisible = false)
}

/** A row's "remind me", the first commit's form (app.dispatch8.CallbackDispatcher case 20): books it when notifications are allowed, else asks where a rationale is due, else offers the settings. */
fun UpcomingLiveDetailViewModelBase.onSubscribedClick(item: BookableItem, requestPermission: () -> Unit) {
    // The behaviour lives in the dispatcher case selected by the last argument. The dispatcher is
    // built with the receiver, the method name and its JVM signature, and then invoked with both
    // arguments.
    CallbackDispatcher(2, this, UpcomingLiveDetailViewModelBase::class.java, "onSubscribedClick", "onSubscribedClick(Lapp/livestream/schedule/BookableItem;Lkotlin/jvm/functions/Function0;)V", 0, 20).invoke(item, requestPermission)
}

/** The notification permission asked for a row was answered, the first commit's form (CallbackDispatcher case 19): reported; granted books it. */
fun UpcomingLiveDetailViewModelBase.onPostNotificationsResult(item: BookableItem, granted: Boolean) {
    CallbackDispatcher(2, this, UpcomingLiveDetailViewModelBase::class.java, "onPostNotificationsResult", "onPostNotificationsResult(Lapp/livestream/schedule/BookableItem;Z)V", 0, 19).invoke(item, granted)
}

/** A row's "cancel", the first commit's form (app.reminder.setting.ActionDispatcher case 25): asks first; confirming turns its reminder off. */
fun UpcomingLiveDetailViewModelBase.onCancelClick(item: BookableItem) {
    // This uses the same pattern with ActionDispatcher and a single argument, matching its leading
    // 1.
    app.reminder.setting.ActionDispatcher(1, this, UpcomingLiveDetailViewModel::class.java, "onCancelClick", "onCancelClick(Lapp/livestream/schedule/BookableItem;)V", 0, 25).invoke(item)
}

/**
 * The forced refresh and the retry share refresh().
 */
fun FellowshipLiveViewModel.forceRefresh() {
    refresh()
}

fun FellowshipLiveViewModel.retryRefresh() {
    refresh()
}

/**
 * The history page opens by path string, with no arguments passed.
 */
fun MyBalanceActivity.openBalanceHistory() {
    PageLauncher.processPath("BalanceHistoryPage")
}

/**
 * Clearing showLeaveDialog hides the leave dialog and leaves the rest of the retention state as it
 * was.
 */
fun MyBalanceViewModel.dismissOfferDialog() {
    retentionDialogState.value = retentionDialogState.value.copy(showLeaveDialog = false)
}

/**
 * requestRefreshPage runs in viewModelScope, so it is cancelled along with the view model and the
 * caller does not wait for it.
 */
fun MyBalanceViewModel.loadOffers() {
    viewModelScope.launch {
        requestRefreshPage()
    }
}

fun MyBalanceViewModel.loadBalance() {
    viewModelScope.launch {
        loadBalance()
    }
}

fun MyBalanceViewModel.onLeaveClick() {
    onClickDiscardOfferAndLeave()
}

fun MyBalanceViewModel.onBackClick() {
    tryFinishPage()
}

/** Tracks the "stay" choice of the retain popup and hides it. */
fun MyBalanceViewModel.onStayClick() {
    // The stay choice is tracked with the page, the popup name and "stay", with no extra params,
    // before the dialog is hidden.
    TopUpRetentionPopup.trackTopUpRetentionEvent(
        PageRoute.MyBalancePage,
        "top_up_offer_retain_pop",
        "stay",
        params = {},
    )
    retentionDialogState.value = retentionDialogState.value.copy(showLeaveDialog = false)
}

/**
 * The retry sends the same request as loadOffers.
 */
fun MyBalanceViewModel.retryLoad() {
    viewModelScope.launch {
        requestRefreshPage()
    }
}

fun TopUpViewModel.openRechargeAgreement() {
    // The agreement page opens as a common web-view action wrapped in WebViewPageNavigation.
    val dest = WebViewPageNavigationAction.Common("https://h5.app.example/recharge_agreement_detail?t=1")
    val nav = WebViewPageNavigation(dest)
    NavigationBuilder
        .of("WebViewPage")
        .showFragmentPath(WebViewPageNavigation::class.java.name, nav)
        .open()
}

/**
 * Loading is launched in viewModelScope, so the handler returns before the data arrives.
 */
fun BalanceHistoryViewModel.loadData() {
    viewModelScope.launch {
        ensureLoaded()
    }
}

fun BalanceHistoryViewModel.loadMore() {
    viewModelScope.launch {
        loadMore()
    }
}

/**
 * Pull-to-refresh and retry both call refresh().
 */
fun BalanceHistoryViewModel.onRefresh() {
    viewModelScope.launch {
        refresh()
    }
}

fun BalanceHistoryViewModel.onRetry() {
    viewModelScope.launch {
        refresh()
    }
}

/**
 * The feedback and FAQ pages open by path string with no arguments.
 */
fun BalanceHistoryViewModel.onFeedbackClick() {
    PageLauncher.processPath("ChatroomFeedbackPage")
}

fun BalanceHistoryViewModel.onFaqClick() {
    PageLauncher.processPath("FAQsPage")
}

fun BalanceHistoryViewModel.onDismissDialog() {
    dismissDetailDialog()
}

/**
 * Both the history screen's dismiss and the order-detail back button close the detail dialog
 * through dismissDetailDialog.
 */
fun OrderDetailViewModel.onBackClicked() {
    dismissDetailDialog()
}
