package db

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/**
 * Base of the reminder offers the streak check page can show (lock screen or notification); R8 also
 * merged the WebView support library's boundary helper into this class, which the companion keeps.
 */
abstract class ComposeHelpers {
    companion object {
        /** A proxy of [boundary] as [type], or null when there is none. */
        @JvmStatic
        fun <T> newProxyOrNull(type: Class<T>, boundary: Any?): T? =
            if (boundary == null) null else BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, boundary as InvocationHandler)
    }
}
