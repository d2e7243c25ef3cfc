/*
 * Creates the StreakCheckViewModel for a StreakCheckActivity, passing the activity's page
 * navigation.
 */
package app.streak.check2

import amen.blessed.app.streak.internal.check.StreakCheckActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.streak.check.StreakCheckViewModel

internal class StreakCheckViewModelFactory(
	private val activity: StreakCheckActivity
) : ViewModelProvider.NewInstanceFactory() {
	
	/**
	 * modelClass is not checked, so the result is always a StreakCheckViewModel. Reading
	 * pageLazy.value forces that lazy value at creation time.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return StreakCheckViewModel(
			pageNavigation = activity.pageLazy.value
		) as T
	}
	
}
