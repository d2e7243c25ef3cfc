/*
 * Renders the body of two share sheets, one for sharing a link and one for sharing an image, from
 * a single invokable object whose variant field picks the branch. Variants 0 and 2 emit layout
 * nodes directly through the Composer. Each node is opened as a reusable node, given its measure
 * policy, local map, key hash and modifier, filled with children, and closed with end(true), so
 * every start and end must stay paired in order. Variant 1 and any other value hand the same state
 * to ShareComponents.shareLinkSheet or shareImageSheet. Every branch reads one
 * SyveTiaShareDialogViewState, whose flags decide which channel buttons appear and whose callbacks
 * handle taps, back presses and dismissal; callbacks built in place are stored as remembered
 * values and rebuilt only when their inputs change or the slot is empty.
 */
package app.ui.share

import activity.ActivityResults
import amen.blessed.app.R
import android.content.Context
import androidx.compose.foundation.layout.u2be_2
import androidx.compose.ui.platform.LocalContext
import app.activityresult.AppResultContract
import app.share.SyveTiaShareDialogViewState
import back.BackHandlers
import callbacks.LauncherCallbacks
import components.ShareComponents
import graphics.Shapes
import helpers.UiHelpers
import keys.CompositeKeys
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import material.Texts
import amen.blessed.app.base.models.SharePlatform as ImageChannel
import amen.blessed.app.base.models.LinkSharePlatform as LinkChannel
import node.NodeOps
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute
import scroll.Scrolling
import shape.RoundedShapes
import style.TextAlignment
import androidx.compose.ui.text.TextStyle
import app.dialog2.AppTheme
import theme.Widgets
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import app.ui.share.BoolInvoker as StateActions

