/*
 * Supplies the composable bodies for plan rows as one function object, with caseId choosing which
 * body invoke emits and item supplying the label or prices. Each branch first asks the composer
 * whether it must run, and otherwise skips to the group end. Cases 0, 2 and 3 emit a single label
 * text. Case 1 emits the sale price followed by a Box holding the old price and a canvas overlay.
 * The last case emits a Box with a centered label and an arrow icon at its end.
 */
package app.comment.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.u2bb_2
import androidx.compose.foundation.layout.u2bc
import androidx.compose.foundation.layout.u2be_2
import app.canvas.CanvasViews
import app.drawables.LineDrawLambda
import app.layout.scope.BoxLayouts
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import app.material.TextComposables
import app.node.NodeOps
import app.resources.ComposeStrings
import app.runtime.ComposerValues
import app.runtime.NodeUpdates
import androidx.compose.runtime.Composer
import app.support.NodeKeySupport
import androidx.compose.ui.text.TextStyle
import app.text.style.TextAlignment
import app.dialog2.AppTheme
import app.theme.IconViews
import app.ui.modifier.Alignments
import app.compose.modifier.BaseModifier
import app.ui.modifier.ModifierMaterializer
import app.ui2.ColorStop
import app.units.TextUnits
import runtime.end
import runtime.keyHash
import runtime.localMap
import runtime.shouldExecute

/**
 * The scope parameter is cast to RowScope in every case except case 1, which needs a FlowRowScope,
 * so the caller must pass the matching scope or the cast throws.
 */
class PlanRowContent(val item : ColorStop, val caseId : Int) : (Any?, Composer, Int) -> Unit {
	override fun invoke(scope : Any?, composer : Composer, flags : Int) {
		when (caseId) {
			0 -> {
				scope as RowScope
				val impl = composer
				// Skips when nothing changed since the last composition
				if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
					val text = item.label
					val fontSize = TextUnits.sp(16)
					val lineHeight = TextUnits.sp(24)
					// Case 0 colors the label with the theme's button text color, unlike the
					// primary or secondary text colors used by the other cases.
					val color = AppTheme.colors(impl).buttonText.color
					val style = AppTheme.typography.style as TextStyle
					val align = TextAlignment(3)
					TextComposables.text(text, BaseModifier, color, null, fontSize, 0L, null, align, lineHeight, 0, false, 0, 0,
						null, style, impl, 24624, 48, 127976)
				} else {
					impl.skipToGroupEnd()
				}
			}

			1 -> {
				scope as FlowRowScope
				val impl = composer
				// The second argument is false only when the bits under 0x11 equal exactly 16. For
				// example, flags 16 gives 16 and passes false, while flags 17 gives 17 and passes
				// true.
				if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
					val modifier = BaseModifier
					// Only the sale price text takes this adjusted modifier; the old price below
					// uses plain BaseModifier.
					val paddedModifier = u2bb_2.ٴ(modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
					val salePrice = item.salePrice
					val fontSize = TextUnits.sp(16)
					val lineHeight = TextUnits.sp(24)
					val color = AppTheme.colors(impl).secondaryText.color
					val styles = AppTheme.typography
					val style = styles.style as TextStyle
					TextComposables.text(salePrice, paddedModifier, color, null, fontSize, 0L, null, TextAlignment(3), lineHeight,
						0, false, 0, 0, null, style, impl, 24624, 48, 127976)

					// Box holding the old price with a line drawn over it
					val policy = BoxLayouts.measurePolicy(Alignments.center, false)
					val keyHash = impl.keyHash.hashCode()
					val locals = impl.localMap()
					val materialized = ModifierMaterializer.materialize(impl, modifier)
					val factory = NodeOps.create
					// A new layout node is created only while inserting; on recomposition the
					// existing node is reused and its properties are set again.
					impl.startNode()
					if (impl.inserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					NodeUpdates.set(NodeOps.setPolicy, policy, impl)
					NodeUpdates.set(NodeOps.setLocals, locals, impl)
					val keyUpdater = NodeOps.setKeyHash
					// The key hash is written only when the node is new or the remembered value
					// differs, so an unchanged hash triggers no update.
					if (impl.inserting || impl.rememberedValue() != keyHash) {
						NodeKeySupport.update(keyHash, impl, keyHash, keyUpdater)
					}
					NodeUpdates.set(NodeOps.setModifier, materialized, impl)

					// The old price is formatted from a string resource with item.price as its
					// only argument.
					val originalPrice = ComposeStrings.format(R.string.brackets_was_price_brackets, arrayOf<Any?>(item.price), impl)
					val priceFontSize = TextUnits.sp(16)
					val priceLineHeight = TextUnits.sp(24)
					val priceColor = AppTheme.colors(impl).secondaryText.color
					val priceStyle = styles.style as TextStyle
					TextComposables.text(originalPrice, modifier, priceColor, null, priceFontSize, 0L, null, TextAlignment(3),
						priceLineHeight, 0, false, 0, 0, null, priceStyle, impl, 24624, 48, 127976)

					val lineWidth = 2f
					val lineColor = AppTheme.colors(impl).strikeLine.color
					val overlayModifier = u2bc.ʻ.ʼ(modifier)
					// The draw lambda is remembered across compositions and rebuilt only when the
					// line color changes or nothing is stored yet. A theme color change therefore
					// redraws the line in the new color, while the width stays 2f.
					val colorChanged = impl.changed(lineColor)
					var drawLambda = impl.rememberedValue()
					if (colorChanged || drawLambda === ComposerValues.empty) {
						drawLambda = LineDrawLambda(lineWidth, 1, lineColor)
						impl.updateRememberedValue(drawLambda)
					}
					CanvasViews.canvas(overlayModifier, drawLambda as (Any?) -> Unit, impl, 0)
					// Paired with startNode above; the old price text and the canvas emitted
					// between them become children of this Box.
					impl.end(true)
				} else {
					impl.skipToGroupEnd()
				}
			}

			// Cases 2 and 3 emit the same label in the primary text color and pass 0L as line
			// height, unlike the other cases, which pass 24sp.
			2 -> {
				scope as RowScope
				val impl = composer
				if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
					val title = item.label
					val fontSize = TextUnits.sp(16)
					val color = AppTheme.colors(impl).primaryText.color
					val style = AppTheme.typography.style as TextStyle
					val align = TextAlignment(3)
					TextComposables.text(title, BaseModifier, color, null, fontSize, 0L, null, align, 0L, 0, false, 0, 0, null,
						style, impl, 24624, 0, 130024)
				} else {
					impl.skipToGroupEnd()
				}
			}

			3 -> {
				scope as RowScope
				val impl = composer
				if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
					val title = item.label
					val fontSize = TextUnits.sp(16)
					val color = AppTheme.colors(impl).primaryText.color
					val style = AppTheme.typography.style as TextStyle
					val align = TextAlignment(3)
					TextComposables.text(title, BaseModifier, color, null, fontSize, 0L, null, align, 0L, 0, false, 0, 0, null,
						style, impl, 24624, 0, 130024)
				} else {
					impl.skipToGroupEnd()
				}
			}

