/*
 * Runs the profile page: it holds Compose state for the page and its dialogs, builds user and
 * subscription snapshots from stored data, and hands the page one bundle of click handlers. User
 * data flows from UserPrefs.userInfo through buildUserState into UserState. Subscription data
 * combines the session's subscription state with the cached purchase in AppPreferences through
 * buildPremiumState. Both snapshots are built at construction, again in init and again on each
 * onPageResume. A polling job keeps the reminder switch in step with the reminder schedule.
 * Navigation goes either by path name through PathHelper or through NavigationBuilder with a typed
 * payload.
 */
package app.dispatch3

import amen.blessed.app.R
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.base.router.FollowersPageNavigation
import amen.blessed.app.base.router.FollowingPageNavigation
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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
import app.model.RoomRole
import app.model.LoginType
import navigation.NavigationBuilder
import app.launch.AppPreferences
import app.launch.ThemeHelper
import app.launch.UserPrefs
import app.membership.AppUtilityHelpers
import app.reminder.ReminderManager
import androidx.compose.foundation.ScrollState
import app.analytics2.PageRoute
import app.navigation3.PathHelper
import app.services.BillingClientWrapper
import app.reminder.ReminderManager as ReminderService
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
import app.dispatch3.Purchase as Purchase2

internal class ProfileViewModel : BaseViewModel() {
    // preferences
    private val prefs = DependencyResolver(ServiceLocator::class.java).resolve()
    /**
     * Both reminder fields are resolved from the same aliased class and cast back to
     * ReminderManager where used. The schedule is read from reminderService, while the mode and
     * notification checks go through reminderSettings.
     */
    private val reminderService = DependencyResolver(ReminderService::class.java).resolve()
    private val reminderSettings = DependencyResolver(ReminderService::class.java).resolve()

    // billing
    private val billingClient = DependencyResolver(BillingClientWrapper::class.java).resolve()

