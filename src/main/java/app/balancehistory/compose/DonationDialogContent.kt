/*
 * Draws one of many Compose screens, dialogs, popups, cards and list items from a single
 * TriFunction object. The three invoke arguments are the scope or receiver, the Composer and the
 * change flags, and the captured state value decides what is drawn. invoke routes by arity: 4 to 6
 * run the AnimatedVisibilityScope extension, 8 builds the update prompt, -1 hands over to
 * invokeLambda, which switches on lambdaId, and every other arity goes to the typed live reminder
 * overload. Each route casts state to the one type it expects, so a mismatch fails with
 * ClassCastException, or with IllegalArgumentException in drawCaptured. Many routes emit layout
 * nodes through direct composer calls, and every node or group started must be closed by a
 * matching end call in the same pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.balancehistory.compose

import app.balancehistory.compose.PagingCallbackInvoker as MenuItemAction
import app.composition.ComposableBlock
import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import base.NoResult
import base.ValuePair
import brush.GradientBrushes
import composition.NodeHelpers
import draw.ComposeHelpers
import functions.Callback
import functions.TriFunction
import graphics.BasicShapes
import graphics.BoxedColor
import handlers.DialogActions
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import node.NodeOps
import runtime.EmptyMarker
import runtime.NodeUpdater
import shape.CornerShapes
import text.Texts
import app.dialog2.AppTheme
import theme.ThemeModifiers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import update.UpdatePromptState
import units.TextUnits
import runtime.currentLocalMap
import runtime.end
import agreement.VoiceCommonAgreementContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import backpress.BackPressHandler
import designsystem.ResourceImage
import designsystem.noRippleClickable
import app.streak.check.StreakCheckGoalCompletedPageViewState
import app.terms.TermsOfServiceDialogViewState
import widgets.SectionDivider
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.remember
import app.dispatch5.DispatchLambda
import belverix.LauncherHolder
import belverix.LauncherProxy
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.activityresult.AppResultContract
import app.audience.AudienceLiveReminderDialogViewState
import ui.LocalImage
import ui.NetworkImage
import ui.appColors
import ui.appTypography
import app.blessed.lambdas.LoginStatusSupplier as GroupedLambda
import app.dialog2.AppComponents
import app.lantaren.DonationGoalAchievedDialogViewState
import app.ui.lambdas.AnimatedVisibilityModifiers
import effect.DialogEffects
import u5d9u2cb.u1d35_2
import u640u2bf.u2c9u2c9_2
import lantaren.GiftPreview
import app.donation2.BarrageComposables
import app.lantaren.BarrageActionPopupViewState
import app.lantaren.GiveGiftMessage
import cards.ImageCard
import decoration.Borders
import helpers.LayoutHelpers
import keys.KeyHashes
import layout.RowPolicies
import lists.ListAccess
import androidx.compose.ui.layout.MeasurePolicy
import node.NodeFactory
import node.NodeSetter
import results.VoidResult
import androidx.compose.runtime.CompositionLocalMap
import shape.Shapes
import app.streak.check.ActionButton as StreakDay
import app.streak.check.StreakStatus
import app.streak.check.StreakWeek
import theme.ThemeAccess
import theme.ThemeWidgets
import ui.BaseModifier
import widgets.CardFooter
import runtime.beginNode
import runtime.compoundKey
import runtime.reuseNode
import runtime.startGroup
import billing.AdFreeOffer
import checks.Preconditions
import font.FontFamilyRef
import androidx.compose.ui.text.font.FontStyle
import font.FontWeightRef
import locals.LocalValue
import strings.StringChecks
import style.TextAlignment
import text.SpanStyleSpec
import androidx.compose.ui.text.AnnotatedString
import text.StyledTextBuilder
import text.TypographyStyle
import text.span
import textui.TextViews
import units.Units
import actions.IndexedAction
import animation.GroupCloser
import animation.VisibilityAnimScope
import decor.BorderModifiers
import effects.ModifierEffects
import errors.ComposeErrors
import feedback.ExitDialogState
import feedback.FeedbackInputState
import fields.InnerFieldHost
import functions.Lambda0
import functions.Lambda2
import layouts.BoxLayout
import layouts.ColumnLayout
import layoutsupport.ColumnWeights as ColumnWeight
import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState as MenuScreenModel
import results.UnitResult
import roominfo.NoticeEntry
import roominfo.RuleEntry
import roominfo.TopicEntry
import roomui.RoomWidgets
import runtime.RememberSentinel
import shapes.ShapeFactory
import sheet.SheetState
import textalign.TextAlignValue
import androidx.compose.ui.text.TextStyle
import theme.CommonViews
import uicore.AlignmentPresets
import uiutil.ComposeUtils
import visual.ImageViews
import anchor.mute.AnchorMuteManagerDialogViewState as DurationPicker
import anchor.mute.AnchorMuteTimeOption as RoomDuration
import lantaren.SectionHeader
import runtime.changedInt
import runtime.currentLocals
import runtime.endGroup
import runtime.shouldRun
import runtime.updateRemembered
import androidx.compose.runtime.State
import lantaren.LantaRenScreenModel
import panels.PanelViews
import room.RoomScreenHost
import roominfo.RoomHeaderInfo
import roominfo.RoomSeatLayout
import seats.SeatPanels
import app.syvetia.detail.SyveTiaDetailKt
import app.syvetia.detail.renderer
import app.syvetia.state.SyveTiaDetail
import app.syvetia.state.SyveTiaDetailViewModel
import app.syvetia.state.SyveTiaFailedState
import app.syvetia.state.SyveTiaHeader
import app.syvetia.state.SyveTiaLoading
import app.syvetia.state.SyveTiaViewState
import dialogs.DialogHosts
import graphics.ScaleModes
import androidx.compose.foundation.layout.PaddingValues
import layouts.InsetsPadding
import app.syvetia.state.ContentAlignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.materializeModifier
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.Color

/**
 * Besides the two vals, the only per-instance data is lambdaId. This class assigns it only in the
 * (captured, lambdaId) constructor, so repeated invocations with the same arguments take the same
 * branch.
 */
class DonationDialogContent : TriFunction {
    /**
     * Branch selector read by invoke. 8 renders the update prompt, 4 to 6 the
     * AnimatedVisibilityScope content, and -1 the lambda-id table. Any other value renders the
     * live reminder sheet.
     */
    @JvmField
    val arity: Int

    /**
     * The captured value. Each branch casts it to its own type, so it must match what the arity or
     * lambdaId branch expects; for example, arity 7 needs an AudienceLiveReminderDialogViewState.
     */
    @JvmField
    val state: Any

    /**
     * Fixes arity at 8, which makes invoke call renderUpdatePrompt; that method then casts state
     * back to UpdatePromptState.
     */
    constructor(prompt: UpdatePromptState) {
        arity = 8
        state = prompt
    }

    /**
     * Takes any arity without checking it. Passing -1 here routes to invokeLambda with lambdaId
     * still at its default -1. That id matches no numbered case and lands in the else branch,
     * which casts state to SyveTiaDetailViewModel.
     */
    constructor(arity: Int, state: Any) {
        this.arity = arity
        this.state = state
    }

    /** The lambda id of the (captured, lambdaId) constructor: the content [invokeLambda] draws; -1 for the others. */
    @JvmField
    var lambdaId: Int = -1

    /** A lambda whose [lambdaId] picks the content drawn from [captured]; its arity is -1. */
    constructor(captured: Any?, lambdaId: Int) {
        // -1 is the value invoke sends to invokeLambda.
        arity = -1
        // The cast to Any rejects a null captured value at construction, before any drawing
        // happens.
        state = captured as Any
        // Runs after the lambdaId property initializer, so it replaces the default -1 with the
        // caller's id.
        this.lambdaId = lambdaId
    }

