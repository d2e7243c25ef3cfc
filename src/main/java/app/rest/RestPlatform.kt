package app.rest

import java.util.concurrent.Executor

/**
 * The platform defaults SwitchTask asks for: Retrofit.Builder picks the platform's callback
 * executor and adds its default call adapter and converter factories itself, so none are listed here.
 */
object RestPlatform {
    val callbackExecutor: Executor? = null

    val builtInFactories = BuiltInFactories

    object BuiltInFactories {
        fun createDefaultCallAdapterFactories(callbackExecutor: Executor?): List<Any?> = emptyList()

        fun createDefaultConverterFactories(): List<Any?> = emptyList()
    }
}
