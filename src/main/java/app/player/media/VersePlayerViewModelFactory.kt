/*
 * Builds a VersePlayerViewModel for whatever class is requested, casting the stored action to
 * MediaPlayerAction.VersePlayer; any other action throws ClassCastException.
 */
package app.player.media

import amen.blessed.app.player.internal.logic.MediaPlayerAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.verse.player.VersePlayerViewModel

class VersePlayerViewModelFactory(val action: MediaPlayerAction) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VersePlayerViewModel(action as MediaPlayerAction.VersePlayer) as T
    }
}