    /** Arities 4 to 6 draw their AnimatedVisibility content (the composable below), 8 the update prompt, the others the live reminder sheet. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (arity) {
        // These three arities share one path: the composable lambda below calls the
        // AnimatedVisibilityScope extension invoke, which switches on arity a second time.
        4, 5, 6 -> {
            // with(visibilityScope) makes the scope the receiver, so invoke() resolves to this
            // object's member extension AnimatedVisibilityScope.invoke(), not to the
            // three-argument invoke.
            val content: @Composable (AnimatedVisibilityScope) -> Unit = { visibilityScope -> with(visibilityScope) { invoke() } }
            // The wrapped lambda is called with the untyped scope, composer and changed arguments
            // exactly as invoke received them.
            ComposableBlock<Function3<Any?, Any?, Any?, Any?>>(content).invoke(scope, composer, changed)
        }
        // Arity 8 comes from the UpdatePromptState constructor or from passing 8 explicitly;
        // either way state has to be an UpdatePromptState.
        8 -> renderUpdatePrompt(scope, composer, changed)
        -1 -> invokeLambda(scope, composer, changed)
        else -> invoke(scope as AnimatedVisibilityScope, composer as Composer, changed as Int)
    }

    // Update prompt: a gradient card with title, message and a countdown confirm button.
    private fun renderUpdatePrompt(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // The arity-8 constructor stores an UpdatePromptState.
        val viewState = state as UpdatePromptState
        // Two gradient stops, filled below in order: index 0 at offset 0.0 with backgroundStart,
        // and index 1 at offset 1.0 with backgroundEnd. GradientBrushes.vertical therefore
        // receives them from start to end.
        val stops = arrayOfNulls<ValuePair>(2)
        // The Composer cast throws ClassCastException if the second argument is anything else.
        val composer = composerArg as Composer
        // Shared empty start for the modifier chains below; the countdown label at the end uses it
        // unchanged.
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
        // The same 16f goes into the first wrapping call below and into the call that wraps the
        // gradient background.
        val padding = 16f
        // The gradient background is chained onto this clipped modifier, after the rounded(24)
        // clip rather than before it.
        val clipped = ComposeHelpers.clipToShape(
            androidx.compose.foundation.layout.u2bb_2.י(fullWidth, padding, 0.0f, 2),
            CornerShapes.rounded(24)
        )
        val startStop = 0.0f
        // Colors are read through AppTheme.colors(composer) at each use rather than cached, so
        // each stop takes the current theme's value.
        val startColor = AppTheme.colors(composer).backgroundStart.color
        stops[0] = ValuePair(startStop, BoxedColor(startColor))
        val endStop = 1.0f
        val endColor = AppTheme.colors(composer).backgroundEnd.color
        stops[1] = ValuePair(endStop, BoxedColor(endColor))
        // Order of the card chain: width step, first 16f step, rounded clip, gradient brush, then
        // the second 16f step.
        val background = androidx.compose.foundation.layout.u2bb_2.ˏ(
            androidx.compose.foundation.u2bb_2.ʻ(clipped, GradientBrushes.vertical(stops), null, 6),
            padding
        )
        val composerCore = composer
        // Reads the next remembered slot. On the first composition it holds EmptyMarker.EMPTY, so
        // a DialogActions(27) is built and stored. On later passes the stored instance comes back,
        // and the same callback object reaches modifierWith. Adding or moving another
        // rememberedValue call before this one would shift which slot is read here.
        var block = composerCore.rememberedValue()
        if (block === EmptyMarker.EMPTY) {
            block = DialogActions(27)
            composerCore.updateRememberedValue(block)
        }
        // Attaches the remembered callback to the card modifier; the result is what the column
        // node is given.
        val content = ThemeModifiers.modifierWith(background, block as Callback)
        val arrangement = Arrangements.TOP
        val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
        // TOP arrangement with children centered horizontally. The same horizontal alignment is
        // reused for the title and message elements.
        val columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalAlignment, composerCore, 0)
        // The key hash, locals and materialized modifier are all taken before the node is started,
        // so they describe this node's position in the composition.
        val keyHash = composerCore.compoundKeyHash.hashCode()
        val localValues = composerCore.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerCore, content)
        val constructor = NodeOps.CONSTRUCTOR
        // Opens the column node, which stays open until the second end(true) at the bottom. While
        // inserting, a new node is made with the constructor; otherwise useNode takes the existing
        // one, and the setters below run on that reused node.
        composerCore.startReusableNode()
        if (composerCore.inserting) {
            composerCore.createNode(constructor)
        } else {
            composerCore.useNode()
        }
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        // Measure policy and locals are pushed on every pass through NodeUpdater.set, before the
        // key hash and the modifier.
        NodeUpdater.set(setMeasurePolicy, columnPolicy, composerCore)
        val setLocalValues = NodeOps.SET_LOCALS
        NodeUpdater.set(setLocalValues, localValues, composerCore)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written on first insertion or when the stored value differs from the
        // current hash, so an unchanged hash costs only the comparison.
        if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
            NodeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.SET_MODIFIER
        // The modifier goes last, after policy, locals and key hash.
        NodeUpdater.set(setModifier, materialized, composerCore)
        // The title carries its own alignment element built from the column's center-horizontal
        // alignment.
        val titleAlign = HorizontalAlignElement(horizontalAlignment)
        val title = ComposeHelpers.resourceString(composerCore, R.string.update)
        val titleSize = TextUnits.sp(18)
        val titleLineHeight = TextUnits.sp(22)
        val titleColor = AppTheme.colors(composerCore).content.color
        val typography = AppTheme.typography
        // Title: R.string.update at 18sp with a 22sp line height, in the content color and the
        // headline style. The trailing integers are passed through unchanged.
        Texts.render(
            title, titleAlign, titleColor, null, titleSize, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
            typography.headline as TextStyle, composerCore, 24576, 48, 129000
        )
        // Built from a fresh alignment element, separate from the title's; 8f is the only non-zero
        // number passed with it.
        val messageModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
            HorizontalAlignElement(horizontalAlignment), 0.0f, 8f, 0.0f, 0.0f, 13
        )
        // The message text comes straight from the view state; its color and body style come from
        // the theme.
        val message = viewState.message
        val messageSize = TextUnits.sp(14)
        val messageLineHeight = TextUnits.sp(18)
        Texts.render(
            message, messageModifier, AppTheme.colors(composerCore).content.color, null, messageSize, 0L, null, null,
            messageLineHeight, 0, false, 0, 0, null, typography.body as TextStyle, composerCore, 24576, 48, 129000
        )
        // The countdown button is aligned to the column's end rather than its center.
        val buttonAlignment = Alignments.END
        // Built inside out: an END alignment element, a 12f step, a 124f by 40f step, a
        // rounded(22) clip, the content color on a rectangle, and finally viewState.onConfirm. The
        // button fill uses the content color while its label uses backgroundEnd, the reverse of
        // the texts above.
        val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
            androidx.compose.foundation.u2bb_2.ʼ(
                ComposeHelpers.clipToShape(
                    androidx.compose.foundation.layout.u2be_2.ˎ(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(
                            HorizontalAlignElement(buttonAlignment), 0.0f, 12f, 0.0f, 0.0f, 13
                        ),
                        124f,
                        40f
                    ),
                    CornerShapes.rounded(22)
                ),
                AppTheme.colors(composerCore).content.color,
                BasicShapes.RECTANGLE
            ),
            null,
            viewState.onConfirm,
            15
        )
        // Centers the label inside the button box.
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
        val buttonKeyHash = composerCore.compoundKeyHash.hashCode()
        val buttonLocalValues = composerCore.currentLocalMap()
        val buttonMaterialized = ModifierMaterializer.materialize(composerCore, buttonModifier)
        // Button node, nested in the still-open column. It uses the same create-or-reuse sequence
        // as the column and is closed by the first end(true) below.
        composerCore.startReusableNode()
        if (composerCore.inserting) {
            composerCore.createNode(constructor)
        } else {
            composerCore.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, boxPolicy, composerCore)
        NodeUpdater.set(setLocalValues, buttonLocalValues, composerCore)
        if (composerCore.inserting || composerCore.rememberedValue() != buttonKeyHash) {
            NodeHelpers.updateKeyHash(buttonKeyHash, composerCore, buttonKeyHash, setKeyHash)
        }
        NodeUpdater.set(setModifier, buttonMaterialized, composerCore)
        // R.string.ok_countdown is used as a format pattern with viewState.countdown as its only
        // argument. If countdown is 5, a %d in the pattern becomes 5. A pattern with no
        // placeholder shows no number, and one that asks for a second argument throws
        // MissingFormatArgumentException.
        val buttonText = String.format(
            ComposeHelpers.resourceString(composerCore, R.string.ok_countdown),
            viewState.countdown
        )
        val buttonTextSize = TextUnits.sp(16)
        val buttonLineHeight = TextUnits.sp(24)
        // The label uses the empty base modifier, so the box's center policy alone positions it
        // inside the 124f by 40f button.
        Texts.render(
            buttonText, modifier, AppTheme.colors(composerCore).backgroundEnd.color, null, buttonTextSize, 0L, null,
            null, buttonLineHeight, 0, false, 0, 0, null, typography.headline as TextStyle, composerCore, 24624, 48,
            129000
        )
        // The first end closes the button box and the second the column; swapping or dropping one
        // leaves the composer's node stack unbalanced.
        composerCore.end(true)
        composerCore.end(true)
        // The NoResult instance is the value handed back to invoke's caller.
        return NoResult.INSTANCE
    }

    /**
     * Runs for arities 4, 5 and 6 from the lambda in invoke. The when has no else, so any other
     * arity reaching it draws nothing. AnimatedVisibilityScope is the receiver, which makes
     * animateEnterExit available in branch 5.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        when (arity) {
            4 -> {
                // The bare cast both checks the type and smart-casts state for the rest of this
                // branch.
                state as LantaRenTopBarPickedBarrageViewState
                // Modifier order matters. The background is drawn inside the 12dp clip, and
                // because clickable comes before padding, the whole rounded row, padding included,
                // takes the click that calls state.onClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(size = 12.dp))
                        .background(color = AppTheme.colors.tagBackground.color)
                        .clickable(onClick = { state.onClick() })
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Keyed on state.barrage: when it changes, the old label fades out while the
                    // new one fades in. weight(1f) gives the label all the width left after the
                    // 14dp pin icon and the 8dp gap.
                    AnimatedContent(
                        targetState = state.barrage,
                        modifier = Modifier.weight(1f),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        contentAlignment = Alignment.CenterStart,
                    ) { barrage ->
                        VoiceBarrageLabel(barrage)
                    }
                    // The pin icon sits at the row's end, after the weighted label.
                    ResourceImage(
                        modifier = Modifier.size(14.dp),
                        resId = R.drawable.ic_latst_pin_comments,
                    )
                }
            }

            5 -> {
                state as TermsOfServiceDialogViewState
                // Full-screen box with an empty no-ripple click handler. Taps on the backdrop are
                // consumed and do nothing, so tapping outside does not close this dialog.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                        },
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // onBack is empty, so the handler registered while state.visible is true takes
                    // no action. The agreement panel's two callbacks are the only exits wired in
                    // this branch.
                    BackPressHandler(enabled = state.visible, onBack = {})
                    // Scrim fades while the agreement panel slides
                    Box(
                        modifier = Modifier
                            .animateEnterExit(
                                enter = fadeIn(animationSpec = tween(durationMillis = 400)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 400)),
                            )
                            .fillMaxSize()
                            .background(color = AppTheme.colors.scrim.color)
                    )
                    // The panel slides in from below by its full height, given by { it }, over 400
                    // ms. That is the same duration as the scrim fade, so both finish together.
                    Box(
                        modifier = Modifier.animateEnterExit(
                            enter = slideInVertically(animationSpec = tween(durationMillis = 400)) { it },
                            exit = slideOutVertically(animationSpec = tween(durationMillis = 400)) { it },
                        ),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // commentOnClick receives the agree callback and disagreeAndQuitOnClick
                        // the quit callback.
                        VoiceCommonAgreementContent(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            commentOnClick = state.onClickAgreeTermsOfService,
                            disagreeAndQuitOnClick = state.onClickDisagreeAndQuit
                        )
                    }
                }
            }

            6 -> {
                state as StreakCheckGoalCompletedPageViewState
                // The background is drawn with the 16dp rounded shape, then content is clipped to
                // the same shape, so children such as the divider cannot paint past the corners.
                Column(
                    modifier = Modifier
                        .background(
                            color = AppTheme.colors.cardBackground.color,
                            shape = RoundedCornerShape(size = 16.0f.dp)
                        )
                        .clip(shape = RoundedCornerShape(size = 16.0f.dp))
                ) {
                    // One label per streak day. Each Text has weight(1f), so the days share the
                    // row width equally after the 12dp gaps; seven days leave six gaps, 72dp in
                    // all.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 16.0f.dp,
                                top = 16.0f.dp,
                                end = 16.0f.dp
                            ),
                        horizontalArrangement = Arrangement.spacedBy(space = 12.dp)
                    ) {
                        // An empty streakDays list leaves this row with no children, but the
                        // divider and text below still draw.
                        for (header in state.streakWeek.streakDays) {
                            Text(
                                text = header.label,
                                modifier = Modifier.weight(1f),
                                color = AppTheme.colors.textPrimary.color,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                                style = AppTheme.typography.label
                            )
                        }
                    }
                    SectionDivider(
                        modifier = Modifier
                            .padding(start = 16.0f.dp, end = 6.dp)
                            .fillMaxWidth()
                    )
                    // A blank text, empty or whitespace only, is replaced by a 16dp spacer so the
                    // card still has bottom space. Otherwise the text is shown with 7dp above it
                    // and 24dp below it.
                    val description = state.streakCheckText
                    if (description.isBlank()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(16.0f.dp)
                        )
                    } else {
                        Text(
                            text = description,
                            modifier = Modifier
                                .padding(
                                    start = 16.0f.dp,
                                    top = 7.dp,
                                    end = 16.0f.dp,
                                    bottom = 24.0f.dp
                                )
                                .fillMaxWidth(),
                            color = AppTheme.colors.textSecondary.color,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp,
                            style = AppTheme.typography.body
                        )
                    }
                }
            }
        }
    }

    /**
     * Typed entry reached from invoke's else branch after its three arguments are cast. That cast
     * throws ClassCastException unless they are a scope, a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("invokeLiveReminder")
    fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        // A composable lambda compiles to a function that takes the composer explicitly.
        val content: @Composable (AnimatedVisibilityScope) -> Unit = { scope -> renderContent(scope) }
        // Same wrapping as invoke's arity 4 to 6 path, with the typed scope, composer and flags
        // passed through.
        ComposableBlock<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(content).invoke(p1, p2, p3)
    }

    /*
     * Renders the live reminder dialog.
     */
    @Composable
    private fun renderContent(scope: AnimatedVisibilityScope) {
        // Every arity other than -1, 4, 5, 6 and 8 requires this type for state.
        val screenState = state as AudienceLiveReminderDialogViewState
        // The launcher is remembered, so it is registered once for this composition. Its result
        // goes to the first commit's DispatchLambda 5, and the launcher, behind the first commit's
        // LauncherProxy, to its click (ActionDispatcher 7), which decides when to launch it.
        val permissionLauncher = rememberLauncherForActivityResult(AppResultContract(7)) { DispatchLambda(screenState, 5)(it) }
        // Keyed on permissionLauncher: a new LauncherHolder and LauncherProxy are built only when
        // a different launcher object is returned. Otherwise the first ones are kept across
        // recompositions.
        val launcherProxy = remember(permissionLauncher) { LauncherProxy(LauncherHolder().also { it.launcher = permissionLauncher }) }
        // anchorLive may be null; both uses below fall back to an empty string.
        val anchorLive = screenState.anchorLive
        // Back closes the dialog only while screenState.visible is true. When it is false this
        // handler is disabled and does not intercept back.
        BackHandler(enabled = screenState.visible, onBack = { screenState.dismissDialog() })
        // Dimmed backdrop; a tap outside the sheet dismisses the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors.scrim)
                .noRippleClickable { screenState.dismissDialog() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Sheet container, placed at the bottom of the backdrop by the outer Box's
            // BottomCenter alignment.
            Box(
                modifier = with(scope) {
                    Modifier.animateEnterExit(
                        enter = slideInVertically(tween(durationMillis = 380, easing = FastOutSlowInEasing)) { it },
                        exit = slideOutVertically(tween(durationMillis = 380, easing = FastOutSlowInEasing)) { it },
                    )
                }
                    .fillMaxWidth()
                    // Swallows taps so they don't reach the backdrop.
                    .noRippleClickable {},
                contentAlignment = Alignment.TopCenter,
            ) {
                // The 35dp top padding leaves the 72dp avatar, aligned TopCenter in the same Box,
                // overlapping the sheet by 72 - 35 = 37dp. The title's 50dp top padding then
                // clears the avatar by 13dp. The background comes after the clip, so its top
                // corners are rounded. navigationBarsPadding comes after the background, so the
                // surface reaches under the navigation bar while the content is inset.
                Column(
                    modifier = Modifier
                        .padding(top = 35.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(appColors.surface)
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Prompt text, centered by the column's horizontal alignment.
                    Text(
                        text = stringResource(R.string.do_not_miss_out_on_my_next_live_stream_tap_to_set_a_reminder),
                        modifier = Modifier.padding(top = 50.dp),
                        color = appColors.textPrimary,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                        style = appTypography.titleStyle,
                    )
                    // Booking icon and the next live time, 4dp apart. The 36dp bottom padding
                    // separates them from the button.
                    Row(
                        modifier = Modifier.padding(top = 16.dp, bottom = 36.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LocalImage(Modifier.size(24.dp), R.drawable.ic_list_booking)
                        Text(
                            text = anchorLive?.nextLiveTime ?: "",
                            color = appColors.textSecondary,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            style = appTypography.bodyStyle,
                        )
                    }
                    // Padding comes before clip and background, so the 16dp margins stay outside
                    // the colored 48dp-high button. Each tap constructs a new ActionDispatcher(7,
                    // screenState, launcherProxy) and invokes it at once; nothing is remembered
                    // for it.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(appColors.primary)
                            .clickable { ActionDispatcher(7, screenState, launcherProxy)() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Label in the surface color on the primary fill.
                        Text(
                            text = stringResource(R.string.remind_me_en),
                            color = appColors.surface,
                            fontSize = 16.sp,
                            style = appTypography.titleStyle,
                        )
                    }
                }
                // Anchor avatar overlapping the top edge of the sheet.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(appColors.surface)
                        .noRippleClickable { screenState.onClickAnchorAvatar() },
                    contentAlignment = Alignment.Center,
                ) {
                    // The 2dp padding inside the 72dp circle leaves a 68dp image with a 2dp
                    // surface-colored ring from the box background. An empty avatar URL is passed
                    // when anchorLive is null.
                    NetworkImage(
                        Modifier
                            .padding(2.dp)
                            .fillMaxSize()
                            .clip(CircleShape),
                        anchorLive?.anchorAvatar ?: "",
                    )
                }
            }
        }
    }

    /**
     * Goal achieved overlay for a DonationGoalAchievedDialogViewState, reached through
     * drawCaptured. It runs a visibility effect, then adds a tappable backdrop, then a full-size
     * box holding a 380f image box and a Lottie animation. Each animated element uses the scope
     * passed as the first argument.
     */
    private fun goalAchievedContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = state as DonationGoalAchievedDialogViewState
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val visible = state.visible
        val composerImpl = composer as u1d35_2
        // First remembered slot of this method: a GroupedLambda(27) built once and handed to the
        // visibility effect on every pass. The backdrop click below uses the next slot, so the two
        // are separate instances even though both are GroupedLambda(27).
        var visibleAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (visibleAction === empty) {
            visibleAction = GroupedLambda(27)
            composerImpl.updateRememberedValue(visibleAction)
        }
        // Called on every composition with the current visible flag and the cached action.
        DialogEffects.VisibilityEffect(visible, visibleAction as () -> Any?, composerImpl, 48)
        // One exit transition, built from a 500 ms linear tween with no delay, is shared by the
        // backdrop and all four images so they leave together.
        val exitTransition = androidx.compose.animation.u2bd_2.ˆ(tween(500, 0, LinearEasing), 2)
        val modifier = u5d9ufe73.u2d1.ᐧ
        // Backdrop modifier colored with the theme's mask color.
        val backgroundModifier = androidx.compose.foundation.u2bb_2.ʼ(
            androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
            AppTheme.colors(composerImpl).mask.color, u2c9u2c9_2.ʻ
        )
        // Backdrop taps go to this cached GroupedLambda(27), not to state.dismissDialog. Only the close
        // image calls dismissDialog.
        var backgroundClick = composerImpl.rememberedValue()
        if (backgroundClick === empty) {
            backgroundClick = GroupedLambda(27)
            composerImpl.updateRememberedValue(backgroundClick)
        }
        // The backdrop gets the cached callback through a no-ripple click.
        val scrimModifier = AppComponents.noRippleClickable(
            backgroundModifier, backgroundClick as () -> Any?
        )
        // LinearOutSlowInEasing drives every enter transition in this method, including the
        // backdrop's 250 ms one; the exits use the linear spec above.
        val easing = LinearOutSlowInEasing
        // Dimmed backdrop
        u2d1u2bd.u674_2.ʻ(
            AnimatedVisibilityModifiers.animateEnterExit(
                scope, scrimModifier,
                androidx.compose.animation.u2bd_2.ʿ(tween(250, 0, easing), 2), exitTransition, 4
            ), composerImpl,
            0
        )
        // Outer box for the images and the animation; it has no click of its own.
        val outerModifier = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
        // Holds TopStart despite its name; both box policies in this method use it.
        val center = Alignment.TopStart
        val measurePolicy = u2d1u2bd.u674_2.ʾ(center, false)
        val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        // Key hash, locals and materialized modifier are captured before the node starts, as for
        // every node built here.
        val materialized = composerImpl.materializeModifier(outerModifier)
        val factory = u640ufe76.u2cb_2.ʼ
        // Outer Box layout node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, measurePolicy, composerImpl)
        val setLocalMap = u640ufe76.u2cb_2.ʿ
        u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composerImpl)
        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            t5.u2bb_2.ᴵ(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        val setModifier = u640ufe76.u2cb_2.ʾ
        u5d9u2cb.u2bc.ᴵ(setModifier, materialized, composerImpl)
        val fillModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
        // 380f is shared by the inner box and the first image.
        val imagesHeight = 380f
        val imagesModifier = androidx.compose.foundation.layout.u2be_2.ʿ(fillModifier, imagesHeight)
        val innerMeasurePolicy = u2d1u2bd.u674_2.ʾ(center, false)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocalMap = composerImpl.currentLocalMap()
        val innerMaterialized = composerImpl.materializeModifier(imagesModifier)
        // Inner Box layout node holding the images
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, innerMeasurePolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocalMap, innerLocalMap, composerImpl)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            t5.u2bb_2.ᴵ(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, innerMaterialized, composerImpl)
        // The images enter one after another; the close button appears last.
        AppComponents.ResourceImage(
            AnimatedVisibilityModifiers.animateEnterExit(
                scope,
                androidx.compose.foundation.layout.u2be_2.ʿ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                    imagesHeight
                ), androidx.compose.animation.u2bd_2.ˈ(TweenSpec<Float>(600, 100, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_light, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // Same 100 ms delay and 600 ms duration as pic_light, so both finish at 700 ms.
        AppComponents.ResourceImage(
            AnimatedVisibilityModifiers.animateEnterExit(
                scope, androidx.compose.foundation.layout.u2be_2.ˎ(modifier, 275f, 280f),
                androidx.compose.animation.u2bd_2.ˈ(TweenSpec<Float>(600, 100, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_goal_achieved_bg, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // Starts 100 ms after the two above, at 200 ms, and with its 600 ms duration finishes at
        // 800 ms.
        AppComponents.ResourceImage(
            AnimatedVisibilityModifiers.animateEnterExit(
                scope, androidx.compose.foundation.layout.u2be_2.ˎ(modifier, 250f, 140f),
                androidx.compose.animation.u2bd_2.ˈ(TweenSpec<Float>(600, 200, easing), 0.0f, 0L, 6), exitTransition, 4
            ),
            R.drawable.pic_goal_achieve_2, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // BottomCenter places the close image at the bottom of the 380f inner box.
        val bottomCenter = Alignment.BottomCenter
        // The close image is the only element here that calls state.dismissDialog. Its enter waits
        // 1000 ms and lasts 100 ms, ending at 1100 ms, so it appears only after the other images
        // finish at 800 ms.
        AppComponents.ResourceImage(
            AnimatedVisibilityModifiers.animateEnterExit(
                scope,
                AppComponents.noRippleClickable(
                    androidx.compose.foundation.layout.u2be_2.ˋ(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(
                            androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, bottomCenter),
                            0.0f, 0.0f, 0.0f, 2f, 7
                        ), 32f
                    ), state.dismissDialog
                ),
                androidx.compose.animation.u2bd_2.ʿ(TweenSpec<Float>(100, 1000, easing), 2), exitTransition, 4
            ),
            R.drawable.pic_pop_close, null, null, 0L, null, null, null, composerImpl, 0, 252
        )
        // Closes the inner box. The Lottie view below is added to the outer box after it, so it
        // draws on top of the images.
        composerImpl.end(true)
        // Loads the goal_achieved raw resource. The value read below is nullable and is passed on
        // as such.
        val compositionResult = u640u674.u2bd_2.ᵢᵢ(com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(R.raw.goal_achieved), composerImpl)
        val animationModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
            androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f), 812f
        )
        u2bb.u2bb_2.ˉ(
            compositionResult.value as com.airbnb.lottie.LottieComposition?, animationModifier, false, 1, ContentScale.Crop, composerImpl,
            1572912, 1572864, 4128700
        )
        // Closes the outer box.
        composerImpl.end(true)
        return Unit
    }

    /**
     * Popup for a selected barrage: a full-size box whose tap calls state.dismissPopup.
     * BarrageComposables.BarrageActionPopup is centered inside it only when a barrage is selected.
     */
    private fun barrageActionPopupContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = state as BarrageActionPopupViewState
        val composer = composerArg as androidx.compose.runtime.Composer
        val modifier = u5d9ufe73.u2d1.ᐧ
        // The same dismiss callback is also passed into the popup itself below.
        val boxModifier = AppComponents.noRippleClickable(
            androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
            state.dismissPopup
        )
        val alignment = Alignment.Center
        // Center alignment used both for the box policy and for the popup's own alignment element.
        val measurePolicy = u2d1u2bd.u674_2.ʾ(alignment, false)
        val composerImpl = composer as u1d35_2
        val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = composer.materializeModifier(boxModifier)
        val factory = u640ufe76.u2cb_2.ʼ
        // Box layout node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ˆ, measurePolicy, composer)
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʿ, localMap, composer)
        val setCompositeKeyHash = u640ufe76.u2cb_2.ˈ
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            t5.u2bb_2.ᴵ(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(u640ufe76.u2cb_2.ʾ, materialized, composer)
        // Read once, so the null check and the call below see the same value.
        val barrage = state.selectedBarrage
        if (barrage != null) {
            // The two cases use distinct replace-group keys, so switching between a selected
            // barrage and none replaces the group's contents rather than updating them in place.
            // The else branch opens an empty group so that end(false) below always has a group to
            // close.
            composerImpl.startReplaceGroup(682624778)
            BarrageComposables.BarrageActionPopup(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(modifier, alignment), state.selectedBarrageRect,
                state.grayTheme, barrage, state.onClickTop, state.onClickUnTop,
                state.onClickPin, state.onClickUnPin, state.dismissPopup, composer, 0
            )
        } else {
            composerImpl.startReplaceGroup(679681700)
        }
        composerImpl.end(false)
        // Closes the box node.
        composerImpl.end(true)
        return Unit
    }

    /**
     * Icon for a GiveGiftMessage, drawn from message.iconRes with a transparent tint.
     */
    private fun giveGiftMessageIcon(textArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val message = state as GiveGiftMessage
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        // Bits 0 and 4 of changed decide whether to draw: shouldCompose is false only when
        // (changed and 0x11) equals 16. For example, 16 gives 16, so false; 17 gives 17 and 0
        // gives 0, both true. Bit 0 is passed separately to shouldExecute.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as u1d35_2
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            val iconModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                androidx.compose.foundation.layout.u2bb_2.ˏ(u5d9ufe73.u2d1.ᐧ, 1f), 1.0f
            )
            // The transparent color's packed value, converted to Long and passed as the tint
            // argument.
            val tint = Color.Transparent.value.toLong()
            AppComponents.ResourceImage(
                iconModifier, message.iconRes, null, null, tint, null, null, null,
                composerImpl, 24582, 236
            )
        } else {
            // Skipping leaves the previously composed icon in place.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same flag handling as giveGiftMessageIcon, drawing preview.imageRes instead.
     */
    private fun giftPreviewIcon(textArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val preview = state as GiftPreview
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as u1d35_2
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            val iconModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                androidx.compose.foundation.layout.u2bb_2.ˏ(u5d9ufe73.u2d1.ᐧ, 1f), 1.0f
            )
            val tint = Color.Transparent.value.toLong()
            AppComponents.ResourceImage(
                iconModifier, preview.imageRes, null, null, tint, null, null, null, composerImpl, 24582, 236
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Row of streak days for a StreakWeek. The last checked day, and the day before it when that
     * one is a grace day, are drawn highlighted with a delay.
     */
    private fun streakWeekContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // state must be a StreakWeek for this path, otherwise the cast throws
        // ClassCastException.
        val week = state as StreakWeek
        val composer = composerArg as Composer
        val fullWidth: Modifier = androidx.compose.foundation.layout.u2be_2.ʾ(BaseModifier.instance, 1.0f)
        // The border uses the surface color.
        val borderColor = ThemeAccess.colors(composer).surface.value
        // The 16f radius is used for the border shape and the clip shape, and again as the first
        // number of the outer wrapping call.
        val cornerRadius = 16f
        val rowModifier: Modifier = androidx.compose.foundation.layout.u2bb_2.י(
            ComposeHelpers.clip(
                Borders.border(fullWidth, 1f, borderColor, Shapes.rounded(cornerRadius)),
                Shapes.rounded(cornerRadius)
            ),
            cornerRadius, 0.0f, 2
        )
        // Row policy built from Arrangements.spaced and Alignments.rowAlignment.
        val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(Arrangements.spaced, Alignments.rowAlignment, composer, 54)
        val composerImpl = composer
        val keyHash = composerImpl.compoundKey.hashCode()
        val locals: CompositionLocalMap = composerImpl.currentLocalMap()
        val materialized: Modifier = ModifierMaterializer.materialize(composer, rowModifier)
        val factory: NodeFactory = NodeOps.create
        // Row node; its matching end is the end(true) just before the return, after the day group
        // is closed.
        composerImpl.beginNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        NodeUpdater.update(NodeOps.setMeasurePolicy, rowPolicy, composer)
        NodeUpdater.update(NodeOps.setLocalMap, locals, composer)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        NodeUpdater.update(NodeOps.setModifier, materialized, composer)
        val days: List<*> = week.streakDays
        // Index of the last day whose status is not NOT_CHECKED_IN, or -1
        val iterator = days.listIterator(days.size)
        var lastIndex = -1
        while (iterator.hasPrevious()) {
            if ((iterator.previous() as StreakDay).onClick != StreakStatus.NOT_CHECKED_IN) {
                lastIndex = iterator.nextIndex()
                break
            }
        }
        // The day before it is highlighted as well when it was a grace day
        var graceIndex = lastIndex - 1
        val previousDay = ListAccess.getOrNull(graceIndex, days) as StreakDay?
        if (previousDay?.onClick != StreakStatus.GRACE_DAY) {
            graceIndex = -1
        }
        // Group around all day items, closed by end(false) after the loop.
        composerImpl.startGroup(60193170)
        val dayIterator = days.iterator()
        var index = 0
        while (dayIterator.hasNext()) {
            // index advances only at the end of the iteration, so the highlight and delay checks
            // use the current day's position.
            val nextIndex = index + 1
            val day = dayIterator.next() as StreakDay
            val highlighted = index == lastIndex || index == graceIndex
            // The last checked day animates after 1620 ms and a grace day after 1400 ms, 220 ms
            // earlier. Every other day gets 0 and is not highlighted.
            val animationDelay: Long = if (highlighted) {
                if (index == lastIndex) 1620L else 1400L
            } else {
                0L
            }
            // Each status ordinal gets its own group with a distinct key, so a day whose status
            // changes is composed as a new group. Ordinals 0 and 2 receive the highlight flag, the
            // delay and the day; ordinal 1 receives only the label. Any ordinal above 2 throws
            // through LayoutHelpers.unmatchedBranch.
            when (day.onClick.ordinal) {
                0 -> {
                    composerImpl.startGroup(1866474414)
                    com.facebook.appevents.u5d9_2.ʼ(highlighted, animationDelay, day, composer, 6)
                    composerImpl.end(false)
                }
                1 -> {
                    composerImpl.startGroup(1866828775)
                    com.facebook.appevents.u5d9_2.ﹶ(day.label, composer, 6)
                    composerImpl.end(false)
                }
                2 -> {
                    composerImpl.startGroup(1867065522)
                    com.facebook.appevents.u5d9_2.ʾ(highlighted, animationDelay, day, composer, 6)
                    composerImpl.end(false)
                }
                else -> throw LayoutHelpers.unmatchedBranch(composerImpl, 60207323, false)
            }
            index = nextIndex
        }
        composerImpl.end(false)
        // Closes the row node opened above.
        composerImpl.end(true)
        return VoidResult.value
    }

    /**
     * Card for an ImageCard: a box holding card.image with a CardFooter over it, skipped when the
     * change flags allow.
     */
    private fun imageCardContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // state must be an ImageCard here, and changed must be an Int.
        val card = state as ImageCard
        val composer = composerArg as Composer
        val flags = changed as Int
        // Same rule as the icon methods: drawing is skipped only when bits 0 and 4 read exactly
        // 16.
        val shouldRun = (flags and 0x11) != 16
        val forceFlag = flags and 1
        val composerImpl = composer
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            val base = BaseModifier.instance
            val boxModifier: Modifier = androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f)
            val boxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
            val keyHash = composerImpl.compoundKey.hashCode()
            val locals: CompositionLocalMap = composerImpl.currentLocalMap()
            val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, boxModifier)
            val factory: NodeFactory = NodeOps.create
            composerImpl.beginNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.reuseNode()
            }
            NodeUpdater.update(NodeOps.setMeasurePolicy, boxPolicy, composerImpl)
            NodeUpdater.update(NodeOps.setLocalMap, locals, composerImpl)
            val setKeyHash: NodeSetter = NodeOps.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.update(NodeOps.setModifier, materialized, composerImpl)
            // The image is the box's first child, so the footer added after it draws over it.
            ThemeWidgets.sourceImage(
                androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), card.image, null, null, 0L,
                composerImpl, 6, 28
            )
            // The footer is aligned with Alignments.overlayAlignment inside the box.
            val footerAlignment: Alignment = Alignments.overlayAlignment
            val footerModifier: Modifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                androidx.compose.foundation.layout.u2bc.ʻ.ʻ(base, footerAlignment), 1.0f
            )
            // sidePadding is passed twice, with 16f as a further value, when wrapping the footer
            // modifier.
            val sidePadding = 32f
            CardFooter.render(
                androidx.compose.foundation.layout.u2bb_2.ٴ(footerModifier, sidePadding, 0.0f, sidePadding, 16f, 2),
                composerImpl, 0
            )
            // Closes the box node. It sits inside the shouldExecute branch, matching the node
            // started there.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return VoidResult.value
    }

    /**
     * Ad-free banner for an AdFreeOffer: a 48f tall tappable box holding a background image and a
     * row of icon, styled offer text and arrow.
     */
    private fun adFreeBannerContent(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // state must be an AdFreeOffer here, and its action handles taps on the whole banner.
        val offer = state as AdFreeOffer
        val composer = composerArg as Composer
        val base = BaseModifier.instance
        // offer.action is attached to the outer modifier, so the banner and everything on it share
        // one tap target.
        val bannerModifier: Modifier = ThemeWidgets.onTap(
            androidx.compose.foundation.layout.u2be_2.ʿ(
                androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f), 48f
            ),
            offer.action
        )
        val boxPolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
        val composerImpl = composer
        val boxKeyHash = composerImpl.compoundKey.hashCode()
        val boxLocals: CompositionLocalMap = composerImpl.currentLocalMap()
        val boxModifier: Modifier = ModifierMaterializer.materialize(composer, bannerModifier)
        val factory: NodeFactory = NodeOps.create
        composerImpl.beginNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
        NodeUpdater.update(setMeasurePolicy, boxPolicy, composer)
        val setLocalMap: NodeSetter = NodeOps.setLocalMap
        NodeUpdater.update(setLocalMap, boxLocals, composer)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            KeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier: NodeSetter = NodeOps.setModifier
        NodeUpdater.update(setModifier, boxModifier, composer)
        // The background picture is the box's first child; the row added next draws on top of it.
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), R.drawable.pic_pro_ads_bg,
            null, null, composer, 6, 28
        )
        val rowModifier: Modifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
            androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), 12f, 0.0f, 16f, 0.0f, 10
        )
        // The row reuses the box's node setters and factory.
        val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, composer, 54)
        val rowKeyHash = composerImpl.compoundKey.hashCode()
        val rowLocals: CompositionLocalMap = composerImpl.currentLocalMap()
        val materializedRow: Modifier = ModifierMaterializer.materialize(composer, rowModifier)
        composerImpl.beginNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        NodeUpdater.update(setMeasurePolicy, rowPolicy, composer)
        NodeUpdater.update(setLocalMap, rowLocals, composer)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            KeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        NodeUpdater.update(setModifier, materializedRow, composer)
        // 24f is shared by the leading icon and the trailing arrow.
        val iconSize = 24f
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ˋ(base, iconSize), R.drawable.pic_pro_ads,
            null, null, composer, 6, 28
        )
        // Groups open in three levels: outer, span, then label. The label group ends after the
        // label is appended, and the span and outer groups end around builder.build(). Each must
        // close in reverse order of opening.
        composerImpl.startGroup(-2062636730)
        // Builds the annotated text span by span. Every push is paired with a pop in a finally
        // block, so an exception while appending still leaves the style stack balanced.
        val builder = StyledTextBuilder()
        composerImpl.startGroup(-2062635415)
        val fontSize = Units.sp(16)
        val typographyLocal: LocalValue = ThemeAccess.localTypography
        // The typography's span supplies the font family and weight for the outermost span; the
        // same typography value is read again later as the Text's style.
        val bodySpan: SpanStyleSpec = (typographyLocal.value as TypographyStyle).span
        val fontFamily: FontFamilyRef = bodySpan.fontFamily
        val fontWeight: FontWeightRef = bodySpan.fontWeight
        // Outer span: 16sp with the typography's family and weight. The nested spans below add
        // only a color, or a color plus FontStyle(1) for the label.
        val outerStyle = builder.push(
            SpanStyleSpec(
                0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null,
                null, 0L, null, null, 65497
            )
        )
        try {
            composerImpl.startGroup(-2062625458)
            val labelColor = ThemeAccess.colors(composer).textPrimary.value
            val labelStyle = builder.push(
                SpanStyleSpec(
                    labelColor, 0L, null, FontStyle(1), null, null, null, 0L, null, null,
                    null, 0L, null, null, 65526
                )
            )
            try {
                // The ad_free string is followed by one space so the price does not touch it.
                builder.append(ComposeHelpers.stringResource(composer, R.string.ad_free) + " ")
            } finally {
                builder.pop(labelStyle)
            }
            composer.end(false)
            val price = offer.price
            val period = offer.period
            // Price and period are only shown when both are present
            if (price != null && !StringChecks.isBlank(price) && period != null && !StringChecks.isBlank(period)) {
                // For price 2.99 and period month, the text reads as the ad_free string, a space,
                // 2.99 in the accent color, then /month in textPrimary. If either value is null or
                // blank, only the label and its trailing space remain.
                composerImpl.startGroup(1844732433)
                val priceStyle = builder.push(
                    SpanStyleSpec(
                        ThemeAccess.colors(composer).accent.value, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.append(price)
                } finally {
                    builder.pop(priceStyle)
                }
                val periodStyle = builder.push(
                    SpanStyleSpec(
                        ThemeAccess.colors(composer).textPrimary.value, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.append("/" + period)
                } finally {
                    builder.pop(periodStyle)
                }
                composer.end(false)
            } else {
                // The empty group keeps the group count the same in both cases, so end(false)
                // after the if always closes exactly one group.
                composerImpl.startGroup(1834518460)
                composer.end(false)
            }
        } finally {
            builder.pop(outerStyle)
        }
        composerImpl.end(false)
        // Built only after every push has been popped; the outer group ends after it.
        val styledText: AnnotatedString = builder.build()
        composerImpl.end(false)
        val textModifier: Modifier = androidx.compose.foundation.layout.u2bb_2.י(base, 6f, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // The text is weighted 1.0f among the row's children while the two 24f icons are not;
        // textModifier is built with 6f first.
        val weightedModifier: Modifier = LayoutHelpers.weight(1.0f, textModifier, true)
        val textSize = Units.sp(16)
        // The Text's style is the same typography value whose span supplied the font family and
        // weight above.
        val bodyStyle = typographyLocal.value as TypographyStyle
        TextViews.text(
            styledText, weightedModifier, 0L, 0L, 0L, TextAlignment(5), textSize, 2, false, 1, 0, null, null,
            bodyStyle, composer, 0, 25008, 238588
        )
        ThemeWidgets.drawableImage(
            androidx.compose.foundation.layout.u2be_2.ˋ(base, iconSize), R.drawable.pic_chat_arrow,
            null, null, composer, 6, 28
        )
        // The first end(true) closes the row, the second the box.
        composerImpl.end(true)
        composerImpl.end(true)
        return VoidResult.value
    }

    /**
     * Dispatches on lambdaId and casts state, receiver and flagsValue to the types that branch
     * expects, so a lambdaId paired with the wrong state value fails with a ClassCastException.
     * Branches 0 and 10 fall through to the shared return at the end; every other branch returns
     * its own UnitResult.VALUE.
     */
    private fun invokeLambda(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        when (lambdaId) {
            // Lambda 0: menu popup for a MenuScreenModel. Three nested nodes, an outer box aligned
            // topEnd, a shadowed box clipped to rounded(8f) and a column animated by the scope,
            // hold a feedback row, a divider and a FAQ row.
            0 -> {
                val menuModel = state as MenuScreenModel
                val scope = receiver as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerValue as Composer
                val root = BaseModifier.EMPTY
                val fillModifier = androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f)
                // 8f is reused for the outer padding, the shadow clip and the column's rounded
                // background.
                val space8 = 8f
                val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(fillModifier, 0.0f, 40f, space8, 0.0f, 9)
                val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topEnd, false)
                val composerImpl = composer
                val outerHash = composerImpl.compoundKey.hashCode()
                val outerLocals = composerImpl.currentLocals()
                val outerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeOps.factory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(setPolicy, outerPolicy, composer)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(setLocals, outerLocals, composer)
                val setHash = NodeOps.setHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(setModifier, outerModifier, composer)
                // The 16f shadow is applied before the clip to rounded(8f).
                val shadowModifier = ComposeUtils.clipTo(
                    ModifierEffects.shadow(root, 16f, null, 0L, 0L, 30),
                    ShapeFactory.rounded(space8)
                )
                val shadowPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                val shadowHash = composerImpl.compoundKey.hashCode()
                val shadowLocals = composerImpl.currentLocals()
                val shadowMaterialized = ModifierMaterializer.materialize(composer, shadowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, shadowPolicy, composer)
                NodeUpdater.set(setLocals, shadowLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != shadowHash) {
                    ComposeHelpers.applyCompoundHash(shadowHash, composerImpl, shadowHash, setHash)
                }
                NodeUpdater.set(setModifier, shadowMaterialized, composer)
                // Column modifier: the scope's animateIn with composed enter and exit transitions,
                // a 176f step, then the menuBackground color on rounded(8f).
                val menuModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ˑ(
                        VisibilityAnimScope.animateIn(
                            scope,
                            root,
                            androidx.compose.animation.u2bd_2.ʿ(null, 3)
                                .ʻ(androidx.compose.animation.u2bd_2.ʽ(null, 15)),
                            androidx.compose.animation.u2bd_2.ˋ(null, 15)
                                .ʻ(androidx.compose.animation.u2bd_2.ˆ(null, 3)),
                            4
                        ),
                        176f
                    ),
                    AppTheme.colors(composer).menuBackground.argb,
                    ShapeFactory.rounded(space8)
                )
                val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, AlignmentPresets.start, composer, 0)
                val columnHash = composerImpl.compoundKey.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, menuModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, columnPolicy, composer)
                NodeUpdater.set(setLocals, columnLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                }
                NodeUpdater.set(setModifier, columnModifier, composer)
                val rowModifier = androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f)
                val feedbackText = ComposeUtils.stringOf(composer, R.string.feedback_en)
                // changed(menuModel) is true when a different model is passed. In that case, or on
                // first composition when the slot holds RememberSentinel.EMPTY, a new
                // MenuItemAction(menuModel, 0) replaces the stored one; otherwise the same action
                // object is reused.
                val feedbackChanged = composerImpl.changed(menuModel)
                var onFeedback = composerImpl.rememberedValue()
                val empty = RememberSentinel.EMPTY
                if (feedbackChanged || onFeedback === empty) {
                    onFeedback = MenuItemAction(menuModel, 0)
                    composerImpl.updateRemembered(onFeedback)
                }
                // The feedback row gets the full-width rowModifier; the FAQ row below gets the
                // bare root.
                MenuRows.row(R.drawable.ic_feedback_nor, 6, onFeedback as Lambda0, feedbackText, composer, rowModifier)
                CommonViews.divider(
                    0.0f, 6, 6, 0L, composer,
                    androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.layout.u2bb_2.י(root, 12f, 0.0f, 2),
                        1.0f
                    )
                )
                val faqText = ComposeUtils.stringOf(composer, R.string.faqs)
                // The FAQ action has its own change check and slot, read after the feedback ones.
                // These calls must keep the same order on every pass so each reads its own slot.
                // Index 1 selects the FAQ action.
                val faqChanged = composerImpl.changed(menuModel)
                var onFaq = composerImpl.rememberedValue()
                if (faqChanged || onFaq === empty) {
                    onFaq = MenuItemAction(menuModel, 1)
                    composerImpl.updateRemembered(onFaq)
                }
                MenuRows.row(R.drawable.ic_about_question, 6, onFaq as Lambda0, faqText, composer, root)
                // This single call follows the three startNode calls of this branch; the branch
                // then falls through to the shared return.
                GroupCloser.closeNodes(composerImpl, true, true, true)
            }
            // Lambda 1: seat panels for a RoomScreenHost, drawn unless the flags allow skipping.
            // pageState() is called once for each of the three arguments.
            1 -> {
                val host = state as RoomScreenHost
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                // Same skip rule as elsewhere: only flags whose bits 0 and 4 read 16 can skip.
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    SeatPanels.render(
                        host.pageState().seats,
                        host.pageState().members,
                        host.pageState().actions,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 2: the room panel for a LantaRenScreenModel. headerState and layoutState are
            // read as State values during composition, so their current values are passed, and a
            // null value is passed as null.
            2 -> {
                val roomModel = state as LantaRenScreenModel
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    PanelViews.lantaRenPanel(
                        (roomModel.headerState as State<*>).value as RoomHeaderInfo?,
                        roomModel.roomConfig,
                        roomModel.seatList(),
                        roomModel.speakerList(),
                        (roomModel.layoutState as State<*>).value as RoomSeatLayout?,
                        roomModel.panelActions(),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 3: a TopicEntry title at 16sp on an 18sp line height, followed by its
            // subtitle when present.
            3 -> {
                val entry = state as TopicEntry
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(18)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyle
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    // The subtitle is drawn only when it is non-null and not blank. Each case
                    // opens a replace group with its own key, and both are closed by the
                    // endGroup(false) below.
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(749056170)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(738766278)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 4: a section header whose title and subtitle go to RoomWidgets.headerItem.
            4 -> {
                val header = state as SectionHeader
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    RoomWidgets.headerItem(header.title, header.subtitle, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 5: same layout as lambda 3 for a NoticeEntry, with its own replace-group
            // keys.
            5 -> {
                val entry = state as NoticeEntry
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(18)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyle
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(-347722409)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(-360990285)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 6: one option chip per entry of picker.muteTimeOptions, in list order.
            6 -> {
                val picker = state as DurationPicker
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    for (option in picker.muteTimeOptions as List<RoomDuration>) {
                        val ordinal = option.ordinal
                        val groupKey: Int
                        val labelRes: Int
                        // Ordinal to label and group key: 0 gives fifteen_minutes, 1 an_hour, 2
                        // two_hours and 3 till_the_room_closes_uppercase. Any other ordinal throws
                        // through ComposeErrors.noBranch.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw ComposeErrors.noBranch(composerImpl, 1523634673, false)
                                    }
                                    groupKey = -11416505
                                    labelRes = R.string.till_the_room_closes_uppercase
                                } else {
                                    groupKey = -11586788
                                    labelRes = R.string.two_hours
                                }
                            } else {
                                groupKey = -11745570
                                labelRes = R.string.an_hour
                            }
                        } else {
                            groupKey = -11909994
                            labelRes = R.string.fifteen_minutes
                        }
                        // Each label string is looked up inside a group keyed by the value chosen
                        // above, so the keys differ per ordinal.
                        val label = ComposeHelpers.groupedString(composerImpl, groupKey, labelRes, composerImpl, false)
                        // Selection is decided by reference identity with picker.selectedOption, not by
                        // equals.
                        val selected = option === picker.selectedOption
                        // or, not ||, so both change checks run on every pass and the
                        // remembered-slot order stays the same whichever one is true. The action
                        // is rebuilt when either check reports a change.
                        val optionChanged = composerImpl.changed(picker) or composerImpl.changedInt(option.ordinal)
                        var onSelect = composerImpl.rememberedValue()
                        if (optionChanged || onSelect === RememberSentinel.EMPTY) {
                            // ActionDispatcher(3, picker, option) captures this option, so each
                            // chip's remembered action is tied to its own option.
                            onSelect = ActionDispatcher(3, picker, option)
                            composerImpl.updateRemembered(onSelect)
                        }
                        RoomWidgets.optionChip(0, onSelect as Lambda0, label, composerImpl, selected)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 7: same as lambda 3 for a RuleEntry, but with 14sp text and a 16sp line
            // height.
            7 -> {
                val entry = state as RuleEntry
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val title = entry.title
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(16)
                    val textColor = AppTheme.colors(composerImpl).textPrimary.argb
                    val style = AppTheme.typography.regular as TextStyle
                    val align = TextAlignValue(5)
                    TextViews.text(
                        title, BaseModifier.EMPTY, textColor, null, fontSize, 0L, null, align, lineHeight, 2, false, 1, 0, null,
                        style, composerImpl, 24624, 25008, 107496
                    )
                    val subtitle = entry.subtitle
                    if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(1807841826)
                        RoomWidgets.subtitleText(subtitle, composerImpl, 0)
                    } else {
                        composerImpl.startReplaceGroup(1800250174)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 8: a retry button, 146f by 44f with a 2f border on rounded(22f), centered in
            // an outer box. Its click runs the captured value as a Lambda0.
            8 -> {
                val onRetry = state as kotlin.jvm.internal.u2ce_2
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                val changed = (flags and 0x11) != 16
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    val rowModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f),
                        60f
                    )
                    val center = AlignmentPresets.center
                    val outerPolicy = BoxLayout.boxPolicy(center, false)
                    val outerHash = composerImpl.compoundKey.hashCode()
                    val outerLocals = composerImpl.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, outerPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, outerLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, outerModifier, composerImpl)
                    val buttonSize = androidx.compose.foundation.layout.u2be_2.ˎ(root, 146f, 44f)
                    val radius22 = 22f
                    val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        BorderModifiers.border(
                            androidx.compose.foundation.u2bb_2.ʼ(
                                ComposeUtils.clipTo(buttonSize, ShapeFactory.rounded(radius22)),
                                AppTheme.colors(composerImpl).surface.argb,
                                BasicShapes.rectangle
                            ),
                            2f,
                            AppTheme.colors(composerImpl).border.argb,
                            ShapeFactory.rounded(radius22)
                        ),
                        null,
                        onRetry as Lambda0,
                        15
                    )
                    val buttonPolicy = BoxLayout.boxPolicy(center, false)
                    val buttonHash = composerImpl.compoundKey.hashCode()
                    val buttonLocals = composerImpl.currentLocals()
                    val buttonMaterialized = ModifierMaterializer.materialize(composerImpl, buttonModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, buttonPolicy, composerImpl)
                    NodeUpdater.set(setLocals, buttonLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonHash) {
                        ComposeHelpers.applyCompoundHash(buttonHash, composerImpl, buttonHash, setHash)
                    }
                    NodeUpdater.set(setModifier, buttonMaterialized, composerImpl)
                    val retryText = ComposeUtils.stringOf(composerImpl, R.string.retry)
                    val fontSize = TextUnits.sp(16)
                    val textColor = AppTheme.colors(composerImpl).textAccent.argb
                    val style = AppTheme.typography.bold as TextStyle
                    TextViews.text(
                        retryText, root, textColor, null, fontSize, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        style, composerImpl, 24624, 0, 130024
                    )
                    // The two endGroup(true) calls close the button box and then the outer box.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 9: decoration around a text field for a FeedbackInputState; the receiver is
            // the inner text field composable.
            9 -> {
                val inputState = state as FeedbackInputState
                val innerTextField = receiver as Lambda2
                val composer = composerValue as Composer
                var flags = flagsValue as Int
                // When bits 1 and 2 of flags are both clear, the code asks the composer whether
                // innerTextField changed: 4 if it did, 2 if not. Then bits 0, 1 and 4 decide.
                // Flags 2 gives 2 and draws; 18 gives 18 and can skip; 20, a changed field with
                // bit 4 set, gives 16 and draws.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    // Outer column with a 1f outline-colored border on rounded(16f).
                    val borderModifier = BorderModifiers.border(
                        androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f),
                        1f,
                        AppTheme.colors(composerImpl).outline.argb,
                        ShapeFactory.rounded(16f)
                    )
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, AlignmentPresets.start, composerImpl, 0)
                    val columnHash = composerImpl.compoundKey.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, borderModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, columnModifier, composerImpl)
                    // The field box is weighted 1.0f in the column and given 12f; the counter text
                    // added after it is not weighted.
                    val weightedModifier = ColumnWeight.weight(root, 1.0f)
                    val space12 = 12f
                    val fieldModifier = androidx.compose.foundation.layout.u2bb_2.ˏ(weightedModifier, space12)
                    val fieldPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                    val fieldHash = composerImpl.compoundKey.hashCode()
                    val fieldLocals = composerImpl.currentLocals()
                    val fieldMaterialized = ModifierMaterializer.materialize(composerImpl, fieldModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, fieldPolicy, composerImpl)
                    NodeUpdater.set(setLocals, fieldLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != fieldHash) {
                        ComposeHelpers.applyCompoundHash(fieldHash, composerImpl, fieldHash, setHash)
                    }
                    NodeUpdater.set(setModifier, fieldMaterialized, composerImpl)
                    // Placeholder is shown only while the input is empty.
                    if (inputState.text.length == 0) {
                        // Placeholder only while the text is empty. It is added before the inner
                        // field, so the field draws over it in the same box.
                        composerImpl.startReplaceGroup(-1175583423)
                        val placeholder = ComposeUtils.stringOf(
                            composerImpl,
                            R.string.please_leave_your_thoughts_on_how_we_can_improve_our_service_optional
                        )
                        val fontSize = TextUnits.sp(16)
                        val lineHeight = TextUnits.sp(22)
                        val textColor = AppTheme.colors(composerImpl).textSecondary.argb
                        val style = AppTheme.typography.regular as TextStyle
                        TextViews.text(
                            placeholder, root, textColor, null, fontSize, 0L, null, TextAlignValue(5), lineHeight, 0, false, 0, 0,
                            null, style, composerImpl, 24624, 48, 127976
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1181176784)
                    }
                    composerImpl.endGroup(false)
                    // Passes bits 1 to 3 of flags, which now include the bit chosen above for
                    // innerTextField.
                    InnerFieldHost.render(flags and 0xe, innerTextField, composerImpl, true)
                    val end = AlignmentPresets.end
                    val counterModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        HorizontalAlignElement(end),
                        0.0f, 0.0f, space12, space12, 3
                    )
                    // The counter text is aligned to the column's end with 12f values and drawn in
                    // the hint color at 12sp.
                    val counterText = inputState.counterText
                    val fontSize = TextUnits.sp(12)
                    val lineHeight = TextUnits.sp(14)
                    val textColor = AppTheme.colors(composerImpl).textHint.argb
                    val style = AppTheme.typography.regular as TextStyle
                    TextViews.text(
                        counterText, counterModifier, textColor, null, fontSize, 0L, null, TextAlignValue(6), lineHeight, 0, false, 0, 0,
                        null, style, composerImpl, 24576, 48, 127976
                    )
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
            // Lambda 10: an exit dialog for an ExitDialogState. A full-screen scrim dismisses on
            // tap, and a centered column holds the panel and, below it, a 32f close image that
            // also dismisses.
            10 -> {
                val dialog = state as ExitDialogState
                val composer = composerValue as Composer
                val visible = dialog.visible
                val onDismiss = dialog.onDismiss
                // dialog.visible and onDismiss go to the back handler; the same onDismiss is also
                // the scrim's and the close image's callback.
                ModifierEffects.backHandler(visible, onDismiss, composer, 0)
                val root = BaseModifier.EMPTY
                val fillModifier = androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f)
                val scrimColor = AppTheme.colors(composer).scrim.argb
                val rectangle = BasicShapes.rectangle
                val scrimModifier = CommonViews.noRippleClick(
                    androidx.compose.foundation.u2bb_2.ʼ(fillModifier, scrimColor, rectangle),
                    onDismiss
                )
                val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                val composerImpl = composer
                val outerHash = composerImpl.compoundKey.hashCode()
                val outerLocals = composerImpl.currentLocals()
                val outerModifier = ModifierMaterializer.materialize(composer, scrimModifier)
                val nodeFactory = NodeOps.factory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(setPolicy, outerPolicy, composer)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(setLocals, outerLocals, composer)
                val setHash = NodeOps.setHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(setModifier, outerModifier, composer)
                val center = AlignmentPresets.center
                val cardModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                    androidx.compose.foundation.layout.u2bc.ʻ.ʻ(root, center),
                    1.0f
                )
                val space24 = 24f
                // The card column is centered in the scrim box and given 24f on both sides.
                val cardPadded = androidx.compose.foundation.layout.u2bb_2.י(cardModifier, space24, 0.0f, 2)
                val centerHorizontally = AlignmentPresets.centerHorizontally
                val top = Arrangements.top
                val cardPolicy = ColumnLayout.columnPolicy(top, centerHorizontally, composer, 48)
                val cardHash = composerImpl.compoundKey.hashCode()
                val cardLocals = composerImpl.currentLocals()
                val cardMaterialized = ModifierMaterializer.materialize(composer, cardPadded)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, cardPolicy, composer)
                NodeUpdater.set(setLocals, cardLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                    ComposeHelpers.applyCompoundHash(cardHash, composerImpl, cardHash, setHash)
                }
                NodeUpdater.set(setModifier, cardMaterialized, composer)
                val panelWidth = androidx.compose.foundation.layout.u2be_2.ʾ(root, 1.0f)
                val space12 = 12f
                val panelBackground = androidx.compose.foundation.u2bb_2.ʼ(
                    ComposeUtils.clipTo(panelWidth, ShapeFactory.rounded(space12)),
                    AppTheme.colors(composer).surface.argb,
                    rectangle
                )
                // Consumes clicks on the panel so they do not reach the dismissing scrim.
                var swallowClick = composerImpl.rememberedValue()
                // IndexedAction(27) is built only on the first pass, when the slot holds
                // RememberSentinel.EMPTY, and is reused afterwards.
                if (swallowClick === RememberSentinel.EMPTY) {
                    swallowClick = IndexedAction(27)
                    composerImpl.updateRemembered(swallowClick)
                }
                val panelModifier = CommonViews.noRippleClick(panelBackground, swallowClick as Lambda0)
                val panelPolicy = ColumnLayout.columnPolicy(top, centerHorizontally, composer, 48)
                val panelHash = composerImpl.compoundKey.hashCode()
                val panelLocals = composerImpl.currentLocals()
                val panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, panelPolicy, composer)
                NodeUpdater.set(setLocals, panelLocals, composer)
                if (composerImpl.inserting || composerImpl.rememberedValue() != panelHash) {
                    ComposeHelpers.applyCompoundHash(panelHash, composerImpl, panelHash, setHash)
                }
                NodeUpdater.set(setModifier, panelMaterialized, composer)
                // Circle-clipped 70f image loaded from dialog.imageUrl at the top of the panel.
                ImageViews.remoteImage(
                    ComposeUtils.clipTo(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, space24, 0.0f, 0.0f, 13),
                            70f
                        ),
                        ShapeFactory.circle
                    ),
                    0L,
                    dialog.imageUrl,
                    composer,
                    0,
                    2
                )
                val space16 = 16f
                val titleModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(root, space16, 4f, space16, 0.0f, 8)
                val title = dialog.title
                val titleSize = TextUnits.sp(18)
                val titleLineHeight = TextUnits.sp(24)
                val titleColor = AppTheme.colors(composer).textPrimary.argb
                val typography = AppTheme.typography
                val boldStyle = typography.bold as TextStyle
                TextViews.text(
                    title, titleModifier, titleColor, null, titleSize, 0L, null, TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null,
                    boldStyle, composer, 24624, 48, 127976
                )
                val messageModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(root, space12, space24)
                val message = dialog.message
                val messageSize = TextUnits.sp(16)
                val messageLineHeight = TextUnits.sp(24)
                val messageColor = AppTheme.colors(composer).textPrimary.argb
                val regularStyle = typography.regular as TextStyle
                TextViews.text(
                    message, messageModifier, messageColor, null, messageSize, 0L, null, TextAlignValue(3), messageLineHeight, 0, false, 0, 0,
                    null, regularStyle, composer, 24624, 48, 127976
                )
                // The action button exists only when dialog.showAction is true. Each case opens a
                // replace group with its own key, closed by endGroup(false) after the if, and the
                // button's node is closed inside the true case.
                if (dialog.showAction) {
                    composerImpl.startReplaceGroup(-819612395)
                    val actionModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ComposeUtils.clipTo(
                                androidx.compose.foundation.layout.u2be_2.ˎ(
                                    androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, 0.0f, 0.0f, space16, 7),
                                    210f,
                                    44f
                                ),
                                ShapeFactory.rounded(22f)
                            ),
                            AppTheme.colors(composer).accent.argb,
                            rectangle
                        ),
                        null,
                        dialog.onAction,
                        15
                    )
                    val actionPolicy = BoxLayout.boxPolicy(center, false)
                    val actionHash = composerImpl.compoundKey.hashCode()
                    val actionLocals = composerImpl.currentLocals()
                    val actionMaterialized = ModifierMaterializer.materialize(composer, actionModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, actionPolicy, composer)
                    NodeUpdater.set(setLocals, actionLocals, composer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != actionHash) {
                        ComposeHelpers.applyCompoundHash(actionHash, composerImpl, actionHash, setHash)
                    }
                    NodeUpdater.set(setModifier, actionMaterialized, composer)
                    val actionText = dialog.actionText
                    val actionSize = TextUnits.sp(16)
                    val actionLineHeight = TextUnits.sp(24)
                    val actionColor = AppTheme.colors(composer).surface.argb
                    val actionStyle = typography.bold as TextStyle
                    TextViews.text(
                        actionText, root, actionColor, null, actionSize, 0L, null, TextAlignValue(3), actionLineHeight, 0, false, 0, 0,
                        null, actionStyle, composer, 24624, 48, 127976
                    )
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.startReplaceGroup(-824172836)
                }
                composerImpl.endGroup(false)
                // The exit text is a no-ripple click target calling dialog.onExit, which is
                // separate from onDismiss.
                val exitModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    CommonViews.noRippleClick(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, 0.0f, 0.0f, space24, 7),
                        dialog.onExit
                    ),
                    space24, 0.0f, space24, 0.0f, 10
                )
                val exitText = ComposeUtils.stringOf(composer, R.string.exit)
                val exitSize = TextUnits.sp(16)
                val exitLineHeight = TextUnits.sp(24)
                val exitColor = AppTheme.colors(composer).textSecondary.argb
                val exitStyle = typography.bold as TextStyle
                TextViews.text(
                    exitText, exitModifier, exitColor, null, exitSize, 0L, null, TextAlignValue(3), exitLineHeight, 0, false, 0, 0,
                    null, exitStyle, composer, 24576, 48, 127976
                )
                // Closes the panel. The close image below is a sibling of the panel in the card
                // column, so it sits under the panel.
                composerImpl.endGroup(true)
                CommonViews.image(
                    androidx.compose.foundation.layout.u2be_2.ˋ(
                        CommonViews.noRippleClick(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(root, 0.0f, space16, 0.0f, 0.0f, 13),
                            onDismiss
                        ),
                        32f
                    ),
                    R.drawable.pic_pop_close_day, null, null, composer, 0,
                    28
                )
                // Closes the card column and then the scrim box; the branch then falls through to
                // the shared return.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            }
            // Lambda 15: a full-size empty box whose no-ripple tap calls sheetState.onDismiss.
            15 -> {
                val sheetState = state as SheetState
                val composer = composerValue as Composer
                BoxLayout.box(
                    CommonViews.noRippleClick(
                        androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier.EMPTY, 1.0f),
                        sheetState.onDismiss
                    ),
                    composer,
                    0
                )
                return UnitResult.VALUE
            }
            // Ids 11 to 14 and 16 to 28 all end in drawCaptured. Id 15 is handled inline above, so
            // it has no method of its own.
            11 -> return invokeCase11(receiver, composerValue, flagsValue)
            12 -> return invokeCase12(receiver, composerValue, flagsValue)
            13 -> return invokeCase13(receiver, composerValue, flagsValue)
            14 -> return invokeCase14(receiver, composerValue, flagsValue)
            16 -> return invokeCase16(receiver, composerValue, flagsValue)
            17 -> return invokeCase17(receiver, composerValue, flagsValue)
            18 -> return invokeCase18(receiver, composerValue, flagsValue)
            19 -> return invokeCase19(receiver, composerValue, flagsValue)
            20 -> return invokeCase20(receiver, composerValue, flagsValue)
            21 -> return invokeCase21(receiver, composerValue, flagsValue)
            22 -> return invokeCase22(receiver, composerValue, flagsValue)
            23 -> return invokeCase23(receiver, composerValue, flagsValue)
            24 -> return invokeCase24(receiver, composerValue, flagsValue)
            25 -> return invokeCase25(receiver, composerValue, flagsValue)
            26 -> return invokeCase26(receiver, composerValue, flagsValue)
            27 -> return invokeCase27(receiver, composerValue, flagsValue)
            28 -> return invokeCase28(receiver, composerValue, flagsValue)
            else -> {
                // Any other lambdaId, including -1 from the (arity, state) constructor, lands
                // here. It needs a SyveTiaDetailViewModel as state and PaddingValues as receiver.
                val viewModel = state as SyveTiaDetailViewModel
                val innerPadding = receiver as PaddingValues
                val composer = composerValue as Composer
                var flags = flagsValue as Int
                // Same flag rule as lambda 9, with changed(innerPadding) deciding between 4 and 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(innerPadding)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val forceBit = flags and 1
                val composerImpl = composer
                if (composerImpl.shouldRun(forceBit, changed)) {
                    val root = BaseModifier.EMPTY
                    // The outer modifier is built from innerPadding; the column's is built from
                    // InsetsPadding.padStatusBars and padNavigationBars.
                    val screenModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        androidx.compose.foundation.layout.u2bb_2.ˎ(root, innerPadding),
                        1.0f
                    )
                    val outerPolicy = BoxLayout.boxPolicy(AlignmentPresets.topStart, false)
                    val outerHash = composerImpl.compoundKey.hashCode()
                    val outerLocals = composerImpl.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composerImpl, screenModifier)
                    val nodeFactory = NodeOps.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(setPolicy, outerPolicy, composerImpl)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(setLocals, outerLocals, composerImpl)
                    val setHash = NodeOps.setHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                        ComposeHelpers.applyCompoundHash(outerHash, composerImpl, outerHash, setHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, outerModifier, composerImpl)
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        InsetsPadding.padNavigationBars(InsetsPadding.padStatusBars(root)),
                        1.0f
                    )
                    val centerHorizontally = AlignmentPresets.centerHorizontally
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 54)
                    val columnHash = composerImpl.compoundKey.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposeHelpers.applyCompoundHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    NodeUpdater.set(setModifier, columnMaterialized, composerImpl)
                    // The header is drawn from the titleText State's current value before the
                    // body.
                    val headerState = viewModel.titleText
                    val playbackState = viewModel.playbackState
                    val viewState = viewModel.detailState
                    com.facebook.appevents.u5d9_2.ˑ(
                        (headerState as State<*>).value as SyveTiaHeader?,
                        composerImpl,
                        6
                    )
                    // This local state shadows the class field: from here to the end of the
                    // branch, state means the SyveTiaViewState, not the view model.
                    val state = (viewState as State<*>).value as SyveTiaViewState?
                    val loading = SyveTiaLoading.INSTANCE
                    // Loading draws nothing but still opens and closes a keyed group. Failed shows
                    // the crop-scaled image from its imageUrl with weight 1.0f, and a detail draws
                    // the background and the body. Any other value, null included, throws through
                    // ComposeErrors.noBranch.
                    if (state == loading) {
                        composerImpl.startReplaceGroup(-451304215)
                        composerImpl.endGroup(false)
                    } else if (state is SyveTiaFailedState) {
                        composerImpl.startReplaceGroup(-451204984)
                        CommonViews.asyncImage(
                            androidx.compose.foundation.layout.u2be_2.ʾ(ColumnWeight.weight(root, 1.0f), 1.0f),
                            ScaleModes.crop, 0, 0, state.imageUrl, composerImpl, 48, 12
                        )
                        composerImpl.endGroup(false)
                    } else {
                        if (state !is SyveTiaDetail) {
                            throw ComposeErrors.noBranch(composerImpl, 1648006890, false)
                        }
                        composerImpl.startReplaceGroup(-450762180)
                        SyveTiaDetailKt.background(composerImpl, 0)
                        SyveTiaDetailKt.detailBody(
                            androidx.compose.foundation.layout.u2be_2.ʾ(ColumnWeight.weight(root, 1.0f), 1.0f),
                            state,
                            viewModel.onEvent,
                            (playbackState as State<*>).value as ContentAlignment?,
                            composerImpl,
                            0
                        )
                        composerImpl.endGroup(false)
                    }
                    // Closes the column. Everything after this is added to the outer box after the
                    // column, so it draws over it.
                    composerImpl.endGroup(true)
                    // The view state is read a second time for the overlay layer.
                    val currentState = (viewState as State<*>).value as SyveTiaViewState?
                    if (currentState != loading && currentState !is SyveTiaFailedState) {
                        if (currentState !is SyveTiaDetail) {
                            // Same rule as above: once loading and failed are ruled out, anything
                            // other than SyveTiaDetail throws.
                            throw ComposeErrors.noBranch(composerImpl, 1679159322, false)
                        }
                        // The content and controls need a non-null playback value. The font
                        // settings dialog host and the comment sheet panel are added whether or
                        // not playback is present.
                        composerImpl.startReplaceGroup(514581819)
                        val playback = (playbackState as State<*>).value as ContentAlignment?
                        if (playback != null) {
                            composerImpl.startReplaceGroup(514695961)
                            // The renderer draws the verse detail with the playback value, then
                            // its controls.
                            currentState.renderer.content(
                                androidx.compose.foundation.layout.u2be_2.ʽ(root, 1.0f),
                                currentState.verseDetail,
                                playback,
                                composerImpl,
                                6
                            )
                            currentState.renderer.controls(composerImpl, 0)
                        } else {
                            composerImpl.startReplaceGroup(510042923)
                        }
                        composerImpl.endGroup(false)
                        DialogHosts.show(viewModel.fontSettingHandler, composerImpl, 8)
                        PanelViews.sheetPanel(viewModel.commentCoordinator, composerImpl, 0)
                        composerImpl.endGroup(false)
                    } else {
                        // Loading and failed states get an empty group with its own key.
                        composerImpl.startReplaceGroup(514477783)
                        composerImpl.endGroup(false)
                    }
                    // The message overlay is added last to the outer box, so it draws over
                    // everything else on this screen.
                    CommonViews.overlayHost(null, viewModel.messageState, composerImpl, 0, 1)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitResult.VALUE
            }
        }
        return UnitResult.VALUE
    }

    /**
     * The content of ids 11 to 14 and 16 to 28: their methods take only the three arguments, so each
     * draws the body of the class's index-less content that fits what it captures.
     */
    private fun drawCaptured(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? = when (state) {
        is DonationGoalAchievedDialogViewState -> goalAchievedContent(receiver, composerValue, flagsValue)
        is BarrageActionPopupViewState -> barrageActionPopupContent(receiver, composerValue, flagsValue)
        is GiveGiftMessage -> giveGiftMessageIcon(receiver, composerValue, flagsValue)
        is GiftPreview -> giftPreviewIcon(receiver, composerValue, flagsValue)
        is StreakWeek -> streakWeekContent(receiver, composerValue, flagsValue)
        is ImageCard -> imageCardContent(receiver, composerValue, flagsValue)
        is AdFreeOffer -> adFreeBannerContent(receiver, composerValue, flagsValue)
        else -> throw IllegalArgumentException("DonationDialogContent lambda $lambdaId draws no ${state.javaClass.name}")
    }

    /**
     * Each of the seventeen invokeCase methods forwards unchanged to drawCaptured, so the id never
     * changes what is drawn; only the captured state's type does. A lambda 11 holding a StreakWeek
     * draws exactly what lambda 28 holding one would.
     */
    private fun invokeCase11(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase12(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase13(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase14(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase16(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase17(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase18(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase19(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase20(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase21(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase22(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase23(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase24(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase25(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase26(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase27(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)
    private fun invokeCase28(receiver: Any?, composerValue: Any?, flagsValue: Any?) = drawCaptured(receiver, composerValue, flagsValue)

}
