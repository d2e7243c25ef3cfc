package effects

import amen.blessed.app.base.router.SyveTiaFinishedReadPageNavigation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.di.DependencyResolver
import app.launcher.invokeComposable
import app.streak.service.StreakCheckService
import app.syvetia.state.SyveTiaDetailPage

/** The devotional pages' effects, called the compiled way. */
object PageEffects {
    /** The status bar's icons follow the page's background: dark on a light page, light on a dark one. */
    @JvmStatic
    fun PageEffect(modifier: Modifier?, page: SyveTiaDetailPage, composer: Composer, changed: Int) = invokeComposable({
        val window = androidx.activity.compose.LocalActivity.current?.window
        val view = LocalView.current
        SideEffect {
            if (window != null) {
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                    page.backgroundColor.luminance() > 0.5f
            }
        }
    }, composer, changed)

    /** Once the page after an amen shows, the streak it reports is fetched again when there is one. */
    @JvmStatic
    fun RoomEffect(modifier: Modifier?, navigation: SyveTiaFinishedReadPageNavigation, composer: Composer, changed: Int, default: Int) =
        invokeComposable({
            LaunchedEffect(navigation) {
                if (navigation.streak != null) {
                    (DependencyResolver(StreakCheckService::class.java).resolve() as StreakCheckService).refreshStreak()
                }
            }
        }, composer, changed)
}
