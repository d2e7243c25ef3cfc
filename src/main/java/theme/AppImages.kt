package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** Image(painterResource(resId)) called the compiled way (description and the unused slot may be null). */
object AppImages {
    @JvmStatic
    fun image(modifier: Modifier, resId: Int, description: String?, unused: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { Image(painterResource(resId), description, modifier) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** An image loaded from [model] (coil), cropped to fill [modifier]; [placeholder] shows until it loads. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun asyncImage(
        modifier: Modifier, model: Any?, p2: Any?, p3: Any?, p4: Long, p5: Int, placeholder: Int,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AsyncImage(model, null, modifier, placeholder = painterResource(placeholder), contentScale = ContentScale.Crop)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A tap on [modifier] runs [onClick]. */
    @JvmStatic
    fun onClick(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }
}
