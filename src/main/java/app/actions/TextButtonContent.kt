/*
 * Two kinds of composable content from one Fn3 type, picked by kind. Kind 0 emits a clickable box
 * holding one text label. Kind 1 places a remembered RowItem and then adds a trailing gap that
 * grows with width. The private fields state and payload hold different types per kind, and the
 * public constructors fix which. In kind 0 the box node is emitted by hand, so the start,
 * create-or-reuse, update and end calls must stay in that order.
 */
package app.actions

import align.TextAlignment

import boxes.BoxMeasure

import clip.Clipping

import containers.Containers

import core.Done

import dimension.DpSizes

import functions.Fn0
import functions.Fn3

import actions.IndexedAction

import holders.ScreenState

import keys.KeyHashes

import app.composables.ComposableLambdas

import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer

import node.NodeOps

import rect.RectShapes

import rowparts.RowItem

import androidx.compose.foundation.layout.RowScope

import runtime.Composables
import runtime.Sentinel
import androidx.compose.runtime.Composer

import shapes.Shapes

import sizes.Widths

import sizing.WindowSize

import spacing.Gaps

import androidx.compose.ui.text.TextStyle

import text.Texts

import textunits.Sp

import androidx.compose.animation.AnimatedVisibilityScope

import app.dialog2.AppTheme
import app.actions.Widgets
import runtime.currentLocals
import runtime.endGroup
import runtime.keyHash
import runtime.startGroup

class TextButtonContent private constructor(
    val kind: Int,
    val textColor: Long,
    val state: Any?,
    val payload: Any?
) : Fn3 {

    /**
     * Kind 1 keeps screenState in state and windowSize in payload.
     */
    constructor(textColor: Long, screenState: ScreenState, windowSize: WindowSize) :
        this(1, textColor, screenState, windowSize)

    /**
     * Kind 0 reverses the parameter order, storing onClick in state and the label in payload,
     * which matches the casts in invoke.
     */
    constructor(label: String, textColor: Long, onClick: Fn0?) :
        this(0, textColor, onClick, label)

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = state as Fn0?
                val str = payload as String
                o as AnimatedVisibilityScope
                val composer = o2 as Composer
                val base = EmptyModifier.instance
                val sized = androidx.compose.foundation.layout.u2be_2.ʿ(base, 44)
                val clipped = Clipping.clip(sized, Shapes.rounded(9999))
                val backgroundColor = AppTheme.colors(composer).background.color
                val background = androidx.compose.foundation.u2bb_2.ʼ(clipped, backgroundColor, RectShapes.rectangle)
                // Each branch opens a group with its own key, so switching between a supplied
                // callback and a null one discards the remembered fallback.
                val action = when {
                    onClick != null -> {
                        val impl = composer
                        impl.startGroup(297267850)
                        impl.endGroup(false)
                        onClick
                    }
                    else -> {
                        // without a callback a remembered no-op action is used
                        val impl = composer
                        impl.startGroup(625379331)
                        val localVar = impl.rememberedValue()
                        val rememberedValue = if (localVar === Sentinel.EMPTY) {
                            // The fallback is created once for this slot and reused afterwards, so
                            // the click action keeps the same identity while onClick stays null.
                            val created = IndexedAction(4)
                            impl.updateRememberedValue(created)
                            created
                        } else {
                            localVar
                        }
                        val remembered = rememberedValue as Fn0
                        impl.endGroup(false)
                        remembered
                    }
                }
                val clickable = Widgets.clickable(background, action)
                val measurePlan = BoxMeasure.policyFor(Alignments.boxDefault, false)
                val impl = composer
                val hashCode = impl.keyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = Materializer.materialize(composer, clickable)
                val nodeFactory = NodeOps.factory
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and only the updates below run against it.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Composables.update(NodeOps.setMeasurePolicy, measurePlan, composer)
                Composables.update(NodeOps.setLocals, locals, composer)
                val keySetter = NodeOps.setKeyHash
                // The key hash is written when the node is new or when the remembered value
                // differs from the current hash.
                if (impl.inserting || impl.rememberedValue() != hashCode) {
                    KeyHashes.apply(hashCode, impl, hashCode, keySetter)
                }
                Composables.update(NodeOps.setModifier, materialized, composer)
                val textModifier = androidx.compose.foundation.layout.u2bb_2.י(base, 16, 0.0f, 2)
                val fontSize = Sp.of(14)
                val lineHeight = Sp.of(14)
                val look = AppTheme.typography.label as TextStyle
                val textAlign = TextAlignment(3)
                // The label is drawn at 14 sp with a matching 14 sp line height, using the theme's
                // label style.
                Texts.text(
                    str,
                    textModifier,
                    textColor,
                    null,
                    fontSize,
                    0L,
                    null,
                    textAlign,
                    lineHeight,
                    2,
                    false,
                    1,
                    0,
                    null,
                    look,
                    composer,
                    24624,
                    25008,
                    107496
                )
                // This call passes true, unlike the false passed for the plain groups above, and
                // it closes the scope opened by startNode after the text child.
                impl.endGroup(true)
                return Done.VALUE
            }
            else -> {
                val screenState = state as ScreenState
                val windowSize = payload as WindowSize
                o as RowScope
                val composer = o2 as Composer
                Containers.wrap(1, 0, ComposableLambdas.remember(372198014, RowItem(12, screenState, windowSize), composer), composer, 3078)
                // The textColor field is read as a width here, holding whatever the kind-1
                // constructor received.
                val width = DpSizes.width(textColor)
                val impl = composer
                // wider windows get a trailing gap, larger past the second breakpoint
                if (width.compareTo(DpSizes.width(WindowSize.smallBreakpoint)) >= 0) {
                    impl.startGroup(1287999198)
                    val gapWidth = if (width.compareTo(DpSizes.width(WindowSize.largeBreakpoint)) >= 0) 120 else 80
                    Gaps.gap(Widths.width(gapWidth), impl, 0)
                    impl.endGroup(false)
                } else {
                    // An empty group keeps the group structure parallel to the other branch when
                    // no gap is drawn.
                    impl.startGroup(1280393658)
                    impl.endGroup(false)
                }
                return Done.VALUE
            }
        }
    }
}
