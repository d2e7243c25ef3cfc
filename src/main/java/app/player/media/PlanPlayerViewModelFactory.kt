/*
 * Builds a PlanPlayerViewModel for whatever class is requested, casting the stored action to
 * MediaPlayerAction.PlanPlayer; any other action throws ClassCastException.
 */
package app.player.media

import amen.blessed.app.player.internal.logic.MediaPlayerAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.player.plan.PlanPlayerViewModel

class PlanPlayerViewModelFactory(val action: MediaPlayerAction) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlanPlayerViewModel(action as MediaPlayerAction.PlanPlayer) as T
    }
}
