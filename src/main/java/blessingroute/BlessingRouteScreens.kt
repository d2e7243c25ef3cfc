package blessingroute

import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingFeedbackPageViewState
import androidx.compose.runtime.Composer

/** The daily blessing page's feedback step as compiled code calls it, with the caller's composer. */
object BlessingRouteScreens {
    @JvmStatic
    fun BlessingRoute(state: DailyBlessingFeedbackPageViewState, composer: Composer, changed: Int) =
        app.blessing.ui.BlessingRoute(state, composer, changed)
}
