package app.widgets

import app.composition.ComposableBlock
import app.dialog2.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import kotlinx.coroutines.launch

/** Small shared widgets called the compiled way (explicit composer, change flags and default masks). */
object CommonWidgets {
    /** A drawable resource drawn as an image, tinted by [tint] (a Color) when one is given. */
    @JvmStatic fun IconImage(modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        invokeComposable({
            Image(painterResource(resId), contentDescription, modifier ?: Modifier, colorFilter = (tint as? Color)?.let { ColorFilter.tint(it) })
        }, composer, changed)
    }

    /** A click without the ripple (no indication). */
    @JvmStatic fun noRippleClickable(modifier: Modifier, onClick: () -> Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onClick() }

    /**
     * A wheel of options, one 40 dp row each, the selected one in the middle of the wheel: scrolling snaps
     * a row to the middle and selects it, a tap on a row selects it and scrolls it there. [bandColor] (packed;
     * 0 none) fills the middle row; [itemContent] draws an option (its index, composer, changed).
     */
    @JvmStatic fun WheelPicker(
        options: State<*>, selected: Any?, onSelect: (Any?) -> Any?, modifier: Modifier?, bandColor: Long,
        itemContent: Any, composer: Composer, changed: Int,
    ) {
        invokeComposable({
            val items = (options.value as? List<*>).orEmpty()
            val listState = rememberLazyListState(initialFirstVisibleItemIndex = items.indexOf(selected).coerceAtLeast(0))
            val scope = rememberCoroutineScope()
            LaunchedEffect(listState, items) {
                snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                    if (!scrolling) items.getOrNull(listState.firstVisibleItemIndex)?.let { onSelect(it) }
                }
            }
            Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
                if (bandColor != 0L) Box(Modifier.fillMaxWidth().height(40.dp).background(Color(bandColor.toULong())))
                LazyColumn(
                    state = listState,
                    flingBehavior = rememberSnapFlingBehavior(listState),
                    contentPadding = PaddingValues(vertical = 80.dp),
                ) {
                    itemsIndexed(items) { index, option ->
                        Box(
                            Modifier.fillMaxWidth().height(40.dp).clickable {
                                onSelect(option)
                                scope.launch { listState.animateScrollToItem(index) }
                            },
                            contentAlignment = Alignment.Center,
                        ) {
                            @Suppress("UNCHECKED_CAST")
                            ComposableBlock<Function3<Any?, Composer, Int, Any?>>(itemContent).invoke(index, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
            }
        }, composer, changed)
    }

    /** A horizontal divider; bits of [default] leave the thickness (bit 1, 1 dp) and colour (bit 2, the theme's) at their defaults. */
    @JvmStatic fun Divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        invokeComposable({
            HorizontalDivider(
                modifier ?: Modifier,
                thickness = if (default and 2 != 0) 1.dp else thickness.dp,
                color = if (default and 4 != 0) AppTheme.colors.divider.color else Color(color.toULong()),
            )
        }, composer, changed)
    }
}
