package db

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/** WebView support library boundary helpers. */
object ComposeHelpers {
    /** A proxy of [boundary] as [type], or null when there is none. */
    @JvmStatic
    fun <T> newProxyOrNull(type: Class<T>, boundary: Any?): T? =
        if (boundary == null) null else BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, boundary as InvocationHandler)
}
