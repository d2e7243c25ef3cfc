package amen.blessed.app.personal.internal.profile

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.util2.ProfileViewModel
import app.dispatch2.BlessingController

/**
 * Profile page.
 */
@Router(path = "PersonalEditProfilePage")
class PersonalEditProfileActivity : BaseActivity() {

    val viewModel by viewModels<ProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager state is held by the activity-scoped view model, so the selected page survives
        // configuration changes such as rotation.
        showComposeContent { CoolProfilePage(pagerState = viewModel.uiStateHolder) }
        lifecycleScope.launch { lockPrayerPage(false) }
    }

    override fun getScreenRecord() = PageRoute.ProfilePage

    /** Before the page closes: the keyboard goes away with it. */
    fun onLeavePage() {
        val focused = currentFocus ?: return
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** Waits for the saves of the page: the first commit's BlessingController kind 11 closes it after each. */
    suspend fun lockPrayerPage(@Suppress("UNUSED_PARAMETER") keepOpen: Boolean) {
        viewModel.events.collect(BlessingController(this, 11))
    }
}
