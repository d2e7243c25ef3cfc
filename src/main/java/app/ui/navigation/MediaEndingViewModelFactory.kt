/*
 * Builds the player ending view model from the navigation value held in the activity's lazyHolder,
 * whatever class the provider asks for.
 */
package app.ui.navigation

import amen.blessed.app.base.router.SyveTiaMediaPlayerEndingNavigation
import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.player.PlayerEndingViewModel
import holders.NavigationStateHolder

class MediaEndingViewModelFactory(
    val activity: SyveTiaMediaPlayerEndingActivity
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Both casts fail at runtime if lazyHolder or its value has another type.
        val maybePageNavigation = (activity.lazyHolder as NavigationStateHolder).value as SyveTiaMediaPlayerEndingNavigation
        val playerEndingViewModel = PlayerEndingViewModel(maybePageNavigation) as T
        return playerEndingViewModel
    }
}
