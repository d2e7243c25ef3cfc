package theme

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Image(painterResource(resId)) called the compiled way (description and the unused slot may be null). */
object AppImages {
    @JvmStatic
    fun image(modifier: Modifier, resId: Int, description: String?, unused: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { Image(painterResource(resId), description, modifier) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
