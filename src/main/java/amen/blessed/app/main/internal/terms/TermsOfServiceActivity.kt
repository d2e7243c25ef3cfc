/*
 * Shows the terms of use in Compose only while the stored agreement is false. Any other state
 * finishes the page with RESULT_OK in both onCreate and onResume. Repeating the check on resume
 * closes the page once agreement was recorded while it was hidden. Otherwise resume may start an
 * agreement-state update and then records a page view.
 */
package amen.blessed.app.main.internal.terms

import amen.blessed.app.base.arch.activity.BaseActivity
import analytics.trackPageView
import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.launch.AppPreferences
import app.consent.TermsOfServiceViewModel
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda
import app.consent.AgreementStateUpdater

/**
 * Terms of Use Page
 */
@Router(path = "TermsOfServicePage")
class TermsOfServiceActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }

    override fun isLoginActivityAlt(): Boolean = true
    override fun isLoginActivity(): Boolean = true

    val termsViewModel: TermsOfServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model before the agreement check
        termsViewModel.repository
        // The safe call makes a missing config count as agreed, so the page closes without
        // showing.
        if (AppPreferences.termsOfServiceAgreeConfig?.agreed != false) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        setComposeContent { TermsOfServiceScreen(this@TermsOfServiceActivity) }
        // It runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { SwitchingSuspendLambda(this@TermsOfServiceActivity, 19).invoke(this) }
    }

    override fun onResume() {
        super.onResume()
        termsViewModel.repository
        if (AppPreferences.termsOfServiceAgreeConfig?.agreed != false) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val viewModel = termsViewModel
        // Forced to Show
        if (!viewModel.pageState.value.visible) viewModel.viewModelScope
            .launch { AgreementStateUpdater(viewModel, 1).invoke(this) }
        // Reached on every resume that does not finish the page, so each return to it logs another
        // view.
        trackPageView(
            TermsOfServiceViewModel.currentActivityCategory(),
            "privacy_agreement",
            null,
            pageViewSource = viewModel.repository.pageViewSource(),
        )
    }
}
