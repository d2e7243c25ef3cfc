/*
 * Supplies three composable bodies from one Function3, picked by caseIndex, all sharing the
 * captured EventsViewModel. Case 0 receives scaffold padding and emits a column holding a
 * remembered two-entry tab list, a pager state, a launched sync effect, the tab row and a weighted
 * horizontal pager. Case 1 and every other index receive an Events item and show it through
 * ShowClickableSurface with a remembered EventClickLambda. They differ only in the boolean passed
 * and the EventClickLambda case, 0 or 1. Within each body the remembered slots are read in a fixed
 * order, so adding or moving a rememberedValue call shifts which stored value each read gets.
 */
package app.compose.lambda

import amen.blessed.app.R
import androidx.compose.foundation.layout.u2bb_2
import androidx.compose.foundation.layout.u2be_2
import checks.Preconditions
import composelambda.ComposeLambdas
import composeutil.NodeHelpers
import effects.PagerSyncEffect
import app.explore.EventsViewModel
import layout.Arrangements
import layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.PaddingValues
import app.model.Events
import node.UiNodeSetters
import pager.PagerStates
import pagerui.Pagers
import runtime.ComposeCalls
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import screens.EventsPageLambda
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import util.Lists
import weights.WeightModifiers
import app.compose.lambda.EventsActionRunner as EventClickLambda

class TabContentLambda(@JvmField val state: EventsViewModel, @JvmField val caseIndex: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Only 1 and 0 are matched; any other value falls to the else branch, which treats scope
        // as Events.
        when (this.caseIndex) {
            1 -> {
                val itemData = scope as Events
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // When bit 8 is set, the item is compared by instance through changedInstance,
                    // and otherwise through changed. The result sets 4 (changed) or 2 (unchanged).
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(itemData) else composer.changedInstance(itemData)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val stateChanged = composer.changedInstance(state)
                    val itemFlags = changed and 14
                    // Recreate the click callback only when the captured state or item changed
                    val keysChanged = stateChanged or (itemFlags == 4 || (changed and 8) != 0 && composer.changedInstance(itemData))
                    var onClick = composer.rememberedValue()
                    // ComposerDefaults.empty marks a slot with nothing stored yet, so the first
                    // composition always builds the callback.
                    if (keysChanged || onClick === ComposerDefaults.empty) {
                        onClick = EventClickLambda(state, itemData, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    EventComponents.ShowClickableSurface(
                        itemData,
                        true,
                        onClick as Function0<*>,
                        composer,
                        48 or itemFlags
                    )
                } else composer.skipToGroupEnd()
            }
            0 -> {
                val innerPadding = scope as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // innerPadding reaches layout only through paddedModifier, which is
                    // materialized onto the column node below.
                    val paddedModifier = u2bb_2.ˎ(u2be_2.ʽ(modifierCompanion, 1.0f), innerPadding)
                    // Column node holding the tab row and the pager
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, paddedModifier)
                    val nodeConstructor = UiNodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeCalls.updateNode(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                    ComposeCalls.updateNode(UiNodeSetters.setCompositionLocals, localMap, composer)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeCalls.updateNode(UiNodeSetters.setModifier, materialized, composer)
                    // The tab list is built once, from the ongoing and ended string ids, and stays
                    // the same instance afterwards.
                    var tabs = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (tabs === empty) {
                        tabs = Lists.listOf(arrayOf(R.string.ongoing, R.string.ended))
                        composer.updateRememberedValue(tabs)
                    }
                    val tabList = tabs as List<*>
                    // selectedTab.value is cast to Number before toInt, so a non-number value
                    // throws ClassCastException.
                    val initialPage = (state.uiState.selectedTab.value as Number).toInt()
                    // Because tabList keeps its identity, listChanged is true only on the first
                    // composition, so in practice PageCountLambda is created once.
                    val listChanged = composer.changedInstance(tabList)
                    var pageCount = composer.rememberedValue()
                    if (listChanged || pageCount === empty) {
                        pageCount = PageCountLambda(tabList, 3)
                        composer.updateRememberedValue(pageCount)
                    }
                    val pagerState = PagerStates.rememberPagerState(initialPage, 0, 2, pageCount as Function0<*>, composer)
                    // The non-short-circuit or runs both checks every time, so neither slot read
                    // is skipped. The effect block is rebuilt when the state instance or
                    // pagerState changes.
                    val effectKeysChanged = composer.changedInstance(state) or composer.changed(pagerState)
                    var syncEffect = composer.rememberedValue()
                    if (effectKeysChanged || syncEffect === empty) {
                        syncEffect = PagerSyncEffect(state, pagerState, null, 5)
                        composer.updateRememberedValue(syncEffect)
                    }
                    ComposeCalls.launchedEffect(syncEffect as Function2<*, *, *>, Unit, composer)
                    EventComponents.EventTabRow(pagerState, tabList, composer, 0)
                    val fillModifier = u2be_2.ʾ(modifierCompanion, 1.0f)
                    // With the constant 1.0f the condition is false, so throwIllegalArgument is
                    // reached only if the weight is edited to zero or below.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The pager's page content comes from EventsPageLambda case 3, remembered
                    // under key 1719601587 and given the same state.
                    Pagers.horizontalPager(
                        pagerState, WeightModifiers.weight(1.0f, fillModifier, true), null, null, 1, 0.0f, null, null,
                        false, null, null, null, null,
                        ComposeLambdas.rememberLambda(1719601587, EventsPageLambda(state, 3), composer),
                        composer, 24576, 24576, 16364
                    )
                    // end(true) closes the node opened by startReusableNode, and every path that
                    // starts the node must reach it.
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Mirrors case 1 but passes false and EventClickLambda case 1.
                val itemData2 = scope as Events
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(itemData2) else composer.changedInstance(itemData2)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val stateChanged = composer.changedInstance(state)
                    val itemFlags = changed and 14
                    // Recreate the click callback only when the captured state or item changed
                    val keysChanged = stateChanged or (itemFlags == 4 || (changed and 8) != 0 && composer.changedInstance(itemData2))
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === ComposerDefaults.empty) {
                        onClick = EventClickLambda(state, itemData2, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    EventComponents.ShowClickableSurface(
                        itemData2,
                        false,
                        onClick as Function0<*>,
                        composer,
                        48 or itemFlags
                    )
                } else composer.skipToGroupEnd()
            }
        }
        return Unit
    }

}
