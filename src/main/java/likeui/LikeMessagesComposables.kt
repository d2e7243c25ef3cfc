package likeui

import amen.blessed.app.messages.internal.like.LikeMessagesScreen
import androidx.compose.runtime.Composer
import app.compose.screens.composeWith
import likestate.LikeListState

/** The likes page's pieces in the compiled form (app.messagerequests.ui.ScreenLambda cases 7 and 8). */
object LikeMessagesComposables {
    /** The likes list page of [state]. */
    @JvmStatic
    fun likeList(state: LikeListState, composer: Composer, changed: Int) = composeWith(composer, changed) { LikeMessagesScreen(state.viewModel) }
}
