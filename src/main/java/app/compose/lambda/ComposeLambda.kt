/*
 * A single four-argument function object renders one of twelve composable bodies, chosen by the
 * integer label and dispatched inside invoke. The two constructor values are captured inputs that
 * each branch casts to its own types. The invoke arguments carry the receiver, a per-call value
 * (an index, page, flag or screen state), the Composer, and an integer of changed bits. Several
 * branches skip their body when the changed bits and the composer show nothing new. Callbacks are
 * kept with the composer's remembered values so they survive recomposition. Every group a branch
 * starts is closed by a matching end call in that same branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambda

import app.achievement.ui2.AchievementItemState as AchievementPackUiState
import planlist.PlanListActions as PageActions
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import android.support.v4.media.session.ContentViews
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ItemActionLambda
import com.facebook.appevents.GridLayouts
import content.ContentController
import content.ContentItem
import contentui.ContentScreens
import designsystem.AppImage
import app.dialog2.AppTheme
import details.DetailsViews
import errors.ComposeErrors
import app.compose.screens.WidgetActionLambda as GridContentLambda
import history.HistoryEntry
import historyui.HistoryViews
import lambdas.FloatLambda
import lambdas.StateToggleLambda
import layoutsupport.ColumnMeasuring
import layoutsupport.ColumnWeights
import layoutsupport.LayoutArrangements
import navigation.BackHandlers
import nodeupdates.NodeUpdates
import pagelist.PageList
import pages.PageItem
import pagesui.PageViews
import paging.PagedItems
import requests.IndexedStateLambda
import resultmodel.ResultUiModel
import results.ResultDetails
import results.ResultItem
import resultui.ResultContent
import runtimestate.SharedState
import screens.ContentState
import screens.ContentUiState
import screens.InfoState
import screens.ScreenState
import sectionheader.SectionHeaders
import sectionlist.Section
import sectionlist.SectionListState
import statelambda.MutableStateLambda
import text.Texts as AppText
import kotlin.math.abs
import runtime.end
import runtime.shouldExecute

/**
 * The label chooses the branch. Its value must match the types that openList and rowSelection
 * really hold, or the casts at the top of that branch throw ClassCastException.
 */
