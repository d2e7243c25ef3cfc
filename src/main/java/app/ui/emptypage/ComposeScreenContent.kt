/*
 * Supplies the bodies of several composable lambdas and one measure lambda, picking one by index
 * on each invoke and giving every branch the same onNavigate callback. Each composable branch
 * casts its three arguments to a scope, a Composer and an Int of change bits. It then either emits
 * layout nodes through that Composer or, when the bits show nothing changed, skips to the end of
 * its group. Every emitted node follows one order: start a reusable node, create or reuse it, then
 * set the measure policy, composition locals, key hash and modifier, emit the children, and close
 * it with end. Branch 4 builds a fresh instance with index 5 as its surface content, so those two
 * branches run nested. The else branch is not composable: it measures one child against changed
 * constraints and returns a layout result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.emptypage

import actions.ContextAction
import amen.blessed.app.R
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieCompositionSpec
import brush.Gradients
import app.blessed.lambdas.LoginStatusSupplier
import common.UiHelpers
import db.Borders
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.dialog2.MaterialTheme
import effects.FinishEffect
import effects.ProgressProvider
import ui.Companion
import graphics.LoadState
import home.AppUtilityHelpers
import indication.Indications
import mutable.ComposeLambdaFactory
import layout.AlignmentFactory
import layout.Arrangement2
import layout.BoxPolicyFactory
import androidx.compose.foundation.layout.PaddingValues
import layout.PlacementLambda
import loader.AnimationLoader
import app.dispatch6.Scaffolds
import app.dispatch6.TextDefaults
import measure.ContentScales
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import node.ComposeKeys
import playback.AnimationStates
import runtime.Composables
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.currentCompositeKeyHash
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.shouldExecute
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import shapes.ShapeFactory
import slots.ComposeCacheSlot
import speed.SpeedOption
import androidx.compose.ui.text.TextStyle
import textstyle.TextIndent
import textunit.TextUnits
import analytics.HomeTodayScreen
import ui.Alignment2
import ui.ComposedModifiers
import ui.Modifier2
import unit.Constraints
import unit.ConstraintsHelper
import unit.Dimension
import unit.copy
import unit.valuesEqual
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Composable lambdas selected by [index]. Most of them use [onNavigate] as their click callback;
 * the last one reads a Dp value from it to set the minimum height of a measured child.
 */
