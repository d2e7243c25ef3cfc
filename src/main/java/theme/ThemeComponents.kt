package theme

import amen.blessed.app.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.dialog2.AppComponents
import app.launcher.invokeComposable
import app.ui.AvatarImage

/**
 * The theme's shared widgets called the compiled way (explicit composer, change flags and a
 * default mask); most forward to app.dialog2.AppComponents.
 */
@Suppress("UNCHECKED_CAST")
object ThemeComponents {
    @JvmStatic fun clickable(modifier: Modifier, onClick: Any?): Modifier = AppComponents.clickable(modifier, onClick)

    /** divider(thickness, changed, default, color, composer, modifier) */
    @JvmStatic fun divider(thickness: Float, changed: Int, default: Int, color: Any?, composer: Composer, modifier: Modifier?) =
        AppComponents.divider(thickness, changed, default, color, composer, modifier)

    @JvmStatic fun Divider(thickness: Float, changed: Int, default: Int, color: Any?, composer: Composer, modifier: Modifier?) =
        AppComponents.divider(thickness, changed, default, color, composer, modifier)

    /** a drawable resource as an icon: (modifier, drawable, description, tint, composer, changed, default) */
    @JvmStatic fun drawableIcon(
        modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = AppComponents.ResourceImage(modifier, resId, description, tint, composer, changed, default)

    /** an image loaded from [url], the [placeholder] drawable while it loads or when it fails */
    @JvmStatic fun remoteImage(
        modifier: Modifier?, url: String?, description: Any?, scale: Any?, color: Long, flags: Int, placeholder: Int,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ AvatarImage(modifier ?: Modifier, url ?: "", placeholder) }, composer, changed)

    /**
     * A text shown to [collapsedLines] lines (0: three) with a "more" toggle under it, or whole with a
     * "show less" toggle when [expanded]; the toggle calls [onExpandChanged] with the new state.
     */
    @JvmStatic fun expandableText(
        modifier: Modifier?, text: String, collapsedLines: Int, moreText: String?, lessText: String?, color: Long,
        textStyle: TextStyle, toggleStyle: TextStyle, expanded: Boolean, onExpandChanged: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        AppComponents.ExpandableTextBody(
            modifier ?: Modifier, AnnotatedString(text), if (collapsedLines > 0) collapsedLines else 3,
            moreText ?: stringResource(R.string.more_en), lessText ?: stringResource(R.string.show_less), color,
            textStyle, toggleStyle, expanded, onExpandChanged as (Boolean) -> Unit,
        )
    }, composer, changed)
}
