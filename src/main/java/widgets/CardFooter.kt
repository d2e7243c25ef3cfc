package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

/** A card's footer, as compiled code calls it: the section line closing the card. */
object CardFooter {
    @JvmStatic fun render(modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable({ SectionDivider(modifier) }, composer, changed)
}
