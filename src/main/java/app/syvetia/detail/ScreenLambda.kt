/*
 * Implements a three-argument callback that draws one of several Compose screen fragments, chosen
 * by kind, from the view state held in target. The fragments are detail and verse content, a media
 * ending page, a finished page with an optional item list, a top-bar menu popup, a streak widget,
 * a purchase-completed toast, a payment-waiting screen and a loading overlay; any other kind draws
 * a retry button. invoke always casts its second argument to the Composer and always returns
 * Done.INSTANCE. Some branches also read the first argument as PaddingValues or an
 * AnimatedVisibilityScope, and the third as the Int changed flags. Layout nodes are emitted by
 * hand: startNode, then createNode or useNode, then policy, locals, key hash and modifier updates,
 * and each node must be closed by a matching endGroup(true) or Nodes.endNodes flag. Callbacks and
 * effects are kept in the composer's remembered slots and rebuilt only when the slot is empty or
 * the state they capture has changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.syvetia.detail

import runtime.compoundKey
import colorspace.apply
import motion.ʻ
import runtime.currentLocals
import runtime.endGroup
import runtime.hasChanged
import runtime.shouldRun
import runtime.skipToEnd
import runtime.startGroup
import runtime.updateRemembered
import amen.blessed.app.R
import androidx.compose.foundation.layout.LayoutWeightElement
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.LottieComposition
import animload.AnimLoader
import app.dialog2.AppTheme
import appui.AppWidgets
import appui.LoadingOverlayState
import appui.PaymentWaitingState
import app.billing3.BillingPurchaseCompletedWindowState
import dev.chrisbanes.haze.HazeStyle as BlurStyle
import dev.chrisbanes.haze.HazeTint as BlurTint
import checks.Require
import colorspace.ColorModels
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb
import colorspace.TransferFunction
import commonui.CommonUi
import composing.ComposeOps
import composing.ComposerConstants
import composing.EmptySlot
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import composing.ValueHolder
import core.Done
import app.almevia.SyveTiaFinishedPageViewState as FinishedPageViewState
import app.streak.check.CommitAction as RetryClick
import designkit.Spinners
import designkit.StrokeCaps
import designkit.Texts
import effects.StateEffect
import effectsui.UiEffects
import ending.EndingScreen
import dev.chrisbanes.haze.HazeState as BlurSource
import functions.Callback0
import functions.Callback1
import functions.Callback2
import functions.Callback3
import glanceimg.GlanceImages
import layouts.Arrangements
import layouts.Boxes
import layouts.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layouts.LayoutExtras
import layouts.RowPolicies
import layouts.SizeSupport
import measure.Scaling
import app.jsbridge.TopBarMenuPopupViewState
import app.webview.page.DualRunner
import menuui.MenuWidgets
import motion.ExitTransitions
import motion.Nodes
import androidx.compose.animation.AnimatedVisibilityScope
import motionspec.Specs
import nodes.NodeHelpers
import app.blessed.lambdas.BookingListLambda as NoOpAction
import pagetop.PageTop
import paint.ColorChecks
import paint.ColorOps
import paint.Paints
import app.ui.player.SyveTiaMediaPlayerEndingPageViewState as MediaEndingPageViewState
import prayerparts.FinishedPageParts
import rand.Randoms
import scrolling.Scrolls
import androidx.compose.ui.graphics.Shape
import shapes.Corners
import app.streak.StreakTrackerViewState
import android.content.Context
import text.BlurConfig
import androidx.compose.ui.text.TextStyle
import textlayout.TextAlignment
import textunits.SpUnits
import uicore.Alignments
import uicore.BaseModifier
import uicore.ModifierSupport
import androidx.compose.ui.Modifier
import uinode.NodeConstructor
import uinode.NodeSetter
import uinode.NodeSetters
import uiparts.UiParts
import units.TextSize
import app.syvetia.state.SyveTiaViewState
import app.syvetia.state.Detail as SyveTiaDetailViewState
import weights.Weights
import widgetcolor.DayNightColor
import androidx.glance.layout.HeightModifier
import widgetsize.SizeDp
import widgettext.FontWeightValue
import widgettext.WidgetTextStyle
import widgettexts.WidgetTexts
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier

// One class carries several screen lambdas; kind selects the body and target is the captured value.
class ScreenLambda(target: Any?, kind: Int) : Callback3 {
    /**
     * Selects the branch of invoke. Kinds 0 to 5 and 10 to 12 have their own bodies, and every
     * other value, 6 to 9 included, runs the retry-button body.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Value that each branch casts to its own state type. If target's type does not match the
     * branch chosen by kind, that branch's first line throws ClassCastException.
     */
    @JvmField
    val target: Any? = target

    /**
     * Builds the kind-5 streak widget body for streakState. The context argument is not kept,
     * because only streakState is passed on to the primary constructor.
     */
    constructor(streakState: StreakTrackerViewState, context: Context) : this(streakState, 5)

    /**
     * Arguments are positional. o1 is cast to Composer in every branch. o is read only by kinds 2
     * and 3 (PaddingValues) and kinds 4 and 12 (AnimatedVisibilityScope). o2 is read as the Int
     * changed flags only by kinds 0 to 3 and the retry branch.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val selected = kind
        val baseModifier = BaseModifier.INSTANCE
        // Sentinel that the composer returns for a remembered slot that has never been written.
        // The remember blocks below compare against it by identity to decide when to build their
        // value.
        val empty: EmptySlot = ComposerConstants.EMPTY
        val done = Done.INSTANCE
        val captured = target
        return when (selected) {
            0 -> {
                val detailState = captured as SyveTiaDetailViewState
                val composer = o1 as Composer
                val changed = o2 as Int
                // Skip test example: changed = 16 masked with 0x11 gives 16, so dirty is false;
                // changed = 17 gives 17, so dirty is true. shouldRun then decides from the low bit
                // together with dirty.
                val dirty = (changed and 0x11) != 16
                // When shouldRun returns false, the body is not called and skipToEnd keeps the
                // content already composed for this group.
                if (composer.shouldRun(changed and 1, dirty)) {
                    com.facebook.appevents.u2cb_2.ˊ(detailState, composer, 6)
                } else {
                    composer.skipToEnd()
                }
                done
            }
            1 -> {
                // Same skip logic as kind 0, here drawing VerseContent from the captured
                // SyveTiaViewState.
                val verseState = captured as SyveTiaViewState
                val composer = o1 as Composer
                val changed = o2 as Int
                val dirty = (changed and 0x11) != 16
                if (composer.shouldRun(changed and 1, dirty)) {
                    UiParts.VerseContent(verseState, composer, 6)
                } else {
                    composer.skipToEnd()
                }
                done
            }
            2 -> {
                val pageState = captured as MediaEndingPageViewState
                val innerPadding = o as PaddingValues
                val composer = o1 as Composer
                var changed = o2 as Int
                // Bits 2 and 4 (mask 6) record what is known about innerPadding. When the caller
                // left both clear, the composer is asked, and 4 (changed) or 2 (same) is OR-ed in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.hasChanged(innerPadding)) 4 else 2
                }
                // Example: changed = 16 with unchanged padding becomes 18, and 18 and 0x13 = 18,
                // so dirty is false. If the padding changed it becomes 20, and 20 and 0x13 = 16,
                // so dirty is true and the content is composed again.
                val dirty = (changed and 0x13) != 18
                if (composer.shouldRun(changed and 1, dirty)) {
                    // innerPadding is the only argument-dependent input to this modifier chain, so
                    // its change bits alone decide whether EndingScreen.Content runs again with
                    // pageState.
                    EndingScreen.Content(
                        androidx.compose.foundation.layout.u2be_2.ʽ(
                            LayoutExtras.wrapInsets(
                                androidx.compose.foundation.layout.u2bb_2.ˎ(baseModifier, innerPadding)
                            ),
                            1.0f
                        ),
                        pageState,
                        composer,
                        0
                    )
                } else {
                    composer.skipToEnd()
                }
                done
            }
            3 -> {
                val pageState = captured as FinishedPageViewState
                val innerPadding = o as PaddingValues
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.hasChanged(innerPadding)) 4 else 2
                }
                val dirty = (changed and 0x13) != 18
                if (composer.shouldRun(changed and 1, dirty)) {
                    // The theme background colour and Paints.RECTANGLE go into the innermost call
                    // of the outer column's modifier chain, before innerPadding is applied around
                    // it.
                    val background = AppTheme.colors(composer).background.color
                    val rectangle: Shape = Paints.RECTANGLE
                    val modifier = BaseModifier.INSTANCE
                    val pageModifier: Modifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        LayoutExtras.wrapInsets(
                            androidx.compose.foundation.layout.u2bb_2.ˎ(
                                androidx.compose.foundation.u2bb_2.ʼ(modifier, background, rectangle),
                                innerPadding
                            )
                        ),
                        1.0f
                    )
                    val centerHorizontally = Alignments.CENTER_HORIZONTAL
                    val top = Arrangements.TOP
                    // Outer column, top-arranged and centred horizontally. It holds the top bar,
                    // the scrolling inner column and the footer.
                    val columnPolicy = ColumnPolicies.column(top, centerHorizontally, composer, 48)
                    // The key hash and current locals are captured before startNode, so they
                    // describe this position; they are written to the node below.
                    val keyHash = composer.compoundKey.hashCode()
                    val locals: CompositionLocalMap = composer.currentLocals()
                    val materialized: Modifier = ModifierSupport.materialize(composer, pageModifier)
                    val constructor: NodeConstructor = NodeSetters.CREATE
                    // createNode builds a node from NodeSetters.CREATE only while the composer is
                    // inserting; otherwise useNode reuses the existing node. The setters that
                    // follow run in both cases, so a reused node still picks up the new policy,
                    // locals and modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy: NodeSetter = NodeSetters.SET_POLICY
                    ComposeOps.update(setPolicy, columnPolicy, composer)
                    val setLocals: NodeSetter = NodeSetters.SET_LOCALS
                    ComposeOps.update(setLocals, locals, composer)
                    val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it. A recomposition at the same position therefore leaves it
                    // untouched.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeSetters.SET_MODIFIER
                    ComposeOps.update(setModifier, materialized, composer)
                    // The top bar is the first child of the outer column and sits outside the
                    // scrolling inner column.
                    PageTop.Bar(LayoutExtras.statusBarSpace(modifier), pageState.title, composer, 0)
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    // Enforces the rule that a weight must be greater than zero. The weight used
                    // below is 1.0f, which passes.
                    if (!(1.0f > 0.0)) {
                        Require.failArgument("invalid weight; must be greater than zero")
                    }
                    // The inner column gets weight 1.0 with fill true plus a vertical scroll with
                    // a remembered scroll state. Because the footer is added to the outer column
                    // after this column closes, the scroll area takes the height left between the
                    // top bar and the footer.
                    val scrollModifier: Modifier = Scrolls.verticalScroll(
                        Weights.weighted(1.0f, fullWidth, true),
                        Scrolls.rememberScroll(composer),
                        true
                    )
                    val innerPolicy = ColumnPolicies.column(top, centerHorizontally, composer, 48)
                    val innerKeyHash = composer.compoundKey.hashCode()
                    val innerLocals: CompositionLocalMap = composer.currentLocals()
                    val innerMaterialized: Modifier = ModifierSupport.materialize(composer, scrollModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(setPolicy, innerPolicy, composer)
                    ComposeOps.update(setLocals, innerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        NodeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeOps.update(setModifier, innerMaterialized, composer)
                    // spacing 12 is passed to the header, subtitle and item list. largeSpacing 24
                    // is passed to the summary and as the footer's last value.
                    val spacing = 12f
                    FinishedPageParts.Header(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                        composer,
                        6
                    )
                    FinishedPageParts.Subtitle(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                        composer,
                        6
                    )
                    val largeSpacing = 24f
                    FinishedPageParts.Summary(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13),
                        pageState.almeViaType,
                        composer,
                        6
                    )
                    // The item list is drawn only for a non-null, non-empty achievementList. Null
                    // and an empty list both take the else branch.
                    val items: List<*>? = pageState.achievementList
                    if (items != null && !items.isEmpty()) {
                        // The two branches open groups with different keys, so switching between
                        // an empty and a filled list is treated as a different group rather than a
                        // changed one. endGroup(false) below closes whichever group was opened.
                        composer.startGroup(1357788579)
                        FinishedPageParts.ItemList(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                            items,
                            composer,
                            6
                        )
                    } else {
                        composer.startGroup(1354141212)
                    }
                    composer.endGroup(false)
                    // Closes the inner scrolling column opened by the second startNode, so the
                    // footer that follows belongs to the outer column.
                    composer.endGroup(true)
                    FinishedPageParts.Footer(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, 16f, 0.0f, largeSpacing, 5),
                        pageState.onClickContinue,
                        composer,
                        6
                    )
                    // Closes the outer column. Node start and end calls must stay balanced, or the
                    // composer's group structure no longer matches.
                    composer.endGroup(true)
                } else {
                    composer.skipToEnd()
                }
                done
            }
            4 -> {
                val menuState = captured as TopBarMenuPopupViewState
                // The AnimatedVisibilityScope received as o is used only for the card's enter and
                // exit transitions further down.
                val scope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                val modifier = BaseModifier.INSTANCE
                val fullSize = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
                // 8 is reused as the rounding of both the shadowed clip and the card background,
                // so the two shapes match.
                val spacing = 8f
                val outerModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(fullSize, 0.0f, 40f, spacing, 0.0f, 9)
                // The outer full-size box aligns its child to the top end, so the popup card sits
                // in that corner.
                val outerPolicy = Boxes.boxPolicy(Alignments.TOP_END, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals: CompositionLocalMap = composer.currentLocals()
                val materialized: Modifier = ModifierSupport.materialize(composer, outerModifier)
                val constructor: NodeConstructor = NodeSetters.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy: NodeSetter = NodeSetters.SET_POLICY
                ComposeOps.update(setPolicy, outerPolicy, composer)
                val setLocals: NodeSetter = NodeSetters.SET_LOCALS
                ComposeOps.update(setLocals, locals, composer)
                val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeSetters.SET_MODIFIER
                ComposeOps.update(setModifier, materialized, composer)
                // Shadow elevation 16 is applied before the clip, which uses the same 8 rounding
                // as the card, so the shadow and card share one outline.
                val shadowModifier: Modifier = CommonUi.clip(
                    UiEffects.shadow(modifier, 16f, null, 0L, 0L, 30),
                    Corners.rounded(spacing)
                )
                val innerPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
                val innerKeyHash = composer.compoundKey.hashCode()
                val innerLocals: CompositionLocalMap = composer.currentLocals()
                val innerMaterialized: Modifier = ModifierSupport.materialize(composer, shadowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(setPolicy, innerPolicy, composer)
                ComposeOps.update(setLocals, innerLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    NodeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                ComposeOps.update(setModifier, innerMaterialized, composer)
                // Card modifier, built in this order: enter and exit transitions tied to the
                // scope, then the fixed 176 value, then the theme card colour with the 8 rounding.
                val cardModifier: Modifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ˑ(
                        Nodes.enterExit(
                            scope,
                            modifier,
                            androidx.compose.animation.u2bd_2.ʿ(null, 3)
                                .ʻ(androidx.compose.animation.u2bd_2.ʽ(null, 15)),
                            androidx.compose.animation.u2bd_2.ˋ(null, 15)
                                .ʻ(androidx.compose.animation.u2bd_2.ˆ(null, 3)),
                            4
                        ),
                        176f
                    ),
                    AppTheme.colors(composer).card.color,
                    Corners.rounded(spacing)
                )
                // Column of menu rows, top-start aligned, inside the shadowed box.
                val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
                val columnKeyHash = composer.compoundKey.hashCode()
                val columnLocals: CompositionLocalMap = composer.currentLocals()
                val columnMaterialized: Modifier = ModifierSupport.materialize(composer, cardModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(setPolicy, columnPolicy, composer)
                ComposeOps.update(setLocals, columnLocals, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeOps.update(setModifier, columnMaterialized, composer)
                val feedbackModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                // The feedback row's click handler is cached. DualRunner(menuState, 0) is rebuilt
                // only when menuState changed or the slot is still empty, so the row receives the
                // same callback object while the state stays the same.
                val feedbackText = CommonUi.stringRes(composer, R.string.feedback_en)
                val feedbackChanged = composer.hasChanged(menuState)
                var onFeedback = composer.rememberedValue()
                if (feedbackChanged || onFeedback === empty) {
                    onFeedback = DualRunner(menuState, 0)
                    composer.updateRemembered(onFeedback)
                }
                MenuWidgets.MenuRow(
                    R.drawable.ic_feedback_nor,
                    6,
                    onFeedback as Callback0,
                    feedbackText,
                    composer,
                    feedbackModifier
                )
                // Divider between the two rows, passed through a modifier built from the 12 value
                // and full width.
                AppWidgets.Divider(
                    0.0f,
                    6,
                    6,
                    0L,
                    composer,
                    androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.layout.u2bb_2.י(modifier, 12f, 0.0f, 2),
                        1.0f
                    )
                )
                val faqsModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                val faqsText = CommonUi.stringRes(composer, R.string.faqs)
                // Same cache pattern for the faqs row, using DualRunner index 1. Remembered slots
                // are read in call order, so adding or removing a remember call between the two
                // rows would shift which value each one reads.
                val faqsChanged = composer.hasChanged(menuState)
                var onFaqs = composer.rememberedValue()
                if (faqsChanged || onFaqs === empty) {
                    onFaqs = DualRunner(menuState, 1)
                    composer.updateRemembered(onFaqs)
                }
                MenuWidgets.MenuRow(
                    R.drawable.ic_about_question,
                    6,
                    onFaqs as Callback0,
                    faqsText,
                    composer,
                    faqsModifier
                )
                // The three true flags close the three nodes opened above: the outer box, the
                // shadow box and the card column.
                Nodes.endNodes(composer, true, true, true)
                done
            }
            5 -> {
                // Kind 5 renders with Glance widget types. It ignores o and o2 and has no skip
                // test, so its body runs on every call.
                val streakState = captured as StreakTrackerViewState
                val composer = o1 as Composer
                val iconSize: GlanceModifier = Scrolls.glanceSize(26f)
                val iconDp = SizeDp(32f)
                // The icon modifier chains the size-26 modifier with a HeightModifier of 32
                // through then.
                val iconModifier: GlanceModifier = iconSize.then(HeightModifier(iconDp))
                // todayClocked selects the active or the inactive streak picture.
                val icon = if (streakState.todayClocked) {
                    R.drawable.pic_widget_streak2
                } else {
                    R.drawable.pic_widget_streak_inactive2
                }
                GlanceImages.Image(AndroidResourceImageProvider(icon), iconModifier, 0, composer, 48, 16)
                val streakDays = streakState.streakDays
                val composerImpl: Composer
                // The count and label appear only for a positive streak. A value of 0 or below
                // opens an empty group under a different key.
                if (streakDays > 0L) {
                    composerImpl = composer
                    composerImpl.startGroup(-843287984)
                    val color = Paints.colorOf(2902458368L)
                    // The same colour is passed for both DayNightColor arguments, so the two slots
                    // hold one value.
                    val brush = DayNightColor(color, color)
                    val countPadding: GlanceModifier = MenuWidgets.glancePadding(6f, 0.0f, 2f, 0.0f, 10)
                    val countText = streakDays.toString()
                    val countSize = SpUnits.sp(32)
                    val countTextSize = TextSize(countSize)
                    val countWeight = FontWeightValue(700)
                    WidgetTexts.Text(
                        countText,
                        countPadding,
                        WidgetTextStyle(brush, countTextSize, countWeight, 120),
                        0,
                        composerImpl,
                        0
                    )
                    val labelPadding: GlanceModifier = MenuWidgets.glancePadding(0.0f, 4f, 0.0f, 0.0f, 13)
                    // Example: streakDays 1 gives "1" with "Day", and 7 gives "7" with "Days".
                    // Both texts use weight 700, at 32 and 22 sp.
                    val label = if (streakDays == 1L) "Day" else "Days"
                    val labelSize = SpUnits.sp(22)
                    val labelTextSize = TextSize(labelSize)
                    val labelWeight = FontWeightValue(700)
                    WidgetTexts.Text(
                        label,
                        labelPadding,
                        WidgetTextStyle(brush, labelTextSize, labelWeight, 120),
                        0,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl = composer
                    composerImpl.startGroup(-848816896)
                }
                // Closes whichever of the two groups was opened above.
                composerImpl.endGroup(false)
                done
            }
            10 -> {
                val purchaseState = captured as BillingPurchaseCompletedWindowState
                val composer = o1 as Composer
                // The StateEffect is rebuilt on first composition or when purchaseState changes.
                // It is then passed to launchEffect with done as its key.
                val stateChanged = composer.hasChanged(purchaseState)
                var effect = composer.rememberedValue()
                if (stateChanged || effect === empty) {
                    effect = StateEffect(purchaseState, null, 20)
                    composer.updateRemembered(effect)
                }
                ComposeOps.launchEffect(effect as Callback2, done, composer)
                val modifier = BaseModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                val corner = 12f
                // Toast row modifier: full width, passed through the 12 and 10 values and the 64
                // value, then given the theme toast background with rounding 12.
                val toastModifier: Modifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2bb_2.ˑ(fullWidth, corner, 10f),
                        64f
                    ),
                    AppTheme.colors(composer).toastBackground.color,
                    Corners.rounded(corner)
                )
                // NoOpAction(27) is created once and kept, so the click modifier receives the same
                // callback object on every recomposition.
                var noOp = composer.rememberedValue()
                if (noOp === empty) {
                    noOp = NoOpAction(27)
                    composer.updateRemembered(noOp)
                }
                val quietModifier: Modifier = AppWidgets.clickableQuiet(toastModifier, noOp as Callback0)
                val centerVertically = Alignments.CENTER_VERTICAL
                // The row starts its children at the start edge and centres them vertically.
                val rowPolicy = RowPolicies.row(Arrangements.START, centerVertically, composer, 48)
                val keyHash = composer.compoundKey.hashCode()
                val locals: CompositionLocalMap = composer.currentLocals()
                val materialized: Modifier = ModifierSupport.materialize(composer, quietModifier)
                val constructor: NodeConstructor = NodeSetters.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(NodeSetters.SET_POLICY, rowPolicy, composer)
                ComposeOps.update(NodeSetters.SET_LOCALS, locals, composer)
                val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOps.update(NodeSetters.SET_MODIFIER, materialized, composer)
                // Same positive-weight rule as in kind 3; the weight 1.0f passes.
                if (!(1.0f > 0.0)) {
                    Require.failArgument("invalid weight; must be greater than zero")
                }
                // The message takes the row's remaining width through weight 1.0 with fill true.
                // This leaves the success picture after it at its own size.
                val textModifier: Modifier = androidx.compose.foundation.layout.u2bb_2.ˑ(
                    LayoutWeightElement(1.0f, true),
                    16f,
                    20f
                )
                val message = CommonUi.stringRes(composer, R.string.purchase_completed_enjoy)
                val fontSize = SpUnits.sp(16)
                val textColor = AppTheme.colors(composer).toastText.color
                val style = AppTheme.typography.body as TextStyle
                Texts.Label(
                    message, textModifier, textColor, null, fontSize, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    style, composer, 24576, 12582912, 130024
                )
                AppWidgets.Picture(modifier, R.drawable.pic_toast_successful, null, null, composer, 6, 28)
                // Closes the single row node opened above.
                composer.endGroup(true)
                done
            }
            11 -> {
                // Kind 11 builds a full-screen payment-waiting layer. Back presses go to a
                // remembered action. Inside a full-size clickable box, a blurred backdrop is
                // followed by a column with an animation and a message.
                val waitingState = captured as PaymentWaitingState
                val composer = o1 as Composer
                var backAction = composer.rememberedValue()
                if (backAction === empty) {
                    backAction = NoOpAction(27)
                    composer.updateRemembered(backAction)
                }
                // BackHandler is passed true unconditionally, so while this branch is composed the
                // back press goes to backAction.
                UiEffects.BackHandler(true, backAction as Callback0, composer, 54)
                val fullSize = androidx.compose.foundation.layout.u2be_2.ʽ(baseModifier, 1.0f)
                // This is a second remembered slot, separate from backAction, because each
                // rememberedValue call reads the next slot in order.
                var clickAction = composer.rememberedValue()
                if (clickAction === empty) {
                    clickAction = NoOpAction(27)
                    composer.updateRemembered(clickAction)
                }
                // The root box is full size and clickable with the remembered clickAction, and it
                // centres its children.
                val blockingModifier: Modifier = AppWidgets.clickableQuiet(fullSize, clickAction as Callback0)
                val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals: CompositionLocalMap = composer.currentLocals()
                val materialized: Modifier = ModifierSupport.materialize(composer, blockingModifier)
                val constructor: NodeConstructor = NodeSetters.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy: NodeSetter = NodeSetters.SET_POLICY
                ComposeOps.update(setPolicy, boxPolicy, composer)
                val setLocals: NodeSetter = NodeSetters.SET_LOCALS
                ComposeOps.update(setLocals, locals, composer)
                val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeSetters.SET_MODIFIER
                ComposeOps.update(setModifier, materialized, composer)
                val blurModifier = androidx.compose.foundation.layout.u2be_2.ʽ(baseModifier, 1.0f)
                // blurSource comes from the waiting state. The backdrop colour serves both as the
                // blur style's base and as the source of the tint below.
                val blurSource: BlurSource = waitingState.blurSource
                val backgroundColor = Paints.colorOf(3003121664L)
                val defaultTint: Any? = BlurTint.DEFAULT
                val colorSpace: ColorSpace = ColorOps.spaceOf(backgroundColor)
                val blurRadius = 24f
                // The luminance calculation needs an Rgb colour space to reach its eotf. Any other
                // colour model fails here, before the cast below.
                if (!ColorModels.same(colorSpace.model, ColorModels.RGB)) {
                    ColorChecks.fail(
                        "The specified color must be encoded in an RGB color space. The supplied color space is " +
                            ColorModels.describe(colorSpace.model)
                    )
                }
                // The eotf turns each encoded channel value into linear light before the channels
                // are weighted.
                val eotf: TransferFunction = (colorSpace as Rgb).eotf
                val red = eotf.apply(ColorOps.red(backgroundColor).toDouble())
                val green = eotf.apply(ColorOps.green(backgroundColor).toDouble())
                // Relative luminance of the background decides how strong the tint is.
                var luminance = (eotf.apply(ColorOps.blue(backgroundColor).toDouble()) * 0.0722 +
                    (green * 0.7152 + red * 0.2126)).toFloat()
                // Luminance is kept within 0 to 1: a negative value becomes 0 here, and a value
                // above 1 is treated as 1 in the test below.
                if (luminance < 0.0f) {
                    luminance = 0.0f
                }
                // Tint alpha example: luminance 0.8 gives 0.35 and 0.2 gives 0.55. Exactly 0.5
                // takes the 0.35 side because the test is >=.
                val tintColor = ColorOps.withAlpha(
                    backgroundColor,
                    if ((if (luminance > 1.0f) 1.0f else luminance) >= 0.5) 0.35f else 0.55f
                )
                val tint = BlurTint(tintColor)
                val blurStyle = BlurStyle(backgroundColor, tint, blurRadius, 24)
                // BlurConfig(22) is created once and reused on every recomposition.
                var styleBlock = composer.rememberedValue()
                if (styleBlock === empty) {
                    styleBlock = BlurConfig(22)
                    composer.updateRemembered(styleBlock)
                }
                // The blur layer is an empty full-size box whose modifier is built from
                // blurModifier, blurSource, blurStyle and the remembered style block.
                Boxes.Box(
                    dev.chrisbanes.haze.u2bb_2.ʻ(blurModifier, blurSource, blurStyle, styleBlock as Callback1),
                    composer,
                    0
                )
                val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(baseModifier, 1.0f)
                val centerHorizontally = Alignments.CENTER_HORIZONTAL
                // Content column, top-arranged and centred horizontally. It stacks a spacer of
                // 216, the animation, a spacer of 24, the message and a spacer of 332.
                val columnPolicy = ColumnPolicies.column(Arrangements.TOP, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKey.hashCode()
                val columnLocals: CompositionLocalMap = composer.currentLocals()
                val columnMaterialized: Modifier = ModifierSupport.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(setPolicy, columnPolicy, composer)
                ComposeOps.update(setLocals, columnLocals, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeOps.update(setModifier, columnMaterialized, composer)
                LayoutExtras.spacer(
                    composer,
                    SizeSupport.height(androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f), 216.0f)
                )
                // The animation loads from a raw resource. Its result value is nullable, so
                // AnimationView receives null until the composition is ready.
                val animResult: LottieCompositionResult = AnimLoader.rememberAnim(LottieCompositionSpec.RawRes(R.raw.pic_payment_waiting), composer)
                val animModifier = androidx.compose.foundation.layout.u2be_2.ˋ(baseModifier, 216f)
                CommonUi.AnimationView(
                    animResult.value as LottieComposition?,
                    animModifier,
                    false,
                    Int.MAX_VALUE,
                    Scaling.FIT,
                    composer,
                    1572912,
                    1572864,
                    4128700
                )
                LayoutExtras.spacer(
                    composer,
                    SizeSupport.height(androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f), 24.0f)
                )
                // The message is chosen only once. The random pick is stored in the remembered
                // slot, so recompositions keep the same text instead of drawing a new one.
                var messageRes = composer.rememberedValue()
                if (messageRes === empty) {
                    // A pick of 1 gives take_a_moment_to_pray_and_reflect, 2 gives
                    // breathe_deeply_god_is_near, and any other value gives
                    // now_relax_pray_and_reflect.
                    val pick = Randoms.DEFAULT.nextBetween(1, 4)
                    messageRes = if (pick != 1) {
                        if (pick != 2) R.string.now_relax_pray_and_reflect else R.string.breathe_deeply_god_is_near
                    } else {
                        R.string.take_a_moment_to_pray_and_reflect
                    }
                    composer.updateRemembered(messageRes)
                }
                // The slot holds a boxed Int resource id, hence the cast through Number.
                val messageId = (messageRes as Number).toInt()
                val messageModifier = androidx.compose.foundation.layout.u2bb_2.י(baseModifier, 16f, 0.0f, 2)
                val message = CommonUi.stringRes(composer, messageId)
                val fontSize = SpUnits.sp(20)
                val lineHeight = SpUnits.sp(24)
                val textColor = AppTheme.colors(composer).bodyText.color
                val style = AppTheme.typography.headline as TextStyle
                Texts.Label(
                    message, messageModifier, textColor, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0, false, 0, 0,
                    null, style, composer, 24624, 12582960, 127976
                )
                LayoutExtras.spacer(
                    composer,
                    SizeSupport.height(androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f), 332.0f)
                )
                // Closes the content column first, then the root box.
                composer.endGroup(true)
                composer.endGroup(true)
                done
            }
            12 -> {
                // Kind 12 draws a loading overlay: a remembered back action, a full-size clickable
                // box, and a centred spinner that animates in with the scope received as o.
                val overlayState = captured as LoadingOverlayState
                val scope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                // Back handling stays enabled while done holds false and turns off once it holds
                // true. done must be a ValueHolder wrapping a Boolean, or these casts throw.
                val backEnabled = !((overlayState.done as ValueHolder).value as Boolean)
                var backAction = composer.rememberedValue()
                if (backAction === empty) {
                    backAction = NoOpAction(27)
                    composer.updateRemembered(backAction)
                }
                UiEffects.BackHandler(backEnabled, backAction as Callback0, composer, 48)
                val fullSize = androidx.compose.foundation.layout.u2be_2.ʽ(baseModifier, 1.0f)
                var clickAction = composer.rememberedValue()
                if (clickAction === empty) {
                    clickAction = NoOpAction(27)
                    composer.updateRemembered(clickAction)
                }
                // This full-size clickable box with its remembered action is emitted before the
                // box that holds the spinner.
                Boxes.Box(AppWidgets.clickableQuiet(fullSize, clickAction as Callback0), composer, 0)
                val overlayModifier = androidx.compose.foundation.layout.u2be_2.ʽ(baseModifier, 1.0f)
                val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
                val keyHash = composer.compoundKey.hashCode()
                val locals: CompositionLocalMap = composer.currentLocals()
                val materialized: Modifier = ModifierSupport.materialize(composer, overlayModifier)
                val constructor: NodeConstructor = NodeSetters.CREATE
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(NodeSetters.SET_POLICY, boxPolicy, composer)
                ComposeOps.update(NodeSetters.SET_LOCALS, locals, composer)
                val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOps.update(NodeSetters.SET_MODIFIER, materialized, composer)
                // The spinner's entry transition is built with a tween taking 300, and its exit
                // passes ExitTransitions.NONE. The result then goes through the 36 value.
                val spinnerModifier = androidx.compose.foundation.layout.u2be_2.ˋ(
                    Nodes.enterExit(
                        scope,
                        baseModifier,
                        androidx.compose.animation.u2bd_2.ʿ(Specs.tween(0, 300, null, 5), 2),
                        ExitTransitions.NONE,
                        4
                    ),
                    36f
                )
                val trackColor = ColorOps.CLEAR
                // The track uses ColorOps.CLEAR, and the indicator uses the theme progress colour
                // with stroke 2.5 and round caps.
                Spinners.CircularSpinner(
                    spinnerModifier,
                    AppTheme.colors(composer).progress.color,
                    2.5f,
                    trackColor,
                    StrokeCaps.ROUND,
                    0.0f,
                    composer,
                    3456,
                    32
                )
                // Closes the centred box that holds the spinner.
                composer.endGroup(true)
                done
            }
            else -> {
                // Any other kind draws a bordered retry button. It uses the same skip test as kind
                // 0, and the captured RetryClick object is passed straight into the modifier
                // without a remember block.
                val retryClick = captured as RetryClick
                val composer = o1 as Composer
                val changed = o2 as Int
                val dirty = (changed and 0x11) != 16
                val skipBit = changed and 1
                if (composer.shouldRun(skipBit, dirty)) {
                    val modifier = BaseModifier.INSTANCE
                    val sized: Modifier = androidx.compose.foundation.layout.u2be_2.ˎ(
                        androidx.compose.foundation.layout.u2bb_2.י(modifier, 0.0f, 40f, 1),
                        146f,
                        44f
                    )
                    // 22 is used for both the clip and the border shapes, so the background and
                    // outline follow the same rounding.
                    val corner = 22f
                    // The modifier is built inside out. sized is clipped to the rounding, then
                    // passed with the theme background and Paints.RECTANGLE, then through
                    // UiParts.border with width 2 and the outline colour, and finally with
                    // retryClick.
                    val buttonModifier: Modifier = androidx.compose.foundation.u2bb_2.ʿ(
                        UiParts.border(
                            androidx.compose.foundation.u2bb_2.ʼ(
                                CommonUi.clip(sized, Corners.rounded(corner)),
                                AppTheme.colors(composer).background.color,
                                Paints.RECTANGLE
                            ),
                            2f,
                            AppTheme.colors(composer).outline.color,
                            Corners.rounded(corner)
                        ),
                        null,
                        retryClick,
                        15
                    )
                    // The centred box places the retry label in the middle of the button.
                    val boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
                    val keyHash = composer.compoundKey.hashCode()
                    val locals: CompositionLocalMap = composer.currentLocals()
                    val materialized: Modifier = ModifierSupport.materialize(composer, buttonModifier)
                    val constructor: NodeConstructor = NodeSetters.CREATE
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(NodeSetters.SET_POLICY, boxPolicy, composer)
                    ComposeOps.update(NodeSetters.SET_LOCALS, locals, composer)
                    val setKeyHash: NodeSetter = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.update(NodeSetters.SET_MODIFIER, materialized, composer)
                    val label = CommonUi.stringRes(composer, R.string.retry_en)
                    val fontSize = SpUnits.sp(16)
                    val textColor = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.button as TextStyle
                    Texts.Label(
                        label, modifier, textColor, null, fontSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        style, composer, 24624, 12582912, 130024
                    )
                    // Closes the button box node opened above.
                    composer.endGroup(true)
                } else {
                    composer.skipToEnd()
                }
                done
            }
        }
    }
}
