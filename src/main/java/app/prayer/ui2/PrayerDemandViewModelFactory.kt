/*
 * Builds a PrayerDemandViewModel from the activity's navigation object, whatever modelClass is
 * requested.
 */
package app.prayer.ui2

import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prayer.ui3.PrayerDemandViewModel

class PrayerDemandViewModelFactory(val activity: PrayerDemandActivity)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading navigationLazy.value forces the lazy value, which is then cast to
        // PrayerDemandNavigation and the result cast unchecked to T.
        return PrayerDemandViewModel(activity.navigationLazy.value as PrayerDemandNavigation) as T
    }

}
