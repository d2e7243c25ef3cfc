/*
 * Shows the prayer demand input screen in Compose and passes it the PrayerDemandNavigation extra
 * from the launching intent, which may be null because no default is supplied. The page closes
 * itself as soon as its view model emits on events, which PrayWithDemandSaveAction does after it
 * starts the prayer page.
 */
package amen.blessed.app.prayer.internal.prayer

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.prayer.internal.prayer.logic.PrayerDemandNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import extras.IntentExtraReader
import kotlinx.coroutines.launch
import app.prayer.ui3.PrayerDemandViewModel
import app.analytics2.PageRoute
import androidx.lifecycle.ViewModelProvider
import app.prayer.ui2.PrayerDemandFactory

/**
 * 祷告需求输入页
 */
@Router(path = "PrayerDemandPage")
class PrayerDemandActivity : BaseActivity() {

    val navigationLazy = run {
        val name = PrayerDemandNavigation::class.java.name
        lazy(LazyThreadSafetyMode.NONE) {
            IntentExtraReader.getParcelExtra(intent, name, PrayerDemandNavigation::class.java)
        }
    }
    val prayerViewModel by viewModels<PrayerDemandViewModel>(factoryProducer = PrayerDemandFactory(this) as () -> ViewModelProvider.Factory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeViewWithShape {
            PrayerDemandMainScreen(navigationLazy.value)
        }
        // Any emission finishes the activity, whatever its value, and the collection is cancelled
        // with lifecycleScope when the page is destroyed.
        lifecycleScope.launch {
            prayerViewModel.events.collect { finish() }
        }
    }

    override fun getScreenRecord(): PageRoute {
        return PageRoute.PrayerNeedInput
    }
}
