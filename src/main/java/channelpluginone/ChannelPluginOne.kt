package channelpluginone

import app.bridge.BridgeHandler
import app.flutter.channel.BridgeChannelPlugin

/** The page actions of the Flutter bridge: show inspiration, close the page, amen and like. */
class ChannelPluginOne : BridgeChannelPlugin("app/bridge/actions", listOf(0, 1, 2, 3).map { BridgeHandler(it) })
