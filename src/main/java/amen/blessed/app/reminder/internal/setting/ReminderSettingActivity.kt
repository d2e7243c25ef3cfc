/*
 * Screen that hosts the reminder settings Compose UI over ReminderSettingsViewModel, reachable
 * through the ReminderSettingPage route. onCreate sets the content, starts event observation and
 * makes back simply finish; onResume applies any pending section selection and then republishes
 * the view model state.
 */
package amen.blessed.app.reminder.internal.setting

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.reminder.setting.ReminderSettingsViewModel
import app.launch.ToastUtils.showToastFromResource as showToastRes

@Router(path = "ReminderSettingPage")
class ReminderSettingActivity : BaseActivity() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private val viewModel:ReminderSettingsViewModel by viewModels()
    val settingViewModel: ReminderSettingsViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            ReminderSettingScreen(settingViewModel)
        }
        // Observation runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            settingViewModel.observeEvents(this@ReminderSettingActivity)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val model = settingViewModel
        // Either flag clears both flags and the pending section, so a selection is applied at most
        // once; the section is only switched on when the store reports the current reminder mode
        // as enabled.
        if (model.isEnabled || model.isChecked) {
            model.isEnabled = false; model.isChecked = false
            model.selectedSection?.let { channel ->
                model.selectedSection = null
                val mode = model.uiState.value.detail.reminderMode
                if (model.preferenceStore.isModeEnabled(mode)) {
                    model.setModeEnabled(channel, true); showToastRes(
                        R.string.reminder_is_on
                    )
                }
            }
        }
        // Runs on every resume, whether or not a selection was applied.
        model.publishState();
    }
}