    private var isFeedbackShown = false
    /**
     * Set by showLoginTipsDialog and never cleared in this class, so the sign-in offer appears at
     * most once per ViewModel instance.
     */
    var isLoginTipsShown = false
    /**
     * Cancel and dismiss only hide the dialog. The confirm button is an ActionDispatcher built
     * from 0 and this, cast to a no-argument function.
     */
    val loginTipsDialogState = mutableStateOf(MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.login_tips),
            leftButtonText = BaseViewModel.getStringSafe(R.string.cancel),
            rightButtonText = BaseViewModel.getStringSafe(R.string.confirm),
            onDismissRequest = ::dismissLoginTipsDialogViewState,
            onClickLeftButton = ::dismissLoginTipsDialogViewState,
            onClickRightButton = ActionDispatcher(0, this) as () -> Unit,
    ))
    /**
     * Its only button hides it again through dismissFeedbackDialog.
     */
    val feedbackDialogState = mutableStateOf(MessageDialogViewState(
            visible = false,
            subtitle = BaseViewModel.getStringSafe(R.string.email_invalid),
            rightButtonText = BaseViewModel.getStringSafe(R.string.ok),
            onClickRightButton = ::dismissFeedbackDialog
    ))

    /**
     * Holds the polling loop from startReminderJob. While this job is unfinished, a second start
     * is refused.
     */
    @JvmField var reminderJob: Job? = null

    /** The feedback log picker dialog; the page actions hide it. */
    val dialogState = mutableStateOf(FeedbackLogFilePickerDialogViewState(false, emptyList(), {}, {}))

    // states
    val bannerState = mutableStateOf(BannerState(false, emptyList(), {}, {}))
    val upgradeDialogState = mutableStateOf(LoadingDialogViewState())
    /**
     * Property initializers run top to bottom, so this must stay below prefs and the two reminder
     * fields that buildPremiumState and reminderIsOpen read. If it were moved above them, those
     * fields would still be null here. shouldShowMyGifts is false when there is no chat room
     * config.
     */
    val pageState = mutableStateOf(MePageViewState(
        scrollState = ScrollState(0),
        userState = buildUserState(),
        userSubscriptionState = buildPremiumState(),
        reminderIsOpen = (reminderSettings as ReminderManager).isModeEnabled((reminderService as ReminderManager).getSchedule().mode),
        shouldShowMyGifts = (SessionManager.getChatRoomConfig()?.userRole == RoomRole.Anchor),
        appTheme = ThemeHelper.currentTheme,
    ))
    /**
     * The arguments are positional, so their order must match the parameters of
     * MePageActionViewState. Swapping two entries of the same type would still compile but wire
     * the wrong action.
     */
    val clickHandlers = MePageActionViewState(
        ::onPageResume,
        ::showLoginTipsDialog,
        ::onClickProfileEdit,
        ::navigateToEditProfile,
        ::showFollowingList,
        ::showFollowerList,
        ::tryOpenRemind,
        ::showRemindNotificationDialog,
        ::onClickCollections,
        ::onClickMyBalance,
        ::onClickMyGifts,
        ::onClickBibleStudyProgress,
        ::onClickAchievement,
        ::onClickBibleNotes,
        ::onClickBibleBookmarks,
        ::onClickBibleHighlights,
        ::onClickCommentList,
        ::onClickDarkMode,
        ::onClickRateUs,
        ::onClickFeedback,
        ::onClickShareApp,
        ::onClickWidget,
        ::onClickSettings,
    )

    init {
        // Writes fresh user and subscription snapshots once more after construction, replacing the
        // ones built in the pageState initializer.
        viewModelScope.launch {
            pageState.value = pageState.value.copy(
                userState = buildUserState(),
                userSubscriptionState = buildPremiumState(),
            )
        }

    }

    /**
     * With no stored user the page gets UserState defaults: signed out, empty name and "0" counts.
     * An anonymous login also counts as not logged in, and a missing count block shows "0".
     */
    private fun buildUserState() = UserPrefs.userInfo.let { userInfo ->
        when (userInfo) {
            null -> UserState()
            else -> UserState(
                hasBeenLoggedIn = userInfo.loginPlatform != LoginType.Anonymous,
                hasUnreadAchievement = userInfo.achievementMessageReminder,
                isOfficialUser = userInfo.isOfficial,
                giftCount = userInfo.giftCount.toString(),
                userName = userInfo.trimmedDisplayName,
                userAvatar = userInfo.displayHeadPic.orEmpty(),
                introduction = userInfo.normalizedIntroduction,
                tags = userInfo.nonBlankTags,
                followingCount = userInfo.followingCount.formatCount(),
                followersCount = userInfo.followersCount.formatCount(),
                prayerCount = userInfo.count?.prayerCount?.toString() ?: "0",
                dayCount = userInfo.count?.dayCount?.toString() ?: "0",
                collectionCount = (userInfo.count?.likeCount ?: 0L).formatCount(),
                // balance is truncated to two decimals without trailing zeros
                accountBalance = BigDecimal(userInfo.accountBalance.toString()).let {
                    // The balance is parsed from its string form, then cut to two decimals, never
                    // rounded up. For example, 12.345 gives "12.34", 5.10 gives "5.1", and 100
                    // gives "100", because toPlainString avoids the "1E+2" that stripTrailingZeros
                    // alone would produce. Zero or negative gives "0".
                    when {
                        it <= BigDecimal.ZERO -> "0"
                        else -> it.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                    }
                },
                autoSyncDataTimeFormatted = userInfo.formatAutoSyncDataTime(),
            )
        }
    }

    /**
     * Premium is checked first, so a state with both flags set shows OwnThePremiumProduct. The
     * remove-ads and nonmember variants get onClickUpgrade and onClickJoin, and both of those
     * reach openPremiumPage.
     */
    private fun buildPremiumState(): AppUtilityHelpers {
        val subscription = (prefs as SessionProvider).getSubscriptionState()
        return when {
            subscription.ownThePremiumProduct -> OwnThePremiumProduct(buildSubscriptionInfo(subscription))
            subscription.ownTheRemoveAdsProduct -> OwnTheRemoveAdsProduct(buildSubscriptionInfo(subscription), ::onClickUpgrade)
            else -> Nonmember(::onClickJoin)
        }
    }

    private fun buildSubscriptionInfo(subscription: BillingSubscriptionState): Purchase2 {
        val token = subscription.latestPurchaseToken
        val preferences = AppPreferences
        val purchaseState = preferences.billingLatestPurchaseState
        var expirationTime: Long? = null
        var purchaseTokenCache: String? = null
        purchaseState?.let { state ->
            expirationTime = state.expirationTime
            purchaseTokenCache = state.purchaseToken
        }
        // we not allow the token is ""
        val isCache = !token.isNullOrBlank() && token == purchaseTokenCache && expirationTime != null && expirationTime!! > 0
        val premiumExpiration = when {
            isCache -> expirationTime!!
            else -> 0L
        }
        val displayText = when {
            isCache -> try {
                // Date takes epoch milliseconds, and the text uses the device's default time zone.
                // Any formatting failure leaves the text empty instead of failing the page.
                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(expirationTime!!))
            } catch (e: Throwable) {
                ""
            }
            else -> ""
        }
        // A null token is stored as an empty string.
        return Purchase2(
            expirationTime = premiumExpiration,
            purchaseToken = token.orEmpty(),
            expirationTimeFormatted = displayText,
        )
    }

    fun enableReminder() {
        val manager = reminderSettings as ReminderManager
        // Returns early only when notifications are off and the schedule's mode is disabled. If
        // either check passes, it updates the schedule, shows a toast and turns the switch on.
        if (!manager.areNotificationsEnabled() && !manager.isModeEnabled(manager.getSchedule().mode)) return
        manager.updateSchedule()
        BaseViewModel.showToastRes(R.string.reminder_is_on)
        pageState.value = pageState.value.copy(reminderIsOpen = true)
    }

    fun dismissLoginTipsDialogViewState() {
        loginTipsDialogState.value = loginTipsDialogState.value.copy(visible = false)
    }

    fun startReminderJob() {
        // With no job yet, null == false is false, so the loop starts. A running job blocks a
        // duplicate loop.
        if (reminderJob?.isCompleted == false) return
        reminderJob = viewModelScope.launch {
            // The loop never ends by itself. It stops only when the job or viewModelScope is
            // cancelled, and every 3 seconds it reads the mode again.
            while (true) {
                delay(3.seconds)
                pageState.value = pageState.value.copy(reminderIsOpen = (reminderSettings as ReminderManager).isModeEnabled((reminderService as ReminderManager).getSchedule().mode))
            }
        }
    }

    fun navigateToEditProfile() {
        when {
            // Signed-out users go to the login page instead, with MePage as the origin and the
            // edit-profile action attached.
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

    // --- page actions ---

    /** Back on the page: the stored user and subscription are read again and the reminder flag is kept current. */
    fun onPageResume() {
        pageState.value = pageState.value.copy(userState = buildUserState(), userSubscriptionState = buildPremiumState())
        startReminderJob()
    }

    /** Offers sign-in once per page while nobody is signed in, when [show] asks for it. */
    fun showLoginTipsDialog(show: Boolean) {
        // Each call with show true passes this guard at most once. After that, and whenever
        // someone is signed in, it does nothing.
        if (!show || isLoginTipsShown || SessionManager.isLoggedIn()) return
        isLoginTipsShown = true
        loginTipsDialogState.value = loginTipsDialogState.value.copy(visible = true)
    }

    fun dismissFeedbackDialog() {
        feedbackDialogState.value = feedbackDialogState.value.copy(visible = false)
    }

    /**
     * The activity is not used; this does the same as navigateToEditProfile.
     */
    fun onClickProfileEdit(activity: Activity) = navigateToEditProfile()

    fun showFollowingList() {
        // Without a user id it offers sign-in instead, which does nothing if the tips were already
        // shown. Otherwise it passes the user name currently on the page.
        val userId = SessionManager.currentUserId() ?: return showLoginTipsDialog(true)
        NavigationBuilder.create("FollowingPage").navigate(
            FollowingPageNavigation::class.java.name,
            FollowingPageNavigation(userId, pageState.value.userState.userName, PageRoute.MePage),
        ).go()
    }

    fun showFollowerList() {
        // Same sign-in fallback as showFollowingList, but no user name is passed.
        val userId = SessionManager.currentUserId() ?: return showLoginTipsDialog(true)
        NavigationBuilder.create("FollowersPage").navigate(
            FollowersPageNavigation::class.java.name,
            FollowersPageNavigation(userId, PageRoute.MePage),
        ).go()
    }

    /** The reminder switch: turned on here when it can be, else the reminder settings open. */
    fun tryOpenRemind() {
        val manager = reminderSettings as ReminderManager
        // With notifications enabled, the guard in enableReminder passes, so the switch turns on.
        // Otherwise the reminder settings page opens.
        if (manager.areNotificationsEnabled()) enableReminder() else showRemindNotificationDialog()
    }

    fun showRemindNotificationDialog() = PathHelper.processPath("ReminderSettingPage")

    fun onClickCollections() = PathHelper.processPath("SyveTiaCollectionsPage")

    fun onClickMyBalance() = PathHelper.processPath("MyBalancePage")

    fun onClickMyGifts() = PathHelper.processPath("BalanceHistoryPage")

    fun onClickBibleStudyProgress() = PathHelper.processPath("BibleStudyProgressPage")

    fun onClickAchievement() = PathHelper.processPath("AchievementPage")

    fun onClickBibleNotes() = PathHelper.processPath("BibleNotesPage")

    fun onClickBibleBookmarks() = PathHelper.processPath("BibleBookmarksPage")

    fun onClickBibleHighlights() = PathHelper.processPath("BibleHighlightsPage")

    fun onClickCommentList() = PathHelper.processPath("CommentListPage")

    fun onClickDarkMode() = PathHelper.processPath("DarkModePage")

    fun onClickFeedback() = PathHelper.processPath("FAQsPage")

    fun onClickWidget() = PathHelper.processPath("AppWidgetGuidePage")

    fun onClickSettings() = PathHelper.processPath("SettingsPage")

    /** The app's store page, in the store app when there is one. */
    fun onClickRateUs() {
        val app = BaseViewModel.getApp()
        // The market scheme opens the store app. FLAG_ACTIVITY_NEW_TASK is required because the
        // activity is started from the application context, not an Activity.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        try {
            app.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // If no app handles the market scheme, it falls back to the store's web page.
            // runCatching swallows a failure there too, so with no browser nothing happens.
            val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
            runCatching { app.startActivity(web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }

    fun onClickShareApp() {
        val app = BaseViewModel.getApp()
        val link = "https://play.google.com/store/apps/details?id=${app.packageName}"
        // The share text is a string resource with the store web link formatted into it.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, BaseViewModel.getStringFormatted(R.string.share_app_text, link))
        // The chooser has no title, and it needs FLAG_ACTIVITY_NEW_TASK for the same
        // application-context reason as onClickRateUs.
        app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Both the join and the upgrade buttons open the premium page. */
    fun onClickJoin() = openPremiumPage()

    fun onClickUpgrade() = openPremiumPage()

    /**
     * MePage is passed as the route the premium page was opened from.
     */
    private fun openPremiumPage() {
        NavigationBuilder.create("BillingPremiumPage")
            .navigate(BillingPremiumPageNavigation::class.java.name, BillingPremiumPageNavigation(PageRoute.MePage))
            .go()
    }
}