class ComposeScreenContent(val index: Int, val onNavigate: Function0<*>) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Every composable branch returns Unit, and the else branch returns the result of
     * measureScope.layout, which is why the return type is Any. Any index from 11 up, and any
     * negative index, reaches the else branch and needs p1, p2 and p3 to be a MeasureScope, a
     * Measurable and Constraints. If the index does not match the argument types, a cast fails
     * with ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when (index) {
            // Index 0: a lazy-list item that puts ShowStateContent inside a single box whose
            // modifier is built from the item scope p1.
            0 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                p2 as Composer
                var param = (p3 as Int)
                // When the caller left p1's two bits (0x6) unset, they are filled in here: 0x4 if
                // changed(p1) reports a change, otherwise 0x2. For example, p3 = 0x10 with an
                // unchanged p1 becomes 0x12.
                if ((param and 0x6) == 0) param = (param or (if ((p2 as Composer).changed(p1)) 0x4 else 0x2))
                // notSkipped is false only when the bits under 0x13 are exactly 0x12: bit 0x10 is
                // set, p1 is marked unchanged (0x2) and bit 0x1 is clear. A value of 0x12 gives
                // false, while 0x14 (p1 changed) gives true.
                val notSkipped = (param and 0x13) != 0x12
                val composer = p2 as Composer
                // Bit 0x1 and notSkipped together decide, through shouldExecute, whether the body
                // runs. When it does not run, skipToGroupEnd keeps the output this group produced
                // earlier.
                if (composer.shouldExecute((param and 0x1), notSkipped)) {
                    val mod = androidx.compose.foundation.lazy.u2bb_2.ʻ(
                        p1,
                        androidx.compose.foundation.lazy.u2bb_2.ʽ(p1)
                    )
                    val boxPolicy = BoxPolicyFactory.boxPolicy(Alignment2.topStart, false)
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before startReusableNode, so they come from the caller's position
                    // rather than from inside the new node.
                    val hash = composer.currentCompositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, mod)
                    // Node setup has to happen in this order, and each startReusableNode needs a
                    // matching end(true). Without that pairing, later nodes would be attached to
                    // the wrong parent.
                    composer.startReusableNode()
                    // A node is created only the first time this position is composed. On
                    // recomposition the existing node is reused and only its properties are set
                    // again.
                    if (composer.inserting) {
                        composer.createNode(ComposeKeys.constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.set(ComposeKeys.setMeasurePolicy, boxPolicy, composer)
                    Composables.set(ComposeKeys.setScope, localMap, composer)
                    // The hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeCacheSlot.set(hash, composer, hash, ComposeKeys.setHash)
                    }
                    Composables.set(ComposeKeys.setModifier, materialized, composer)
                    // ShowStateContent is emitted between node setup and end, which makes it the
                    // box's child. Its click-related argument is onNavigate.
                    AppComponents.ShowStateContent(null, 0L, 0, 0, onNavigate, composer, 0, 15)
                    // Closes the box started above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Index 1: hands the incoming Modifier2 and onNavigate to speedRow, using the same
            // change-bit handling as branch 0.
            1 -> {
                p1 as Modifier2
                p2 as Composer
                var param = (p3 as Int)
                if ((param and 0x6) == 0) param = (param or (if ((p2 as Composer).changed(p1)) 0x4 else 0x2))
                val notSkipped = (param and 0x13) != 0x12
                val composer = p2 as Composer
                if (composer.shouldExecute((param and 0x1), notSkipped)) {
                    // Masking with 0xe keeps only p1's change bits, so speedRow can reuse the
                    // check already made here. For param 0x12 it receives 0x2.
                    SpeedOption.speedRow(
                        p1,
                        onNavigate,
                        composer,
                        (param and 0xe)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Index 2: runs inside an AnimatedVisibilityScope and has no skip check, so it emits
            // its content each time it is invoked. It shows the pic_faq_s drawable through
            // ShowClickableSurface, with a clickable modifier that receives onNavigate.
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                AppComponents.ShowClickableSurface(
                    AppComponents.clickableModifier(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            Modifier2.Companion,
                            20f
                        ), onNavigate
                    ),
                    R.drawable.pic_faq_s,
                    null,
                    null,
                    composer,
                    0,
                    28
                )
                return Unit
            }

            // Index 3: a grid item that shows the no_images_collected_yet text followed by a
            // start_a_quiz action, both as children of one column node.
            3 -> {
                p1 as LazyGridItemScope
                p2 as Composer
                val param = (p3 as Int)
                // Only p1's bit is tested, without the changed(p1) fill-in used elsewhere, so this
                // branch does not track changes to the LazyGridItemScope. It is skippable only when bit
                // 0x10 is set and bit 0x1 is clear.
                val notSkipped = (param and 0x11) != 0x10
                val composer = p2 as Composer
                if (composer.shouldExecute((param and 0x1), notSkipped)) {
                    val columnMod = androidx.compose.foundation.layout.u2be_2.ʾ(
                        Modifier2.Companion,
                        1.0f
                    )
                    val centerAlign = Alignment2.centerHorizontally
                    val topArrangement = Arrangement2.top
                    // The column policy combines Arrangement2.spacedBy(24f, centerVertically) with
                    // centerHorizontally. It is built with the composer before the node starts, so
                    // it belongs to the caller's group.
                    val columnPolicy =
                        AlignmentFactory.columnPolicy(
                            Arrangement2.spacedBy(24f, Alignment2.centerVertically),
                            centerAlign,
                            composer,
                            54
                        )
                    val hash = composer.currentCompositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val modifierLocal = ComposedModifiers.materialize(composer, columnMod)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeKeys.constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.set(ComposeKeys.setMeasurePolicy, columnPolicy, composer)
                    Composables.set(ComposeKeys.setScope, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeCacheSlot.set(hash, composer, hash, ComposeKeys.setHash)
                    }
                    Composables.set(ComposeKeys.setModifier, modifierLocal, composer)
                    val textMod = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        Modifier2.Companion,
                        0.0f,
                        250f,
                        0.0f,
                        0.0f,
                        13
                    )
                    // The string is resolved through the composer during composition. Both sp
                    // values, 16 and 24, are created here and passed into the text call.
                    val localText = UiHelpers.stringResource(composer, R.string.no_images_collected_yet)
                    val font16 = TextUnits.sp(16)
                    val font24 = TextUnits.sp(24)
                    val textColor = MaterialTheme.colors(composer).textSecondary.value
                    val textStyle = MaterialTheme.typography.body as TextStyle
                    // The text is the first child of the column. It uses textSecondary from the
                    // current theme colors and the body typography style.
                    TextDefaults.text(
                        localText,
                        textMod,
                        textColor,
                        null,
                        font16,
                        0L,
                        null,
                        TextIndent(3),
                        font24,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        24624,
                        48,
                        127976
                    )
                    // Emitted second, after the text, so the column places it below the message.
                    // It gets onNavigate as its callback and start_a_quiz as its label.
                    com.facebook.appevents.u2c8_2.ˊ(
                        androidx.compose.foundation.layout.u2be_2.ˑ(Modifier2.Companion, 164f),
                        UiHelpers.stringResource(composer, R.string.start_a_quiz),
                        onNavigate,
                        composer,
                        6
                    )
                    // Closes the column node, which is the only node this branch opens.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Index 4: wraps branch 5 in a Scaffolds.surface, passing LoadState.transparent and
            // AppTheme.darkFlag along with the other arguments as shown.
            4 -> {
                p1 as AnimatedVisibilityScope
                val content = p2 as Composer
                p3 as Int
                // The content lambda is a new ComposeScreenContent with index 5 and the same
                // onNavigate, handed to rememberedLambda under a fixed key. Branch 5 then expects
                // a PaddingValues as its first argument.
                Scaffolds.surface(
                    androidx.compose.foundation.layout.u2be_2.ʽ(Modifier2.Companion, 1.0f),
                    null,
                    null,
                    null,
                    null,
                    0,
                    LoadState.transparent,
                    0L,
                    AppTheme.darkFlag,
                    ComposeLambdaFactory.rememberedLambda(
                        1261553282,
                        ComposeScreenContent(5, onNavigate),
                        content
                    ),
                    content,
                    806879238,
                    190
                )
                return Unit
            }

            // Index 5: the body that branch 4 passes in. It turns the received PaddingValues into
            // a modifier through u2bb_2.ˎ and gives that modifier and onNavigate to HomeContent.
            5 -> {
                p1 as PaddingValues
                p2 as Composer
                var param = (p3 as Int)
                if ((param and 0x6) == 0) param = (param or (if ((p2 as Composer).changed(p1)) 0x4 else 0x2))
                val notSkipped = (param and 0x13) != 0x12
                val composer = p2 as Composer
                if (composer.shouldExecute((param and 0x1), notSkipped)) {
                    // The flags argument here is 0, unlike branch 1, so HomeContent receives none
                    // of the change bits computed above.
                    AppUtilityHelpers.HomeContent(
                        androidx.compose.foundation.layout.u2bb_2.ˎ(
                            Modifier2.Companion,
                            p1
                        ), onNavigate, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Index 6: a clickable outer box holding three children, aligned through boxScope with
            // center, bottomCenter and topEnd. The children are the chatroom entrance image, a
            // column with a wave animation and a live badge, and an ad image. There is no skip
            // check.
            6 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                val events = HomeTodayScreen.events
                val editor = p2 as Composer
                // The click handler is remembered and rebuilt only when onNavigate changes or the
                // slot is still empty. This keeps one handler instance across recompositions, so
                // the clickable modifier stays equal.
                val callbackChanged = editor.changed(onNavigate)
                var openEditor = editor.rememberedValue()
                if (callbackChanged || openEditor === ComposerEmpty.empty) {
                    openEditor = ForwardingCallback(6, onNavigate)
                    editor.updateRememberedValue(openEditor)
                }
                val actionModifier = AppComponents.clickableModifier(
                    Modifier2.Companion,
                    openEditor as Function0<*>
                )
                val topStart = Alignment2.topStart
                val boxCenter = BoxPolicyFactory.boxPolicy(topStart, false)
                val overlaySize = editor.currentCompositeKeyHash.hashCode()
                val overlayScope = editor.currentCompositionLocalMap()
                val boxModifier = ComposedModifiers.materialize(editor, actionModifier)
                // Four nodes open in this branch: this outer box, the column, the badge box inside
                // the column, and the ad box. The paired end calls below close them from the
                // innermost outward.
                editor.startReusableNode()
                if (editor.inserting) {
                    editor.createNode(ComposeKeys.constructor)
                } else {
                    editor.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, boxCenter, editor)
                Composables.set(ComposeKeys.setScope, overlayScope, editor)
                if (editor.inserting || editor.rememberedValue() != overlaySize) {
                    ComposeCacheSlot.set(overlaySize, editor, overlaySize, ComposeKeys.setHash)
                }
                Composables.set(ComposeKeys.setModifier, boxModifier, editor)
                val center = Alignment2.center
                val boxScope = androidx.compose.foundation.layout.u2bc.ʻ
                AppComponents.ShowClickableSurface(
                    androidx.compose.foundation.layout.u2be_2.ˎ(
                        boxScope.ʻ(Modifier2.Companion, center),
                        89f,
                        112f
                    ),
                    R.drawable.pic_chatroom_entrance,
                    null,
                    null,
                    editor,
                    0,
                    28
                )
                // The bottomCenter alignment from boxScope is combined with 29f through u2bb_2.ٴ
                // to make the column's modifier.
                val columnMod = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    boxScope.ʻ(Modifier2.Companion, Alignment2.bottomCenter),
                    0.0f,
                    0.0f,
                    0.0f,
                    29f,
                    7
                )
                // Arrangement2.center and centerHorizontally stack the wave and the badge in the
                // middle of the column.
                val columnPolicy = AlignmentFactory.columnPolicy(
                    Arrangement2.center,
                    Alignment2.centerHorizontally,
                    editor,
                    48
                )
                val columnHash = editor.currentCompositeKeyHash.hashCode()
                val columnScope = editor.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(editor, columnMod)
                editor.startReusableNode()
                if (editor.inserting) {
                    editor.createNode(ComposeKeys.constructor)
                } else {
                    editor.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, columnPolicy, editor)
                Composables.set(ComposeKeys.setScope, columnScope, editor)
                if (editor.inserting || editor.rememberedValue() != columnHash) {
                    ComposeCacheSlot.set(columnHash, editor, columnHash, ComposeKeys.setHash)
                }
                Composables.set(ComposeKeys.setModifier, columnModifier, editor)
                // The wave is loaded as a Lottie composition from the raw resource and read
                // through .value each time this runs.
                val waveResult = AnimationLoader.rememberComposition(LottieCompositionSpec.RawRes(R.raw.pic_chats_wave), editor)
                val waveSize = 24f
                // The same 24f is passed twice, once for each of the two dimensions given to
                // u2be_2.ˎ.
                val waveMod = androidx.compose.foundation.layout.u2be_2.ˎ(Modifier2.Companion, waveSize, waveSize)
                UiHelpers.animation(
                    waveResult.value,
                    waveMod,
                    true,
                    Int.MAX_VALUE,
                    ContentScales.fit,
                    editor,
                    1573296,
                    1572864,
                    4128696
                )
                // The same radius builds both the clip shape and the shape passed with the
                // gradient, so the background and the clip share one outline.
                val cornerRadius = 22f
                val clipped = UiHelpers.clip(Modifier2.Companion, ShapeFactory.rounded(cornerRadius))
                val badgeShape = ShapeFactory.rounded(cornerRadius)
                // Two stops, at 0.0 and 1.0, take liveGradientStart and liveGradientEnd from the
                // current theme colors. They feed Gradients.vertical.
                val colorStops = arrayOf(
                    Pair(0.0f, LoadState(MaterialTheme.colors(editor).liveGradientStart.value)),
                    Pair(1.0f, LoadState(MaterialTheme.colors(editor).liveGradientEnd.value))
                )
                val badgeMod = androidx.compose.foundation.u2bb_2.ʻ(
                    clipped,
                    Gradients.vertical(colorStops),
                    badgeShape,
                    4
                )
                val badgePolicy = BoxPolicyFactory.boxPolicy(topStart, false)
                val badgeHash = editor.currentCompositeKeyHash.hashCode()
                val badgeScope = editor.currentCompositionLocalMap()
                val badgeModifier = ComposedModifiers.materialize(editor, badgeMod)
                // The badge box is opened inside the column, after the wave animation, so it is
                // the column's second child.
                editor.startReusableNode()
                if (editor.inserting) {
                    editor.createNode(ComposeKeys.constructor)
                } else {
                    editor.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, badgePolicy, editor)
                Composables.set(ComposeKeys.setScope, badgeScope, editor)
                if (editor.inserting || editor.rememberedValue() != badgeHash) {
                    ComposeCacheSlot.set(badgeHash, editor, badgeHash, ComposeKeys.setHash)
                }
                Composables.set(ComposeKeys.setModifier, badgeModifier, editor)
                val liveMod = androidx.compose.foundation.layout.u2bb_2.ˑ(Modifier2.Companion, 12f, 3f)
                val liveText = UiHelpers.stringResource(editor, R.string.live)
                val font12 = TextUnits.sp(12)
                // The live label is the only child of the badge box. Its color comes from the
                // theme's liveText and its style from the caption typography.
                TextDefaults.text(
                    liveText,
                    liveMod,
                    MaterialTheme.colors(editor).liveText.value,
                    null,
                    font12,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.typography.caption as TextStyle,
                    editor,
                    24624,
                    0,
                    131048
                )
                // The first end closes the badge box and the second closes the column. This makes
                // the ad box below a sibling of the column inside the outer box.
                editor.end(true)
                editor.end(true)
                // The same 14f padding value is passed twice to u2bb_2.ٴ, next to the topEnd
                // alignment.
                val adPadding = 14f
                val adMod = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    boxScope.ʻ(Modifier2.Companion, Alignment2.topEnd),
                    0.0f,
                    adPadding,
                    adPadding,
                    0.0f,
                    9
                )
                val adPolicy = BoxPolicyFactory.boxPolicy(topStart, false)
                val adHash = editor.currentCompositeKeyHash.hashCode()
                val adScope = editor.currentCompositionLocalMap()
                val adModifier = ComposedModifiers.materialize(editor, adMod)
                editor.startReusableNode()
                if (editor.inserting) {
                    editor.createNode(ComposeKeys.constructor)
                } else {
                    editor.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, adPolicy, editor)
                Composables.set(ComposeKeys.setScope, adScope, editor)
                if (editor.inserting || editor.rememberedValue() != adHash) {
                    ComposeCacheSlot.set(adHash, editor, adHash, ComposeKeys.setHash)
                }
                Composables.set(ComposeKeys.setModifier, adModifier, editor)
                // This remembered action has no key, so LoginStatusSupplier(17) is built on first
                // composition and then kept. A new onNavigate does not replace it.
                var adAction = editor.rememberedValue()
                if (adAction === ComposerEmpty.empty) {
                    adAction = LoginStatusSupplier(17)
                    editor.updateRememberedValue(adAction)
                }
                AppComponents.ShowClickableSurface(
                    androidx.compose.foundation.layout.u2be_2.ˋ(
                        AppComponents.clickableModifier(Modifier2.Companion, adAction as Function0<*>),
                        16f
                    ),
                    R.drawable.pic_ad_clean,
                    null,
                    null,
                    editor,
                    0,
                    28
                )
                // Closes the ad box first and then the outer box opened at the start of this
                // branch.
                editor.end(true)
                editor.end(true)
                return Unit
            }

            // Index 7: a lazy-list item with a retry button made of two nested boxes. The change
            // bits are handled as in branch 0.
            7 -> {
                p1 as androidx.compose.foundation.lazy.LazyItemScope
                p2 as Composer
                var param = (p3 as Int)
                if ((param and 0x6) == 0) param = (param or (if ((p2 as Composer).changed(p1)) 0x4 else 0x2))
                val notSkipped = (param and 0x13) != 0x12
                val content = p2 as Composer
                if (content.shouldExecute((param and 0x1), notSkipped)) {
                    val rowMod = androidx.compose.foundation.lazy.u2bb_2.ʻ(
                        p1,
                        androidx.compose.foundation.layout.u2be_2.ʾ(Modifier2.Companion, 1.0f)
                    )
                    val boxPolicy = BoxPolicyFactory.boxPolicy(Alignment2.topStart, false)
                    val hash = content.currentCompositeKeyHash.hashCode()
                    val localMap = content.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(content, rowMod)
                    content.startReusableNode()
                    if (content.inserting) {
                        content.createNode(ComposeKeys.constructor)
                    } else {
                        content.useNode()
                    }
                    Composables.set(ComposeKeys.setMeasurePolicy, boxPolicy, content)
                    Composables.set(ComposeKeys.setScope, localMap, content)
                    if (content.inserting || content.rememberedValue() != hash) {
                        ComposeCacheSlot.set(hash, content, hash, ComposeKeys.setHash)
                    }
                    Composables.set(ComposeKeys.setModifier, materialized, content)
                    val center = Alignment2.center
                    // The outer item box positions the button through the center alignment from
                    // the box scope, and the sizes 146f and 44f go through u2be_2.ˎ.
                    val buttonSize = androidx.compose.foundation.layout.u2be_2.ˎ(
                        androidx.compose.foundation.layout.u2bb_2.י(
                            androidx.compose.foundation.layout.u2bc.ʻ.ʻ(Modifier2.Companion, center),
                            0.0f,
                            40f,
                            1
                        ),
                        146f,
                        44f
                    )
                    // One radius is shared by the clip and the border shape, so the 2f border
                    // follows the clipped outline. The background uses buttonBackground and the
                    // border uses buttonBorder.
                    val cornerRadius = 22f
                    // onNavigate is passed to u2bb_2.ʿ together with the bordered background,
                    // which ties the click callback to the whole button.
                    val buttonMod = androidx.compose.foundation.u2bb_2.ʿ(
                        Borders.border(
                            androidx.compose.foundation.u2bb_2.ʼ(
                                UiHelpers.clip(buttonSize, ShapeFactory.rounded(cornerRadius)),
                                MaterialTheme.colors(content).buttonBackground.value,
                                LoadState.rectangle
                            ),
                            2f,
                            MaterialTheme.colors(content).buttonBorder.value,
                            ShapeFactory.rounded(cornerRadius)
                        ),
                        null,
                        onNavigate,
                        15
                    )
                    // The button box's policy uses Alignment2.center, while the outer item box
                    // uses topStart.
                    val buttonPolicy = BoxPolicyFactory.boxPolicy(center, false)
                    val buttonHash = content.currentCompositeKeyHash.hashCode()
                    val buttonScope = content.currentCompositionLocalMap()
                    val buttonModifier = ComposedModifiers.materialize(content, buttonMod)
                    content.startReusableNode()
                    if (content.inserting) {
                        content.createNode(ComposeKeys.constructor)
                    } else {
                        content.useNode()
                    }
                    Composables.set(ComposeKeys.setMeasurePolicy, buttonPolicy, content)
                    Composables.set(ComposeKeys.setScope, buttonScope, content)
                    if (content.inserting || content.rememberedValue() != buttonHash) {
                        ComposeCacheSlot.set(buttonHash, content, buttonHash, ComposeKeys.setHash)
                    }
                    Composables.set(ComposeKeys.setModifier, buttonModifier, content)
                    val retryText = UiHelpers.stringResource(content, R.string.retry_en)
                    val font16 = TextUnits.sp(16)
                    val textColor = MaterialTheme.colors(content).buttonText.value
                    val textStyle = MaterialTheme.typography.button as TextStyle
                    // The retry label is the only child of the button box. It uses buttonText and
                    // the button typography style.
                    TextDefaults.text(
                        retryText,
                        Modifier2.Companion,
                        textColor,
                        null,
                        font16,
                        0L,
                        null,
                        TextIndent(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        content,
                        24624,
                        0,
                        130024
                    )
                    // The first end closes the button box and the second closes the item box.
                    content.end(true)
                    content.end(true)
                } else {
                    content.skipToGroupEnd()
                }
                return Unit
            }

            // Index 8: plays the pic_streak_achieved_03 composition through
            // AnimationStates.animate and starts an effect keyed on its progress. There is no skip
            // check.
            8 -> {
                p1 as AnimatedVisibilityScope
                val content = p2 as Composer
                p3 as Int
                val backgroundItem =
                    AnimationLoader.rememberComposition(
                        LottieCompositionSpec.RawRes(R.raw.pic_streak_achieved_03),
                        content
                    )
                val animationState = AnimationStates.animate(backgroundItem.value, false, false, 1, content, 954)
                val fillModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                    Modifier2.Companion,
                    1.0f
                )
                val listState = backgroundItem.value
                val editor = content
                // ProgressProvider is remembered and rebuilt only when animationState changes, so
                // animationWithProgress keeps one progress function for each animation state.
                val visibleState = editor.changed(animationState)
                var openDialog = editor.rememberedValue()
                if (visibleState || openDialog === ComposerEmpty.empty) {
                    openDialog = ProgressProvider(animationState, 0)
                    editor.updateRememberedValue(openDialog)
                }
                UiHelpers.animationWithProgress(
                    listState,
                    openDialog as Function0<*>,
                    fillModifier,
                    false,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    ContentScales.fit,
                    false,
                    false,
                    null,
                    0,
                    false,
                    editor,
                    384,
                    48,
                    129016
                )
                // The progress is read during composition, and the value is handed to
                // launchedEffect below.
                val snapshot = animationState.progress()
                // The non-short-circuit or makes both changed calls run every time. Each changed
                // call reads a slot in order, and skipping the second one would shift every later
                // slot read.
                val isDebugAction = editor.changed(animationState) or editor.changed(onNavigate)
                var dismissAction = editor.rememberedValue()
                if (isDebugAction || dismissAction === ComposerEmpty.empty) {
                    dismissAction = FinishEffect(
                        animationState,
                        onNavigate,
                        null,
                        0
                    )
                    editor.updateRememberedValue(dismissAction)
                }
                // launchedEffect gets the remembered FinishEffect with snapshot. The FinishEffect
                // object is rebuilt only when animationState or onNavigate changes.
                Composables.launchedEffect(dismissAction as Function2<*, *, *>, snapshot, editor)
                return Unit
            }

            // Index 9: a circular button in the primary color that shows ic_task_finish. Its click
            // action is a ContextAction built from onNavigate and the current Android Context.
            9 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                val localContext = LocalContext
                val composer = p2 as Composer
                // LocalContext is read through the composer and cast to Context. A different value
                // there would throw.
                val visible = composer.consume(localContext) as Context
                // The or evaluates both checks so their slots stay in order. changedInstance
                // compares the Context by identity, so a new Context object rebuilds the action.
                val visibleState = composer.changed(onNavigate) or composer.changedInstance(visible)
                var previousValue = composer.rememberedValue()
                if (visibleState || previousValue === ComposerEmpty.empty) {
                    previousValue = ContextAction(
                        25,
                        onNavigate,
                        visible
                    )
                    composer.updateRememberedValue(previousValue)
                }
                val descriptionValue = previousValue as Function0<*>
                // The remembered action and Indications.defaultIndication go to u2bb_2.ʾ. The
                // result then goes through u2be_2.ˋ with 44f, a clip to ShapeFactory.circle and
                // the primary background.
                val iconBackground = androidx.compose.foundation.u2bb_2.ʼ(
                    UiHelpers.clip(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.u2bb_2.ʾ(
                                Modifier2.Companion,
                                null,
                                Indications.defaultIndication,
                                false,
                                null,
                                descriptionValue,
                                28
                            ), 44f
                        ), ShapeFactory.circle
                    ),
                    MaterialTheme.colors(composer).primary.value,
                    LoadState.rectangle
                )
                // The box policy uses Alignment2.center, so the single icon child sits in the
                // middle of the circle.
                val boxPolicy = BoxPolicyFactory.boxPolicy(Alignment2.center, false)
                val restoreState = composer.currentCompositeKeyHash.hashCode()
                val compositionState = composer.currentCompositionLocalMap()
                val contentFactory = ComposedModifiers.materialize(composer, iconBackground)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeKeys.constructor)
                } else {
                    composer.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, boxPolicy, composer)
                Composables.set(ComposeKeys.setScope, compositionState, composer)
                if (composer.inserting || composer.rememberedValue() != restoreState) {
                    ComposeCacheSlot.set(restoreState, composer, restoreState, ComposeKeys.setHash)
                }
                Composables.set(ComposeKeys.setModifier, contentFactory, composer)
                AppComponents.ShowClickableSurface(
                    androidx.compose.foundation.layout.u2be_2.ˋ(Modifier2.Companion, 24f),
                    R.drawable.ic_task_finish,
                    null,
                    null,
                    composer,
                    6,
                    28
                )
                // Closes the single box opened in this branch.
                composer.end(true)
                return Unit
            }

            // Index 10: a continue button with primaryBackground and a 26f rounded clip.
            // onNavigate goes to u2bb_2.ʿ, and the branch has no skip check.
            10 -> {
                p1 as AnimatedVisibilityScope
                p2 as Composer
                p3 as Int
                val clickableModifier = androidx.compose.foundation.u2bb_2.ʿ(
                    androidx.compose.foundation.u2bb_2.ʼ(
                        UiHelpers.clip(
                            androidx.compose.foundation.layout.u2be_2.ˎ(Modifier2.Companion, 210f, 48f),
                            ShapeFactory.rounded(26f)
                        ),
                        MaterialTheme.colors(p2).primaryBackground.value,
                        LoadState.rectangle
                    ),
                    null,
                    onNavigate,
                    15
                )
                val currentContext = BoxPolicyFactory.boxPolicy(Alignment2.center, false)
                // This is the same object as p2, cast to Composer so that node operations can
                // be called on it.
                val requestedConstraints = p2 as Composer
                // The hash, locals and modifier are read before the node starts, as in branch 0.
                // p2 and requestedConstraints are the same composer and can be used in either
                // place.
                val dragHorizontalPadding = requestedConstraints.currentCompositeKeyHash.hashCode()
                val candidateWidthC = requestedConstraints.currentCompositionLocalMap()
                val finalBoxInner = ComposedModifiers.materialize(p2, clickableModifier)
                requestedConstraints.startReusableNode()
                if (requestedConstraints.inserting) {
                    requestedConstraints.createNode(ComposeKeys.constructor)
                } else {
                    requestedConstraints.useNode()
                }
                Composables.set(ComposeKeys.setMeasurePolicy, currentContext, p2)
                Composables.set(ComposeKeys.setScope, candidateWidthC, p2)
                if (requestedConstraints.inserting ||
                    requestedConstraints.rememberedValue() != dragHorizontalPadding
                ) {
                    ComposeCacheSlot.set(
                        dragHorizontalPadding,
                        requestedConstraints,
                        dragHorizontalPadding,
                        ComposeKeys.setHash
                    )
                }
                Composables.set(ComposeKeys.setModifier, finalBoxInner, p2)
                val buttonText = UiHelpers.stringResource(p2, R.string.continue_en)
                val baseStyle = TextUnits.sp(16)
                val textColor = MaterialTheme.colors(p2).primary.value
                val textStyle = MaterialTheme.typography.button as TextStyle
                // The continue_en label is the only child of the button box. It uses the primary
                // color and the button typography style.
                TextDefaults.text(
                    buttonText,
                    Modifier2.Companion,
                    textColor,
                    null,
                    baseStyle,
                    0L,
                    null,
                    TextIndent(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    p2,
                    24624,
                    0,
                    130024
                )
                // Closes the button box.
                requestedConstraints.end(true)
                return Unit
            }

            else -> {
                // Measures the child with its minimum height raised to the Dp supplied by onNavigate.
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // onNavigate is invoked on every measure pass and must return a Dimension, or the
                // cast throws.
                val minHeightDp = (onNavigate.invoke() as Dimension).value
                val constraintsValue = constraints.value
                val placeable = measurable.measure(
                    Constraints.copy(
                        0,
                        0,
                        ConstraintsHelper.constrainHeight(
                            if (!Dimension.valuesEqual(minHeightDp, Float.NaN)) {
                                // A finite Dp is turned into pixels by the measure scope; for
                                // example, 48 at density 2.5 gives 120. A value that valuesEqual
                                // matches to NaN falls back to 0 instead. The result is passed
                                // through constrainHeight with the incoming constraints before it
                                // reaches copy.
                                measureScope.toPx(minHeightDp)
                            } else {
                                0
                            }, constraintsValue
                        ),
                        0,
                        11,
                        constraints.value
                    )
                )
                // The layout takes exactly the size of the measured child, and PlacementLambda is
                // given the placeable so it can place that child.
                val width = placeable.width
                val height = placeable.height
                return measureScope.layout(
                    width,
                    height,
                    emptyMap(),
                    PlacementLambda(
                        placeable,
                        14
                    )
                )
            }
        }
    }
}
