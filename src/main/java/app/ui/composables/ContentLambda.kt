/*
 * Implements one three-argument function object that holds five composable bodies, and the integer
 * switch fixed at construction picks which one runs. The five bodies are an animated panel over a
 * dismissible overlay, a login screen, a profile header, a theme option list and a feed list. The
 * secondary constructors only reorder their arguments into the primary one, and the third always
 * selects the feed body. Each invoke casts the stored values and the three arguments to what its
 * branch needs. It then emits layout nodes through the Composer by hand: start a node, create or
 * reuse it, set its measure policy, locals, key hash and modifier, emit its children and close it.
 * Every branch except the first reads a change mask and may skip its whole group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.composables

import amen.blessed.app.R
import composehelpers.ComposeHelpers
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues
import login.LoginButtons
import node.NodeOps
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import text.Labels
import textalign.TextAlignment
import androidx.compose.ui.text.TextStyle
import theme.AppImages
import app.dialog2.AppTheme
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import uiutil.ComposeUtils
import units.FontUnits
import runtime.endGroup
import runtime.keyHash
import runtime.currentLocals
import runtime.shouldExecute
import animation.VisibilityAnimScope
import unit.IntSizeBox
import shapes.Shapes
import composition.ComposableContent
import backhandling.BackHandling
import animationspec.AnimSpecs
import androidx.compose.animation.AnimatedVisibilityScope
import animation.SizeLambda
import animation.SizeFunctions
import shape.RoundedShapes
import outlined.BranchErrors
import layout.RowLayout
import conversation.PeerProfile
import social.RelationStatus as ChatStatus
import checks.ArgumentChecks
import androidx.compose.foundation.layout.LayoutWeightElement
import app.launch.ThemeMode
import layout.LayoutExtras
import runtime.ComposerDefaults
import app.settings.screens.ThemeModeSelector as ThemeOptionClick
import settings.ThemeOptions
import app.darkmode.DarkModeViewModel
import feed.FeedScreenViewModel
import feed.FeedUiState
import androidx.compose.foundation.layout.BoxScope
import listing.RefreshableFeed
import runtime.SnapshotState

/**
 * Several composable content lambdas sharing one class; [switchId] selects which one runs.
 */
class ContentLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val enumValue: Any?,
    @JvmField val extra: Any?,
    @JvmField val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor: the enum is stored first, the second
     * value becomes extra, the flag becomes enabled and the final Int picks the branch. Branch 2
     * reads the first stored value as a ChatStatus and branch 3 reads it as a ThemeMode, so both
     * of those branches can be built through this constructor.
     */
    constructor(e: Enum<*>, o: Any?, z: Boolean, i: Int) : this(i, e, o, z)

    /**
     * Stores onClick first and other second. Branch 0 reads them as the dismiss callback and the
     * panel body, and branch 1 reads them as the Facebook and Google handlers.
     */
    constructor(z: Boolean, onClick: Function0<*>, other: Function<*>, i: Int) : this(i, onClick, other, z)

    /**
     * Fixes the switch at 4, which no explicit case matches, so invoke runs the else branch with
     * the view model stored as extra and the callback stored first.
     */
    constructor(viewModel: FeedScreenViewModel, z: Boolean, onClick: Function0<*>) : this(4, onClick, viewModel, z)

    /**
     * The arguments depend on the branch: p1 is a scope or padding, p2 the Composer and p3 the
     * change mask as an Int. Every branch casts all of its inputs before emitting anything, so a
     * wrong type for the chosen branch throws ClassCastException before any node is started, and
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Reads shared by several branches; modifier is the empty starting modifier that the node
        // modifiers are built from.
        val modifier = EmptyModifier.Instance
        val flag = enabled
        val unit = Unit
        val first = enumValue
        val second = extra
        when (switchId) {
            0 -> {
                val center = Alignments.Center
                val bottomCenter = Alignments.BottomCenter
                val bottom = Alignments.Bottom
                val onDismiss = first as Function0<*>
                val body = second as ComposableContent
                val scope = p1 as AnimatedVisibilityScope
                val content = p2 as Composer
                // The mask is cast but never read, so this branch has no skip path and re-emits
                // its content on every call.
                val ignored = p3 as Int

                // Hands the enabled flag and onDismiss to the back handler, so a back press and a
                // click on the outer box both lead to the same callback.
                BackHandling.handleBack(flag, onDismiss, content, 0)
                // The outer box carries the onDismiss click, wrapped by the insets padding call,
                // so tapping the overlay area calls the same callback as back.
                val boxModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                    LayoutExtras.insetsPadding(
                        AppImages.onClick(androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f), onDismiss)
                    ),
                    0.0f, 88f, 0.0f, 0.0f, 13
                )
                val topCenter = Alignments.TopCenter
                // Children of this box are aligned to the top centre.
                val boxPolicy = BoxLayout.measurePolicy(topCenter, false)
                val composerImpl = content
                val keyHash = composerImpl.keyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(content, boxModifier)
                val factory = NodeOps.Constructor
                // Opens a layout node. On first composition (inserting) a new node is made from
                // the factory, and on recomposition the node already at this position is reused.
                // Every startNode in this class is matched by a later endGroup(true), closed in
                // reverse order.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.SetMeasurePolicy
                // Policy and locals are written through NodeUpdater on every pass.
                NodeUpdater.set(setPolicy, boxPolicy, content)
                val setLocals = NodeOps.SetLocals
                NodeUpdater.set(setLocals, locals, content)
                val setKeyHash = NodeOps.SetKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged node gets no extra update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeOps.SetModifier
                // The modifier is set last, after policy, locals and key hash; every node in this
                // class follows the same order.
                NodeUpdater.set(setModifier, materialized, content)
                val fullSize = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
                val overlayColor = AppTheme.colors(content).overlay.value
                val rectangle = Shapes.Rectangle
                // Paints the overlay as a childless box in the theme overlay colour with a plain
                // rectangle shape. It is emitted before the panel, so the panel is drawn on top of
                // it.
                BoxLayout.emptyBox(androidx.compose.foundation.u2bb_2.ʼ(fullSize, overlayColor, rectangle), content, 0)
                val top = Alignments.Top
                val defaultSpec = androidx.compose.animation.u2bd_2.ʻ
                val one = 1L
                // packs (1, 1) as the size visibility threshold
                val threshold = (one shl 32) or (one and 0xffffffffL)
                // The enter and exit specs are built with identical arguments and the same (1, 1)
                // threshold, so opening and closing follow the same spring.
                val enterSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeBox(threshold), 1)
                val expandFrom = SizeFunctions.expandInitial
                val enterAlignment = if (top == top) topCenter else if (top == bottom) bottomCenter else center
                val enter = androidx.compose.animation.u2bd_2.ʼ(SizeLambda(expandFrom, 0), enterSpec, enterAlignment)
                val exitSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeBox(threshold), 1)
                val shrinkTowards = SizeFunctions.shrinkTarget
                val exitAlignment = if (top == top) topCenter else if (top == bottom) bottomCenter else center
                // Applies the enter and exit transitions inside the AnimatedVisibilityScope passed
                // as p1, so the panel animates whenever the caller's visibility changes.
                val animated = VisibilityAnimScope.animateIn(
                    scope, modifier, enter,
                    androidx.compose.animation.u2bd_2.ˊ(SizeLambda(shrinkTowards, 1), exitSpec, exitAlignment), 4
                )
                val radius = 24f
                // Clips the animated modifier to a rounded shape built from two zero radii and two
                // radii of 24, then paints the theme surface colour behind the panel contents.
                val sheetModifier = androidx.compose.foundation.u2bb_2.ʼ(
                    ComposeUtils.clip(animated, RoundedShapes.rounded(0.0f, 0.0f, radius, radius, 3)),
                    AppTheme.colors(content).surface.value, rectangle
                )
                val centerHorizontally = Alignments.CenterHorizontally
                // The panel column stacks its children from the top and centres them horizontally.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, centerHorizontally, content, 54)
                val columnKeyHash = composerImpl.keyHash.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(content, sheetModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(setPolicy, columnPolicy, content)
                NodeUpdater.set(setLocals, columnLocals, content)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                NodeUpdater.set(setModifier, columnMaterialized, content)
                // The caller's content runs between the column's start and its close, so every
                // node it emits becomes a child of the panel column.
                body.invoke(content, 0)
                // The first close ends the panel column and the second ends the outer box;
                // dropping or reordering either would unbalance the composer's group stack.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                return unit
            }
            1 -> {
                val onFacebook = first as Function0<*>
                val onGoogle = second as Function0<*>
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var mask = p3 as Int
                // When the caller left the padding bits unset (mask and 6 is 0), the composer is
                // asked whether innerPadding changed, and the mask records 4 for changed or 2 for
                // unchanged.
                if ((mask and 6) == 0) {
                    mask = mask or (if (composer.changed(innerPadding)) 4 else 2)
                }
                // Worked example: a mask of 16 with unchanged padding becomes 18, and 18 and 0x13
                // is 18, so shouldRun is false and the group may be skipped. With changed padding
                // the mask becomes 20, and 20 and 0x13 is 16, so the body runs.
                val shouldRun = (mask and 0x13) != 18
                val composerImpl = composer
                // shouldExecute also receives bit 0 of the mask; when it returns false, the else
                // path skips to the group end and keeps the UI emitted earlier.
                if (composerImpl.shouldExecute(mask and 1, shouldRun)) {
                    val base = EmptyModifier.Instance
                    // Applies the innerPadding from p1 to the outer box that holds the whole login
                    // screen.
                    val screenModifier = androidx.compose.foundation.layout.u2bb_2.ˎ(
                        androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f), innerPadding
                    )
                    // Top-start box with two children: the logo column and the panel, whose own
                    // modifier is built with BottomCenter.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, screenModifier)
                    val factory = NodeOps.Constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.SetMeasurePolicy
                    NodeUpdater.set(setPolicy, boxPolicy, composerImpl)
                    val setLocals = NodeOps.SetLocals
                    NodeUpdater.set(setLocals, locals, composerImpl)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    NodeUpdater.set(setModifier, materialized, composerImpl)
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48)
                    val columnKeyHash = composerImpl.keyHash.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, columnPolicy, composerImpl)
                    NodeUpdater.set(setLocals, columnLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, columnMaterialized, composerImpl)
                    // The logo column holds a spacer built with 120, the logo image at 180 by 48,
                    // and a spacer built with 522.
                    ComposeHelpers.fillSpacer(base, 1.0f, 120.0f, composerImpl, 0)
                    AppImages.image(
                        androidx.compose.foundation.layout.u2be_2.ˎ(base, 180f, 48f),
                        R.drawable.pic_login_logo, null, null, composerImpl, 6, 28
                    )
                    ComposeHelpers.fillSpacer(base, 1.0f, 522.0f, composerImpl, 0)
                    // Closes only the logo column; the box stays open, so the panel below becomes
                    // its second child.
                    composerImpl.endGroup(true)
                    val bottomCenter = Alignments.BottomCenter
                    val panelModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
                        androidx.compose.foundation.layout.u2bc.ʻ.ʻ(base, bottomCenter), 1.0f
                    )
                    val horizontal = 24f
                    val paddedPanel = androidx.compose.foundation.layout.u2bb_2.ٴ(panelModifier, horizontal, 0.0f, horizontal, 32f, 2)
                    val spacing = 16f
                    // The panel column spaces its children by 16 and centres them horizontally.
                    val panelPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), centerHorizontally, composerImpl, 54)
                    val panelKeyHash = composerImpl.keyHash.hashCode()
                    val panelLocals = composerImpl.currentLocals()
                    val panelMaterialized = ModifierMaterializer.materialize(composerImpl, paddedPanel)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, panelPolicy, composerImpl)
                    NodeUpdater.set(setLocals, panelLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != panelKeyHash) {
                        ComposeHelpers.updateKeyHash(panelKeyHash, composerImpl, panelKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, panelMaterialized, composerImpl)
                    // The prompt is shown only when enabled is true. Each path opens a replace
                    // group with its own key, so toggling the flag swaps groups instead of
                    // matching the wrong slots.
                    if (flag) {
                        composerImpl.startReplaceGroup(1173522299)
                        val promptModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(base, 0.0f, 0.0f, 0.0f, spacing, 7)
                        val prompt = ComposeUtils.stringResource(
                            composerImpl,
                            R.string.sign_in_to_follow_and_stay_connected_with_others
                        )
                        val fontSize = FontUnits.sp(14)
                        val lineHeight = FontUnits.sp(24)
                        val promptColor = AppTheme.colors(composerImpl).promptText.value
                        val promptStyle = AppTheme.typography.label as TextStyle
                        Labels.text(
                            prompt, promptModifier, promptColor, null, fontSize, 0L, null, TextAlignment(3), lineHeight,
                            0, false, 0, 0, null, promptStyle, composerImpl, 24624, 48, 127976
                        )
                    } else {
                        composerImpl.startReplaceGroup(1165272362)
                    }
                    // Closes whichever replace group was opened above; both paths must reach this
                    // line.
                    composerImpl.endGroup(false)
                    // The sign-in buttons receive the stored callbacks directly: onFacebook comes
                    // from the first stored value and onGoogle from extra.
                    LoginButtons.loginButton(
                        R.drawable.pic_login_fb, R.string.sign_in_with_facebook, 6, onFacebook, composerImpl,
                        androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    )
                    LoginButtons.loginButton(
                        R.drawable.pic_login_google, R.string.sign_in_with_google, 6, onGoogle, composerImpl,
                        androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    )
                    // The footer is the last child of the panel; after it the panel column and
                    // then the outer box are closed.
                    LoginButtons.loginFooter(composerImpl, 0)
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val chatStatus = first as ChatStatus
                val profile = second as PeerProfile
                val item = p1 as androidx.compose.foundation.lazy.u2bb_2
                val composer = p2 as Composer
                val mask = p3 as Int

                // This branch does not call changed() for its p1 item, so only the caller's mask
                // decides skipping. For example, 16 gives shouldRun false, while 0 or 17 gives
                // true.
                val shouldRun = (mask and 0x11) != 16
                val skipBit = mask and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val base = EmptyModifier.Instance
                    val outerModifier = androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val top = Arrangements.Top
                    // The outer column holds the inner column (avatar, name row and status), then
                    // the optional hint and a closing spacer.
                    val outerPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, outerModifier)
                    val factory = NodeOps.Constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = NodeOps.SetMeasurePolicy
                    NodeUpdater.set(setPolicy, outerPolicy, composerImpl)
                    val setLocals = NodeOps.SetLocals
                    NodeUpdater.set(setLocals, locals, composerImpl)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SetModifier
                    NodeUpdater.set(setModifier, materialized, composerImpl)
                    val innerWidth = androidx.compose.foundation.layout.u2be_2.ʾ(base, 1.0f)
                    val topPad = 24f
                    val smallPad = 8f
                    // The 24 and 8 used here are reused below: topPad builds the closing spacer
                    // and smallPad builds the status and hint modifiers.
                    val innerModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(innerWidth, 0.0f, topPad, 0.0f, smallPad, 5)
                    val innerPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48)
                    val innerKeyHash = composerImpl.keyHash.hashCode()
                    val innerLocals = composerImpl.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, innerPolicy, composerImpl)
                    NodeUpdater.set(setLocals, innerLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, innerMaterialized, composerImpl)
                    // The avatar is built with 88 and clipped to a circle.
                    val avatarModifier = ComposeUtils.clip(
                        androidx.compose.foundation.layout.u2be_2.ˋ(base, 88f),
                        RoundedShapes.Circle
                    )
                    val avatar = profile.avatar
                    // A null avatar is passed as an empty string, along with the square user
                    // picture resource.
                    AppImages.asyncImage(
                        avatarModifier, avatar ?: "", null, null, 0L, 0, R.drawable.pic_avatar_user_square01,
                        composerImpl, 0, 60
                    )
                    val nameRowBase = androidx.compose.foundation.layout.u2bb_2.ٴ(base, 0.0f, 10f, 0.0f, 0.0f, 13)
                    val sidePad = 12f
                    // The name row holds the name text and the optional badge, spaced by 4 and
                    // vertically centred.
                    val nameRowModifier = androidx.compose.foundation.layout.u2bb_2.י(nameRowBase, sidePad, 0.0f, 2)
                    val centerVertically = Alignments.CenterVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(4f), centerVertically, composerImpl, 54)
                    val rowKeyHash = composerImpl.keyHash.hashCode()
                    val rowLocals = composerImpl.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, nameRowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(setPolicy, rowPolicy, composerImpl)
                    NodeUpdater.set(setLocals, rowLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, rowMaterialized, composerImpl)
                    val name = profile.displayName
                    val nameSize = FontUnits.sp(18)
                    val nameLineHeight = FontUnits.sp(20)
                    val nameColor = AppTheme.colors(composerImpl).primaryText.value
                    val typography = AppTheme.typography
                    val nameStyle = typography.headline as TextStyle
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill false lets the name take the space left after the badge,
                    // so a long name does not push the badge out of the row.
                    Labels.text(
                        name, LayoutWeightElement(1.0f, false), nameColor, null, nameSize, 0L, null,
                        TextAlignment(3), nameLineHeight, 0, false, 0, 0, null, nameStyle, composerImpl, 24576, 48,
                        127976
                    )
                    // The official badge, built with 22, appears only when enabled is true; as
                    // with the login prompt, each path opens its own keyed replace group.
                    if (flag) {
                        composerImpl.startReplaceGroup(59979026)
                        AppImages.image(
                            androidx.compose.foundation.layout.u2be_2.ˋ(base, 22f), R.drawable.ic_official,
                            null, null, composerImpl, 6, 28
                        )
                    } else {
                        composerImpl.startReplaceGroup(48375137)
                    }
                    composerImpl.endGroup(false)
                    // Closes the name row; the inner column stays open for the status line.
                    composerImpl.endGroup(true)
                    // Relation ordinals 0 to 3 map to four status strings, each with its own group
                    // key. For example, ordinal 2 picks follows_you, and any ordinal outside 0 to
                    // 3 throws the error built by BranchErrors.noMatch.
                    val relationOrdinal = profile.relation.ordinal
                    val groupKey: Int
                    val statusRes: Int
                    if (relationOrdinal != 0) {
                        if (relationOrdinal != 1) {
                            if (relationOrdinal != 2) {
                                if (relationOrdinal != 3) {
                                    throw BranchErrors.noMatch(composerImpl, 2038614819, false)
                                }
                                groupKey = 2038627135
                                statusRes = R.string.you_are_following_each_other
                            } else {
                                groupKey = 2038624046
                                statusRes = R.string.follows_you
                            }
                        } else {
                            groupKey = 2038620541
                            statusRes = R.string.you_are_following_the_user
                        }
                    } else {
                        groupKey = 2038616990
                        statusRes = R.string.you_don_t_follow_each_other
                    }
                    // The string is read inside a group keyed by relation, so a change of relation
                    // switches to a different group instead of reusing the previous slot.
                    val status = ComposeHelpers.stringInGroup(composerImpl, groupKey, statusRes, composerImpl, false)
                    val statusSize = FontUnits.sp(14)
                    val statusLineHeight = FontUnits.sp(16)
                    val statusColor = AppTheme.colors(composerImpl).secondaryText.value
                    val statusStyle = typography.body as TextStyle
                    // The status label uses the secondary text colour and passes no explicit text
                    // alignment, unlike the other labels in this class.
                    Labels.text(
                        status, androidx.compose.foundation.layout.u2bb_2.ٴ(base, 0.0f, smallPad, 0.0f, 0.0f, 13),
                        statusColor, null, statusSize, 0L, null, null, statusLineHeight, 0, false, 0, 0, null,
                        statusStyle, composerImpl, 24624, 48, 129000
                    )
                    // Closes the inner column, so the hint and spacer below become its siblings
                    // inside the outer column.
                    composerImpl.endGroup(true)
                    val statusOrdinal = chatStatus.ordinal
                    // The hint is shown only for chat status ordinals 0 and 1; for any other
                    // ordinal, an empty replace group with its own key is opened and closed at
                    // once.
                    if (statusOrdinal != 0 && statusOrdinal != 1) {
                        composerImpl.startReplaceGroup(-1633360187)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-1633997795)
                        val hintModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                            androidx.compose.foundation.layout.u2bb_2.י(base, sidePad, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, smallPad, 7
                        )
                        val hint = ComposeUtils.stringResource(
                            composerImpl,
                            R.string.you_can_only_send_one_message_until_they_reply_or_until_you_both_follow_each_other
                        )
                        val hintSize = FontUnits.sp(12)
                        val hintLineHeight = FontUnits.sp(16)
                        val hintColor = AppTheme.colors(composerImpl).secondaryText.value
                        val hintStyle = typography.body as TextStyle
                        Labels.text(
                            hint, hintModifier, hintColor, null, hintSize, 0L, null, TextAlignment(3), hintLineHeight,
                            0, false, 0, 0, null, hintStyle, composerImpl, 24624, 48, 127976
                        )
                        composerImpl.endGroup(false)
                    }
                    // The spacer built from topPad (24) is the last child before the outer column
                    // closes.
                    LayoutExtras.spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ʿ(base, topPad))
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val selectedMode = first as ThemeMode
                val handler = second as DarkModeViewModel
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var mask = p3 as Int
                // Same padding check as the login branch: 4 marks changed padding, 2 marks
                // unchanged, and shouldRun is false only when the masked value equals 18.
                if ((mask and 6) == 0) {
                    mask = mask or (if (composer.changed(innerPadding)) 4 else 2)
                }
                val shouldRun = (mask and 0x13) != 18
                val skipBit = mask and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // The padding from p1 is applied first, then the content insets, then the size
                    // call with 1.
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(
                        LayoutExtras.contentInsetsPadding(
                            androidx.compose.foundation.layout.u2bb_2.ˎ(modifier, innerPadding)
                        ),
                        1.0f
                    )
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    val factory = NodeOps.Constructor
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(NodeOps.SetMeasurePolicy, columnPolicy, composerImpl)
                    NodeUpdater.set(NodeOps.SetLocals, locals, composerImpl)
                    val setKeyHash = NodeOps.SetKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeOps.SetModifier, materialized, composerImpl)
                    // Each row is selected when the stored mode equals its ThemeMode, so at most
                    // one of the three rows is selected.
                    val isDark = selectedMode == ThemeMode.Dark
                    // Each click lambda is remembered. It is rebuilt only when the handler
                    // instance changed or the slot still holds the EMPTY sentinel, as on first
                    // composition, so recomposition reuses the same lambda objects.
                    val darkChanged = composerImpl.changedInstance(handler)
                    var onDark = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (darkChanged || onDark === empty) {
                        // The Int passed with the handler is 0 for this row, 1 for the light row
                        // and 2 for the system row.
                        onDark = ThemeOptionClick(handler, 0)
                        composerImpl.updateRememberedValue(onDark)
                    }
                    // rememberedValue reads slots in call order, so the dark, light and system
                    // remembers must stay in this sequence; reordering them would give one row
                    // another row's lambda.
                    ThemeOptions.optionRow(R.string.on_, isDark, true, onDark as Function0<*>, composerImpl, 384)
                    val isLight = selectedMode == ThemeMode.Light
                    val lightChanged = composerImpl.changedInstance(handler)
                    var lightClick = composerImpl.rememberedValue()
                    if (lightChanged || lightClick === empty) {
                        lightClick = ThemeOptionClick(handler, 1)
                        composerImpl.updateRememberedValue(lightClick)
                    }
                    val onLight = lightClick as Function0<*>
                    // enabled decides both the light row's third argument and whether the system
                    // row is emitted at all.
                    val showSystem = enabled
                    ThemeOptions.optionRow(R.string.off_, isLight, showSystem, onLight, composerImpl, 384)
                    // The system row sits in its own keyed replace group, with a different key for
                    // the hidden case, so its remembered lambda slot exists only while the row is
                    // shown.
                    if (showSystem) {
                        composerImpl.startReplaceGroup(-1336413901)
                        val isSystem = selectedMode == ThemeMode.System
                        val systemChanged = composerImpl.changedInstance(handler)
                        var onSystem = composerImpl.rememberedValue()
                        if (systemChanged || onSystem === empty) {
                            onSystem = ThemeOptionClick(handler, 2)
                            composerImpl.updateRememberedValue(onSystem)
                        }
                        ThemeOptions.optionRow(
                            R.string.match_system_settings, isSystem, false, onSystem as Function0<*>,
                            composerImpl, 384
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1339825048)
                    }
                    // Closes the replace group from either path, then the column.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val viewModel = second as FeedScreenViewModel
                val callback = first as Function0<*>
                val state = p1 as BoxScope
                val composer = p2 as Composer
                val mask = p3 as Int

                // Same caller-mask test as the profile branch, where 16 alone skips; the BoxScope
                // in p1 is cast but neither checked nor read.
                val shouldRun = (mask and 0x11) != 16
                val skipBit = mask and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    // Passes the view model's list content, its current FeedUiState, the enabled
                    // flag and the stored callback. The casts throw if uiState is not a
                    // SnapshotState holding a FeedUiState.
                    RefreshableFeed.feedList(
                        viewModel.listContent(),
                        (viewModel.uiState as SnapshotState).value as FeedUiState,
                        enabled,
                        callback,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
