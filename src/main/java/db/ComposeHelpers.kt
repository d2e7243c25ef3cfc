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

        /** [title] at the top start of [scope]'s box. */
        @JvmStatic
        fun SectionTitle(scope: androidx.compose.foundation.layout.BoxScope, title: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                with(scope) { androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopStart)) }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed and 1)
        }

        /** [text] in [modifier] at the packed [fontSize] (the blessing detail's price line). */
        @JvmStatic
        fun PriceText(modifier: androidx.compose.ui.Modifier, fontSize: Long, text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            ui.sizedText(modifier, text, fontSize, 0L, null, composer, changed)

        /** [text] at the packed [fontSize] and [lineHeight] (the blessing detail's count line). */
        @JvmStatic
        fun CountLabel(changed: Int, fontSize: Long, lineHeight: Long, text: String, composer: androidx.compose.runtime.Composer) =
            ui.sizedText(androidx.compose.ui.Modifier, text, fontSize, lineHeight, null, composer, changed)
    }
}
