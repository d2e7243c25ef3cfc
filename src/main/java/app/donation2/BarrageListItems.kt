package app.donation2

import app.composition.ComposableBlock
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.paging.compose.LazyPagingItems
import app.chat.balanceEmptyDataItem
import app.chat.balanceLoadingItem
import app.chat.balanceNoMoreDataItem
import app.lantaren.LantaRenPickedBarrage
import app.lantaren.Titled

/** The paged barrage list's footer rows (ListContent): the shared loading, "No more data" and empty rows. */
object BarrageComposables {
    @JvmField val loading: @Composable LazyItemScope.() -> Unit = balanceLoadingItem
    @JvmField val noMoreData: @Composable LazyItemScope.() -> Unit = balanceNoMoreDataItem
    @JvmField val emptyData: @Composable LazyItemScope.() -> Unit = balanceEmptyDataItem

    /** The long-pressed barrage's [CommentPinActions], called with its composer as compiled code calls it. */
    fun BarrageActionPopup(
        modifier: Modifier, bounds: Rect, grayTheme: Boolean, barrage: LantaRenPickedBarrage,
        onClickTop: (Any?) -> Any?, onClickUnTop: (Any?) -> Any?, onClickPin: (Any?) -> Any?,
        onClickUnPin: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CommentPinActions(modifier, bounds, grayTheme, barrage, onClickTop, onClickUnTop, onClickPin, onClickUnPin, onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The paged barrage list's key (kind 11: the item itself, by identity) and content type (12). */
class PagingItemSelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 11) System.identityHashCode(item) else "BarrageItem"
}

/**
 * A row of the paged barrage list: the item at the row's index as a [DonationRow]; a tap hands it to
 * [action], a long press puts it in [popupState] (its action popup is open while it is there), and it
 * is highlighted while [enabled] and it is the [selected] one.
 */
class MicItemContent(
    @JvmField val items: LazyPagingItems<Any>,
    @JvmField val enabled: Boolean,
    @JvmField val selected: State<Any?>,
    @JvmField val action: Function1<*, *>,
    @JvmField val popupState: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as? Titled ?: return Unit
        val popup = popupState as MutableState<Any?>
        val body: @Composable () -> Unit = {
            DonationRow(Modifier, item, popup.value == item, action as (Any?) -> Any?, { popup.value = it }, enabled && selected.value == item)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

/** The bound reference `LazyPagingItems::refresh` of the list's refresh-error row: the paged grid's. */
typealias PagingRefreshRef = app.dispatch4.ComposeRow

/** LazyListScope.items/item with a compiled composable lambda as the content, as ListContent calls them. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType, ComposableBlock(content))

@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType, ComposableBlock(content))
