/*
 * Shows the reminder initialization screen only when the alarm notification mode is enabled, and
 * otherwise leaves at once through the same exit path. The navigation extra is read lazily on
 * first use. It decides both the tracked source property and where the page goes when it finishes:
 * onboarding opens the main page before finishing, and normal just finishes. Back presses are
 * swallowed, so the page ends only when the view model emits an event or when the alarm check
 * fails.
 */
package amen.blessed.app.reminder.internal.initialization

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.reminder.initialization.ReminderViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.reminder.initialization.ReminderViewModelStoreProvider
import app.analytics2.PageRoute
import app.messagerequests.ui.NavigationThunk
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import kotlinx.coroutines.launch
import app.model.NotificationMode
import navigation.NavigationBuilder
import app.reminder.ReminderManager
import reminder.initialization.ReminderInitializationViewModel

@Router(path = "ReminderInitializationPage")
class ReminderInitializationActivity : BaseActivity() {

    /**
     * NONE gives no synchronization, so the first access should come from one thread, here the
     * main thread; the cast throws if the extra is of another navigation type.
     */
    val navigationLazy: Lazy<ReminderInitializationPageNavigation> = lazy(LazyThreadSafetyMode.NONE) {
        NavigationThunk(this, 28).invoke() as ReminderInitializationPageNavigation
    }

    /** The page's view model (built from the navigation extra by the factory [ReminderViewModelFactory] gives). */
    val viewModelLazy: Lazy<ReminderInitializationViewModel> = ViewModelLazy(ReminderInitializationViewModel::class, ReminderViewModelStoreProvider(this, 0) as () -> ViewModelStore, ReminderViewModelFactory(this) as () -> ViewModelProvider.Factory, ReminderViewModelStoreProvider(this, 1) as () -> CreationExtras)

    private val viewModel: ReminderInitializationViewModel by viewModelLazy

    override fun getScreenRecord(): PageRoute
        {
            // Creates the view model if it does not exist yet.
            viewModel
            return PageRoute.AlarmTimeSetting
        }

    override fun getTrackedProperties(): Map<String, String>
        {
            // The when has no else branch, so adding a navigation case stops this from compiling
            // until that case gets its own source value.
            return LinkedHashMap<String, String>().apply {
                put(
                    "source",
                    navigationLazy.value.let {
                        when (it) {
                            ReminderInitializationPageNavigation.Normal -> "streak_check"
                            ReminderInitializationPageNavigation.Onboarding -> "welcome_page"
                        }
                    },
                )
            }
        }

    companion object {
        @JvmField
        val defaultRequestCode = 0x0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val reminderManager = DependencyResolver(ReminderManager::class.java).resolve() as ReminderManager
        // When alarm mode is off, the screen and back handler are never set up, and the page exits
        // straight away, through the main page for onboarding.
        if (!reminderManager.isModeEnabled(NotificationMode.Alarm)) {
            finishWithNavigation()
        } else {
            setComposeContent {
                ReminderInitializationScreen(this@ReminderInitializationActivity)
            }

            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back presses are consumed while this page is shown.
                    }
                },
            )

            // Any event from the view model ends the page; the emitted value itself is ignored.
            lifecycleScope.launch {
                viewModel.eventFlow.collect {
                    finishWithNavigation()
                }
            }
        }
    }

    /**
     * Onboarding starts MainPage before finishing, while Normal only finishes and returns to the
     * previous screen.
     */
    fun finishWithNavigation() {
        when (navigationLazy.value) {
            ReminderInitializationPageNavigation.Onboarding -> {
                NavigationBuilder.build("MainPage").start()
                finish()
            }
            ReminderInitializationPageNavigation.Normal -> finish()
        }
    }
}
