package likeui

import amen.blessed.app.messages.internal.like.LikeMessagesScreen
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable
import likestate.LikeListState

/** The likes page's pieces in the compiled form (app.messagerequests.ui.ScreenLambda cases 7 and 8). */
object LikeMessagesComposables {
    /** The likes list page of [state]. */
    @JvmStatic
    fun likeList(state: LikeListState, composer: Composer, changed: Int) = invokeComposable({ LikeMessagesScreen(state.viewModel) }, composer, changed)
}
