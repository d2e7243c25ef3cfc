package app.startup.flow

import amen.blessed.app.startup.internal.StartupActivity
import app.api.AgreementType
import app.launch.AppPreferences
import app.terms.StartupViewModel
import app.terms.TermsOfServiceViewModel

// The startup flow's calls on the startup page and its view model.

/** The device facts the flow branches on; the view model holds them. */
val TermsOfServiceViewModel.deviceInfo: TermsOfServiceViewModel get() = this

/**
 * A first start: the today page has never been shown. The start then opens the onboarding, which
 * moves forward to the next page.
 */
val StartupViewModel.initialFlag: Boolean get() = AppPreferences.todayPageExposureTimes == 0

/**
 * The TCL devices' timing: their start already waited on the terms dialog, so no ad is shown and
 * the flow goes on to the main page.
 */
suspend fun StartupActivity.runTermsTiming(startTime: Long) {
    runMainNavigation()
}

/** The lucky-draw offer, as the exit check compares it. */
internal val LuckyDrawOffer: app.model.LuckyDrawOffer get() = app.model.LuckyDrawOffer.INSTANCE

/** The build's environment, as share links name it. */
internal fun AgreementType.current() = this

internal val AgreementType.id: Int get() = ordinal
