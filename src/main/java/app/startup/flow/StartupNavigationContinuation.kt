/*
 * Extension functions on StartupActivity pick the page that startup opens. runStartupNavigation
 * runs the terms lambda and then the timing step, both on the main dispatcher, and any throwable
 * sends the user to MainPage. runStartupTiming branches on the device flag. The onboarding and
 * main routes each open a page before calling finishAfterDelay.
 */
package app.startup.flow

import amen.blessed.app.onboarding.internal.logic.OnboardingPageNavigation
import amen.blessed.app.startup.internal.StartupActivity
import android.os.SystemClock
import kotlinx.coroutines.withContext
import app.navigation3.NavigationBuilder
import app.onboarding.OnboardingService
import app.service.ServiceProvider as ServiceLookup
import app.terms.TermsStartupLambda
import kotlinx.coroutines.Dispatchers

suspend fun StartupActivity.runStartupNavigation() {
    try {
        val viewModel = getStartupViewModel()
        withContext(Dispatchers.Main) {
            TermsStartupLambda(viewModel, 0)(this)
        }
        withContext(Dispatchers.Main) {
            runStartupTiming()
        }
    } catch (e: Throwable) {
        // Any failure during startup falls back to the main page.
        withContext(Dispatchers.Main) {
            // This catch also covers failures thrown from runStartupTiming and the routes it
            // reaches.
            runMainNavigation()
        }
    }
}

suspend fun StartupActivity.runStartupTiming() {
    // The start time is read once, then handed to whichever branch runs.
    val startTime = SystemClock.elapsedRealtime()
    val viewModel = getStartupViewModel()
    if (viewModel.deviceInfo.isTclDevice) {
        withContext(Dispatchers.Main) {
            runTermsTiming(startTime)
        }
    } else {
        withContext(Dispatchers.Main) {
            runStepsFlow(startTime)
        }
    }
}

suspend fun StartupActivity.runOnboardingNavigation() {
    ServiceLookup(OnboardingService::class.java).get()
    val viewModel = getStartupViewModel()
    val nav = OnboardingPageNavigation(viewModel.initialFlag)
    // The navigation object is stored under the Java name of its class as the key, and it carries
    // viewModel.initialFlag.
    NavigationBuilder.route("OnboardingPage").put(OnboardingPageNavigation::class.javaObjectType.name, nav).go()
    finishAfterDelay()
}

suspend fun StartupActivity.runMainNavigation() {
    NavigationBuilder.route("MainPage").go()
    // The route is launched before finishAfterDelay is called, so the next page is already
    // requested when the activity finishes.
    finishAfterDelay()
}
