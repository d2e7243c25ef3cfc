/*
 * Supplies the prayer screen's ViewModel, built around the activity's navigation object.
 */
package app.prayer.ui2

import amen.blessed.app.base.router.PrayerHomePageNavigation
import amen.blessed.app.prayer.internal.prayer.PrayerHomeActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the prayer ViewModel with the activity's navigation.
 */
class PrayerHomeViewModelFactory(val activity: PrayerHomeActivity) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets a PrayerViewModel, and a navigation that
        // is not a PrayerHomePageNavigation throws on the cast.
        return PrayerViewModel(activity.navigation as PrayerHomePageNavigation) as T
    }
}
