package channelplugintwo

import app.bridge.BridgeHandler
import app.flutter.channel.BridgeChannelPlugin

/** The data requests of the Flutter bridge: the verse and the routine task the page was opened with. */
class ChannelPluginTwo : BridgeChannelPlugin("app/bridge/data", listOf(4, 5).map { BridgeHandler(it) })
