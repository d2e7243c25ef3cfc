package db

import amen.blessed.app.personal.internal.home.ui.FollowAndMessageButtons
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import personal.PersonalActionsState

/** What the compiled profile page draws over its content (app.messagerequests.ui.ScreenLambda case 13). */
object ProfileOverlays {
    /** The follow and message buttons at the bottom of the page, once the profile has loaded ([state] not null). */
    @JvmStatic
    fun ContentOverlay(state: PersonalActionsState?, composer: Composer, changed: Int) = invokeComposable({
        if (state != null) {
            Box(Modifier.fillMaxSize().navigationBarsPadding().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
                FollowAndMessageButtons(state.followStatus, state.onClickFollow, state.onClickMessage)
            }
        }
    }, composer, changed)
}
