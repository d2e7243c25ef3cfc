package app.donation2

// R8 merged these bound references of several features (paging, easter eggs, settings, logout and account deletion, streak reminders, terms) into app.donation2.BaseViewModel; nothing in this program constructs that class, so these cases stay out of the build, as they name what exists nowhere (0–7, 9–13 and 15–22 are back in BaseViewModel.kt)

import amen.blessed.app.BlessedApplication
import amen.blessed.app.R
import amen.blessed.app.main.internal.MainActivity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import appcore.AppGlobals
import app.launch.AppPreferences
import app.launch.LocaleManager
import components.UserRepository
import app.coroutine.resume.CoroutineLauncher
import dependencies.DependencyResolver
import app.easteregg.dialog.EasterEggsDialogViewModel
import app.blessed.lambdas.LoginStatusSupplier
import mainpage.MainViewModel
import playback.PlaybackClient as PlaybackController
import player.PlayerViewModel
import references.SingleArgReference
import app.settings.action.LanguageDialogViewState
import app.settings.action.SettingsPage
import streak.CompletedDatesHolder
import streak.ReviewViewModel
import streak.StreakCheckSuspendBlock
import app.streak.check.StreakCheckViewModel
import streak.StreakReminderCheckSuspendLambda
import streakreminder.StreakReminderCheckLambda
import streakreminder.StreakReminderSuspendBlock
import app.compose.textfield.CaseSuspendLambda

            8 -> {
                val receiver = this.receiver as SettingsPage
                val it = receiver.reminderDialog
                val s = it.value
                if (s.visible) {
                    val appLanguage = s.appLanguageForPreview
                    val current = s.currentAppLanguage
                    // This is an identity comparison. The restart runs only when the previewed
                    // language is a different instance from the current one.
                    if (appLanguage !== current) {
                        // Failures while applying the locale are swallowed. Playback is still
                        // cleared and the activity still restarted afterwards.
                        try {
                            LocaleManager.currentLanguage = appLanguage
                            AppPreferences.appLanguageTag = LocaleManager.currentLanguage.code
                            val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
                            LocaleManager.setAppLocale(application, appLanguage)
                        } catch (e: Throwable) {
                        }
                        (DependencyResolver(PlayerViewModel::class.java).resolve() as PlaybackController).clearPlayback()

                        // Restart main activity
                        val context = AppGlobals.getApp()
                        DependencyResolver(MainViewModel::class.java).resolve()
                        val intent =
                            Intent(context, MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK drops the existing task so
                        // MainActivity starts fresh under the new locale. NEW_TASK is also needed
                        // when starting from an application context.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                    // The dialog is reset to hidden with both language fields equal. A later
                    // dismiss without a change therefore skips the restart.
                    it.value = LanguageDialogViewState.create(
                        false,
                        appLanguage,
                        appLanguage,
                        LoginStatusSupplier(27),
                        ActionDispatcher(20)
                    )
                }
            }
            14 -> {
                val receiver = this.receiver as SettingsPage
                val currentAppLanguageName = LocaleManager.currentLanguage
                val it = receiver.reminderDialog
                // The dialog's selection goes to case 20 of SingleArgReference, and its dismissal
                // goes to case 8 of this class.
                val switchLanguage = SingleArgReference(
                    1, receiver, SettingsPage::class.java, "switchLanguage",
                    "switchLanguage(Lamen/blessed/app/base/components/AppLanguage;)V", 0, 20
                )
                val dismissLanguageDialog = BaseViewModel(
                    0, receiver, SettingsPage::class.java,
                    "dismissLanguageDialog", "dismissLanguageDialog()V", 0, 8
                )
                // Preview and current start equal, so case 8 restarts only if the preview was
                // changed in between.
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
            24 -> {
                val receiver = this.receiver as StreakReminderCheckSuspendLambda
                CompletedDatesHolder.loadCompletedDates(receiver)
                // The receiver must also be a StreakCheckViewModel, or this cast throws. Completed
                // dates are loaded before the check coroutine is launched.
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
                val receiver = this.receiver as ReviewViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    null,
                    CaseSuspendLambda(receiver, null, 24),
                    3
                )
            }
            // Cases 26 to 28 and the else branch are identical. Any index above 28 lands in else
            // and still requires a ReviewViewModel receiver.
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
                val receiver = this.receiver as ReviewViewModel
                CompletedDatesHolder.loadCompletedDates(receiver)
                receiver.updateCompletedState()
            }
