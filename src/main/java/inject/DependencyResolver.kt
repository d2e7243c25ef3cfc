package inject

import com.didi.drouter.api.DRouter

/** The same service lookup as [app.di.DependencyResolver]; callers may pass the implementation's constructor arguments. */
class DependencyResolver<T>(private val type: Class<T>) : app.di.DependencyResolver<T>(type) {
    fun resolve(vararg parameters: Any?): T = DRouter.build(type).getService(*parameters)
}
