/*
 * Collects the streak check view model's viewAction only while the lifecycle owner is at least
 * RESUMED, passing each action the stored context. repeatOnLifecycle cancels collection on pause,
 * restarts it on resume, and returns only once the lifecycle is destroyed.
 */
package app.streak.check2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.streak.check.StreakCheckViewModel

class StreakCheckObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val calendarViewModel: StreakCheckViewModel,
    private val context: Context,
) {

	suspend fun observeOnActionComplete() {
		lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            calendarViewModel.viewAction.collect { action ->
                action.handle(context)
            }
		}
	}
	
}
