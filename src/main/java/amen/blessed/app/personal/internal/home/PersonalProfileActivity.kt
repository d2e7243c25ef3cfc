/*
 * Shows a user's personal profile and reports tracking properties taken from the launching
 * intent's navigation extra. The extra is read once, on first use, and if absent falls back to
 * user id 0, a null second value and source Other. The view model loads on resume unless its
 * earlier job is still active, and the page route is fixed.
 */
package amen.blessed.app.personal.internal.home

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import amen.blessed.app.personal.internal.home.ui.ProfileContentLambda
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import kotlin.LazyThreadSafetyMode
import profile.ProfileViewModel

@Router(path = "PersonalProfilePage")
class PersonalProfileActivity : BaseActivity() {

    private val navigationLazy: Lazy<PersonalProfilePageNavigation>

    init {
        val defaultNavigation = PersonalProfilePageNavigation(0L, null, PageRoute.Other)
        val key = PersonalProfilePageNavigation::class.java.name
        // NONE skips locking, so the first read must come from a single thread; the intent is read
        // only then, not during construction.
        navigationLazy = lazy(LazyThreadSafetyMode.NONE) {
            // The extra key is the navigation class's fully qualified name, so senders must store
            // it under that same key.
            intent.getParcelableExtra<PersonalProfilePageNavigation>(key) ?: defaultNavigation
        }
    }

    val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        composeContent {
            ProfileContentLambda(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // A null job counts as inactive, so the first resume always loads; returning while a load
        // still runs does not start a second one.
        if (viewModel.job?.isActive == true) return
        viewModel.load()
    }

    override fun getScreenRecord(): PageRoute {
        return PageRoute.PersonalHomePage
    }

    override fun getTrackedProperties(): Map<String, String> {
        // The user id is turned into its decimal string, so the default navigation reports "0".
        val navigation = navigationLazy.value

        return mapOf(
            "source" to navigation.source.value,
            "objective_type" to "user",
            "objective_id" to navigation.userId.toString(),
        )
    }
}
