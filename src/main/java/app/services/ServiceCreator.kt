package app.services

import app.api.ApiService2
import app.launch.AppCoroutineScope

/** Creates the backend's Retrofit service [type] (the app's ApiService) for the configured base URL. */
class ServiceCreator(private val type: Class<*>) {
    fun create(): Any? = type.cast(ApiService2(AppCoroutineScope.INSTANCE).lazyValue.value)
}
