/*
 * Provides a collection of Jetpack Compose content bodies behind one Function3, so a caller can
 * hand the same class to any slot shaped as (argument or scope, Composer, Int) and choose the body
 * with the integer fixed at construction. Each body casts p2 to the Composer and p3 to the
 * change-flags Int, and most use those flags to decide between emitting their UI and calling
 * skipToGroupEnd. Several bodies build layout nodes by hand: they open a reusable node, create or
 * reuse it, push measure policy, local values, key hash and modifier through NodeUpdater, emit
 * children, then close it with end(true). The player bar body reads shared state from
 * AudioPlayers.instance, and four indices hand off to private helpers at the bottom of the class.
 * The file-level suppression of INVISIBLE_REFERENCE and INVISIBLE_MEMBER lets the code reference
 * declarations that Kotlin visibility would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.prayer.ui

import amen.blessed.app.R
import androidx.compose.foundation.layout.LayoutWeightElement
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.LottieComposition
import animhelpers.CompositionLoader
import app.dispatch3.ActionDispatcher
import app.dispatch3.Alignments
import app.dispatch3.ModifierMaterializer
import androidx.compose.ui.Modifier
import app.range.ColorValue
import app.range.GraphicsHelpers
import borders.BorderModifiers
import brushes.Gradients
import checks.Preconditions
import app.dialog2.AppComponents
import androidx.compose.runtime.Composer
import composition.ComposerConstants
import composition.MutableValueState
import composition.NodeUpdater
import dimens.Dimensions
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import helpers.AppUtilityHelpers
import app.composables.ComposableLambdas
import layouts.Arrangements
import androidx.compose.foundation.layout.BoxScope
import layouts.Boxes
import layouts.Rows
import layouts.Spacers
import material.ProgressIndicators
import material.TextComponents
import measure.ContentScales
import nodes.CompositeKeyHelper
import playback.AudioPlayers
import app.player.control.PlayerButton as PlayStatus
import app.player.control.PlayerButton
import app.player.media.PlayerBarContent
import runtime.currentLocalValues
import runtime.end
import runtime.shouldRender
import resources.StringResources
import shapes.RoundedShapes
import androidx.compose.ui.text.TextStyle
import textlayout.TextAlignment
import app.dialog2.AppTheme
import theme.ImageDefaults
import app.blessed.lambdas.BillingClientCoroutine as TransitionSpecs
import ui.TextFieldHelpers
import uinode.UiNodeSetters
import units.TextUnits

/**
 * Composable lambda bodies shared by one class; [index] selects the body that [invoke] runs.
 */
