package app.flutter.channel

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A Flutter plugin that answers the calls of one method channel with its handlers: each call runs
 * the handler of that method name on the main thread and returns its result, an unknown name is
 * answered "not implemented".
 */
open class BridgeChannelPlugin(
    private val channelName: String,
    private val handlers: List<BridgeMessageHandler>,
) : FlutterPlugin {
    private var channel: MethodChannel? = null
    private var scope: CoroutineScope? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val pluginScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = pluginScope
        channel = MethodChannel(binding.binaryMessenger, channelName).also {
            it.setMethodCallHandler { call, result ->
                val handler = handlers.firstOrNull { h -> h.methodName == call.method }
                if (handler == null) {
                    result.notImplemented()
                } else {
                    pluginScope.launch {
                        try {
                            result.success(handler.execute(call.arguments as? String))
                        } catch (e: Exception) {
                            result.error(call.method, e.message, null)
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        scope?.cancel()
        scope = null
    }
}
