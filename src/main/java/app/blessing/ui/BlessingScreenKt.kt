package app.blessing.ui

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOption
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import kotlinx.coroutines.delay
import mutable.ComposeLambda

/**
 * The daily blessing page's composables as compiled code calls them, with the caller's composer
 * and change flags (Java restart lambdas and the screen dispatchers).
 */
object BlessingScreenKt {
    /** The whole daily blessing page of [viewModel]: its steps under its top bar. */
    @JvmStatic
    fun DailyBlessingScreen(viewModel: BlessingController, composer: Composer, changed: Int) =
        invokeComposable({
            Box(Modifier.fillMaxSize().background(Color.White)) {
                DailyBlessingSteps(viewModel)
                DailyBlessingTopBar(viewModel)
            }
        }, composer, changed)

    /** The free-text answer of a question page (its button, or its field once opened). */
    @JvmStatic
    fun OtherOptionItem(state: DailyBlessingOtherOptionViewState, composer: Composer, changed: Int) =
        invokeComposable({ OtherOption(state) }, composer, changed)

    /** The free-text answer in its own row. */
    @JvmStatic
    fun OtherOptionRow(state: DailyBlessingOtherOptionViewState, composer: Composer, changed: Int) =
        invokeComposable({ Column { OtherOption(state) } }, composer, changed)

    /** The dot that marks an option as selected: filled when [selected]. */
    @JvmStatic
    fun SelectionIndicator(modifier: Modifier, selected: Boolean, composer: Composer, changed: Int) =
        invokeComposable({
            Box(modifier.size(18.dp).background(if (selected) Color(0xFF1BA2E6) else Color(0xFFD9DDE1), CircleShape))
        }, composer, changed)

    /** An option shown by its icon [icon]; [onClick] selects it, [selected] marks it. */
    @JvmStatic
    fun OptionButton(
        icon: Int,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") default: Int,
        onClick: () -> Any?,
        composer: Composer,
        modifier: Modifier,
        selected: Boolean,
    ) = invokeComposable({
        Column(modifier) {
            androidx.compose.material3.IconButton(onClick = { onClick() }) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
            }
            SelectionIndicator(Modifier, selected, currentComposer, 0)
        }
    }, composer, changed)

    /** [label], shown once [timeout] milliseconds have passed. */
    @JvmStatic
    fun TimedLabel(label: String, timeout: Long, composer: Composer, changed: Int) =
        invokeComposable({
            var shown by remember(label) { mutableStateOf(false) }
            LaunchedEffect(label, timeout) {
                delay(timeout)
                shown = true
            }
            if (shown) Text(label)
        }, composer, changed)

    /** [content], faded in when the page first shows. */
    @JvmStatic
    fun AnimatedContentPage(modifier: Modifier, content: ComposeLambda, composer: Composer, changed: Int) =
        invokeComposable({
            AnimatedVisibility(visible = true, modifier = modifier, enter = fadeIn()) {
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
            }
        }, composer, changed)

    /** [text] on at most [limit] lines. */
    @JvmStatic
    fun LimitedText(modifier: Modifier, limit: Int, text: String, composer: Composer, changed: Int) =
        invokeComposable({ Text(text, modifier, maxLines = limit, overflow = TextOverflow.Ellipsis) }, composer, changed)

    /** A listed option: [index] is passed back by [onClick]'s caller; [selected] marks it. */
    @JvmStatic
    fun OptionRow(
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") index: Int,
        text: String,
        selected: Boolean,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({ Column(modifier) { OptionItemRow(text, selected) { onClick() } } }, composer, changed)

    /** A question's options with the free-text one; [onSelect] gets the chosen index. */
    @JvmStatic
    fun OtherOptions(
        @Suppress("UNUSED_PARAMETER") enabled: Boolean,
        items: List<*>,
        selectedIndex: Int,
        onSelect: (Any?) -> Any?,
        other: DailyBlessingOtherOptionViewState,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        Column {
            items.forEachIndexed { index, item ->
                OptionItemRow((item as DailyBlessingOption).text, index == selectedIndex) { onSelect(index) }
            }
            OtherOption(other)
        }
    }, composer, changed)
}
