/*
 * Shows the privacy policy as a routed activity: a title bar whose back action finishes the
 * activity, above a WebView that loads the agreement URL.
 */
package amen.blessed.app.main.internal.terms

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.WebViewPageNavigationAction
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import com.didi.drouter.annotation.Router

/** The privacy policy page, beside the terms page: its title bar over the policy's web page. */
@Router(path = "PrivacyPolicyPage")
class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.color).navigationBarsPadding()) {
                // The back lambda passed to the title bar finishes the activity, closing the page.
                AppComponents.Title(R.string.privacy_policy_en, 0, false, { finish() }, 0, null, currentComposer, 0, 54)
                // The factory runs only when the view is first created, so the URL loads once and
                // recompositions do not reload the page.
                AndroidView(
                    factory = { context -> WebView(context).apply { loadUrl(WebViewPageNavigationAction.agreementDetailType2.url) } },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
