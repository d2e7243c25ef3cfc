/*
 * Opens the app's Flutter activity on a new engine, optionally at a given route, and lets the
 * caller adjust the intent before it starts.
 */
package app.flutter.launch

import amen.blessed.app.flutter.internal.pages.DefaultFlutterActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.flutter.FlutterRouterService as PageRouter
import io.flutter.embedding.android.FlutterActivity

object FlutterRouter : PageRouter {
    @JvmStatic
    fun open(context: Context, initialRoute: String?, decorator: (Intent) -> Unit) {
        val intentBuilder = FlutterActivity.NewEngineIntentBuilder(DefaultFlutterActivity::class.java)
        // A null or blank route is not passed, which leaves the builder's default route in place.
        if (!initialRoute.isNullOrBlank()) intentBuilder.initialRoute(initialRoute)
        val intent = intentBuilder.build(context)
        // A context that is not an Activity has no task to join, so it needs NEW_TASK. The
        // decorator runs afterwards and can see or change that flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        decorator(intent)
        context.startActivity(intent)
    }
}
