package app.compose.textfield

import app.composition.ComposableBlock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtimecore.ComposerSupport.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions

/** Recomposition callback that calls [InputField] again with the captured arguments. */
class AchievementPopUpLambda(
    val state: Modifier,
    val isVisible: Boolean,
    val screenTag: String,
    val onCheck: Function1<*, *>,
    val onShare: Function1<*, *>,
    val pageIndex: Int,
    val subtitle: String,
    val colors: PaddingValues,
    val typography: KeyboardOptions,
    val modifier: Function3<*, *, *, *>,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs InputField with the captured arguments. The incoming changed value is ignored, and
     * the lowest bit of the stored flags is forced on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Kotlin calls a composable only inside composition: the call runs as a composable lambda.
        val body: @Composable () -> Unit = { InputField(
            state, isVisible, screenTag, onCheck as (String) -> Unit, onShare as (Boolean) -> Unit, pageIndex, subtitle,
            colors, typography, ComposableBlock(modifier)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
    }
}