class PrayerLambdas(@JvmField val index: Int) : Function3<Any, Any, Any, Any?> {
    /**
     * Dispatches on index once per call. Only bodies 0, 3, 16, 17, 19 and the helper branches 24,
     * 25, 27 and 28 cast p1, and any other body ignores it. A p1 or p3 of the wrong type throws
     * ClassCastException before anything is emitted. Every branch yields Unit, either by falling
     * through to the final return or by returning a helper's Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (index) {
            0 -> {
                // p1 is the inner field content lambda. It is only forwarded to
                // TextFieldHelpers.renderContent below and is never invoked here.
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var flags = p3 as Int
                // Bits 1–2 (mask 6) carry the first argument's change state. When the caller
                // leaves them zero, the body works it out itself: 4 if changedInstance sees a
                // different instance (an identity comparison, fitting for a lambda), otherwise 2.
                // Example: flags 0 becomes 2 for the same lambda and 4 for a new one.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                // Passes bit 0 and whether the bits under 0x13 differ from 18 (bit 1 and bit 4
                // set, bit 0 clear). Example: flags 18 gives (0, false), while flags 20, where the
                // argument was marked changed, gives (0, true) because 20 and 0x13 is 16. The else
                // branch runs only when shouldRender returns false.
                if (composer.shouldRender(flags and 1, (flags and 0x13) != 18)) {
                    // Every modifier chain in this class starts from ActionDispatcher.INSTANCE and
                    // is extended by wrapping calls.
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ActionDispatcher.INSTANCE, 1.0f)
                    // The border colour is read from AppTheme on each pass through this body, with
                    // a stroke width of 1, so a theme change reaches the border on the next
                    // recomposition.
                    val borderStroke = AppUtilityHelpers.borderStroke(AppTheme.colors(composer).border.color, 1f)
                    val cornerRadius = 8f
                    // The 8 radius goes only into the first and fourth corner arguments, and the
                    // second and third get 0, so only two corners are rounded.
                    val shape = RoundedShapes.corners(cornerRadius, 0.0f, 0.0f, cornerRadius, 6)
                    // The border is built first and then wrapped by the call taking 12f and 6f.
                    // Swapping the order changes which of the two sits outside the other.
                    val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        BorderModifiers.border(modifier, borderStroke.width, borderStroke.brush, shape),
                        12f, 0.0f, 6f, 0.0f, 10
                    )
                    // Box node around the inner text field
                    val measurePolicy = Boxes.measurePolicy(Alignments.centerStart, false)
                    // The hash, local values and materialized modifier are all gathered before
                    // startReusableNode opens the node. The NodeUpdater calls that follow create
                    // or reuse the node and then write these values into it.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Exactly one of createNode or useNode must follow startReusableNode. While
                    // inserting, a fresh node comes from nodeFactory, and on later passes useNode
                    // takes the existing node at this position.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and local values are pushed on every pass. The key hash
                    // gets its own guarded update right after.
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on first insertion or when the value remembered
                    // in this slot differs from the current compoundKeyHash, for example when a
                    // reused node ends up under a different key. Otherwise
                    // CompositeKeyHelper.update is not called.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
                    // flags and 0xe keeps bits 1–3, the innerTextField change state, and hands
                    // them to the callee as its own flags. Example: 20 and 0xe is 4, which reports
                    // the lambda as changed.
                    TextFieldHelpers.renderContent(flags and 0xe, innerTextField, composer, true)
                } else {
                    // skipToGroupEnd leaves this group's previous output in place, so no border,
                    // box or field is rebuilt on this pass.
                    composer.skipToGroupEnd()
                }
            }
            // Index 1 emits nothing and returns Unit.
            1 -> {}
            2 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                // Bodies without a tracked argument compare the bits under 0x11 with 16. Flags 16
                // (only bit 4) gives false as the second argument, while flags 0 or 17 give true.
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // Compared with the divider in index 7, this one passes 0L where index 7
                    // passes the theme border colour, and null where index 7 passes its
                    // bottom-centre modifier.
                    ImageDefaults.divider(0.0f, 0, 7, 0L, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // p1 is the modifier the caller wants on the mini player. It is tracked with
                // changed, an equality comparison, rather than changedInstance.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldRender(flags and 1, (flags and 0x13) != 18)) {
                    // Forwards the modifier's change bits (mask 0xe) as miniPlayer's own flags, so
                    // miniPlayer can skip when the modifier is unchanged.
                    AppComponents.miniPlayer(modifier, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ActionDispatcher.INSTANCE, 1.0f)
                    // Stops sit at 0.0 and 1.0, the two ends of the vertical gradient. The array
                    // is sized exactly 2 and both slots are filled before Gradients.vertical reads
                    // it, so no null entry reaches the gradient.
                    val colorStops = arrayOfNulls<Pair<Float, ColorValue>>(2)
                    val topStop = 0.0f
                    // Both colour literals are converted by GraphicsHelpers.colorFromLong and
                    // wrapped in ColorValue for their stop pairs.
                    val topColor = GraphicsHelpers.colorFromLong(4287207074L)
                    val topValue = ColorValue(topColor)
                    colorStops[0] = Pair(topStop, topValue)
                    val bottomStop = 1.0f
                    val bottomColor = GraphicsHelpers.colorFromLong(3422552064L)
                    val bottomValue = ColorValue(bottomColor)
                    colorStops[1] = Pair(bottomStop, bottomValue)
                    // The box has no children. Everything it shows comes from the gradient
                    // attached to its modifier.
                    Boxes.box(
                        androidx.compose.foundation.u2bb_2.ʻ(modifier, Gradients.vertical(colorStops), null, 6),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // Same empty-box layout as index 4, but filled with one solid colour from
                    // colorFromInt with GraphicsHelpers.rectangleShape instead of a gradient.
                    Boxes.box(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            androidx.compose.foundation.layout.u2be_2.ʽ(ActionDispatcher.INSTANCE, 1.0f),
                            GraphicsHelpers.colorFromInt(1459617792), GraphicsHelpers.rectangleShape
                        ),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // The modifier is clipped to RoundedShapes.circle before the colour call wraps
                    // it with ColorValue.defaultColor and rectangleShape. This body passes 0 to
                    // Boxes.box, where indices 4 and 5 pass 6.
                    Boxes.box(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            StringResources.clipTo(
                                androidx.compose.foundation.layout.u2be_2.ˋ(ActionDispatcher.INSTANCE, 16f),
                                RoundedShapes.circle
                            ),
                            ColorValue.defaultColor, GraphicsHelpers.rectangleShape
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // p3 is never read, so this body has no skipToGroupEnd branch and walks its full
                // tree every time it is invoked.
                val composer = p2 as Composer
                // Everything shown comes from the shared AudioPlayers.instance: onClickWidget for
                // the click, playerState for the pause flag and the icon, and artwork and title
                // for the cover and text.
                val player = AudioPlayers.instance
                val clickAction = player.onClickWidget
                val statusState = player.playerState
                val emptyModifier = ActionDispatcher.INSTANCE
                // Chain order: the click action is attached first, then the theme surface colour
                // with rectangleShape, and then the calls taking 1.0f and 62f wrap the result.
                val containerModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                    androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ImageDefaults.withClickAction(emptyModifier, clickAction),
                            AppTheme.colors(composer).surface.color, GraphicsHelpers.rectangleShape
                        ),
                        1.0f
                    ),
                    62f
                )
                // Outer box node
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localValues = composer.currentLocalValues()
                val materialized = ModifierMaterializer.materialize(composer, containerModifier)
                val nodeFactory = UiNodeSetters.nodeFactory
                // The outer box opens here and stays open until the second end(true) at the end of
                // this branch. The row and the divider are both emitted inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The setters and nodeFactory are held in locals so the row node below reuses the
                // same four setters.
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, boxPolicy, composer)
                val setLocalValues = UiNodeSetters.setLocalValues
                NodeUpdater.set(setLocalValues, localValues, composer)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(setModifier, materialized, composer)
                // Inner row node
                val rowModifier = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                // The row's hash, local values and modifier are gathered after the outer box is
                // open, so they are taken inside the box's node group and can differ from the
                // box's own values.
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalValues = composer.currentLocalValues()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, rowPolicy, composer)
                NodeUpdater.set(setLocalValues, rowLocalValues, composer)
                // Same guarded key-hash update as the outer box, using the shared setKeyHash with
                // the row's own hash.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    CompositeKeyHelper.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, rowMaterialized, composer)
                // isPaused is true only when the state's value equals PlayStatus.Paused. Any other
                // status, including null, gives false.
                val status = statusState as MutableValueState
                val isPaused: Boolean = status.value == PlayStatus.Paused
                // On first composition this slot holds ComposerConstants.EMPTY, so a
                // TransitionSpecs(14) is built and stored, and later passes find and reuse that
                // same instance. Remembered slots are matched by position, so this read and the
                // one for the icon transition must happen in the same order on every pass.
                var coverTransition = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (coverTransition === empty) {
                    coverTransition = TransitionSpecs(14)
                    composer.updateRememberedValue(coverTransition)
                }
                // The two animated sections differ only in their target (isPaused here, the full
                // status for the icon), their remembered transition (14 versus 15), their key for
                // ComposableLambdas.remember, and PlayerBarContent's second argument (0 versus 1).
                androidx.compose.animation.u2bb_2.ʻ(
                    isPaused, emptyModifier, coverTransition as Function1<*, *>, null, null, null,
                    ComposableLambdas.remember(1154607390, PlayerBarContent(player, 0), composer),
                    composer, 1573296, 56
                )
                val coverModifier = androidx.compose.foundation.layout.u2be_2.ˋ(emptyModifier, 46f)
                // gap (8) is used twice: as the radius for the cover's rounded clip and as the
                // first numeric argument to the title's modifier. Changing it moves both.
                val gap = 8f
                // The artwork state's value is passed uncast as the image source, so whatever type
                // the state holds reaches asyncImage directly.
                ImageDefaults.asyncImage(
                    StringResources.clipTo(coverModifier, RoundedShapes.rounded(gap)),
                    (player.artwork as MutableValueState).value,
                    null, null, 0L, null, null, null, composer, 0, 252
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the title a weight of 1 with fill enabled,
                // so inside the row it takes the width left over after the cover and the icon
                // section.
                val titleModifier = androidx.compose.foundation.layout.u2bb_2.י(
                    LayoutWeightElement(1.0f, true), gap, 0.0f, 2
                )
                // The title state's value is cast to String, so a null or non-String title throws
                // ClassCastException during composition.
                val title = (player.title as MutableValueState).value as String
                val fontSize = TextUnits.sp(14)
                TextComponents.text(
                    title, titleModifier, AppTheme.colors(composer).bodyText.color, null, fontSize, 0L, null, null,
                    0L, 2, false, 1, 0, null, AppTheme.typography.medium as TextStyle, composer,
                    24576, 24960, 110568
                )
                val iconModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(emptyModifier, 0.0f, 0.0f, 24f, 0.0f, 11)
                // The status is read again and cast to PlayStatus, and any other type fails the
                // cast. Unlike the cover section, this animation is keyed on the full status
                // rather than only on the Paused boolean.
                val currentStatus = status.value as PlayStatus
                var iconTransition = composer.rememberedValue()
                if (iconTransition === empty) {
                    iconTransition = TransitionSpecs(15)
                    composer.updateRememberedValue(iconTransition)
                }
                androidx.compose.animation.u2bb_2.ʻ(
                    currentStatus, iconModifier, iconTransition as Function1<*, *>, null, null, null,
                    ComposableLambdas.remember(-1840619393, PlayerBarContent(player, 1), composer),
                    composer, 1573296, 56
                )
                // This first end(true) closes the row. The divider below therefore becomes a child
                // of the outer box, aligned with bottomCenter, rather than a row item. Moving or
                // dropping either end(true) would attach the divider to the wrong parent or leave
                // a node open.
                composer.end(true)
                val bottomCenter = Alignments.bottomCenter
                val dividerModifier = androidx.compose.foundation.layout.u2bc.ʻ.ʻ(emptyModifier, bottomCenter)
                ImageDefaults.divider(0.4f, 384, 0, AppTheme.colors(composer).border.color, composer, dividerModifier)
                composer.end(true)
            }
            8 -> {
                // Indices 8 and 9 have no skip path.
                val composer = p2 as Composer
                // The composition result's value is cast to the nullable LottieComposition?, so a
                // composition that is not yet available is passed as null instead of failing the
                // cast.
                val compositionResult = CompositionLoader.remember(LottieCompositionSpec.RawRes(R.raw.pic_chat_loading), composer)
                val modifier = androidx.compose.foundation.layout.u2be_2.ˋ(ActionDispatcher.INSTANCE, 32f)
                StringResources.lottieAnimation(
                    compositionResult.value as LottieComposition?, modifier, false, Int.MAX_VALUE,
                    ContentScales.standard, composer, 1572912, 1572864, 4128700
                )
            }
            9 -> {
                val composer = p2 as Composer
                val modifier = androidx.compose.foundation.layout.u2bb_2.י(
                    androidx.compose.foundation.layout.u2be_2.ٴ(
                        androidx.compose.foundation.layout.u2be_2.ʽ(ActionDispatcher.INSTANCE, 1.0f),
                        Alignments.center
                    ),
                    24f, 0.0f, 2
                )
                // The text is 22 sp with a 32 sp line height. The primaryText colour and the
                // medium style are read from AppTheme each time the body runs.
                val text = StringResources.resolve(composer, R.string.now_let_us_calm_ourselves_down_to_get_ready_for_a_prayer)
                val fontSize = TextUnits.sp(22)
                val lineHeight = TextUnits.sp(32)
                val color = AppTheme.colors(composer).primaryText.color
                val style = AppTheme.typography.medium as TextStyle
                TextComponents.text(
                    text, modifier, color, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0, false, 0, 0,
                    null, style, composer, 24624, 48, 127976
                )
            }
            10 -> {
                // Like index 7, this body never reads p3. The box opens before the text and
                // end(true) closes it afterwards, so the text is the box's only child.
                val composer = p2 as Composer
                val emptyModifier = ActionDispatcher.INSTANCE
                val fillMaxSize = androidx.compose.foundation.layout.u2be_2.ʽ(emptyModifier, 1.0f)
                val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localValues = composer.currentLocalValues()
                val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                val nodeFactory = UiNodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
                val textModifier = androidx.compose.foundation.layout.u2bb_2.י(
                    androidx.compose.foundation.layout.u2bc.ʻ.ʻ(emptyModifier, Alignments.center), 16f, 0.0f, 2
                )
                val text = StringResources.resolve(
                    composer,
                    R.string.we_are_preparing_your_prayer_now_please_give_it_a_second_amen
                )
                val fontSize = TextUnits.sp(20)
                val lineHeight = TextUnits.sp(28)
                // This text uses the secondaryText colour and the regular style, unlike index 9,
                // which uses primaryText with medium, and it is 20 sp over a 28 sp line height.
                val color = AppTheme.colors(composer).secondaryText.color
                val style = AppTheme.typography.regular as TextStyle
                TextComponents.text(
                    text, textModifier, color, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0, false, 0, 0,
                    null, style, composer, 24576, 48, 127976
                )
                composer.end(true)
            }
            11 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // This label uses the primaryText colour, while the other button labels (18,
                    // 20–23, the go_live default and the helpers) use buttonText.
                    val text = StringResources.resolve(composer, R.string.got_it)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).primaryText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // The 50 value fills the second and fourth numeric positions of the call it
                    // feeds, so both of those sides get the same spacing around the indicator.
                    val verticalPadding = 50f
                    ProgressIndicators.circular(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(
                                androidx.compose.foundation.layout.u2be_2.ٴ(
                                    androidx.compose.foundation.layout.u2be_2.ʾ(ActionDispatcher.INSTANCE, 1.0f),
                                    Alignments.center
                                ),
                                0.0f, verticalPadding, 0.0f, verticalPadding, 5
                            ),
                            24f
                        ),
                        AppTheme.colors(composer).accent.color, 2.5f, 0L, 0, 0.0f, composer, 390, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val emptyModifier = ActionDispatcher.INSTANCE
                    // The footer height is Dimensions.itemHeight, which index 14 also uses, so
                    // switching between the spinner footer and the end-of-list footer keeps the
                    // same height. This box aligns its child bottomCenter.
                    val footerModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f), Dimensions.itemHeight
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.bottomCenter, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materialized = ModifierMaterializer.materialize(composer, footerModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
                    ProgressIndicators.circular(
                        androidx.compose.foundation.layout.u2be_2.ˋ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(emptyModifier, 0.0f, 8f, 0.0f, 0.0f, 13), 30f
                        ),
                        AppTheme.colors(composer).accent.color, 2f, 0L, 0, 0.0f, composer, 390, 56
                    )
                    // Closes the footer box, leaving the indicator as its only child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val emptyModifier = ActionDispatcher.INSTANCE
                    val footerModifier = androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f), Dimensions.itemHeight
                    )
                    // Same footer box as index 13, but aligned center and holding the no_more_data
                    // text instead of a spinner.
                    val measurePolicy = Boxes.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materialized = ModifierMaterializer.materialize(composer, footerModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
                    val text = StringResources.resolve(composer, R.string.no_more_data)
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(24)
                    // The hintText colour is used only here, which sets this footer text apart
                    // from the other labels.
                    val color = AppTheme.colors(composer).hintText.color
                    val style = AppTheme.typography.regular as TextStyle
                    TextComponents.text(
                        text, emptyModifier, color, null, fontSize, 0L, null, TextAlignment(3), lineHeight, 0, false,
                        0, 0, null, style, composer, 24624, 48, 127976
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val emptyModifier = ActionDispatcher.INSTANCE
                    // The image inside this box is built from the same two calls, differing only
                    // in 0.36f where the box passes 1.0f.
                    val imageBoxModifier = androidx.compose.foundation.layout.u2bb_2.ʾ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f), 1.0f
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localValues = composer.currentLocalValues()
                    val materialized = ModifierMaterializer.materialize(composer, imageBoxModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
                    ImageDefaults.resourceImage(
                        androidx.compose.foundation.layout.u2bb_2.ʾ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 0.36f), 1.0f
                        ),
                        R.drawable.pic_img_default, null, null, composer, 6, 28
                    )
                    // Closes the image box. The default drawable is its only child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 16, 17 and 19 share this body. Each one aligns the image to the centre of
            // the BoxScope passed in p1.
            16, 17, 19 -> {
                // p1 must be the BoxScope of the enclosing box, because scope.align below
                // positions the image relative to that box. Any other type fails this cast.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Only the scope's bits are tracked, using changed (equality). Example: flags 0
                // becomes 2 for an equal scope and 4 for a different one.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldRender(flags and 1, (flags and 0x13) != 18)) {
                    ImageDefaults.resourceImage(
                        scope.align(
                            androidx.compose.foundation.layout.u2be_2.ʽ(ActionDispatcher.INSTANCE, 1.0f),
                            Alignments.center
                        ),
                        R.drawable.pic_avatar_user_square01, null, null, composer, 0, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // Indices 18 and 23 emit the ok_en label with identical arguments, so either
                    // index produces the same output.
                    val text = StringResources.resolve(composer, R.string.ok_en)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val emptyModifier = ActionDispatcher.INSTANCE
                    // Emits three siblings in order: a button_add icon, a 6-unit spacer and the
                    // create_room_ label. The caller's layout decides how they are placed relative
                    // to each other.
                    ImageDefaults.resourceImage(
                        androidx.compose.foundation.layout.u2be_2.ˋ(emptyModifier, 20f), R.drawable.pic_button_add,
                        null, null, composer, 6, 28
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u2be_2.ˑ(emptyModifier, 6f))
                    val text = StringResources.resolve(composer, R.string.create_room_)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    TextComponents.text(
                        text, emptyModifier, color, null, fontSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.resolve(composer, R.string.save_changes)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.resolve(composer, R.string.save_)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.resolve(composer, R.string.ok_en)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, style, composer, 24624, 0, 130024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The four delegating branches cast p1 to the scope type their helper declares and
            // return the helper's Unit, so a mismatched p1 throws before the helper runs.
            24 -> return sendButton(p1 as BoxScope, p2 as Composer, p3 as Int)
            25 -> return prayerItem(p1 as LazyGridItemScope, p2 as Composer, p3 as Int)
            26 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    // Index 26 emits a single spacer built from the 24f call and nothing else.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.u2be_2.ʿ(ActionDispatcher.INSTANCE, 24f))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> return remindMeButton(p1 as BoxScope, p2 as Composer, p3 as Int)
            28 -> return cancelButton(p1 as BoxScope, p2 as Composer, p3 as Int)
            else -> {
                // Every index not matched above, including negatives and anything from 29 up,
                // shows the go_live label. This label and the remind/cancel helpers pass 2, false,
                // 1 and the 24960 and 109544 values where the other labels pass 0, false, 0 and 0
                // and 130024. Keep each group consistent when editing one of them.
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    val text = StringResources.resolve(composer, R.string.go_live)
                    val fontSize = TextUnits.sp(16)
                    val color = AppTheme.colors(composer).buttonText.color
                    val style = AppTheme.typography.semiBold as TextStyle
                    val textAlign = TextAlignment(3)
                    TextComponents.text(
                        text, ActionDispatcher.INSTANCE, color, null, fontSize, 0L, null, textAlign, 0L, 2, false, 1, 0,
                        null, style, composer, 24624, 24960, 109544
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every branch except the four that return a helper's result.
        return Unit
    }

    /**
     * The BoxScope parameter is required by the slot's signature but is never read. The label
     * follows the same 16 sp semiBold buttonText pattern as indices 21–23, using the send string.
     */
    private fun sendButton(BoxWithConstraints: BoxScope, composer: Composer, flags: Int): Any {
        if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
            val text = StringResources.resolve(composer, R.string.send)
            val sp = TextUnits.sp(16)
            val buttonTextColor = AppTheme.colors(composer).buttonText.color
            val textStyle = AppTheme.typography.semiBold as TextStyle
            val textAlign = TextAlignment(3)
            TextComponents.text(
                text, ActionDispatcher.INSTANCE, buttonTextColor, null, sp, 0L, null,
                textAlign, 0L, 0, false, 0, 0, null, textStyle, composer,
                24624, 0, 130024
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits a full-width box with a 36-unit progress indicator centred horizontally under 40 units
     * of top padding. The LazyGridItemScope argument is not read.
     */
    private fun prayerItem(ChipRoleItem: LazyGridItemScope, composer: Composer, flags: Int): Any {
        if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
            val emptyModifier = ActionDispatcher.INSTANCE
            val fillMaxWidth = androidx.compose.foundation.layout.u2be_2.ʾ(emptyModifier, 1.0f)
            val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
            // The box itself aligns topStart. The indicator carries its own Alignments.center,
            // which comes before the 40f call and the 36f call that wrap it.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localValues = composer.currentLocalValues()
            val materialized = ModifierMaterializer.materialize(composer, fillMaxWidth)
            val nodeFactory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, measurePolicy, composer)
            NodeUpdater.set(UiNodeSetters.setLocalValues, localValues, composer)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHelper.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(UiNodeSetters.setModifier, materialized, composer)
            // 384 is the flag value passed here, while indices 12 and 13 pass 390 to the same
            // circular call. The width argument here is 3f.
            ProgressIndicators.circular(
                androidx.compose.foundation.layout.u2be_2.ˋ(
                    androidx.compose.foundation.layout.u2bb_2.י(
                        androidx.compose.foundation.layout.u2bc.ʻ.ʻ(emptyModifier, Alignments.center), 0.0f, 40f, 1
                    ),
                    36f
                ),
                AppTheme.colors(composer).accent.color, 3f, 0L, 0, 0.0f, composer, 384, 56
            )
            // Closes the full-width box opened above, which holds the indicator as its only child.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The label is 14 sp rather than the 16 sp most labels use. Apart from the string, it matches
     * cancelButton argument for argument, and both share the go_live body's 2, false, 1 group.
     */
    private fun remindMeButton(HeightSample: BoxScope, composer: Composer, flags: Int): Any {
        if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
            val text = StringResources.resolve(composer, R.string.remind_me_en)
            val sp = TextUnits.sp(14)
            val buttonTextColor = AppTheme.colors(composer).buttonText.color
            val textStyle = AppTheme.typography.semiBold as TextStyle
            val textAlign = TextAlignment(3)
            TextComponents.text(
                text, ActionDispatcher.INSTANCE, buttonTextColor, null, sp, 0L, null,
                textAlign, 0L, 2, false, 1, 0, null, textStyle, composer,
                24624, 24960, 109544
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Twin of remindMeButton using cancel_en. Edit both together if the two buttons should stay
     * visually matched.
     */
    private fun cancelButton(HeightSample: BoxScope, composer: Composer, flags: Int): Any {
        if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
            val text = StringResources.resolve(composer, R.string.cancel_en)
            val sp = TextUnits.sp(14)
            val buttonTextColor = AppTheme.colors(composer).buttonText.color
            val textStyle = AppTheme.typography.semiBold as TextStyle
            val textAlign = TextAlignment(3)
            TextComponents.text(
                text, ActionDispatcher.INSTANCE, buttonTextColor, null, sp, 0L, null,
                textAlign, 0L, 2, false, 1, 0, null, textStyle, composer,
                24624, 24960, 109544
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
