/*
 * Renders the body for a DurationPickerBottomDialogViewState, or in its second mode hands that
 * state to BookList. In the rendering mode it launches an effect built from the context and
 * lifecycle owner. It remembers an options list and a mutable selection seeded from the state's
 * default value. It then emits a header box with a close icon and a confirm label, followed by a
 * wheel picker covered by a gradient overlay. The close handler gets the view state, while the
 * confirm handler and the picker callback both get the same selection MutableState. Remembered
 * slots are read back by position, so the order of remember blocks and of node starts and ends
 * must stay as written.
 */
package app.chat.ui2

import amen.blessed.app.R

import java.math.BigDecimal
import java.math.BigInteger

import app.base.ResultItem
import app.base.VoidResult

import app.chat.ui2.DurationSelection as LoginStatusSupplier

import app.blessed.lambdas.BookingListLambda as OptionsProvider

import app.ui2.AlignmentDefaults
import app.ui2.AlignmentFactory
import app.ui2.BoxLayout
import androidx.compose.foundation.layout.IntrinsicSize
import app.ui2.ModifierBuilder
import app.ui2.SpacerLayout

import app.dispatch6.TextDefaults

import app.ui.compose.BooleanState
import app.ui.compose.ComposeHelpers
import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.picker.PickerItemLambda as DurationOptionContent

import app.chat.ui2.KeyboardDismissEffect as NavigationActionLambda

import app.dialog2.AlignmentHorizontal
import app.dialog2.Modifier2
import app.dialog2.ModifierCompanion

import app.view.CompositionLocals
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import app.node.ComposeKeys

import app.compose.textfield.NavigationActionLambda as DialogAction
import app.actions.SelectionAction

import app.chat.ui2.ChatSettingsComposables

import app.dialog2.AppTheme
import app.widgets.CommonWidgets

import androidx.compose.ui.text.TextStyle

import app.range.ColorValue

import app.composables.ComposableLambdas

import app.brush.GradientBrush

import app.units.TextUnits

import app.resources.StringResources

import app.functions.Callback0
import app.functions.Callback1
import app.functions.Callback2
import runtime.*

