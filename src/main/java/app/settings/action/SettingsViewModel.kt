/*
 * Runs the settings page. At construction it builds one SettingsPageViewState from stored
 * preferences, the overlay permission, the reminder schedule and the consent status, and points
 * each of its callbacks at a private handler here. A handler changes a setting by writing the
 * preference first and then assigning a copy to pageState, which is backed by Compose state.
 * settingItems builds the tap rows from whatever pageState holds when it is called. The logout and
 * delete-account dialogs keep their own states; their visibility feeds pageViewState, and
 * updatePageState hides both.
 */
package app.settings.action

import amen.blessed.app.R
import android.app.Activity
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import app.account.AccountService
import app.api.BaseViewModel
import app.donation2.BoundReference
import app.dialog2.MessageDialogViewState
import app.launch.ActivityTracker
import app.launch.AppPreferences
import app.launch.LocaleManager
import app.model.NotificationMode
import app.settings.state.SettingItem
import app.settings.ui.textRes
import achievement.popup.AchievementPopUpViewModel as HelperViewModel
import overlay.OverlayHost
import app.model.LockScreenPreference
import app.navigation3.PathHelper
import app.navigation3.di.DependencyResolver
import reminderapi.PermanentNotificationSource
import app.contract.ReminderContract as ReminderPreferences
import navigation.NavigationRouter
import app.session.UserStore
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SettingsViewModel : BaseViewModel(), SettingsPageActionable {
    private var actionInProgress = false
    var pendingAction: Job? = null

    /**
     * Each dependency is resolved once, when the view model is built, and held in a field for its
     * lifetime.
     */
    private val session = DependencyResolver(NavigationRouter::class.java).resolve()
    val reminderPrefs = DependencyResolver(ReminderPreferences::class.java).resolve()           // 提醒配置偏好实例
    private val overlayPermissions = DependencyResolver(PermanentNotificationSource::class.java).resolve()

    /**
     * The lock screen flag is true only when the feature is enabled and overlay drawing is
     * allowed. Because && short-circuits, canDrawOverlays and the also block run only when the
     * feature is enabled. For example, enabled but denied gives false and stores
     * LockScreenPreference(false), while disabled gives false and leaves the preference untouched.
     * Privacy options show only when consent status is REQUIRED.
     */
    private val _pageState = mutableStateOf(
        SettingsPageViewState(
            userIsOfficial = UserStore.isOfficialUser(),
            lockScreenVerseTurnedOn = overlayPermissions.isFeatureEnabled()
                    && Settings.canDrawOverlays(com.facebook.appevents.u2c8_2.application).also {
                if (!it) {  // If overlay is disallowed, turn off the option.
                    AppPreferences.quizChallengeSilentDelegate = LockScreenPreference(false)
                }
            },
            alwaysInDepthTurnedOn = AppPreferences.lockScreenVerseDataDelegate,
            reminderMode = reminderPrefs.getSchedule().mode,
            modifyPrivacyOptionsVisible = UserMessagingPlatform.getConsentInformation(getApp()).privacyOptionsRequirementStatus
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED,
            onClickLanguage = ::onClickLanguage,
            onClickLockScreenVerse = ::onClickLockScreenVerse,
            onClickAlwaysInDepth = ::onClickAlwaysInDepth,
            onClickReminderSetting = ::onClickReminderSetting,
            onClickTermsOfService = ::onClickTermsOfService,
            onClickPrivacyPolicy = ::onClickPrivacyPolicy,
            onClickModifyPrivacyOptions = ::onClickModifyPrivacyOptions,
            onClickAbout = ::onClickAbout,
            onClickLogout = ::onClickLogout,
            onClickDeleteAccount = ::onClickDeleteAccount
        )
    )
    /** What the page draws over it (the app's achievement pop-up). */
    val messageState: OverlayHost get() = DependencyResolver(HelperViewModel::class.java).get() as HelperViewModel

    /**
     * The page's tap rows, in the page's order (the switch rows are the state's items), as the first
     * commit hands them to the settings list; its sections draw them from the page's state.
     */
    fun settingItems(): List<SettingItem> {
        // The state is read once, so every row is built from the same snapshot even if pageState
        // changes during the build.
        val state = pageState
        // The reminder subtitle is the alarm text only for NotificationMode.Alarm; any other mode
        // shows the notification text.
        val rows = mutableListOf(
            SettingItem(R.string.language, LocaleManager.currentLanguage.textRes, onClick = state.onClickLanguage),
            SettingItem(
                R.string.reminder_setting,
                if (state.reminderMode == NotificationMode.Alarm) R.string.reminder_mode_alarm else R.string.reminder_mode_notification,
                onClick = state.onClickReminderSetting,
            ),
            SettingItem(R.string.terms_of_service_en, onClick = state.onClickTermsOfService),
            SettingItem(R.string.privacy_policy_en, onClick = state.onClickPrivacyPolicy),
        )
        // The privacy options row is inserted between the policy and about rows only when consent
        // requires it, so the row count is six or seven.
        if (state.modifyPrivacyOptionsVisible) {
            // The activity is looked up at tap time, not build time. If no activity is on top, the
            // tap does nothing.
            rows += SettingItem(R.string.privacy_options) { ActivityTracker.topActivity?.let(state.onClickModifyPrivacyOptions) }
        }
        rows += SettingItem(R.string.about_blessed, onClick = state.onClickAbout)
        rows += SettingItem(R.string.delete_account, onClick = state.onClickDeleteAccount)
        rows += SettingItem(R.string.sign_out, onClick = state.onClickLogout)
        return rows
    }

    /** Set while the overlay permission page is open for the lock screen verse; the page's next resume reads the grant. */
    var isRefreshing = false

    /**
     * The setter writes into the mutableStateOf, so every handler that assigns a copy here is seen
     * by Compose readers of the value.
     */
    var pageState: SettingsPageViewState
        get() = _pageState.value
        set(value) {
            _pageState.value = value
        }

    /**
     * The language dialog starts hidden, with the current language as both the selected and the
     * recommended one. Its callbacks ignore their argument.
     */
    val languageDialogState = mutableStateOf(
        LanguageDialogViewState(
            visible = false,
            selectedLanguage = LocaleManager.currentLanguage,
            recommendedLanguage = LocaleManager.currentLanguage,
            onDismissRequest = { language -> },
            onTranslateRequest = { targetLanguage -> }
        )
    )

    /**
     * The button texts are resolved once, at construction. The left button confirms and the right
     * one cancels, and all three callbacks start empty.
     */
    val logoutDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = getStringSafe(R.string.logout_tips),
            leftButtonText = getStringSafe(R.string.confirm),
            rightButtonText = getStringSafe(R.string.cancel),
            onDismissRequest = { },
            onClickLeftButton = { },
            onClickRightButton = { }
        )
    )

    /**
     * The subtitle starts empty, unlike the logout dialog.
     */
    val deleteAccountDialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            subtitle = "",
            leftButtonText = getStringSafe(R.string.delete),
            rightButtonText = getStringSafe(R.string.cancel),
            onDismissRequest = { },
            onClickLeftButton = { },
            onClickRightButton = { }
        )
    )

    /**
     * Copying with visible = false keeps the texts and callbacks, so showing the dialog again
     * needs only the flag.
     */
    fun resetLogoutDialog() {
        logoutDialogState.value = logoutDialogState.value.copy(visible = false)
    }

    fun resetDeleteAccountDialog() {
        deleteAccountDialogState.value = deleteAccountDialogState.value.copy(visible = false)
    }

    private fun onClickLanguage() {
        BoundReference(0, this, SettingsViewModel::class.java, "onClickLanguage", "onClickLanguage()V", 0, 14).invoke()
    }

    private fun onClickLockScreenVerse() {
        // The preference is written before the state flips. For example, off becomes true, which
        // stores LockScreenPreference(true), and only then does the row show checked. The overlay
        // permission is not checked here.
        val turnedOn = !pageState.lockScreenVerseTurnedOn
        approveOverlayPermissions(turnedOn)
        pageState = pageState.copy(lockScreenVerseTurnedOn = turnedOn)
    }

    private fun onClickAlwaysInDepth() {
        // The flag is stored in the preference that construction reads back, so a new view model
        // starts with the same value.
        val turnedOn = !pageState.alwaysInDepthTurnedOn
        AppPreferences.lockScreenVerseDataDelegate = turnedOn
        pageState = pageState.copy(alwaysInDepthTurnedOn = turnedOn)
    }

    private fun onClickReminderSetting() {
        // This does not change the schedule. It rereads the stored mode, so the row's subtitle
        // catches up with what was last saved.
        pageState = pageState.copy(reminderMode = reminderPrefs.getSchedule().mode)
    }

    private fun onClickTermsOfService() {
        PathHelper.processPath("TermsOfServicePage")
    }

    private fun onClickPrivacyPolicy() {
        PathHelper.processPath("PrivacyPolicyPage")
    }

    private fun onClickModifyPrivacyOptions(activity: Activity) {
        // The completion callback is empty, so the form's result is ignored and
        // modifyPrivacyOptionsVisible is not recomputed.
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { }
    }

    private fun onClickAbout() {
        PathHelper.processPath("AboutPage")
    }

    private fun onClickLogout() {
        // The first commit's form (case 12): shown, its buttons wired to cases 9-11 (logout, dismiss)
        BoundReference(0, this, SettingsViewModel::class.java, "onClickLogout", "onClickLogout()V", 0, 12).invoke()
    }

    /** Whether the logout or the delete-account confirmation shows. */
    override val pageViewState: AccountConfirmState
        get() = AccountConfirmState(logoutDialogState.value.visible || deleteAccountDialogState.value.visible)

    /**
     * A state asking for a visible dialog is ignored; any other state hides both dialogs.
     */
    override fun updatePageState(state: AccountConfirmState) {
        if (state.confirmDialogVisible) return
        resetLogoutDialog()
        resetDeleteAccountDialog()
    }

    override fun loadAccountStatus() {
        // Only the official flag is refreshed; every other field of the state is kept.
        pageState = pageState.copy(userIsOfficial = UserStore.isOfficialUser())
    }

    private suspend fun clearSession() {
        DependencyResolver(AccountService::class.java).resolve()
        withContext(Dispatchers.Default) {
            AuthHelper.logout()
            PathHelper.processWelcomePath()
        }
    }

    private fun onClickDeleteAccount() {
        // The first commit's form (case 13): shown with the user id, its buttons wired to cases 5-7
        BoundReference(0, this, SettingsViewModel::class.java, "onClickDeleteAccount", "onClickDeleteAccount()V", 0, 13).invoke()
    }

    /**
     * 检查并显示用户协议。
     * 该函数会获取用户之前是否已同意协议的状态，
     * 如果已有协议配置但尚未同意，则导航到服务条款页面。
     */
    override fun showTermsOfServiceIfNeeded() {
        DependencyResolver(AccountService::class.java).resolve()
        val termsOfServiceAgreeConfig = AppPreferences.termsOfServiceAgreed
        // A missing config counts as agreed, so the page opens only when a config exists with
        // agreed set to false.
        if (termsOfServiceAgreeConfig?.agreed ?: true) return
        // Not agreed yet: open the terms of service page.
        PathHelper.processPath("TermsOfServicePage")
    }

    /**
     * 保存锁屏金句开关。
     *
     * @param turnedOn 是否开启锁屏金句。
     */
    fun approveOverlayPermissions(turnedOn: Boolean) {
        // Both branches store the preference, true with an early return and false otherwise, so
        // the stored value always equals turnedOn.
        if (turnedOn) {
            AppPreferences.quizChallengeSilentDelegate = LockScreenPreference(true)
            return
        }
        AppPreferences.quizChallengeSilentDelegate = LockScreenPreference(false)
    }
}
