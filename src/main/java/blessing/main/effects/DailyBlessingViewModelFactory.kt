package blessing.main.effects

import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @property activity 每日一课页介绍页面activity
 */
internal class DailyBlessingViewModelFactory(
    private val activity: DailyBlessingActivity
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored: a BlessingController is always returned, and the cast throws unless
     * lazyDelegate.value is a DailyBlessingPageNavigation.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BlessingController(
            navigation = activity.lazyDelegate.value as DailyBlessingPageNavigation
        ) as T
    }
}
