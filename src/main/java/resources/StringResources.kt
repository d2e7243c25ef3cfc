package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Compose resource helpers with an explicit composer. */
object StringResources {
    /** stringResource(id): the string of the composition's context. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
}
