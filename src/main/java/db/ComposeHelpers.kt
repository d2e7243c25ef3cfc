package db

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/**
 * Base of the reminder offers the streak check page can show (lock screen or notification); its
 * companion holds the WebView support library boundary helpers.
 */
abstract class ComposeHelpers {
    companion object {
        /** A proxy of [boundary] as [type], or null when there is none. */
        @JvmStatic
        fun <T> newProxyOrNull(type: Class<T>, boundary: Any?): T? =
            if (boundary == null) null else BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, boundary as InvocationHandler)
    }
}
