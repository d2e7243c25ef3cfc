/*
 * Hosts Flutter screens, adding the two channel plugins to each engine after the default setup.
 * Both overrides are final, so every subclass keeps the same plugins and login-activity answer.
 */
package amen.blessed.app.flutter.internal.pages

import app.billing3.ActivityTypeChecks
import channelpluginone.ChannelPluginOne
import channelplugintwo.ChannelPluginTwo
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

/**
 * An extension of FlutterActivity that specifies plugins to add
 */
abstract class BaseFlutterActivity : FlutterActivity(), ActivityTypeChecks {

    final override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Plugins are added only after super, so the default setup runs first.
        flutterEngine.plugins.add(ChannelPluginOne())
        flutterEngine.plugins.add(ChannelPluginTwo())
    }

    final override fun isLoginActivityAlt(): Boolean =
        true

}
