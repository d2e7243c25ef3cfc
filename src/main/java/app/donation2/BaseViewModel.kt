package app.donation2

import androidx.paging.PagingSource
import callbacks.ActionCallback
import results.VoidResult
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.navigation3.PathHelper
import routing.NavigationBuilder
import app.settings.action.SettingsPage
import app.launch.AppPreferences
import androidx.lifecycle.viewModelScope
import app.coroutine.resume.CoroutineLauncher
import app.compose.textfield.CaseSuspendLambda
import app.easteregg.dialog.EasterEggsDialogViewModel
import session.UserSession

/**
 * Function reference whose target is selected by [caseIndex].
 */
class BaseViewModel(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * Cases 1, 3, 4, 15, 16 and 18–20 stand here; the others live in BaseViewModel.unused.kt
     * (nothing constructs this class), so any other caseIndex throws here.
     */
    override fun invoke(): Any {
        when (this.caseIndex) {
            15 -> {
                this.receiver as SettingsPage
                // Navigate to ReminderSettingPage
                PathHelper.processPath("ReminderSettingPage")
            }
            18 -> {
                this.receiver as SettingsPage
                // Cases 18 and 19 differ only in the agreement type passed to the web page.
                val common = WebViewPageNavigationAction.agreementDetailType1
                val webViewPageNavigation = WebViewPageNavigation(common)
                val name = WebViewPageNavigation::class.java.name
                (NavigationBuilder.of("WebViewPage")
                        .put(name, webViewPageNavigation) as NavigationBuilder)
                        .go()
            }
            19 -> {
                this.receiver as SettingsPage
                val common = WebViewPageNavigationAction.agreementDetailType2
                val webViewPageNavigation = WebViewPageNavigation(common)
                val name = WebViewPageNavigation::class.java.name
                (NavigationBuilder.of("WebViewPage")
                        .put(name, webViewPageNavigation) as NavigationBuilder)
                        .go()
            }
            20 -> {
                this.receiver as SettingsPage
                PathHelper.processPath("AboutPage")
            }
            16 -> {
                val receiver = this.receiver as SettingsPage
                val pendingAction = receiver.pendingAction
                // A new job starts only when none exists or the last one has completed. This keeps
                // repeated taps from running the action in parallel.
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
            0 -> {
                (this.receiver as PagingSource<*, *>).invalidate()
            }
            17 -> {
                val receiver = this.receiver as SettingsPage
                val a = receiver.pageState
                // The toggled value is written to lockScreenVerseDataDelegate.
                // inspirationAlwaysInDepthAlreadyChosen is set to true on every toggle, whichever
                // direction.
                val b = !a.alwaysInDepthTurnedOn
                receiver.pageState = a.copy(alwaysInDepthTurnedOn = b)
                AppPreferences.lockScreenVerseDataDelegate = b
                AppPreferences.inspirationAlwaysInDepthAlreadyChosen = true
            }
            else -> throw IllegalArgumentException("No case for caseIndex $caseIndex")
        }
        return VoidResult.INSTANCE
    }
}
