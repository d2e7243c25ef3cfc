/*
 * Runs one of many small UI actions picked by caseIndex, for settings, dialog, paging, terms and
 * streak view models that the reference is bound to as its receiver. Each branch first casts
 * receiver to the type that case expects, so a reference built with a mismatched receiver fails
 * with ClassCastException. Some branches create new BoundReference objects with other indices and
 * store them in dialog state as callbacks. Case 12 wires cases 9, 10 and 11, case 13 wires 5, 6
 * and 7, and case 14 wires 8, so opening a dialog sets up its own confirm and dismiss actions.
 * Several branches start coroutines in the receiver's viewModelScope through CoroutineLauncher.
 */
package app.donation2

import androidx.paging.PagingSource
import callbacks.ActionCallback
import results.VoidResult
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.navigation3.PathHelper
import navigation.NavigationBuilder
import app.settings.action.SettingsViewModel
import app.launch.AppPreferences
import androidx.lifecycle.viewModelScope
import app.coroutine.resume.CoroutineLauncher
import app.compose.textfield.CaseSuspendLambda
import app.easteregg.dialog.EasterEggsDialogViewModel
import session.UserSession
import amen.blessed.app.R
import app.api.BaseViewModel as AppGlobals
import components.UserRepository
import app.terms.TermsDialogResetLambda
import app.terms.TermsOfServiceViewModel
import account.AccountActionLambda
import app.settings.action.AccountAction
import app.settings.action.LanguageDialogEnqueueBlock
import formatting.TimeRangeFormatter
import app.challenge.LaunchTasks as IndexedSuspendBlock
import amen.blessed.app.BlessedApplication
import amen.blessed.app.main.internal.MainActivity
import android.content.Intent
import app.launch.LocaleManager
import dependencies.DependencyResolver
import app.blessed.lambdas.LoginStatusSupplier
import maintab.MainViewModel
import playback.PlaybackClient as PlaybackController
import playback.PlaybackClient
import app.donation.ActionDispatcher as SingleArgReference
import app.settings.action.LanguageDialogViewState
import streak.CompletedDatesHolder
import streak.ReviewViewModel
import streak.StreakCheckSuspendBlock
import app.streak.check.StreakCheckViewModel
import app.streak.check.StreakCheckViewModel as StreakReminderCheckSuspendLambda
import app.streak.check.StreakCheckViewModel as StreakReminderCheckLambda
import streak.StreakCheckSuspendBlock as StreakReminderSuspendBlock

/**
 * Function reference whose target is selected by [caseIndex].
 */
class BoundReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * Dispatches on caseIndex with no shared state between calls. Each branch that finishes
     * returns VoidResult.INSTANCE, so callers get the same result whichever case ran.
     */
    override fun invoke(): Any {
        when (this.caseIndex) {
            // The cast only checks the receiver's type; the receiver itself is not used, and
            // navigation goes through the static PathHelper.
            15 -> {
                this.receiver as SettingsViewModel
                // Navigate to ReminderSettingPage
                PathHelper.processPath("ReminderSettingPage")
            }
            // Cases 18 and 19 differ only in the agreement detail type. The navigation object is
            // stored under its class name, so the WebViewPage reads it back with that same key.
            18 -> {
                this.receiver as SettingsViewModel
                val common = WebViewPageNavigationAction.agreementDetailType1
                val webViewPageNavigation = WebViewPageNavigation(common)
                val name = WebViewPageNavigation::class.java.name
                (NavigationBuilder.of("WebViewPage")
                        .put(name, webViewPageNavigation) as NavigationBuilder)
                        .go()
            }
            19 -> {
                this.receiver as SettingsViewModel
                val common = WebViewPageNavigationAction.agreementDetailType2
                val webViewPageNavigation = WebViewPageNavigation(common)
                val name = WebViewPageNavigation::class.java.name
                (NavigationBuilder.of("WebViewPage")
                        .put(name, webViewPageNavigation) as NavigationBuilder)
                        .go()
            }
            20 -> {
                this.receiver as SettingsViewModel
                PathHelper.processPath("AboutPage")
            }
            // A new job starts only when none was launched before or the last one has completed.
            // Repeated taps while a run is active therefore start nothing, and the stored job is
            // replaced only after it ends.
            16 -> {
                val receiver = this.receiver as SettingsViewModel
                val pendingAction = receiver.pendingAction
                if (pendingAction == null || pendingAction.isCompleted) {
                    receiver.pendingAction = CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        null,
                        null,
                        CaseSuspendLambda(receiver, null, 21),
                        3
                    )
                }
            }
            // Rebuilds the subtitle on each call from the current session user id. copy keeps
            // every other field of the dialog state and only sets it visible.
            1 -> {
                val receiver = this.receiver as EasterEggsDialogViewModel
                val subTitle = "userId: " + UserSession.userId() +
                        "\nversionName: 3.3.0.2\nversionCode: 178\nenvironment: Release\nbuildTime: 2025-11-10 17:36:773"
                receiver.easterEggsDialogState.value =
                    receiver.easterEggsDialogState.value.copy(
                        visible = true,
                        subtitle = subTitle
                    )
            }
            2 -> {
                val receiver = this.receiver as EasterEggsDialogViewModel
                val it = receiver.feedbackDialogState
                // The feedback dialog is shown only when this call returns false; when it returns
                // true the state is left unchanged.
                if (!TimeRangeFormatter.format(
                        AppGlobals.getApp(),
                        null,
                        null,
                        14
                    )
                ) {
                    it.value = it.value.copy(visible = true)
                }
            }
            // Cases 3 and 4 only hide their dialog; the rest of each state, including its
            // subtitle, is kept for the next time it opens.
            3 -> {
                val receiver = this.receiver as EasterEggsDialogViewModel
                val it = receiver.easterEggsDialogState
                it.value = it.value.copy(visible = false)
            }
            4 -> {
                val receiver = this.receiver as EasterEggsDialogViewModel
                val it = receiver.feedbackDialogState
                it.value = it.value.copy(visible = false)
            }
            // Marks the paging source invalid so the paging library drops it and loads again from
            // a new source.
            0 -> {
                (this.receiver as PagingSource<*, *>).invalidate()
            }
            17 -> {
                val receiver = this.receiver as SettingsViewModel
                val a = receiver.pageState
                // The toggled value is written to lockScreenVerseDataDelegate.
                // inspirationAlwaysInDepthAlreadyChosen is set to true on every toggle, whichever
                // direction.
                val b = !a.alwaysInDepthTurnedOn
                receiver.pageState = a.copy(alwaysInDepthTurnedOn = b)
                AppPreferences.lockScreenVerseDataDelegate = b
                AppPreferences.inspirationAlwaysInDepthAlreadyChosen = true
            }
            // Cases 6 and 7 do the same reset. Case 13 wires 6 as the right button and 7 as the
            // dismiss request of the delete dialog.
            6 -> {
                (this.receiver as SettingsViewModel).resetDeleteAccountDialog()
            }
            7 -> {
                (this.receiver as SettingsViewModel).resetDeleteAccountDialog()
            }
            // Case 12 wires 10 as the logout dialog's right button and 11 as its dismiss request;
            // both only reset the dialog.
            10 -> {
                (this.receiver as SettingsViewModel).resetLogoutDialog()
            }
            11 -> {
                (this.receiver as SettingsViewModel).resetLogoutDialog()
            }
            // Opens the logout dialog: the left button runs case 9 (the confirm), the right button
            // runs case 10 and dismissing runs case 11. New references bound to the same receiver
            // are made on each open.
            12 -> {
                val receiver = this.receiver as SettingsViewModel
                val it = receiver.logoutDialogState
                val value = it.value
                val onSureLogout = BoundReference(
                    0, receiver, SettingsViewModel::class.java, "onSureLogout",
                    "onSureLogout()V", 0, 9
                )
                val dismissLogoutDialog = BoundReference(
                    0, receiver, SettingsViewModel::class.java,
                    "dismissLogoutDialog", "dismissLogoutDialog()V", 0, 10
                )
                it.value =
                    value.copy(
                        visible = true,
                        onDismissRequest = BoundReference(
                            0, receiver, SettingsViewModel::class.java, "dismissLogoutDialog",
                            "dismissLogoutDialog()V", 0, 11
                        ) as () -> Unit,
                        onClickLeftButton = onSureLogout as () -> Unit,
                        onClickRightButton = dismissLogoutDialog as () -> Unit
                    )
            }
            13 -> {
                val receiver = this.receiver as SettingsViewModel
                val it = receiver.deleteAccountDialogState
                // With no current user, or a user with a null id, the no-bindings text is used;
                // otherwise the id is put into the bindings template, e.g. an id of 42 fills the
                // template's placeholder with 42.
                val userId = UserRepository.currentUser()?.id
                val subtitle = if (userId != null) {
                    String.format(
                        AppGlobals.getStringSafe(R.string.delete_account_tips_bindings_visitor), userId
                    )
                } else {
                    AppGlobals.getStringSafe(R.string.delete_account_tips_no_bindings_visitor)
                }
                val value = it.value
                val onSureDeleteAccount = BoundReference(
                    0, receiver, SettingsViewModel::class.java,
                    "onSureDeleteAccount", "onSureDeleteAccount()V", 0, 5
                )
                val dismissDeleteAccountDialog = BoundReference(
                    0, receiver, SettingsViewModel::class.java,
                    "dismissDeleteAccountDialog", "dismissDeleteAccountDialog()V", 0, 6
                )
                // The left button runs case 5, which resets the dialog and then sends the delete
                // request; the right button and dismissing only reset it.
                it.value = value.copy(
                    visible = true,
                    subtitle = subtitle,
                    onDismissRequest = BoundReference(
                        0, receiver, SettingsViewModel::class.java, "dismissDeleteAccountDialog",
                        "dismissDeleteAccountDialog()V", 0, 7
                    ) as () -> Unit,
                    onClickLeftButton = onSureDeleteAccount as () -> Unit,
                    onClickRightButton = dismissDeleteAccountDialog as () -> Unit
                )
            }
            // Uses the same guard as case 16, on consentFlow, so at most one of these jobs is
            // active at a time.
            21 -> {
                val receiver = this.receiver as TermsOfServiceViewModel
                val pendingAction = receiver.consentFlow
                if (pendingAction == null || pendingAction.isCompleted) {
                    receiver.consentFlow = CoroutineLauncher.launch(
                        receiver.viewModelScope,
                        null,
                        null,
                        TermsDialogResetLambda(receiver, 1),
                        3
                    )
                }
            }
            // Unlike cases 16 and 21 there is no guard here, so each invoke starts a new
            // coroutine.
            22 -> {
                val receiver = this.receiver as TermsOfServiceViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    null,
                    IndexedSuspendBlock(2, 1, null),
                    3
                )
            }
            // Case 5 is the confirm action wired as the left button by case 13. It dismisses the
            // dialog first, then sends the delete request with the page's delete callbacks.
            5 -> {
                val receiver = this.receiver as SettingsViewModel
                receiver.resetDeleteAccountDialog()
                receiver.scope.request(AccountActionLambda(2, 18, null), LanguageDialogEnqueueBlock(receiver, AccountAction.Delete))
            }
            // Case 9 is the logout confirm wired by case 12. It dismisses first, then sends the
            // logout request with the page's logout callbacks.
            9 -> {
                val receiver = this.receiver as SettingsViewModel
                receiver.resetLogoutDialog()
                receiver.scope.request(AccountActionLambda(2, 19, null), LanguageDialogEnqueueBlock(receiver, AccountAction.Logout))
            }
            // Closes the language dialog and applies the previewed language. Nothing happens while
            // the dialog is hidden, so a late second dismiss is ignored.
            8 -> {
                val receiver = this.receiver as SettingsViewModel
                val it = receiver.languageDialogState
                val s = it.value
                if (s.visible) {
                    val appLanguage = s.appLanguageForPreview
                    val current = s.currentAppLanguage
                    // This is an identity comparison: the restart path runs only when the
                    // previewed language is a different object from the current one.
                    if (appLanguage !== current) {
                        // Any Throwable from setting the language, saving its code or applying the
                        // locale is caught here, so the playback clear and the restart below still
                        // run.
                        try {
                            LocaleManager.currentLanguage = appLanguage
                            AppPreferences.appLanguageTag = LocaleManager.currentLanguage.code
                            val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
                            LocaleManager.setAppLocale(application, appLanguage)
                        } catch (e: Throwable) {
                        }
                        (DependencyResolver(PlaybackClient::class.java).resolve() as PlaybackController).clearPlayback()

                        // Restart main activity
                        val context = AppGlobals.getApp()
                        DependencyResolver(MainViewModel::class.java).resolve()
                        val intent =
                            Intent(context, MainActivity::class.java)
                        // CLEAR_TASK only takes effect together with NEW_TASK. Together they
                        // finish the activities already in the task and start MainActivity as its
                        // new root, so screens are rebuilt in the new locale.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                    // Runs whether or not the language changed. It hides the dialog and sets both
                    // languages to the previewed one, with callbacks that are not bound to this
                    // receiver.
                    it.value = LanguageDialogViewState.create(
                        false,
                        appLanguage,
                        appLanguage,
                        LoginStatusSupplier(27),
                        ActionDispatcher(20)
                    )
                }
            }
            // Opens the language dialog with the preview and current language both set to the
            // active language. Dismissing runs case 8 of this class, and selecting calls the
            // one-argument reference named switchLanguage on the same receiver.
            14 -> {
                val receiver = this.receiver as SettingsViewModel
                val currentAppLanguageName = LocaleManager.currentLanguage
                val it = receiver.languageDialogState
                val switchLanguage = SingleArgReference(
                    1, receiver, SettingsViewModel::class.java, "switchLanguage",
                    "switchLanguage(Lamen/blessed/app/base/components/AppLanguage;)V", 0, 20
                )
                val dismissLanguageDialog = BoundReference(
                    0, receiver, SettingsViewModel::class.java,
                    "dismissLanguageDialog", "dismissLanguageDialog()V", 0, 8
                )
                it.value = LanguageDialogViewState.create(
                    true,
                    currentAppLanguageName,
                    currentAppLanguageName,
                    dismissLanguageDialog,
                    switchLanguage
                )
            }
            23 -> {
                val receiver = this.receiver as StreakReminderCheckLambda
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    null,
                    StreakReminderSuspendBlock(receiver, null, 1),
                    3
                )
            }
            // The completed dates are loaded before the coroutine starts, so the block launched
            // next runs after that load has been called.
            24 -> {
                val receiver = this.receiver as StreakReminderCheckSuspendLambda
                CompletedDatesHolder.loadCompletedDates(receiver)
                val streakCheckViewModel = receiver as StreakCheckViewModel
                CoroutineLauncher.launch(
                    streakCheckViewModel.viewModelScope,
                    null,
                    null,
                    StreakCheckSuspendBlock(streakCheckViewModel, null, 3),
                    3
                )
            }
            25 -> {
                // Only launches the block; unlike cases 26 to 28, it does not load the completed
                // dates first.
                val receiver = this.receiver as ReviewViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    null,
                    CaseSuspendLambda(receiver, null, 24),
                    3
                )
            }
            26 -> {
                val receiver = this.receiver as ReviewViewModel
                CompletedDatesHolder.loadCompletedDates(receiver)
                receiver.updateCompletedState()
            }
            27 -> {
                val receiver = this.receiver as ReviewViewModel
                CompletedDatesHolder.loadCompletedDates(receiver)
                receiver.updateCompletedState()
            }
            28 -> {
                val receiver = this.receiver as ReviewViewModel
                CompletedDatesHolder.loadCompletedDates(receiver)
                receiver.updateCompletedState()
            }
            else -> {
                // Cases 26, 27, 28 and every index not listed above end up with the same steps:
                // cast to ReviewViewModel, load the completed dates, then update the completed
                // state from them. An unknown index with a receiver of another type throws
                // ClassCastException here.
                val receiver = this.receiver as ReviewViewModel
                CompletedDatesHolder.loadCompletedDates(receiver)
                receiver.updateCompletedState()
            }
        }
        // No branch returns its own value; callers only learn that the action ran.
        return VoidResult.INSTANCE
    }
}