class ConfirmDialogContent private constructor(
    @JvmField val arity: Int,
    @JvmField val content: DurationPickerBottomDialogViewState
) : Callback2 {
    // Mode 0 draws the full picker layout in invoke.
    constructor(content: DurationPickerBottomDialogViewState) : this(0, content)

    // Mode 1 delegates to BookList; the Int only tells this overload apart and is not stored.
    constructor(content: DurationPickerBottomDialogViewState, i: Int) : this(1, content)

    // p1 is the Composer and p2 an Int whose low bits feed the skip check; both modes return
    // VoidResult.INSTANCE.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = arity
        val unit = VoidResult.INSTANCE
        val state = content
        when (i) {
            0 -> {
                val composer = p1 as Composer?
                val intValue = p2 as Int

                // f and f1 are the gradient stop positions 1.0 and 0.0; alignment is reused by the
                // outer and overlay measure policies.
                val f = 1.0f
                val alignment = AlignmentHorizontal.START
                val f1 = 0.0f

                // The low two bits decide z and the lowest bit gives i1. For example, flags 2 give
                // z false and i1 0, while flags 3 give z true and i1 1; both values go to
                // skipping.
                val z = ((intValue and 3) != 2)
                val i1 = intValue and 1
                val composerImpl = composer as Composer
                // When skipping returns false nothing below is re-emitted and the group jumps
                // straight to its end.
                if (composerImpl.skipping(i1, z)) {
                    val ctx = composerImpl.consume(
                        CompositionLocals.LOCAL_CONTEXT
                    ) as Context
                    val lm = composerImpl.consume(
                        CompositionLocals.LOCAL_LIFECYCLE
                    ) as LifecycleOwner
                    // The effect lambda is rebuilt when the context or the lifecycle owner
                    // changes, or on first composition while the slot still holds EMPTY.
                    val z1 = composerImpl.changed(ctx) or composerImpl.changedInstance(lm)
                    var o = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.EMPTY
                    if (
                        z1 || o === empty
                    ) {
                        o = NavigationActionLambda(ctx, lm, null, 1)
                        composerImpl.updateRememberedValue(o)
                    }
                    // The effect receives unit rather than ctx or lm as its second argument.
                    ComposeHelpers.LaunchedEffect(
                        o as Callback2,
                        unit,
                        composerImpl
                    )
                    // The options state is created with no keys, so this slot keeps the same State
                    // for as long as the composable stays in composition.
                    var o2 = composerImpl.rememberedValue()
                    if (o2 === empty) {
                        o2 = androidx.compose.runtime.u2be_2.ʾ(OptionsProvider(21))
                        composerImpl.updateRememberedValue(o2)
                    }
                    val state2 = o2 as State<*>
                    // The selection is seeded only on first composition; later changes to
                    // defaultSelectedValue do not reset it. The picker's current item below is
                    // recomputed on every pass.
                    var o3 = composerImpl.rememberedValue()
                    if (o3 === empty) {
                        // Pick the option whose value matches the current one
                        val iterator = (state2.value as Iterable<*>).iterator()
                        // The scan stops at the first item whose second, converted to Float,
                        // equals the default; an exhausted iterator leaves o6 null. A null default
                        // never equals a Float, so it also ends with null.
                        var o6: Any?
                        do {
                            if (!iterator.hasNext()) {
                                o6 = null
                                break
                            }
                            o6 = iterator.next()
                        } while (
                            ((o6 as ResultItem).second as Number).toFloat() !=
                            (state.defaultSelectedValue as BooleanState).value as Float?
                        )
                        val elvis = o6 as ResultItem?
                        if (elvis == null) {
                            // No match: fall back to a 0.5 "h" option
                            val rv = BigDecimal(java.lang.String.valueOf(0.5)).let {
                                // For 0.5 the signum is non-zero, so stripTrailingZeros keeps 0.5
                                // and toPlainString yields "0.5". A zero value would instead
                                // become a BigDecimal of scale 0 and print as "0".
                                if (it.signum() != 0) it.stripTrailingZeros() else BigDecimal(
                                    BigInteger.ZERO,
                                    0
                                )
                            }.toPlainString()
                            // The fallback pairs the text built from "0.5" and "h" with 0.5f, so
                            // its second would match a later default of 0.5.
                            val value2 = ResultItem(ChatSettingsComposables.ResultStringOf(rv, "h"), 0.5f)
                            o3 = androidx.compose.runtime.u2be_2.ˎ(value2)
                        } else {
                            o3 = androidx.compose.runtime.u2be_2.ˎ(elvis)
                        }
                        composerImpl.updateRememberedValue(o3)
                    }
                    // state3 is the selection shared with the confirm handler and the picker
                    // callback.
                    val state3 = o3 as MutableState<*>
                    val fillModifier = ModifierCompanion.INSTANCE

                    val modifier = androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f)
                    val minPolicy = IntrinsicSize.Min
                    val modifier5 = androidx.compose.foundation.layout.u2bb_2.ˈ(modifier)
                    // The outer node measures its children with CENTER combined with START.
                    val boxAlign = AlignmentFactory.rememberBoxMeasurePolicy(
                        AlignmentDefaults.CENTER, alignment, composerImpl, 0
                    )
                    // The composite key hash is compared with the remembered slot a few lines down
                    // to decide whether SkipToGroupEnd runs for this node.
                    val hashCode = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
                    val applier = composerImpl.applier()
                    val modifier5b = Modifier2.stub(composerImpl, modifier5)

                    val ctor = ComposeKeys.Constructor
                    // The node is created on insertion and reused on recomposition; each node
                    // started this way needs a matching end(true).
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(ctor) else composerImpl.useNode()
                    val setMeasurePolicy = ComposeKeys.SetMeasurePolicy
                    ComposeHelpers.Set(
                        setMeasurePolicy, boxAlign, composerImpl
                    )
                    val setDensity = ComposeKeys.SetDensity
                    ComposeHelpers.Set(
                        setDensity, applier, composerImpl
                    )
                    val setModifier = ComposeKeys.SetModifier
                    // This runs when the node is new or its stored hash differs from the current
                    // composite key hash, handing the hash and the SetModifier key to
                    // ChatSettingsComposables.SkipToGroupEnd.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        ChatSettingsComposables.SkipToGroupEnd(hashCode, composerImpl, hashCode, setModifier)
                    }
                    val setUpdate = ComposeKeys.SetUpdate
                    ComposeHelpers.Set(
                        setUpdate, modifier5b, composerImpl
                    )

                    // Header row: close icon and confirm text
                    val headerModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2bb_2.י(
                            androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f),
                            12, 0.0f, 2
                        ), 50
                    )
                    val topStart = AlignmentHorizontal.TOP_START
                    // The header node repeats the same create-or-reuse sequence with a TOP_START
                    // policy.
                    val headerPolicy = BoxLayout.measurePolicy(topStart, false)
                    val hashCode1 = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
                    val applier1 = composerImpl.applier()
                    val headerModifierB = Modifier2.stub(composerImpl, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(ctor) else composerImpl.useNode()
                    ComposeHelpers.Set(setMeasurePolicy, headerPolicy, composerImpl)
                    ComposeHelpers.Set(setDensity, applier1, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode1) {
                        ChatSettingsComposables.SkipToGroupEnd(hashCode1, composerImpl, hashCode1, setModifier)
                    }
                    ComposeHelpers.Set(setUpdate, headerModifierB, composerImpl)
                    val closeModifier = androidx.compose.foundation.layout.u2be_2.ˋ(fillModifier, 24)
                    val closeAlignment = AlignmentHorizontal.CENTER_START
                    val boxScope = androidx.compose.foundation.layout.u2bc.ʻ
                    val alignedClose = boxScope.ʻ(closeModifier, closeAlignment)
                    // The close handler is rebuilt only when the view state instance changes;
                    // DialogAction is built in mode 2 with that state.
                    val z2 = composerImpl.changed(state)
                    var o5 = composerImpl.rememberedValue()
                    if (z2 || o5 === empty) {
                        o5 = DialogAction(state, 2)
                        composerImpl.updateRememberedValue(o5)
                    }
                    // The icon is wrapped in noRippleClickable, so a tap runs the remembered close
                    // handler.
                    CommonWidgets.IconImage(
                        CommonWidgets.noRippleClickable(alignedClose, o5 as Callback0),
                        R.drawable.ic_nav_close_black, null, null, composerImpl, 0, 28
                    )
                    val confirmAligned = boxScope.ʻ(fillModifier, AlignmentHorizontal.CENTER_END)
                    // The confirm handler is keyed only on state, since state3 is remembered once
                    // and keeps its identity.
                    val z3 = composerImpl.changed(state)
                    var o7 = composerImpl.rememberedValue()
                    if (z3 || o7 === empty) {
                        // The handler gets both the view state and state3, so on confirm it can
                        // read whatever selection the wheel left in state3.
                        o7 = SelectionAction(18, state, state3)
                        composerImpl.updateRememberedValue(o7)
                    }
                    val confirmModifier = CommonWidgets.noRippleClickable(confirmAligned, o7 as Callback0)
                    // The label text is R.string.confirm_en at 16 sp in the theme's primary text
                    // color, with a copy of the body typography as its style.
                    val s = StringResources.stringResource(composerImpl, R.string.confirm_en)
                    val l = TextUnits.sp(16)
                    TextDefaults.text(
                        s, confirmModifier, AppTheme.colors(composerImpl).text.primary, null, l, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        TextStyle.copy(
                            AppTheme.typography.body as TextStyle, 0L, 0L, null, null, 0L, null,
                            3, 0L, null, null, 0, 16744447
                        ), composerImpl, 24576, 0, 131048
                    )
                    // Closes the header node; the four nodes opened after it are closed together
                    // at the end.
                    composerImpl.end(true)

                    // This size node wraps the width node, which in turn wraps the picker and the
                    // overlay.
                    val sizeModifier = androidx.compose.foundation.layout.u2be_2.ʽ(fillModifier, 1.0f)
                    val sizePolicy = BoxLayout.measurePolicy(topStart, false)
                    val hashCode2 = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
                    val applier2 = composerImpl.applier()
                    val sizeModifierB = Modifier2.stub(composerImpl, sizeModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(ctor) else composerImpl.useNode()
                    ComposeHelpers.Set(setMeasurePolicy, sizePolicy, composerImpl)
                    ComposeHelpers.Set(setDensity, applier2, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode2) {
                        ChatSettingsComposables.SkipToGroupEnd(hashCode2, composerImpl, hashCode2, setModifier)
                    }
                    ComposeHelpers.Set(setUpdate, sizeModifierB, composerImpl)

                    val widthModifier = androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f)
                    val widthPolicy = BoxLayout.measurePolicy(topStart, false)
                    val hashCode3 = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
                    val applier3 = composerImpl.applier()
                    val widthModifierB = Modifier2.stub(composerImpl, widthModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(ctor) else composerImpl.useNode()
                    ComposeHelpers.Set(setMeasurePolicy, widthPolicy, composerImpl)
                    ComposeHelpers.Set(setDensity, applier3, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode3) {
                        ChatSettingsComposables.SkipToGroupEnd(hashCode3, composerImpl, hashCode3, setModifier)
                    }
                    ComposeHelpers.Set(setUpdate, widthModifierB, composerImpl)

                    val pickerModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f), 200
                    )
                    // Unlike state3's seed, this lookup runs on every composition, so current
                    // follows defaultSelectedValue even when state3 holds a different item.
                    val iterator = (state2.value as Iterable<*>).iterator()
                    var o8: Any?
                    do {
                        if (!iterator.hasNext()) {
                            o8 = null
                            break
                        }
                        o8 = iterator.next()
                    } while (
                        ((o8 as ResultItem).second as Number).toFloat() !=
                        (state.defaultSelectedValue as BooleanState).value as Float?
                    )
                    // current is null when no option matches, and it is passed on to WheelPicker
                    // unchanged.
                    val current = o8 as ResultItem?
                    var o9 = composerImpl.rememberedValue()
                    if (o9 === empty) {
                        // The picker callback is remembered once with no keys and receives state3.
                        o9 = LoginStatusSupplier(state3, 7)
                        composerImpl.updateRememberedValue(o9)
                    }
                    // The item content lambda is remembered under a fixed key and built with the
                    // options state.
                    CommonWidgets.WheelPicker(
                        state2, current, o9 as Callback1, pickerModifier, 0L,
                        ComposableLambdas.remember(-843251822, DurationOptionContent(state2, 0), composerImpl),
                        composerImpl, 1600902
                    )

                    // Fade overlay above and below the selection band
                    val overlayModifier = boxScope.ʻ(fillModifier, AlignmentHorizontal.CENTER)
                    // The overlay node uses the same centered policy as the outer node.
                    val overlayPolicy = AlignmentFactory.rememberBoxMeasurePolicy(
                        AlignmentDefaults.CENTER, alignment, composerImpl, 0
                    )
                    val hashCode4 = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
                    val applier4 = composerImpl.applier()
                    val overlayModifierB = Modifier2.stub(composerImpl, overlayModifier)
                    val ctor1 = ComposeKeys.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(ctor1) else composerImpl.useNode()
                    ComposeHelpers.Set(ComposeKeys.SetMeasurePolicy, overlayPolicy, composerImpl)
                    ComposeHelpers.Set(ComposeKeys.SetDensity, applier4, composerImpl)
                    val setModifier1 = ComposeKeys.SetModifier
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode4) {
                        ChatSettingsComposables.SkipToGroupEnd(hashCode4, composerImpl, hashCode4, setModifier1)
                    }
                    ComposeHelpers.Set(ComposeKeys.SetUpdate, overlayModifierB, composerImpl)
                    val topFade = ModifierBuilder.weight(
                        androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f), 1.0f
                    )
                    // The top stops run from opaque background primary at 0.0 to transparent at
                    // 1.0, so the top fade matches the background at its start and clears toward
                    // the band.
                    val topStops = arrayOfNulls<ResultItem>(2)
                    val l1 = ColorValue.withAlpha(AppTheme.colors(composerImpl).background.primary, 1.0f)
                    val color1 = ColorValue(l1)
                    topStops[0] = ResultItem(f1, color1)
                    val l2 = ColorValue.withAlpha(AppTheme.colors(composerImpl).background.primary, 0.0f)
                    val color2 = ColorValue(l2)
                    topStops[1] = ResultItem(f, color2)
                    BoxLayout.Box(
                        androidx.compose.foundation.u2bb_2.ʻ(topFade, GradientBrush.vertical(topStops), null, 6),
                        composerImpl, 0
                    )
                    // The two dividers around the spacer frame the selection band; the spacer's
                    // modifier is given 40.
                    CommonWidgets.Divider(0.0f, 0, 7, 0L, composerImpl, null)
                    SpacerLayout.Spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ʿ(fillModifier, 40))
                    CommonWidgets.Divider(0.0f, 0, 7, 0L, composerImpl, null)
                    // The bottom fade has the same weight, 1.0f, as the top fade.
                    val bottomFade = ModifierBuilder.weight(
                        androidx.compose.foundation.layout.u2be_2.ʾ(fillModifier, 1.0f), 1.0f
                    )
                    // The bottom stops mirror the top: transparent at 0.0 and opaque at 1.0.
                    val l3 = ColorValue.withAlpha(AppTheme.colors(composerImpl).background.primary, 0.0f)
                    val color3 = ColorValue(l3)
                    val bottomStop = ResultItem(f1, color3)
                    val l4 = ColorValue.withAlpha(AppTheme.colors(composerImpl).background.primary, 1.0f)
                    val color4 = ColorValue(l4)
                    BoxLayout.Box(
                        androidx.compose.foundation.u2bb_2.ʻ(
                            bottomFade,
                            GradientBrush.vertical(arrayOf(bottomStop, ResultItem(f, color4))), null, 6
                        ), composerImpl, 0
                    )
                    // These four calls close, in order, the overlay, width, size and outer nodes.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    composerImpl.end(true)
                    composerImpl.end(true)
                    return unit
                }
                // The group is skipped and its earlier output is kept.
                composerImpl.skipToGroupEnd()
                return unit
            }

            else -> {
                // Mode 1 only checks that p2 is an Int, then passes the view state, the composer
                // and ComposeHelpers.Int(1) to BookList.
                val composer = p1 as Composer?
                (p2 as Int).javaClass
                BookList.invoke(state, composer, ComposeHelpers.Int(1))
                return unit
            }
        }
    }

}
