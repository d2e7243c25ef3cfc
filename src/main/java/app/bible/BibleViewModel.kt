package app.bible

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import kotlinx.coroutines.flow.StateFlow

/**
 * The service BillingRetentionDialogActivity looks up through DependencyResolver when it is built;
 * the service table names no implementation, so the lookup gives null.
 */
interface BibleViewModel {
    /** Whether its retention offer shows (set by the offer's show action, cleared by its close actions). */
    val state: MutableLiveData<Boolean>

    /** Starts the reader's page guide over [activity]. */
    fun startWithActivity(activity: AppCompatActivity)

    /** Whether the reader reads the chapter aloud. */
    val audioEnabled: StateFlow<Boolean>

    /** The reader's audio player, once made. */
    val player: Player?

    suspend fun preparePlayback()

    fun showPlayer()
}
