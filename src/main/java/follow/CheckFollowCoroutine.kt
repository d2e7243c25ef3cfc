package follow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import mutable.ComposeLambda

/** Two wrappers of a blessing page's content, called the compiled way (explicit composer). */
object CheckFollowCoroutine {
    /** [content] in a box in [modifier]. */
    @JvmStatic
    fun checkFollow(modifier: Modifier, content: ComposeLambda, composer: Composer, changed: Int) =
        invokeComposable({ Box(modifier) { content.invoke(currentComposer, 0) } }, composer, changed)

    /** [content] in a column in [modifier]. */
    @JvmStatic
    fun followUp(modifier: Modifier, content: ComposeLambda, composer: Composer, changed: Int) =
        invokeComposable({ Column(modifier) { content.invoke(currentComposer, 0) } }, composer, changed)
}
