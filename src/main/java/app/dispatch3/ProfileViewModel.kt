package app.dispatch3

import amen.blessed.app.R
import amen.blessed.app.base.router.LoginPageNavigation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account.SessionManager
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.dialog2.LoadingDialogViewState
import app.dialog2.MessageDialogViewState
import app.format.formatCount
import app.locator.ServiceLocator
import app.model.BillingSubscriptionState
import app.model.ChatRoomType
import app.model.LoginType
import app.navigation.NavigationBuilder
import app.launch.AppPreferences
import app.launch.ThemeHelper
import app.launch.UserPrefs
import app.premium.AppUtilityHelpers
import app.reminder.ReminderManager
import app.room.RoomUser
import app.analytics2.PageRoute
import app.navigation3.PathHelper
import app.services.BillingClientWrapper
import app.services.ReminderService
import app.session.SessionProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

internal class ProfileViewModel : BaseViewModel() {
    // preferences
    private val prefs = DependencyResolver(ServiceLocator::class.java).resolve()
    private val reminderService = DependencyResolver(ReminderService::class.java).resolve()
    private val reminderSettings = DependencyResolver(ReminderService::class.java).resolve()

    // billing
    private val billingClient = DependencyResolver(BillingClientWrapper::class.java).resolve()

    private var isFeedbackShown = false
    private var isLoginTipsShown = false
    val loginTipsDialogState = mutableStateOf(MessageDialogViewState(
            visible = false,
            message = BaseViewModel.getStringSafe(R.string.login_tips),
            cancelText = BaseViewModel.getStringSafe(R.string.cancel),
            okText = BaseViewModel.getStringSafe(R.string.confirm),
            onDismissClick = ::dismissLoginTipsDialogViewState,
            onCancelClick = ::dismissLoginTipsDialogViewState,
            onOKClick = ::jumpToLogin,
    ))
    val feedbackDialogState = mutableStateOf(MessageDialogViewState(
            visible = false,
            message = BaseViewModel.getStringSafe(R.string.email_invalid),
            okText = BaseViewModel.getStringSafe(R.string.ok),
            onOKClick = ::dismissFeedbackDialog
    ))

    private var reminderJob: Job? = null

    // states
    val bannerState = mutableStateOf(BannerState(false, emptyList(), {}, {}))
    val upgradeDialogState = mutableStateOf(LoadingDialogViewState())
    /**
     * The reminder flag is read once here and then kept current by the polling job. The cast
     * throws if the resolved service is not a ReminderManager.
     */
    val pageState = mutableStateOf(MePageViewState(
        ringInfo = RoomUser(0),
        userState = buildUserState(),
        premiumState = buildPremiumState(),
        reminderIsOpen = (reminderService as ReminderManager).getSchedule().areNotificationsEnabled(),
        anchorRoomRefreshKey = (SessionManager.getChatRoomConfig()?.sdkAppId == ChatRoomType.Anchor),
        theme = ThemeHelper.currentTheme,
    ))
    val clickHandlers = MePageActionViewState(
        onPageResume = ::onPageResume,
        showLoginTips = ::showLoginTipsDialog,
        onClickProfileEdit = ::onClickProfileEdit,
        tryCompleteProfile = ::tryCompleteProfile,
        showFollowingList = ::showFollowingList,
        showFollowerList = ::showFollowerList,
        tryOpenRemind = ::tryOpenRemind,
        showRemindNotificationDialog = ::showRemindNotificationDialog,
        onClickCollections = ::onClickCollections,
        onClickMyBalance = ::onClickMyBalance,
        onClickMyGifts = ::onClickMyGifts,
        onClickBibleStudyProgress = ::onClickBibleStudyProgress,
        onClickAchievement = ::onClickAchievement,
        onClickBibleNotes = ::onClickBibleNotes,
        onClickBibleBookmarks = ::onClickBibleBookmarks,
        onClickBibleHighlights = ::onClickBibleHighlights,
        onClickCommentList = ::onClickCommentList,
        onClickDarkMode = ::onClickDarkMode,
        onClickRateUs = ::onClickRateUs,
        onClickFeedback = ::onClickFeedback,
        onClickShareApp = ::onClickShareApp,
        onClickWidget = ::onClickWidget,
        onClickSettings = ::onClickSettings,
    )

    /**
     * This replaces the user and premium state built at construction, after construction has
     * finished.
     */
    init {
        viewModelScope.launch {
            pageState.value = pageState.value.copy(
                userState = buildUserState(),
                premiumState = buildPremiumState(),
            )
        }

    }

