package app.inject

import com.didi.drouter.api.DRouter

/**
 * The DRouter service lookup ([app.di.DependencyResolver]) under the name these callers import;
 * they also pass constructor arguments for the implementation, or call it create().
 */
class DependencyResolver<T>(private val type: Class<T>) : app.di.DependencyResolver<T>(type) {
    fun resolve(vararg parameters: Any?): T = DRouter.build(type).getService(*parameters)

    fun create(): T = resolve()
}
