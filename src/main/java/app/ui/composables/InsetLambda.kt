/*
 * Provides two Compose function bodies, chosen by a kind fixed at construction, that share one
 * TestamentFilterState. Kind 1 draws the testament filter bar and takes the Composer as its first
 * argument. Kind 0 draws a divider and then a centered column of filter chips, one per filter
 * option. In that column the chip matching the state's selected option is marked, and each chip's
 * click is wired to a remembered lambda over the state and the option.
 */
package app.ui.composables

import amen.blessed.app.R
import composeutil.ComposerShortcuts
import errors.ComposeErrors as WhenBranches
import layout.Arrangements
import layout.ColumnPolicies
import node.ComposeNodes
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.Updaters
import search.SearchFilter as TestamentFilter
import testament.TestamentFilterState
import app.dialog2.AppComponents
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import widgets.Widgets
import runtime.compositeKeyHash
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute

class InsetLambda : (Any?, Any?) -> Any? {

    @JvmField val kind: Int
    @JvmField val filter: TestamentFilterState

    constructor(filter: TestamentFilterState) : super() {
        this.kind = 0
        this.filter = filter
    }

    /**
     * Builds the kind 1 bar form; the Int argument is not stored, and any value selects this form.
     */
    constructor(filter: TestamentFilterState, variant: Int) : super() {
        this.kind = 1
        this.filter = filter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        if (kind != 0) {
            val composer = p1 as Composer
            // The bar's changed flags come from updateChangedFlags(7), not from the caller's
            // second argument, which this branch ignores.
            val flags = Updaters.updateChangedFlags(7)
            Widgets.testamentFilterBar(filter, composer, flags)
            return Unit
        }
        val composer = p1 as Composer
        val intValue = p2 as Int
        // changed is false only when the low two bits are exactly 2, e.g. flags 6 give false while
        // 3 or 0 give true; shouldExecute uses it with bit 0 to decide whether to run the body or
        // skip to the group end and keep the previous output.
        val changed = (intValue and 3) != 2
        val i = intValue and 1
        val composerImpl = composer
        if (composerImpl.shouldExecute(i, changed)) {
            AppComponents.divider(0.0f, 0, 7, 0L, composerImpl, null)
            val modifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(ModifierCompanion.instance, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    24f,
                    7
            )
            val alignment = Alignments.centerHorizontally
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composerImpl, 48)
            val hashCode = composerImpl.compositeKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            val nodeFactory = ComposeNodes.nodeFactory
            // Creates the column's layout node on first composition and reuses it on
            // recomposition, before the setters below apply the policy, locals, key hash and
            // modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(ComposeNodes.setMeasurePolicy, columnPolicy, composerImpl)
            Updaters.set(ComposeNodes.setCompositionLocalMap, localMap, composerImpl)
            val setKeyHash = ComposeNodes.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                ComposerShortcuts.applyKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }
            Updaters.set(ComposeNodes.setModifier, materialized, composerImpl)
            composerImpl.startReplaceGroup(-375795106)
            for (option in TestamentFilter.entries) {
                val ordinal = option.ordinal
                val groupKey: Int
                val resId: Int
                // Ordinals 0, 1 and 2 map to the all, old testament and new testament strings,
                // each read under its own group key; any other ordinal throws the no-branch error.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw WhenBranches.noBranchError(composerImpl, 488600164, false)
                        }
                        groupKey = -2032918820
                        resId = R.string.new_testament
                    } else {
                        groupKey = -2033073572
                        resId = R.string.old_testament
                    }
                } else {
                    groupKey = -2033218714
                    resId = R.string.all
                }
                val title = ComposerShortcuts.stringInGroup(composerImpl, groupKey, resId, composerImpl, false)
                val current = filter
                val selected = option == current.selected
                // The click lambda is rebuilt only when the filter state or the option's ordinal
                // changes, so chips keep a stable callback across recompositions.
                val changedArgs = composerImpl.changed(current) or composerImpl.changed(option.ordinal)
                var onClick = composerImpl.rememberedValue()
                if (changedArgs || onClick === ComposerEmpty.EMPTY) {
                    onClick = app.bible.BibleClickLambda(21, current, option)
                    composerImpl.updateRememberedValue(onClick)
                }
                Widgets.filterChip(6, onClick as Function0<*>, title, composerImpl, selected)
            }

            // Closes the option-loop group and then the column node, in reverse order of their
            // starts.
            composerImpl.end(false)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
