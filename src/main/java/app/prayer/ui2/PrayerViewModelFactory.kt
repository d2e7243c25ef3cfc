/*
 * Creates the prayer screen's view model: whatever class is requested, create reads the activity's
 * navigation, casts it to PrayerPageNavigation and returns a GiftViewModel built on it, cast to T.
 */
package app.prayer.ui2

import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerPageNavigation
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prayer.ui3.GiftViewModel

class PrayerViewModelFactory(private val prayerActivity: PrayerActivity) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val prayerActivity = this.prayerActivity
        val value = prayerActivity.navigationLazy.value
        // A navigation value of any other type throws ClassCastException here.
        val navigation = value as PrayerPageNavigation
        return GiftViewModel(navigation) as T
    }
}
