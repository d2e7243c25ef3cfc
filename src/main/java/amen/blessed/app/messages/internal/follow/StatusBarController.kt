package amen.blessed.app.messages.internal.follow

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.core.view.WindowCompat

/** The page's status bar look. */
class StatusBarController(private val activity: BaseActivity) {
    /** Dark status bar icons on a light page ([isLightStatusBar]), drawn over the page's own bar ([useCustomStatusBar]). */
    fun setModeStatusBarTheme(isLightStatusBar: Boolean, useCustomStatusBar: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
        if (useCustomStatusBar) WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}

val BaseActivity.statusBarController: StatusBarController get() = StatusBarController(this)
