package app.startup.flow

import amen.blessed.app.startup.internal.StartupActivity
import android.provider.Settings
import app.model.LuckyDrawOffer
import app.model.RetainDialogActionType
import app.navigation3.PathHelper
import app.api.AgreementType
import app.launch.AppPreferences
import app.launch.LocaleManager
import app.launch.ProfileLauncher
import app.billing3.BillingPageLauncher
import app.billing3.RetainOfferService
import app.overlay.OverlayPermissionService
import app.service.ServiceProvider as ServiceLookup
import app.share.encodeShareId
import app.startup.gate.StartupGate
import app.startup.timing.handleStartupTiming
import app.ui.lambdas.StringBuilderFactory
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun buildShareUrl(verseId: Long, parameter: Long?, isEligible: Boolean): String {
    // Both ids are encoded on the io dispatcher; the parameter is encoded only when it is
    // non-null.
    val encodedVerseId = withContext(Dispatchers.IO) {
        encodeShareId(verseId.toString())
    }
    val encodedParameter = parameter?.let {
        withContext(Dispatchers.IO) {
            encodeShareId(it.toString())
        }
    }
    // Eligible shares use type 1 and all others use type 2.
    val shareType = if (isEligible) 1 else 2
    val applicationId = ServiceLookup(AgreementType::class.java).get().current().id
    val language = LocaleManager.getLanguageCode()
    // experimentId is added only when the encoded parameter is non-blank. A null or blank result
    // adds nothing to the URL.
    val extraParameter = if (encodedParameter != null && !encodedParameter.isBlank()) {
        "&experimentId=$encodedParameter"
    } else {
        ""
    }
    val sb = StringBuilderFactory.build(applicationId, "https://links.example/share_verse?verseId=", encodedVerseId, "&type=", "&shareType=")
    sb.append(shareType)
    sb.append("&language=")
    sb.append(language)
    sb.append(extraParameter)
    return sb.toString()
}

suspend fun StartupActivity.runStepsFlow(startTime: Long) {
    getStartupViewModel()
    ProfileLauncher.launch()
    // The gate is evaluated before handleStartupTiming. Its result is kept for the billing check
    // further down.
    val gatePassed = ServiceLookup(StartupGate::class.java).get().evaluate(this, startTime)
    withContext(Dispatchers.Main) {
        handleStartupTiming(startTime)
    }
    getStartupViewModel()
    // Exits are checked in order: a force-shown lucky draw offer, then the overlay guide, then
    // billing, then MainPage. Each exit returns after finishAfterDelay, so only one page opens.
    val offerRecord = ServiceLookup(RetainOfferService::class.java).get().getRetainOfferRecord()
    if (offerRecord != null) {
        val offerStrategy = offerRecord.offerStrategy
        val actionType = offerRecord.retainDialogAction
        if (offerStrategy == LuckyDrawOffer && actionType == RetainDialogActionType.ForceShow) {
            PathHelper.processPath("BillingLuckyDrawPage")
            finishAfterDelay()
            return
        }
    }
    ServiceLookup(OverlayPermissionService::class.java).get()
    // Shown only when the guide is unseen, todayPageExposureTimes is at least 1, and the overlay permission
    // is not granted.
    if (!AppPreferences.systemOverlaysPermissionHasAlreadyBeenRequest && AppPreferences.todayPageExposureTimes >= 1 && !Settings.canDrawOverlays(u2c8_2.ʼ)) {
        PathHelper.processPath("SystemOverlaysPermissionRequestPage")
        finishAfterDelay()
        return
    }
    // The billing page is only considered when the startup gate passed.
    if (gatePassed) {
        val billingPageLauncher = ServiceLookup(BillingPageLauncher::class.java).get()
        if (billingPageLauncher.shouldShow()) {
            billingPageLauncher.show()
            finishAfterDelay()
            return
        }
    }
    // A first start goes through the onboarding, which moves on to the main page.
    if (getStartupViewModel().initialFlag) {
        withContext(Dispatchers.Main) {
            runOnboardingNavigation()
        }
        return
    }
    withContext(Dispatchers.Main) {
        runMainNavigation()
    }
}
