package app.flutter.channel

import android.app.Activity
import app.launch.ActivityTracker

/**
 * One method of the Flutter page's bridge channel: [methodName] is the name the page calls,
 * [execute] answers it with the call's argument string. The page runs in the activity on top.
 */
abstract class BridgeMessageHandler {
    abstract val methodName: String

    abstract suspend fun execute(args: String?): Any?

    val currentActivity: Activity?
        get() = ActivityTracker.topActivity
}
