/*
 * Composes two kinds of result content, chosen by caseIndex: branch 0 draws a header showing the
 * number of items inside a LazyItemScope, and any other value draws one chip per item inside a
 * FlowRowScope. Both branches skip when the changed flags allow it and return UnitResult.VALUE.
 */
package app.ui.composables

import amen.blessed.app.R
import androidx.compose.foundation.lazy.LazyItemScope
import chips.Chips
import core.UnitResult
import functions.TriFunction
import androidx.compose.foundation.layout.FlowRowScope
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.shouldExecute
import androidx.compose.ui.text.TextStyle
import text.Texts
import app.dialog2.AppTheme
import ui.PlainModifier
import units.Units

class ResultsContent(
    @JvmField val items: List<*>,
    @JvmField val caseIndex: Int,
) : TriFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                o as LazyItemScope
                val composerApi = o1 as Composer
                val changed = o2 as Int
                // The body is skipped only when bit 4 is set and bit 0 is clear: changed = 16
                // allows skipping, while changed = 0 or 17 composes.
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = composerApi
                if (composer.shouldExecute(force, shouldCompose)) {
                    val vertical = 12f
                    val modifier = androidx.compose.foundation.layout.u2bb_2.ٴ(PlainModifier.INSTANCE, 16f, vertical, 0.0f, vertical, 4)
                    // The count comes from items.size, so the header changes only when this
                    // instance is built with a different list.
                    val text = String.format(
                        StringResources.stringResource(composer, R.string.number_results),
                        items.size
                    )
                    val fontSize = Units.sp(16)
                    val lineHeight = Units.sp(24)
                    Texts.text(text, modifier, AppTheme.colors(composer).subtle.value, null, fontSize, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, AppTheme.typography.headerStyle as TextStyle, composer, 24624, 48, 129000)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                o as FlowRowScope
                val composerApi = o1 as Composer
                // The cast throws if the flags arrive as any type other than Int.
                val changed = o2 as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = composerApi
                if (composer.shouldExecute(force, shouldCompose)) {
                    // Each element is cast to String?, so a tag of another type throws
                    // ClassCastException.
                    for (tag in items) {
                        Chips.chip(tag as String?, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return UnitResult.VALUE
    }
}
