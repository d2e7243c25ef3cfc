package app.service

import com.didi.drouter.api.DRouter

/**
 * Service lookup by interface: the implementation DRouter's service table names for [type], built
 * with the constructor that takes [parameters]; null when the table has none.
 */
open class ServiceProvider<T>(private val type: Class<T>) {
    fun get(vararg parameters: Any?): T = DRouter.build(type).getService(*parameters)
}