			else -> {
				// Every other caseId lands here, including any value outside 0 to 3.
				scope as RowScope
				val impl = composer
				if (impl.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
					val modifier = BaseModifier
					val rowModifier = u2be_2.ʽ(modifier, 1.0f)
					val policy = BoxLayouts.measurePolicy(Alignments.topStart, false)
					val keyHash = impl.keyHash.hashCode()
					val locals = impl.localMap()
					val materialized = ModifierMaterializer.materialize(impl, rowModifier)
					val factory = NodeOps.create
					impl.startNode()
					if (impl.inserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					NodeUpdates.set(NodeOps.setPolicy, policy, impl)
					NodeUpdates.set(NodeOps.setLocals, locals, impl)
					val keyUpdater = NodeOps.setKeyHash
					if (impl.inserting || impl.rememberedValue() != keyHash) {
						NodeKeySupport.update(keyHash, impl, keyHash, keyUpdater)
					}
					NodeUpdates.set(NodeOps.setModifier, materialized, impl)

					val centerAlignment = Alignments.center
					val boxScope = u2bc.ʻ
					// The label and the icon each take a modifier built by boxScope.ʻ, with
					// Alignments.center and Alignments.centerEnd respectively, so both sit inside
					// the same Box.
					val textModifier = boxScope.ʻ(modifier, centerAlignment)
					val title = item.label
					val fontSize = TextUnits.sp(16)
					val lineHeight = TextUnits.sp(24)
					val color = AppTheme.colors(impl).primaryText.color
					val style = AppTheme.typography.style as TextStyle
					TextComposables.text(title, textModifier, color, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0,
						false, 0, 0, null, style, impl, 24576, 48, 127976)
					IconViews.icon(u2be_2.ˋ(boxScope.ʻ(modifier, Alignments.centerEnd), 24f), R.drawable.ic_arrow_right_white,
						null, null, impl, 0, 28)
					// Closes the Box begun with startNode; the text and icon emitted before this
					// call are its children.
					impl.end(true)
				} else {
					impl.skipToGroupEnd()
				}
			}
		}
	}
}
