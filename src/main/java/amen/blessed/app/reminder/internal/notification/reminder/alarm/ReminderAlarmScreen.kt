package amen.blessed.app.reminder.internal.notification.reminder.alarm

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.models.MessagingAnalytics
import androidx.compose.runtime.Composable
import app.analytics.AppStartReporter
import modules.ModuleBinding

/**
 * The alarm page's system bars: drawn over the full-screen picture, with dark icons on the light
 * daily blessing page and light icons on the prayer pictures.
 */
@Composable
internal fun BaseActivity.AlarmScreen(isDailyBlessing: Boolean) {
    composeOverlay(fullScreenContent = isDailyBlessing, transparentSystemBar = isDailyBlessing)
}

/** Reports the app start from the reminder notification of [analytics]. */
internal fun ModuleBinding.report(analytics: MessagingAnalytics) = AppStartReporter.reportAppStart(analytics)