// One class backs several composable lambdas; variant selects which body runs.
class ShareDialogContent(
    val state: SyveTiaShareDialogViewState,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // The middle argument is not used.
    constructor(
        state: SyveTiaShareDialogViewState,
        ignored: Int,
        variant: Int,
    ) : this(state, variant)

    /**
     * Runs the branch chosen by variant. kind is the Composer that records all nodes, groups and
     * remembered slots, and value carries the flags from the caller. The UNCHECKED_CAST
     * suppression covers the casts of remembered values to function types in variant 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        kind: Composer,
        value: Int,
    ) {
        // Any variant other than 0, 1 or 2 falls to the else branch, so for example 3 or -1 also
        // reaches shareImageSheet.
        when (variant) {
            // Link-share body: a column holding a title text, a scrolling row of link channel
            // buttons and a cancel box. The nodes must open and close in exactly this nesting.
            0 -> {
                // mayRun is false only when the low two bits of value equal 2. For value 2 it is
                // false and forceBit is 0; for value 3 it is true and forceBit is 1; for value 0
                // it is true and forceBit is 0.
                val mayRun = (value and 3) != 2
                val forceBit = value and 1
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, and none
                // of the nodes below are emitted or updated on this pass.
                if (kind.shouldExecute(forceBit, mayRun)) {
                    // Every modifier chain in this branch starts from this empty modifier, and the
                    // cancel text receives it unchanged.
                    val modifier = EmptyModifier.INSTANCE
                    val columnModifier = u2be_2.ʾ(modifier, 1.0f)
                    val columnAlignment = Alignments.centerHorizontally
                    // Column children are arranged from the top and centered horizontally.
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, columnAlignment, kind, 48)
                    // The key hash, local map and materialized modifier are captured before the
                    // node is opened and written into it just after.
                    val columnKeyHash = kind.compoundKeyHash.hashCode()
                    val columnLocals = kind.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(kind, columnModifier)
                    // This one factory creates the column, the row and the box in this branch.
                    val factory = NodeOps.factory
                    // On a pass that is inserting, a new node is created. Otherwise the existing
                    // node at this position is reused, and the setters that follow update it in
                    // place.
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, kind)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(setLocalMap, columnLocals, kind)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key-hash setter runs only when inserting or when the value read here
                    // differs from the current hash; otherwise the write is skipped.
                    if (kind.inserting || kind.rememberedValue() != columnKeyHash) {
                        CompositeKeys.update(columnKeyHash, kind, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, columnMaterialized, kind)
                    // The view state is read once into sheetState, and every flag and callback
                    // used below comes from this same object.
                    val sheetState = state
                    val backEnabled = sheetState.linkShareDialogVisible
                    val onDismiss = sheetState.dismissLinkShareDialog
                    // shareLink goes to every button in the row, each time paired with a different
                    // LinkChannel value.
                    val onLinkChannel = sheetState.shareLink
                    // Back is intercepted only while linkShareDialogVisible is true. It calls the same
                    // onDismiss as the cancel box below, so both paths close the sheet the same
                    // way.
                    BackHandlers.handle(backEnabled, onDismiss, kind, 0)
                    val tipsModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, 0.0f, 0.0f, 25f, 7)
                    // The tips string, its 18 sp size, the primary text color and the title style
                    // are gathered before the call. The title style is cast to TextStyle, so a
                    // typography entry of another type would throw ClassCastException here.
                    val tips = UiHelpers.stringResource(kind, R.string.daily_verse_share_link_tips)
                    val tipsSize = TextUnits.sp(18)
                    val tipsColor = AppTheme.colors(kind).text.primary
                    val textStyles = AppTheme.typography
                    val tipsStyle = textStyles.title as TextStyle
                    // Texts.text is called positionally, so each argument's meaning depends on its
                    // slot. The cancel text below uses the same layout with its own string, size
                    // and style.
                    Texts.text(
                        tips, tipsModifier, tipsColor, null, tipsSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, tipsStyle, kind, 24624, 0, 130024,
                    )
                    // The channel row's chain starts from the base modifier and is wrapped by
                    // Scrolling.scroll with a scroll state remembered at this position. The outer
                    // u2bb_2 call then adds 12, 0 and a trailing 2.
                    val channelRowModifier = androidx.compose.foundation.layout.u2bb_2.י(
                        Scrolling.scroll(u2be_2.ʾ(modifier, 1.0f), Scrolling.rememberScrollState(kind), false),
                        12f,
                        0.0f,
                        2,
                    )
                    // spacing of 16 sets the gap between channel buttons and three of the four
                    // numbers in the cancel box chain, so changing it moves both.
                    val spacing = 16f
                    // Buttons in the row are spaced by 16 and aligned to the top.
                    val rowPolicy = RowPolicies.create(Arrangements.spacedBy(spacing), Alignments.top, kind, 6)
                    val rowKeyHash = kind.compoundKeyHash.hashCode()
                    val rowLocals = kind.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(kind, channelRowModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, kind)
                    NodeUpdater.set(setLocalMap, rowLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != rowKeyHash) {
                        CompositeKeys.update(rowKeyHash, kind, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, rowMaterialized, kind)
                    // Each installed-app flag gets its own replace group. A shown button uses a
                    // key unique to that app, while a hidden one opens an empty group under the
                    // shared key -2094448629, so each position in the row holds a group either
                    // way.
                    if (sheetState.whatsAppIsInstalled) {
                        kind.startReplaceGroup(-2084259766)
                        ShareComponents.linkChannelButton(LinkChannel.WhatsApp, onLinkChannel, kind, 6)
                    } else {
                        kind.startReplaceGroup(-2094448629)
                    }
                    // end(false) closes the replace group just opened and runs on both branches.
                    // Without it the group would stay open and every later end would close the
                    // wrong group.
                    kind.end(false)
                    if (sheetState.facebookAppIsInstalled) {
                        kind.startReplaceGroup(-2084013750)
                        ShareComponents.linkChannelButton(LinkChannel.Facebook, onLinkChannel, kind, 6)
                    } else {
                        kind.startReplaceGroup(-2094448629)
                    }
                    kind.end(false)
                    if (sheetState.instagramAppIsInstalled) {
                        kind.startReplaceGroup(-2083766711)
                        ShareComponents.linkChannelButton(LinkChannel.Instagram, onLinkChannel, kind, 6)
                    } else {
                        kind.startReplaceGroup(-2094448629)
                    }
                    kind.end(false)
                    // The More button is emitted unconditionally, so the row holds at least one
                    // button. With all three apps installed it holds four, in the order WhatsApp,
                    // Facebook, Instagram, More.
                    ShareComponents.linkChannelButton(LinkChannel.More, onLinkChannel, kind, 6)
                    // end(true) closes the row node and returns to the column before the cancel
                    // box is emitted.
                    kind.end(true)
                    // The cancel box chain is built inside out: a u2bb_2 call with 16, 32, 16, 16;
                    // u2be_2 calls with 1.0 and 44; a clip to RoundedShapes.of(22); and the
                    // primary button color with Shapes.rectangle. The outermost call receives the
                    // same onDismiss the back handler uses.
                    val cancelModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            UiHelpers.clip(
                                u2be_2.ʿ(
                                    u2be_2.ʾ(
                                        androidx.compose.foundation.layout.u2bb_2.ـ(modifier, spacing, 32f, spacing, spacing),
                                        1.0f,
                                    ),
                                    44f,
                                ),
                                RoundedShapes.of(22),
                            ),
                            AppTheme.colors(kind).button.primary,
                            Shapes.rectangle,
                        ),
                        null,
                        onDismiss,
                        15,
                    )
                    // The box centers its only child, the cancel label.
                    val boxPolicy = BoxPolicies.create(Alignments.center, false)
                    val boxKeyHash = kind.compoundKeyHash.hashCode()
                    val boxLocals = kind.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(kind, cancelModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, boxPolicy, kind)
                    NodeUpdater.set(setLocalMap, boxLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != boxKeyHash) {
                        CompositeKeys.update(boxKeyHash, kind, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, boxMaterialized, kind)
                    // The cancel label adds nothing to modifier; it is 16 sp in the button style,
                    // and the box's center alignment sets where it sits.
                    val cancel = UiHelpers.stringResource(kind, R.string.cancel)
                    val cancelSize = TextUnits.sp(16)
                    val cancelColor = AppTheme.colors(kind).text.primary
                    val cancelStyle = textStyles.button as TextStyle
                    Texts.text(
                        cancel, modifier, cancelColor, null, cancelSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, cancelStyle, kind, 24624, 0, 130024,
                    )
                    // The first end(true) closes the box and the second closes the column opened
                    // at the top of this branch, which balances every node this branch started.
                    kind.end(true)
                    kind.end(true)
                } else {
                    // On a skipped pass, what was composed last time is kept as it is.
                    kind.skipToGroupEnd()
                }
            }

            // Variant 1 lays nothing out itself. It forwards state to shareLinkSheet with flags
            // from updateChangedFlags(1) and does not read the incoming value.
            1 -> {
                val flags = NodeUpdater.updateChangedFlags(1)
                ShareComponents.shareLinkSheet(state, kind, flags)
            }

            // Image-share body: the same column shell as variant 0, plus an activity-result
            // launcher, a channel row, a divider, two radio option rows bound to verseOnly and a
            // cancel box.
            2 -> {
                val mayRun = (value and 3) != 2
                val forceBit = value and 1
                if (kind.shouldExecute(forceBit, mayRun)) {
                    val modifier = EmptyModifier.INSTANCE
                    val columnModifier = u2be_2.ʾ(modifier, 1.0f)
                    val columnAlignment = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.create(Arrangements.top, columnAlignment, kind, 48)
                    val columnKeyHash = kind.compoundKeyHash.hashCode()
                    val columnLocals = kind.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(kind, columnModifier)
                    val factory = NodeOps.factory
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, kind)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(setLocalMap, columnLocals, kind)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (kind.inserting || kind.rememberedValue() != columnKeyHash) {
                        CompositeKeys.update(columnKeyHash, kind, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(setModifier, columnMaterialized, kind)
                    // The current Android Context is read from LocalContext. It feeds the result
                    // callback below, and a new Context instance forces that callback to be
                    // rebuilt.
                    val context =
                        kind.consume(
                            LocalContext,
                        ) as Context
                    val sheetState = state
                    // In this variant, back handling follows visible instead of
                    // linkShareDialogVisible.
                    val backEnabled = sheetState.visible
                    // dismissShareDialog, not dismissLinkShareDialog, serves both the back handler
                    // and the cancel box in this branch.
                    val onDismiss = sheetState.dismissShareDialog
                    // verseOnly is read once per pass, and both radio icons below derive from this
                    // single value.
                    val verseOnly = sheetState.verseOnly
                    // shareImage handles the Facebook, Instagram and More buttons; the Download
                    // button uses its own remembered callback instead.
                    val onShareChannel = sheetState.shareImage
                    BackHandlers.handle(backEnabled, onDismiss, kind, 0)
                    // rememberLauncher receives this contract and a remembered result callback,
                    // which is a LauncherCallbacks built from 17, context and sheetState.
                    val contract = AppResultContract(7)
                    // The two checks are joined with or, not ||, so both run on every pass and the
                    // composer records both inputs even when the first already reports a change.
                    val resultChanged = kind.changedInstance(context) or kind.changed(sheetState)
                    var onResult = kind.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // The callback is rebuilt when either input changed or the slot holds
                    // ComposerDefaults.empty, as on the first pass. Otherwise the stored instance
                    // is reused, so the launcher keeps receiving the same callback object.
                    if (resultChanged || onResult === empty) {
                        onResult = LauncherCallbacks(17, context, sheetState)
                        kind.updateRememberedValue(onResult)
                    }
                    // The cast to a one-argument function relies on the slot holding the
                    // LauncherCallbacks stored just above.
                    val launcher = ActivityResults.rememberLauncher(contract, onResult as (Any?) -> Unit, kind)
                    // This is the same scrolling row chain as in the link variant, with one extra
                    // u2bb_2 call carrying 0, 4, 0, 0 and 13 applied to the base first.
                    val channelRowModifier = androidx.compose.foundation.layout.u2bb_2.י(
                        Scrolling.scroll(
                            u2be_2.ʾ(
                                androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                                1.0f,
                            ),
                            Scrolling.rememberScrollState(kind),
                            false,
                        ),
                        12f,
                        0.0f,
                        2,
                    )
                    // spacing is 8 here, half the link variant's 16. It sets the gap between
                    // channel buttons and is also the first number in each option label's chain.
                    val spacing = 8f
                    val rowPolicy = RowPolicies.create(Arrangements.spacedBy(spacing), Alignments.top, kind, 6)
                    val rowKeyHash = kind.compoundKeyHash.hashCode()
                    val rowLocals = kind.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(kind, channelRowModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, kind)
                    NodeUpdater.set(setLocalMap, rowLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != rowKeyHash) {
                        CompositeKeys.update(rowKeyHash, kind, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, rowMaterialized, kind)
                    // The first button receives showLinkShareDialog, the callback whose name pairs
                    // with the linkShareDialogVisible flag that variant 0 reads.
                    ShareComponents.extraChannelButton(sheetState.showLinkShareDialog, kind, 6)
                    val download = ImageChannel.Download
                    // The download callback depends on both the launcher and sheetState, so a new
                    // launcher instance produces a new callback.
                    val downloadChanged = kind.changedInstance(launcher) or kind.changed(sheetState)
                    var onDownload = kind.rememberedValue()
                    if (downloadChanged || onDownload === empty) {
                        // LauncherStateActions is built from 1, the launcher and sheetState,
                        // stored in the slot, and then cast to a two-argument function for
                        // imageChannelButton.
                        onDownload = LauncherStateActions(1, launcher, sheetState)
                        kind.updateRememberedValue(onDownload)
                    }
                    ShareComponents.imageChannelButton(download, onDownload as (Any?, Any?) -> Unit, kind, 6)
                    // Facebook and Instagram follow the same replace-group pattern as the link
                    // row: each shown button has its own key, and a hidden one uses the shared
                    // empty key -105724806. This row has no WhatsApp entry.
                    if (sheetState.facebookAppIsInstalled) {
                        kind.startReplaceGroup(-100844197)
                        ShareComponents.imageChannelButton(ImageChannel.Facebook, onShareChannel, kind, 6)
                    } else {
                        kind.startReplaceGroup(-105724806)
                    }
                    kind.end(false)
                    if (sheetState.instagramAppIsInstalled) {
                        kind.startReplaceGroup(-100599142)
                        ShareComponents.imageChannelButton(ImageChannel.Instagram, onShareChannel, kind, 6)
                    } else {
                        kind.startReplaceGroup(-105724806)
                    }
                    kind.end(false)
                    // More is emitted unconditionally, so the row holds at least three buttons
                    // (extra, Download and More) and at most five.
                    ShareComponents.imageChannelButton(ImageChannel.More, onShareChannel, kind, 6)
                    // This closes the channel row before the divider and the options.
                    kind.end(true)
                    // sectionTop is passed in the same position of the u2bb_2 call for the divider
                    // and for both option rows, so one change moves all three.
                    val dividerBase = u2be_2.ʾ(modifier, 1.0f)
                    val sectionTop = 24f
                    Widgets.divider(
                        0.0f, 6, 6, 0L, kind,
                        u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2bb_2.ٴ(dividerBase, 0.0f, sectionTop, 0.0f, 0.0f, 13),
                            0.5f,
                        ),
                    )
                    // Verse-only row: its chain adds optionStart and sectionTop through the u2bb_2
                    // call, and the click action built below is attached to it.
                    val verseOnlyBase = u2be_2.ᐧ(u2be_2.ʾ(modifier, 1.0f), 2)
                    val optionStart = 16f
                    val verseOnlyPadding = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        verseOnlyBase, optionStart, sectionTop, 0.0f, 0.0f, 12,
                    )
                    // The action is rebuilt only when sheetState changes or the slot is empty.
                    // StateActions gets 1 here and 0 for the full-verse row, and that number is
                    // the only difference between the two.
                    val verseOnlyChanged = kind.changed(sheetState)
                    var onSelectVerseOnly = kind.rememberedValue()
                    if (verseOnlyChanged || onSelectVerseOnly === empty) {
                        onSelectVerseOnly = StateActions(sheetState, 1)
                        kind.updateRememberedValue(onSelectVerseOnly)
                    }
                    // The action is attached to the row's own modifier, so it covers the icon and
                    // the label children alike.
                    val verseOnlyModifier = Widgets.clickable(verseOnlyPadding, onSelectVerseOnly as () -> Unit)
                    val optionAlignment = Alignments.centerVertically
                    val optionArrangement = Arrangements.start
                    val verseOnlyPolicy = RowPolicies.create(optionArrangement, optionAlignment, kind, 48)
                    val verseOnlyKeyHash = kind.compoundKeyHash.hashCode()
                    val verseOnlyLocals = kind.currentLocalMap()
                    val verseOnlyMaterialized = ModifierMaterializer.materialize(kind, verseOnlyModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, verseOnlyPolicy, kind)
                    NodeUpdater.set(setLocalMap, verseOnlyLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != verseOnlyKeyHash) {
                        CompositeKeys.update(verseOnlyKeyHash, kind, verseOnlyKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, verseOnlyMaterialized, kind)
                    // The radio icon is ic_list_radio_pre when verseOnly is true and
                    // ic_list_radio_nor otherwise. The full-verse row makes the opposite choice,
                    // so verseOnly true gives pre then nor, and false gives nor then pre.
                    Widgets.icon(
                        u2be_2.ˋ(modifier, optionStart),
                        if (verseOnly) R.drawable.ic_list_radio_pre else R.drawable.ic_list_radio_nor,
                        null,
                        null,
                        kind,
                        6,
                        28,
                    )
                    // The label chain passes spacing, 8, as its first number, with 14 as the
                    // trailing argument.
                    val verseOnlyLabelModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        modifier, spacing, 0.0f, 0.0f, 0.0f, 14,
                    )
                    // Labels are 16 sp with a 24 sp line height in the option style. Unlike the
                    // title and cancel texts, no TextAlignment is passed, and the trailing flags
                    // are 48 and 129000.
                    val verseOnlyLabel = UiHelpers.stringResource(kind, R.string.verse_only)
                    val verseOnlySize = TextUnits.sp(16)
                    val verseOnlyLineHeight = TextUnits.sp(24)
                    val verseOnlyColor = AppTheme.colors(kind).text.primary
                    // In this branch textStyles is first fetched here, and the full-verse label
                    // and cancel text below reuse it, so it must stay declared before them.
                    val textStyles = AppTheme.typography
                    Texts.text(
                        verseOnlyLabel, verseOnlyLabelModifier, verseOnlyColor, null, verseOnlySize, 0L, null, null,
                        verseOnlyLineHeight, 0, false, 0, 0, null, textStyles.option as TextStyle, kind, 24624, 48,
                        129000,
                    )
                    // This closes the verse-only row.
                    kind.end(true)
                    val fullVersePadding = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        u2be_2.ᐧ(u2be_2.ʾ(modifier, 1.0f), 2), optionStart, sectionTop, 0.0f, 0.0f, 12,
                    )
                    // This action is built the same way with 0 and has its own remembered slot, so
                    // the two actions are stored separately.
                    val fullVerseChanged = kind.changed(sheetState)
                    var onSelectFullVerse = kind.rememberedValue()
                    if (fullVerseChanged || onSelectFullVerse === empty) {
                        onSelectFullVerse = StateActions(sheetState, 0)
                        kind.updateRememberedValue(onSelectFullVerse)
                    }
                    val fullVerseModifier = Widgets.clickable(fullVersePadding, onSelectFullVerse as () -> Unit)
                    val fullVersePolicy = RowPolicies.create(optionArrangement, optionAlignment, kind, 48)
                    val fullVerseKeyHash = kind.compoundKeyHash.hashCode()
                    val fullVerseLocals = kind.currentLocalMap()
                    val fullVerseMaterialized = ModifierMaterializer.materialize(kind, fullVerseModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, fullVersePolicy, kind)
                    NodeUpdater.set(setLocalMap, fullVerseLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != fullVerseKeyHash) {
                        CompositeKeys.update(fullVerseKeyHash, kind, fullVerseKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, fullVerseMaterialized, kind)
                    Widgets.icon(
                        u2be_2.ˋ(modifier, optionStart),
                        if (verseOnly) R.drawable.ic_list_radio_nor else R.drawable.ic_list_radio_pre,
                        null,
                        null,
                        kind,
                        6,
                        28,
                    )
                    val fullVerseLabelModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
                        modifier, spacing, 0.0f, 0.0f, 0.0f, 14,
                    )
                    val fullVerseLabel = UiHelpers.stringResource(kind, R.string.verse_with_inspiration_and_prayer)
                    val fullVerseSize = TextUnits.sp(16)
                    val fullVerseLineHeight = TextUnits.sp(24)
                    // The full-verse label uses the same size, line height, style and flags as the
                    // verse-only label, with the primary text color read inline.
                    Texts.text(
                        fullVerseLabel, fullVerseLabelModifier, AppTheme.colors(kind).text.primary, null, fullVerseSize,
                        0L, null, null, fullVerseLineHeight, 0, false, 0, 0, null, textStyles.option as TextStyle,
                        kind, 24624, 48, 129000,
                    )
                    // This closes the full-verse row before the cancel box.
                    kind.end(true)
                    // The cancel chain matches variant 0's except that optionStart takes the place
                    // of spacing. That keeps its numbers at 16 even though spacing is 8 in this
                    // branch.
                    val cancelModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            UiHelpers.clip(
                                u2be_2.ʿ(
                                    u2be_2.ʾ(
                                        androidx.compose.foundation.layout.u2bb_2.ـ(
                                            modifier, optionStart, 32f, optionStart, optionStart,
                                        ),
                                        1.0f,
                                    ),
                                    44f,
                                ),
                                RoundedShapes.of(22),
                            ),
                            AppTheme.colors(kind).button.primary,
                            Shapes.rectangle,
                        ),
                        null,
                        onDismiss,
                        15,
                    )
                    val boxPolicy = BoxPolicies.create(Alignments.center, false)
                    val boxKeyHash = kind.compoundKeyHash.hashCode()
                    val boxLocals = kind.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(kind, cancelModifier)
                    kind.startReusableNode()
                    if (kind.inserting) {
                        kind.createNode(factory)
                    } else {
                        kind.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, boxPolicy, kind)
                    NodeUpdater.set(setLocalMap, boxLocals, kind)
                    if (kind.inserting || kind.rememberedValue() != boxKeyHash) {
                        CompositeKeys.update(boxKeyHash, kind, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, boxMaterialized, kind)
                    val cancel = UiHelpers.stringResource(kind, R.string.cancel)
                    val cancelSize = TextUnits.sp(16)
                    val cancelColor = AppTheme.colors(kind).text.primary
                    val cancelStyle = textStyles.button as TextStyle
                    Texts.text(
                        cancel, modifier, cancelColor, null, cancelSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, cancelStyle, kind, 24624, 0, 130024,
                    )
                    // This closes the box; the next end closes the column opened at the top of
                    // this branch.
                    kind.end(true)
                    kind.end(true)
                } else {
                    // On a skipped pass the launcher, remembered callbacks and nodes from the last
                    // composition are left as they were.
                    kind.skipToGroupEnd()
                }
            }

            else -> {
                // Fallback for every other variant: state is forwarded to shareImageSheet with
                // flags from updateChangedFlags(1), and value is not read, just as in variant 1.
                val flags = NodeUpdater.updateChangedFlags(1)
                ShareComponents.shareImageSheet(state, kind, flags)
            }
        }
    }
}
