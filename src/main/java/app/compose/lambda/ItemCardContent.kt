/*
 * Renders one lazy-list item as a centered column of an image box, a message string and a button,
 * all taken from the resource ids given at construction. The runtime calls invoke with the item
 * scope, the composer and a change-flag int. invoke first decides whether the group can skip. It
 * then emits the column node, sets its measure policy, composition locals, key hash and modifier
 * in that order, adds the children and closes the node.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.u2be_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import composelambda.ComposeLambdas
import composeutil.NodeHelpers
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layout.Spacers
import material.ButtonStyles as ButtonDefaults
import material.Buttons
import material.Texts
import node.UiNodeSetters
import resources.StringResources
import runtime.ComposeCalls
import androidx.compose.runtime.Composer
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import shapes.RoundedShapes
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import units.TextUnits

/**
 * The captured values are fixed for each instance, and onClick is handed to the button without
 * being called here.
 */
class ItemCardContent(
    @JvmField val iconResId: Int,
    @JvmField val messageRes: Int,
    @JvmField val buttonTextRes: Int,
    @JvmField val onClick: Function0<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        itemArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val item = itemArg as LazyItemScope
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // When the bits masked by 6 hold no known state for the item, the composer is asked: 4
        // marks the item as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(item)) 4 else 2)
        }
        // The group can skip only when the low force bit is clear and changed and 19 equals 18.
        // For example, changed = 18 keeps the previous output, while changed = 20 gives 16 and
        // recomposes.
        if (!composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
            composer.skipToGroupEnd()
            return Unit
        }

        val itemModifier = androidx.compose.foundation.lazy.u2bb_2.ʽ(item)
        // Centered column node: image, message text and action button
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, itemModifier)
        val nodeConstructor = UiNodeSetters.nodeConstructor
        // The node must exist before any updateNode call below targets it: it is newly created
        // while inserting and reused otherwise. end(true) at the bottom closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposeCalls.updateNode(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
        ComposeCalls.updateNode(UiNodeSetters.setCompositionLocals, localMap, composer)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only on first insertion or when the remembered hash differs from
        // the current one.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            NodeHelpers.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        ComposeCalls.updateNode(UiNodeSetters.setModifier, materialized, composer)
        val modifierCompanion = ModifierCompanion.INSTANCE
        Spacers.spacer(composer, u2be_2.ʿ(modifierCompanion, 166f))
        AppComponents.PaddedBox(
            u2be_2.ˎ(modifierCompanion, 312f, 100f),
            iconResId,
            null,
            null,
            composer,
            6,
            28
        )
        // The same 24f value is passed to the spacers before and after the message.
        val spacing = 24f
        Spacers.spacer(composer, u2be_2.ʿ(modifierCompanion, spacing))
        val message = StringResources.stringResource(composer, messageRes)
        val textStyle = AppTheme.typography.body as TextStyle
        val fontSize = TextUnits.sp(16)
        val lineHeight = TextUnits.sp(24)
        // The text uses 16sp size and 24sp line height over the theme body style, coloured with
        // the theme text colour read through composer.
        Texts.text(
            message, null, AppTheme.colors(composer).textColor.value, null, fontSize, 0L, null, null, lineHeight, 0, false, 0, 0,
            null, textStyle, composer, 24576, 48, 129002
        )
        Spacers.spacer(composer, u2be_2.ʿ(modifierCompanion, spacing))
        val buttonModifier = u2be_2.ˎ(modifierCompanion, 146f, 44f)
        val contentPadding = ButtonDefaults.contentPadding
        val buttonColors = ButtonDefaults.buttonColors(AppTheme.colors(composer).accentColor.value, 0L, composer, 14)
        // The radius 22f is half of the 44f passed as the second value to buttonModifier.
        val shape = RoundedShapes.roundedShape(22f)
        // The label comes from ButtonTextLambda case 0 with buttonTextRes, wrapped through
        // rememberLambda under the fixed key 1377198094.
        val buttonText = ComposeLambdas.rememberLambda(1377198094, ButtonTextLambda(buttonTextRes, 0), composer)
        Buttons.button(onClick, buttonModifier, false, shape, buttonColors, null, null, buttonText, composer, 805306416, 484)
        composer.end(true)
        return Unit
    }
}
