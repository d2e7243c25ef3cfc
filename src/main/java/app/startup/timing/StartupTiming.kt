package app.startup.timing

import amen.blessed.app.startup.internal.StartupActivity
import app.welvevan.AppOpenAdManager

/**
 * The timed part of a start: the cold-start app-open ad, loaded within its configured wait from
 * [startTime] and shown before the flow moves on.
 */
suspend fun StartupActivity.handleStartupTiming(startTime: Long) {
    AppOpenAdManager.showAd(this, startTime)
}
