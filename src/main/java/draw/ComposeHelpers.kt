package draw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext

/** Compose calls as the compiled dialog cards make them. */
object ComposeHelpers {
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The compiled Updater.set(compositeKeyHash, setter) body (helpers.ComposeHelpers'). */
    @JvmStatic
    fun applyCompoundHash(remembered: Any?, composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        helpers.ComposeHelpers.applyCompoundHash(remembered, composer, value, setter)

    /** stringResource(id) inside a replace group with the given key (helpers.ComposeHelpers'). */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, inner: Composer, unused: Boolean): String =
        helpers.ComposeHelpers.groupedString(composer, key, id, inner, unused)

    /** stringResource(id) with an explicit composer: the string of the composition's context. */
    @JvmStatic
    fun resourceString(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = resourceString(composer, id)
}