    /**
     * An anonymous login counts as not logged in.
     */
    private fun buildUserState() = UserPrefs.instance.getUserInfo().let { userInfo ->
        when (userInfo) {
            // Missing user info gives all defaults. In that case the balance is "" rather than
            // "0".
            null -> UserState()
            else -> UserState(
                hasBeenLoggedIn = userInfo.loginPlatform != LoginType.Anonymous,
                hasUnreadAchievement = userInfo.hasUnreadAchievement,
                isOfficialUser = userInfo.isOfficialUser,
                giftCount = userInfo.giftsCount.toString(),
                userName = userInfo.displayNonBlankName,
                userAvatar = userInfo.displayHeadPic.orEmpty(),
                introduction = userInfo.introductionNonBlank,
                tags = userInfo.tagsNonBlank,
                followingCount = userInfo.followingCount.formatCount(),
                followersCount = userInfo.followersCount.formatCount(),
                prayerCount = userInfo.counters?.prayerCount?.toString() ?: "0",
                dayCount = userInfo.counters?.dayCount?.toString() ?: "0",
                collectionCount = (userInfo.counters?.likeCount ?: 0L).formatCount(),
                // balance is truncated to two decimals without trailing zeros
                accountBalance = BigDecimal(userInfo.accountBalance.toString()).let {
                    when {
                        // A zero or negative balance shows "0". Otherwise digits past two decimals
                        // are cut, not rounded, and trailing zeros are dropped: 12.349 gives
                        // "12.34", 5.10 gives "5.1", 3.00 gives "3". Building from the string form
                        // keeps the digits as printed.
                        it <= BigDecimal.ZERO -> "0"
                        else -> it.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                    }
                },
                autoSyncDataTimeFormatted = userInfo.autoSyncDataTimeFormatted,
            )
        }
    }

    private fun buildPremiumState(): AppUtilityHelpers {
        val subscription = (prefs as SessionProvider).getSubscriptionState()
        return when {
            // Premium is checked before remove-ads, so owning both products shows the premium
            // state.
            subscription.getOwnThePremiumProduct() -> OwnThePremiumProduct(buildSubscriptionInfo(subscription))
            subscription.getOwnTheRemoveAdsProduct() -> RemoveAdsProductState(buildSubscriptionInfo(subscription), ::onClickUpgrade)
            else -> NonmemberState(::onClickJoin)
        }
    }

    private fun buildSubscriptionInfo(subscription: BillingSubscriptionState): Purchase2 {
        val token = subscription.getLatestPurchaseToken()
        val preferences = AppPreferences.instance
        val purchaseState = preferences.getBillingLatestPurchaseState()
        var expirationTime: Long? = null
        var purchaseTokenCache: String? = null
        purchaseState?.let { state ->
            expirationTime = state.getExpirationTime()
            purchaseTokenCache = state.getPurchaseToken()
        }
        // we not allow the token is ""
        val isCache = !token.isNullOrBlank() && token == purchaseTokenCache && expirationTime != null && expirationTime!! > 0
        // A value of 0 means no usable expiry is known.
        val premiumExpiration = when {
            isCache -> expirationTime!!
            else -> 0L
        }
        val displayText = when {
            // Dates use the fixed pattern yyyy/MM/dd with Locale.US digits in the device time
            // zone. Any formatting failure yields empty text instead of throwing.
            isCache -> try {
                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(expirationTime!!))
            } catch (e: Throwable) {
                ""
            }
            else -> ""
        }
        return Purchase2(
            premiumExpireTime = premiumExpiration,
            premiumToken = token.orEmpty(),
            premiumTokenDisplayExpireTime = displayText,
        )
    }

    fun enableReminder() {
        val manager = reminderSettings as ReminderManager
        // Nothing changes unless manual setup is allowed or the normalized schedule's mode is
        // already enabled.
        if (!manager.canSetupReminderManually() && !manager.isModeEnabled(manager.getSchedule().normalizeSchedule())) return
        manager.updateSchedule()
        BaseViewModel.showToastRes(R.string.reminder_is_on)
        pageState.value = pageState.value.copy(reminderIsOpen = true)
    }

    fun dismissLoginTipsDialogViewState() {
        loginTipsDialogState.value = loginTipsDialogState.value.copy(visible = false)
    }

    fun startReminderJob() {
        // Only one polling loop runs at a time. A new one starts only when none was started or the
        // previous one has completed.
        if (reminderJob?.isCompleted == false) return
        reminderJob = viewModelScope.launch {
            // This loop never ends on its own. It stops only when viewModelScope is cancelled, and
            // it refreshes the reminder flag every 3 seconds.
            while (true) {
                delay(3.seconds)
                pageState.value = pageState.value.copy(reminderIsOpen = (reminderSettings as ReminderManager).isModeEnabled((reminderService as ReminderManager).getSchedule().normalizeSchedule()))
            }
        }
    }

    fun navigateToEditProfile() {
        when {
            // A logged-out user is sent to the login page. The request carries MePage as the
            // return route and the edit-profile action to resume.
            SessionManager.isLoggedIn() -> PathHelper.processPath("PersonalEditProfilePage")
            else -> {
                NavigationBuilder
                    .create("LoginPage")
                    .navigate(
                        LoginPageNavigation::class.java.name,
                        LoginPageNavigation(
                            PageRoute.MePage,
                            LoginPageNavigation.Action.EditPersonalProfile
                        )
                    )
                    .go()
            }
        }
    }
}