class ComposeLambda(
    val label: Int,
    val openList: Any?,
    val rowSelection: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The receiver is never read. In the branches that read changedValue, it must be an Int,
     * because it is cast directly.
     */
    override fun invoke(receiver: Any?, value: Any?, composerValue: Any?, changedValue: Any?): Any? {

        when (label) {
            0 -> {
                val items = openList as PagedItems
                val itemContent = rowSelection as ComposableLambda
                val index = value as Int
                val composer = composerValue as Composer
                var changed = changedValue as Int
                // When bits 0x30 are clear, the index's status is not yet known, so the composer
                // is asked. It records 32 if the index differs from last time and 16 if it is the
                // same.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // This is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear. For
                // example, an incoming 128 with an unchanged index becomes 144, masks to 144, and
                // gives false. An incoming 0 becomes 16, masks to 16, and gives true.
                val parametersChanged = (changed and 0x91) != 144
                val flags = changed and 1
                val composerImpl = composer
                // shouldExecute decides between running the body and skipping to the group end,
                // based on the force bit and parametersChanged.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val item = items.get(index)
                    // A missing item still opens its own group, with no content. That way, the end
                    // call below always has a group to close, and a placeholder slot is kept apart
                    // from a loaded one.
                    if (item == null) {
                        composerImpl.startReplaceGroup(-1289680364)
                    } else {
                        composerImpl.startReplaceGroup(-1289680363)
                        itemContent.invoke(item, composerImpl, 0)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val controller = openList as ContentController
                val selectedItem = rowSelection as MutableState<*>
                val isLoading = value as Boolean
                val composer = composerValue as Composer
                val empty = Composer.Empty
                // While loading, the callback is built once around selectedItem and never rebuilt,
                // because only the empty sentinel is checked.
                if (isLoading) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(1281628216)
                    var onAction = composerImpl.rememberedValue()
                    if (onAction === empty) {
                        onAction = MutableStateLambda(selectedItem, 4)
                        composerImpl.updateRememberedValue(onAction)
                    }
                    ContentScreens.loadingContent(controller, onAction as (Any?) -> Unit, composerImpl, 48)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer
                    // This outer group wraps an inner group chosen by whether an item is selected.
                    // Both are closed by the two end calls that follow.
                    composerImpl.startReplaceGroup(1281928823)
                    val item = selectedItem.value as ContentItem?
                    if (item == null) {
                        composerImpl.startReplaceGroup(1281928822)
                    } else {
                        composerImpl.startReplaceGroup(1281928823)
                        // The callback is rebuilt when the controller changes or the selected item
                        // is a different instance. Plain `or` makes both changed calls run on
                        // every pass.
                        val inputsChanged = composerImpl.changed(controller) or composerImpl.changedInstance(item)
                        var onAction = composerImpl.rememberedValue()
                        if (inputsChanged || onAction === empty) {
                            onAction = ItemActionLambda(controller, item, selectedItem, 13)
                            composerImpl.updateRememberedValue(onAction)
                        }
                        ContentScreens.itemContent(item, onAction as (Any?) -> Unit, composerImpl, 0)
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                return Unit
            }

            2 -> {
                val selectedOption: State<*> = openList as MutableState<*>
                val options = rowSelection as State<*>
                val index = value as Int
                val composer = composerValue as Composer
                var changed = changedValue as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                val parametersChanged = (changed and 0x91) != 144
                val flags = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // The selected option is compared with the whole list element, while only the
                    // Pair's second component is shown as text. Both uses read options.value at
                    // the same index.
                    val isSelected = selectedOption.value == (options.value as List<*>)[index]
                    val text = ((options.value as List<*>)[index] as Pair<*, *>).second as String
                    // Selected rows get the emphasized style at 18sp in the primary color. Other
                    // rows get the regular style at 16sp in the secondary color.
                    val style = if (isSelected) AppTheme.typography.emphasized else AppTheme.typography.regular
                    val fontSize = if (isSelected) 18.sp else 16.sp
                    val color: Long
                    // Each color lookup sits in its own replace group, because the composer is
                    // consulted inside a conditional.
                    if (isSelected) {
                        composerImpl.startReplaceGroup(1964934629)
                        color = AppTheme.colors(composerImpl).primary.value
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1965041765)
                        color = AppTheme.colors(composerImpl).secondary.value
                        composerImpl.end(false)
                    }
                    // The style and the 18sp or 16sp size are passed, along with the color picked
                    // above. The remaining arguments are left empty, and the final integer is
                    // passed through to AppText.text.
                    AppText.text(
                        text, null, color, null, fontSize, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0, 0, 131050,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val list = openList as ArrayList<*>
                val actions = rowSelection as PageActions
                val page = value as Int
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // The grid fills the available size with two fixed columns. It has 10dp of
                // horizontal padding and 70dp of bottom padding.
                val gridModifier = Modifier.fillMaxSize(1.0f)
                val columns = GridCells.Fixed(2)
                val horizontalPadding = 10.dp
                val contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding, bottom = 70.dp)
                val composerImpl = composer
                // The page check is traced for three incoming values. With changed 0, 0 xor 48 is
                // 48, so the composer is asked about the page. With changed 32, it is 16, but the
                // 0x30 bits equal 32, so the page counts as changed without asking. With changed
                // 16, both tests fail. Because the outer `or` does not short-circuit, the list and
                // actions checks always run.
                val inputsChanged = composerImpl.changedInstance(list) or
                    (((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(page) || (changed and 0x30) == 32) or
                    composerImpl.changed(actions)
                var gridContent = composerImpl.rememberedValue()
                if (inputsChanged || gridContent === Composer.Empty) {
                    // The remembered grid content is rebuilt only when the list instance, the page
                    // or the actions changed.
                    gridContent = GridContentLambda(list, page, actions, 0)
                    composerImpl.updateRememberedValue(gridContent)
                }
                GridLayouts.verticalGrid(
                    columns, gridModifier, null, contentPadding, null, null, null, false, null,
                    gridContent as (Any?) -> Unit, composerImpl, 3120, 1012,
                )
            }

            4 -> {
                val formatter = openList as (Any?) -> Any?
                val items = rowSelection as State<*>
                val index = value as Int
                val composer = composerValue as Composer
                var changed = changedValue as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                val parametersChanged = (changed and 0x91) != 144
                val flags = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val text = formatter.invoke((items.value as List<*>)[index]) as String
                    val style = AppTheme.typography.regular
                    AppText.text(
                        text, null, AppTheme.colors(composerImpl).primary.color, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composerImpl, 0, 0, 131066,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val packState = openList as AchievementPackUiState
                val pagerState = rowSelection as PagerState
                val page = value as Int
                val composer = composerValue as Composer
                // The page index selects an entry from the pack's achievement levels. That level's
                // normal icon is drawn below.
                val level = packState.pack.achievement.levels[page] as AchievementPackLevel
                val pageDistance = (pagerState.currentPage - page).toFloat()
                // The fade depends on distance from the settled position. With currentPage 2, page
                // 2 and an offset of 0.25, alpha is 0.75. With currentPage 2, page 1 and an offset
                // of -0.4, the sum is 0.6, so alpha is 0.4. Pages two or more away clamp to 1,
                // which gives alpha 0.
                val alpha = 1.0f - abs(pagerState.currentPageOffsetFraction + pageDistance).coerceIn(0.0f, 1.0f)
                val composerImpl = composer
                val alphaChanged = composerImpl.changed(alpha)
                var layerBlock = composerImpl.rememberedValue()
                // The graphics-layer block is rebuilt whenever alpha differs from the last
                // composition, so the layer always gets the current value.
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = FloatLambda(alpha, 1)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val graphicsBlock = layerBlock as GraphicsLayerScope.() -> Unit
                // The icon is drawn at 192dp, inside the graphics layer built from the remembered
                // block.
                AppImage.image(
                    Modifier.graphicsLayer(graphicsBlock).size(192.dp), level.normalIcon, null, null, composerImpl, 0, 28,
                )
            }

            6 -> {
                val listState = openList as SectionListState
                val section = rowSelection as Section
                val composer = composerValue as Composer
                val changed = changedValue as Int
                // The body is skipped only when the masked bits are exactly 128 and the force bit
                // is clear. For example, 128 skips, while 0 or 129 recomposes.
                val parametersChanged = (changed and 0x81) != 128
                val flags = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // Only the section's title and the shared list state reach the header.
                    SectionHeaders.header(listState, section.title, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val item = openList as ResultItem?
                val result = rowSelection as ResultUiModel
                val isExpanded = value as Boolean
                val composer = composerValue as Composer
                val modifier = Modifier
                val columnModifier = modifier.fillMaxWidth(1.0f)
                val horizontalAlignment = Alignment.CenterHorizontally
                // A column layout node is emitted by hand. Its measure policy centers the children
                // horizontally and uses the shared column arrangement.
                val measurePolicy = ColumnMeasuring.columnMeasurePolicy(
                    LayoutArrangements.columnArrangement, horizontalAlignment, composer, 54,
                )
                val composerImpl = composer
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val constructor = ComposeUiNode.Constructor
                // Emits the column's layout node and applies its properties
                composerImpl.startReusableNode()
                // A new node is created on the first composition. On later passes, the existing
                // node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value. This avoids redundant updates on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is applied last, after the measure policy, the composition locals
                // and the key hash.
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // There are four layouts. With an item and expanded, an item card is followed by a
                // weighted filler. With an item and collapsed, a title is followed by the item
                // card. The two empty cases follow the same pattern, using emptyCard and the
                // emptyText string instead.
                if (item != null) {
                    composerImpl.startReplaceGroup(-68458019)
                    if (isExpanded) {
                        composerImpl.startReplaceGroup(-68438272)
                        ResultContent.itemCard(modifier.padding(bottom = 4.dp), item, composer, 6)
                        // The filler gets weight 1.0f at full width, after the card with 4dp of
                        // bottom padding.
                        ResultContent.filler(ColumnWeights.weight(modifier.fillMaxWidth(1.0f), 1.0f), composer, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-67869732)
                        // In the collapsed layout, the title from result.strings() sits above the
                        // card with 2dp of bottom padding.
                        ResultContent.title(modifier.padding(bottom = 2.dp), result.strings().title, composer, 6)
                        ResultContent.itemCard(modifier, item, composer, 6)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-67314181)
                    if (isExpanded) {
                        composerImpl.startReplaceGroup(-67293969)
                        ResultContent.emptyCard(modifier.padding(bottom = 4.dp), result.strings().emptyText, composer, 6)
                        ResultContent.filler(ColumnWeights.weight(modifier.fillMaxWidth(1.0f), 1.0f), composer, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-66740309)
                        ResultContent.title(modifier.padding(bottom = 2.dp), result.strings().title, composer, 6)
                        ResultContent.emptyCard(modifier, result.strings().emptyText, composer, 6)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                }
                // This is the only end call in the branch that passes true. It closes the reusable
                // node started before the node was emitted, after the inner replace groups have
                // been closed with false.
                composerImpl.end(true)
            }

            8 -> {
                val details = openList as ResultDetails
                val toggleState = rowSelection as MutableState<*>
                val isExpanded = value as Boolean
                val composer = composerValue as Composer
                val changed = changedValue as Int
                val composerImpl = composer
                // Three toggle callbacks share toggleState but differ by the second argument: 10,
                // 11 and 12. Each is built once and then reused from its remembered slot.
                var onBack = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (onBack === empty) {
                    onBack = StateToggleLambda(toggleState, 10)
                    composerImpl.updateRememberedValue(onBack)
                }
                // The flags move changed right by three bits and keep bits 0xe, then add 0x30. For
                // example, a changed value of 16 shifts to 2, masks to 2, and becomes 50.
                BackHandlers.backHandler(isExpanded, onBack as () -> Unit, composerImpl, ((changed shr 3) and 0xe) or 0x30)
                if (isExpanded) {
                    composerImpl.startReplaceGroup(-993262982)
                    // onCollapse and onExpand each sit inside their own replace group. Switching
                    // between expanded and collapsed therefore never reads the other callback's
                    // remembered value.
                    var onCollapse = composerImpl.rememberedValue()
                    if (onCollapse === empty) {
                        onCollapse = StateToggleLambda(toggleState, 11)
                        composerImpl.updateRememberedValue(onCollapse)
                    }
                    DetailsViews.expandedDetails(details, onCollapse as () -> Unit, composerImpl, 48)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-993054290)
                    var onExpand = composerImpl.rememberedValue()
                    if (onExpand === empty) {
                        onExpand = StateToggleLambda(toggleState, 12)
                        composerImpl.updateRememberedValue(onExpand)
                    }
                    DetailsViews.collapsedDetails(details, onExpand as () -> Unit, composerImpl, 48)
                    composerImpl.end(false)
                }
                return Unit
            }

            9 -> {
                val pages: List<*> = openList as PageList
                val onAction = rowSelection as (Any?) -> Unit
                val page = value as Int
                val composer = composerValue as Composer
                // The page index is used directly on the list, and the element is cast to
                // PageItem. Its content is rendered at full width with the captured action
                // callback.
                PageViews.page(
                    Modifier.fillMaxWidth(1.0f), (pages[page] as PageItem).content, onAction, composer, 6,
                )
            }

            10 -> {
                val uiState: State<*> = openList as MutableState<*>
                val sharedState = rowSelection as SharedState
                val screenState = value as ScreenState
                val composer = composerValue as Composer
                // InfoState shows the info view. ContentState shows the content view. Any other
                // ScreenState throws the error built by noWhenBranch.
                if (screenState is InfoState) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(91080472)
                    ContentViews.infoView(screenState.info, composerImpl, 6)
                    composerImpl.end(false)
                } else {
                    if (screenState !is ContentState) {
                        throw ComposeErrors.noWhenBranch(composer as Composer, -1798178565, false)
                    }
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(91364680)
                    val data = screenState.data
                    // uiState is read twice, once here and once for the appearance below, so both
                    // values come from its current value.
                    val isEnabled = (uiState.value as ContentUiState).isEnabled
                    val title = data.title
                    val options = data.options
                    // Only the first two options are taken, by position, so the content data needs
                    // at least two option entries.
                    val firstOption = options[0] as String
                    val secondOption = options[1] as String
                    val extras = screenState.extras
                    val appearance = (uiState.value as ContentUiState).appearance
                    var onSelect = composerImpl.rememberedValue()
                    // The selection callback is created on the first composition only and keeps
                    // the sharedState captured at that time.
                    if (onSelect === Composer.Empty) {
                        onSelect = IndexedStateLambda(1, sharedState)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    ContentViews.contentView(
                        isEnabled, title, firstOption, secondOption, extras, appearance,
                        onSelect as (Any?) -> Unit, composerImpl, 12582918,
                    )
                    composerImpl.end(false)
                }
                return Unit
            }

            else -> {
                val items = openList as PagedItems
                val onClick = rowSelection as (Any?) -> Unit
                val index = value as Int
                val composer = composerValue as Composer
                var changed = changedValue as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                val parametersChanged = (changed and 0x91) != 144
                val flags = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    // This is the same null-placeholder pattern as label 0, applied to history
                    // entries. A null entry opens an empty group, and a present one renders a row
                    // wired to onClick.
                    val entry = items.get(index) as HistoryEntry?
                    if (entry == null) {
                        composerImpl.startReplaceGroup(-604098482)
                    } else {
                        composerImpl.startReplaceGroup(-604098481)
                        HistoryViews.entryRow(entry, onClick, composerImpl, 0)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Branches 3, 5, 7 and 9 have no return of their own and reach this line, so every label
        // returns Unit.
        return Unit
    }

}
