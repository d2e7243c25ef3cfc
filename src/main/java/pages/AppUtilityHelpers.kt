package pages

import androidx.compose.runtime.Composer
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState

/** The verse player's ending page under the name its activity's content calls (explicit composer). */
object AppUtilityHelpers {
    /** The ending page ([composables.AppUtilityHelpers.EndingPageContent]); Done calls [onClickDone]. */
    @JvmStatic
    fun PageViewScreen(state: SyveTiaMediaPlayerEndingPageViewState, onClickDone: () -> Any?, composer: Composer, changed: Int) =
        composables.AppUtilityHelpers.EndingPageContent(state, onClickDone, composer, changed)
}
