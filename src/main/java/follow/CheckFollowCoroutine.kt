package follow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import mutable.ComposeLambda

/** Two wrappers of a blessing page's content, called the compiled way (explicit composer). */
object CheckFollowCoroutine {
    /** [content] in a box in [modifier]. */
    @JvmStatic
    fun checkFollow(modifier: Modifier, content: ComposeLambda, composer: Composer, changed: Int) =
        run({ Box(modifier) { content.invoke(currentComposer, 0) } }, composer, changed)

    /** [content] in a column in [modifier]. */
    @JvmStatic
    fun followUp(modifier: Modifier, content: ComposeLambda, composer: Composer, changed: Int) =
        run({ Column(modifier) { content.invoke(currentComposer, 0) } }, composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun run(body: @Composable () -> Unit, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
