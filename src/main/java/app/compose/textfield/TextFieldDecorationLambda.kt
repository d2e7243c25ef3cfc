/*
 * Draws a text field's decoration: a bordered outer box, a padded inner box, an optional hint, and
 * then the caller's inner field. invoke uses the change mask to decide whether to recompose, and
 * if so hands off to attachBorder. attachBorder reads focusState to pick the border and hint
 * colours from MaterialTheme. It emits two nested layout nodes whose start and end calls must stay
 * paired. The hint shows only while text is empty, and its wording depends on focus.
 */
package app.compose.textfield

import app.dispatch6.TextDefaults
import border.BorderModifier
import box.BoxPolicies as BoxAlignment
import keyhash.KeyHashUpdater
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import app.dialog2.MaterialTheme
import node.ComposeKeys
import androidx.compose.runtime.MutableState
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import shape.ShapeFactory
import strokes.AppUtilityHelpers
import app.range.ColorValue
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import units.Units as ColorUtils
import runtime.*

class TextFieldDecorationLambda(
    @JvmField val focusState: MutableState<Boolean>,
    @JvmField val variant: Int,
    @JvmField val text: String,
    @JvmField val focusedText: String,
    @JvmField val unfocusedText: String
) : Function3<Function2<Composer?, Int, Unit>, Composer?, Int, Unit> {
    // Bits 1 and 2 of changed describe innerTextField, while bit 0 and the 0b10000 bit feed the
    // skip test below.
    override fun invoke(
        innerTextField: Function2<Composer?, Int, Unit>,
        composer: Composer?,
        changed: Int
    ) {
        // Example: if changed is 0 and the composer reports innerTextField unchanged, the mask
        // becomes 0b0010. Masked with 0b10011 that stays 0b0010, which is not 0b10010, so
        // shouldExecute gets true as its second argument.
        var nextChangedBitMask = changed
        // the caller left it open whether innerTextField changed, so ask the composer
        if (changed and 0b0110 == 0) {
            nextChangedBitMask = nextChangedBitMask or
                if ((composer as Composer).changed(innerTextField)) 0b0100
                else 0b0010
        }
        val composerImpl = composer as Composer
        // When shouldExecute returns false, skipToGroupEnd leaves the decoration as last composed
        // and attachBorder emits nothing.
        if (composerImpl.shouldExecute(nextChangedBitMask and 1, nextChangedBitMask and 0b10011 != 0b10010)) {
            attachBorder(focusState, composerImpl, innerTextField, nextChangedBitMask)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun attachBorder(
        focusState: MutableState<Boolean>,
        composer: Composer,
        innerTextField: Function2<Composer?, Int, Unit>,
        changedMask: Int
    ) {
        val modifier = ModifierCompanion
        val fullWidth = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
        val borderWidth = 1f
        val state = focusState as State<*>
        // The border colour follows focus: tertiary while focused, tertiaryContainer otherwise.
        // Each branch opens its own keyed replace group and closes it before yielding the colour.
        val materialColor =
            if (state.value as Boolean) {
                composer.startReplaceGroup(-580393926)
                val color = MaterialTheme.composedMaterialColor(composer).tertiary.color
                composer.end(false)
                color
            } else {
                composer.startReplaceGroup(-580286790)
                val color = MaterialTheme.composedMaterialColor(composer).tertiaryContainer.color
                composer.end(false)
                color
            }
        val stroke = AppUtilityHelpers.borderStroke(materialColor, borderWidth)
        val shape = ShapeFactory.roundedCorners(8)
        val borderModifier = BorderModifier.border(fullWidth, stroke.width, stroke.brush, shape)

        // outer box carrying the border
        val defaultAlignment = Alignment.TopStart
        val outerPolicy = BoxAlignment.measurePolicy(defaultAlignment, false)
        val outerKeyHash = composer.compositeKeyHash.hashCode()
        val outerLocals = composer.currentCompositionLocalMap()
        val outerModifier = ModifierFactory.materialize(composer, borderModifier)
        val factory = ComposeKeys.Constructor
        // Opens the outer node, creating it on first composition and reusing it afterwards; it
        // stays open until the last end(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeKeys.SetMeasurePolicy
        ComposeHelpers.update(setMeasurePolicy, outerPolicy, composer)
        val setLocals = ComposeKeys.SetCompositionLocalMap
        ComposeHelpers.update(setLocals, outerLocals, composer)
        val setKeyHash = ComposeKeys.SetCompositeKeyHash
        // The composite key hash is written only when the node is new or the remembered hash
        // differs.
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            KeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = ComposeKeys.SetModifier
        ComposeHelpers.update(setModifier, outerModifier, composer)

        // inner padded box holding the hint and the field
        val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(
            androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
            12f,
            11f
        )
        // Variant 1 centres the hint and field inside the padded box; any other value keeps
        // TopStart.
        val innerPolicy = BoxAlignment.measurePolicy(
            if (variant == 1) Alignment.Center else defaultAlignment,
            false
        )
        val innerKeyHash = composer.compositeKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = ModifierFactory.materialize(composer, paddedModifier)
        // Opens the inner node as a child of the outer one; the first of the two end(true) calls
        // closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeHelpers.update(setMeasurePolicy, innerPolicy, composer)
        ComposeHelpers.update(setLocals, innerLocals, composer)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeHelpers.update(setModifier, innerModifier, composer)

        // the hint is only shown while the field is empty
        if (text.isEmpty()) {
            composer.startReplaceGroup(-43948651)
            val hint = if (state.value as Boolean) focusedText else unfocusedText
            val decorationColor =
                when {
                    state.value as Boolean -> {
                        composer.startReplaceGroup(-43730442)
                        val color = MaterialTheme.composedMaterialColor(composer).tertiary.color
                        composer.end(false)
                        color
                    }
                    else -> {
                        composer.startReplaceGroup(-43631242)
                        val color = MaterialTheme.composedMaterialColor(composer).onSurfaceVariant.color
                        composer.end(false)
                        color
                    }
                }
            TextDefaults.textStyleFieldHint(
                hint,
                modifier,
                decorationColor,
                null,
                ColorUtils.sp(16),
                0L,
                null,
                null,
                ColorUtils.sp(22),
                2,
                false,
                variant,
                0,
                null,
                MaterialTheme.typography.body as ColorValue,
                composer,
                24624,
                432,
                108520
            )
        } else {
            // An empty replace group makes both branches open exactly one group, so the shared
            // end(false) below stays balanced.
            composer.startReplaceGroup(-57831660)
        }
        composer.end(false)
        // Only bits 1 to 3 are passed on, so the inner field gets its own change state; for
        // example, mask 0b10110 becomes 0b0110.
        innerTextField.invoke(composer, changedMask and 0b1110)
        // Closes the inner node and then the outer one, the reverse of the order they were opened.
        composer.end(true)
        composer.end(true)
    }
}
