package app.blessing.ui3

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.startup.links.LegalPages
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Opens the terms of service page. */
fun openTermsOfService() = LegalPages.openTermsOfService()

/** Opens the privacy policy page. */
fun openPrivacyPolicy() = LegalPages.openPrivacyPolicy()

/** Records that the sign-in prompt of the live room was shown. */
fun onLoginDialogShown(context: Context) {
    try {
        SensorsDataAPI.sharedInstance().track("PopDisplay", JSONObject().put("pop_name", "login_pop"))
    } catch (e: Throwable) {
        // Tracking failures are ignored.
    }
}

/** Opens the terms of service page for a result: it answers RESULT_OK once the user agrees. */
fun openTermsOfService(context: Context, launcher: ActivityResultLauncher<Any?>) {
    launcher.launch(Intent().setClassName(context, "amen.blessed.app.main.internal.terms.TermsOfServiceActivity"))
}
