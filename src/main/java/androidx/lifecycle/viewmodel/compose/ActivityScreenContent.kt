/*
 * Packs many two-argument callbacks into one class: the constructor fixes a case index and a
 * target object, and invoke casts the target and both arguments to the types that case expects
 * before running its body. Case 0 saves a state value through a saver, case 1 checks one coroutine
 * context element of a flow emission against the collector's context, case 2 refreshes a render
 * effect on a draw layer through a shared cache, case 3 writes one flag into every member of a
 * group, and case 4 finds the next delimiter in text. Cases 5 to 28 and the fallback branch take a
 * Composer and a changed-flags Int and either forward to a screen or widget function or build UI
 * inline. A target or argument of the wrong type for the stored case is only detected when invoke
 * runs, at the first failing cast.
 */
package androidx.lifecycle.viewmodel.compose

import amen.blessed.app.bible.internal.bookmarks.BibleBookmarksActivity
import amen.blessed.app.bible.internal.download.BibleDownloadActivity
import amen.blessed.app.bible.internal.download.BibleMyDownloadActivity
import amen.blessed.app.bible.internal.highlights.BibleHighlightsActivity
import amen.blessed.app.bible.internal.notes.BibleNotesActivity
import amen.blessed.app.bible.internal.progress.BibleStudyProgressActivity
import amen.blessed.app.bible.internal.random.BibleRandomVerseActivity
import amen.blessed.app.bible.internal.selector.BibleSelectorActivity
import android.os.Trace
import blur.CachedEffect
import blur.EffectCache
import blur.EffectFactory
import blur.EffectLayerHolder
import blur.EffectSettings
import blur.RenderEffectKey
import bookmarks.BookmarksScreen
import bookmarks.BookmarksUiState
import bookmarks.BookmarksViewModel
import collect.CheckedCollector
import content.ScreenContent
import kotlin.coroutines.CoroutineContext
import downloads.DownloadScreens
import app.bible.download.DownloadChapter as DownloadItemState
import app.bible.download.DownloadBibleVersion as DownloadUiState
import app.bible.download.BibleDownloadViewModel as DownloadViewModel
import downloadui.BibleViewModel as MyDownloadViewModel
import androidx.compose.ui.graphics.drawscope.DrawScope
import editor.NoteEditor
import note.NoteDialogState as NoteEditorState
import flags.FlagBinding
import androidx.compose.ui.text.font.FontFamily
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import graphics.BasicShapes
import androidx.compose.ui.graphics.RenderEffect
import groups.ToggleGroup
import helpers.NodeHelpers
import highlights.HighlightsScreen
import highlights.HighlightsUiState
import highlights.HighlightsViewModel
import jobs.ParentLink
import kotlinx.coroutines.Job
import jobs.TaskJobKey
import jobs.TaskJobSupport
import lambdas.ListContentLambda
import lang.LazyValue
import lang.UnitValue
import lang.ValuePair
import layers.DrawLayer
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import listing.ListScreenState
import material.TextWidgets
import nodes.NodeOps
import notes.NotesScreen
import notes.NotesUiState
import notes.NotesViewModel
import palette.PaletteWidgets
import highlightdialog.HighlightDialogState as PaletteDialogState
import app.bible.BibleHighlightColor as PaletteItemState
import player.PlayerScreens
import androidx.compose.runtime.internal.ComposableLambda
import progress.StudyProgressScreen
import progress.StudyProgressUiState
import progress.StudyProgressViewModel
import randomverse.MethodReference
import randomverse.RandomVerseUiState
import randomverse.RandomVerseViewModel
import randomverse.VerseCardState
import kotlin.jvm.internal.CallableReference
import runtime.ComposeUpdates
import androidx.compose.runtime.Composer
import runtime.MutableValueState
import runtime.ReadableState
import runtime.SlotDefaults
import runtime.SnapshotValue
import androidx.compose.runtime.saveable.SaverScope
import saveable.ValueSaver
import scope.ScopedCoroutine
import selector.SelectorScreen
import bibleselector.ChapterListState
import bibleselector.BibleSelectorViewModel as SelectorViewModel
import bibleselector.VerseListState
import shapes.RoundedShapes
import speed.SpeedSheetState
import app.player.control.PlayerMediaSpeed as SpeedOption
import speedui.SpeedWidgets
import text.TextSearch
import textstyle.TextAlignment
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.Placements
import uiutil.UiHelpers
import units.TextUnits
import verses.RandomVerseScreen
import app.dialog2.AppTheme
import widgets.CommonWidgets
import app.dialog2.MessageDialogViewState as OverlayState
import content.render
import layers.applyAlpha
import layers.impl
import runtime.currentLocals
import runtime.endGroup
import runtime.shouldExecute
import speed.onDone
import speed.options
import speed.selectedOption

/**
 * Two-argument callback that runs one of several bodies, chosen by a case index.
 */
class ActivityScreenContent(target: Any?, caseId: Int) : TwoArgFunction {
    /**
     * Case index fixed at construction; invoke branches on it on every call, and any value outside
     * 0 to 28, negative ones included, reaches the final else branch.
     */
    @JvmField
    val ᐧ: Int = caseId

    /**
     * Object each case casts and works on; the type it must have depends on ᐧ, for example a
     * ValueSaver for case 0, a CharArray for case 4 or an activity for the screen cases, so a
     * mismatched pair fails only inside invoke.
     */
    @JvmField
    val ᴵ: Any? = target

    /**
     * The arity argument is not stored anywhere; only caseId and target reach the primary
     * constructor, and they are passed there in the opposite order.
     */
    constructor(arity: Int, caseId: Int, target: Any?) : this(target, caseId)

    /**
     * Returns the saver's result for case 0, the updated count for case 1 and an index pair or
     * null for case 4; every other branch returns the shared Unit instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marker compared with remembered slot values in cases 24 and 25 to tell a slot that was
        // never written from one holding an earlier lambda.
        val emptySlot = SlotDefaults.empty
        val unit = UnitValue.instance
        val target = ᴵ
        when (ᐧ) {
            0 -> {
                val block = target as ValueSaver
                // Reads the current value of the MutableValueState in p2 and saves it through the
                // saver, inside the SaverScope passed as p1; the saver's output is returned
                // unchanged.
                return with(block) { (p1 as SaverScope).save((p2 as MutableValueState).value) }
            }

            1 -> {
                val flow = target as CheckedCollector
                // Running total passed in by the caller and returned after this element is
                // checked, so each call adds the result for one context element.
                var count = p1 as Int
                val contextOrElement = p2 as CoroutineContext.Element
                val contextKey = contextOrElement.key
                // Element the collector's own context holds under the same key, or null when that
                // context has no element for it.
                val contextOrElementBefore = flow.collectContext[contextKey]

                // A job in the emitting context must be the collecting job or a scoped child of it.
                if (contextKey === TaskJobKey.instance) {
                    // The collector's job, which may be null when the collecting context has none.
                    val result = contextOrElementBefore as Job?
                    var unwind = contextOrElement as Job?
                    var invariantPassed = true

                    // Climbs from the emitting job through parent links while each job is a
                    // ScopedCoroutine, stopping at the collector's job or at the first job of any
                    // other kind.
                    while (unwind != null) {
                        if (unwind === result || unwind !is ScopedCoroutine) {
                            break
                        }

                        val unwindCoroutine = unwind as ScopedCoroutine
                        // Parent link read through the shared field updater; a null link ends the
                        // walk with unwind set to null.
                        val unwindCoroutineState = TaskJobSupport.parentHandleUpdater.get(unwindCoroutine) as ParentLink?
                        unwind = unwindCoroutineState?.parent
                    }

                    // Passes only when the walk ended exactly on the collector's job; for example,
                    // a launched child that is not a ScopedCoroutine stops the loop at once and
                    // fails here.
                    if (unwind !== result) {
                        invariantPassed = false
                    }

                    if (invariantPassed) {
                        // When neither context has a job, the walk starts and ends at null and
                        // passes without counting; a matching non-null job counts once like any
                        // other equal element.
                        if (result != null) {
                            count += 1
                        }
                    } else {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $unwind, expected child of $result.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                } else if (contextOrElement !== contextOrElementBefore) {
                    // Any other element that is not the same instance as the collector's marks a
                    // mismatch by returning Int.MIN_VALUE instead of an incremented count.
                    count = Int.MIN_VALUE
                } else {
                    count += 1
                }

                return count
            }

            2 -> {
                val block = target as EffectLayerHolder
                val layerContext = p1 as DrawScope
                val layer = p2 as DrawLayer
                // Node whose settings feed the render effect key and whose alpha is applied to the
                // layer below.
                val hazeState = block.node

                // Rebuild the render effect when there is none yet or a relevant property changed.
                if (block.renderEffect == null || (hazeState.dirtyFlags and 0x5d6f3) != 0) {
                    val scale = EffectSettings.scale(hazeState)
                    // A NaN blur radius is turned into 0.0f before it enters the key, so it never
                    // reaches the factory or the cache lookup.
                    val blurRadius = EffectSettings.blurRadius(hazeState).takeIf { !it.isNaN() } ?: 0.0f
                    val noiseFactor = EffectSettings.noiseFactor(hazeState)
                    val tints = EffectSettings.tints(hazeState)
                    val contentSize = hazeState.contentSize
                    val contentOffset = hazeState.contentOffset
                    // The tile mode value depends only on whether a clip area is set: 3 without
                    // one, 0 with one.
                    val tileMode = if (hazeState.clipArea == null) 3 else 0

                    android.support.v4.media.session.u2bc.ٴ("HazeEffectNode-getOrCreateRenderEffect")
                    // The finally block ends the trace section even when building the key, reading
                    // the cache or creating the effect throws.
                    val renderEffect = try {
                        // All visible inputs of the effect go into the key, so two rebuilds with
                        // equal settings resolve to the same cache entry.
                        val key = RenderEffectKey(
                            blurRadius,
                            noiseFactor,
                            scale,
                            contentSize,
                            contentOffset,
                            tints,
                            1.0f,
                            null,
                            tileMode,
                        )

                        val cacheHolder = EffectSettings.cacheHolder
                        // The cache is reached through a lazy holder, so it is created on first
                        // use and shared by every caller of this case.
                        val cached = ((cacheHolder as LazyValue).value as EffectCache).effects.get(key) as CachedEffect?
                        var result: RenderEffect?
                        if (cached != null) {
                            // A hit refreshes the entry's last-used time before its effect is
                            // returned.
                            cached.lastUsed = System.currentTimeMillis()
                            result = cached.effect as RenderEffect?
                        } else {
                            result = null
                        }

                        // A miss, or a cached entry with a null effect, asks the factory for a new
                        // one; only a non-null result is stored, so a null result is tried again
                        // on the next rebuild.
                        if (result == null) {
                            result = EffectFactory.create(hazeState, key)
                            if (result != null) {
                                ((cacheHolder as LazyValue).value as EffectCache).store(key, result)
                            }
                        }
                        result
                    } finally {
                        Trace.endSection()
                    }

                    // Stored even when null, in which case the null check above forces another
                    // rebuild on the next draw.
                    block.renderEffect = renderEffect
                }

                val renderEffect = block.renderEffect
                val layerImpl = layer.impl

                // The layer's effect is replaced only when it differs from the stored one, so
                // repeated draws with an unchanged effect leave the layer as it is.
                if (layerImpl.currentEffect() != renderEffect) {
                    layerImpl.applyEffect(renderEffect)
                }

                // Alpha is written on every call, whether or not the effect was rebuilt.
                layer.applyAlpha(hazeState.alpha)
                com.facebook.appevents.u5d9_2.ʻʼ(layerContext, layer)

                return unit
            }

            3 -> {
                val block = target as ToggleGroup
                val enabled = p2 as Boolean

                // Every member of the group receives the same key (p1) and value (p2).
                for (switchable in block.members as Set<FlagBinding>) {
                    val currentValue = switchable.store.values.get(p1) == true
                    // Stores the requested value, so every member ends with the same value for
                    // the key whatever it held before (currentValue).
                    switchable.store.set(p1, enabled)
                }

                return unit
            }

            4 -> {
                val delimiters = target as CharArray
                val input = p1 as CharSequence
                val startIndex = p2 as Int

                // Searches from startIndex for the first character that matches any entry in the
                // delimiter array.
                val index = TextSearch.indexOfAnyChar(input, delimiters, startIndex, false)
                // Pairs the match index with length 1; for example, "a,b" with delimiter ',' from
                // index 0 gives (1, 1), while starting at index 2 finds nothing and returns null.
                return if (index < 0) null else ValuePair(index, 1)
            }

            5 -> {
                val block = target as ScreenContent
                val key = p1 as Composer
                p2 as Int
                // The incoming changed value in p2 is cast but not used; a fixed changedFlags(1)
                // is passed instead, and a p2 that is not an Int still throws at the cast.
                block.render(key, ComposeUpdates.changedFlags(1))
                return unit
            }

            6 -> {
                val activity = target as BibleBookmarksActivity
                val viewModel = activity.viewModel
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleBookmarksActivity.stabilityFlags
                val composer = key
                // Runs the body only when shouldExecute agrees; the second argument is false only
                // when the low two bits of changed equal 2, for example changed = 2, and when the
                // body is skipped skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The screen, overlay and message values are each read from the view model at
                    // the moment they are passed on.
                    val layoutArray = ((viewModel.value as BookmarksViewModel).screenState as SnapshotValue).value as BookmarksUiState
                    BookmarksScreen.content(layoutArray, composer, 0)
                    val tokenCapability = ((viewModel.value as BookmarksViewModel).overlayState as SnapshotValue).value as OverlayState
                    // The overlay gets the theme's scrim colour and fixed default flags, and is
                    // composed after the screen content.
                    CommonWidgets.overlay(tokenCapability, 0L, 0L, 0L, 0L, AppTheme.colors(composer).scrim.value, 0L, composer, 0, 94)
                    val paginationState = (viewModel.value as BookmarksViewModel).messages
                    // Message host for the view model's messages, with a null first argument and a
                    // flags value of 1.
                    CommonWidgets.messageHost(null, paginationState, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            7 -> {
                val layout = target as BookmarksUiState
                val key = p1 as Composer
                p2 as Int
                BookmarksScreen.content(layout, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            8 -> {
                val activity = target as BibleDownloadActivity
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleDownloadActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Passes the repository value, read through the composer, together with the
                    // activity's screen actions.
                    DownloadScreens.downloadContent(
                        androidx.compose.runtime.u2be_2.ʼ((activity.viewModel.value as DownloadViewModel).repository, composer).value
                            as DownloadUiState,
                        activity.screenActions,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            9 -> {
                val item = target as DownloadItemState
                val key = p1 as Composer
                p2 as Int
                // The item is the only input; p2 is ignored in favour of changedFlags(1).
                DownloadScreens.downloadItem(item, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            10 -> {
                val activity = target as BibleMyDownloadActivity
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleMyDownloadActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Like case 8 but reads the view model's uiFlow and also passes the activity's
                    // item actions.
                    DownloadScreens.myDownloadsContent(
                        androidx.compose.runtime.u2be_2.ʼ((activity.viewModel.value as MyDownloadViewModel).uiFlow, composer).value
                            as DownloadUiState,
                        activity.screenActions,
                        activity.itemActions,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            11 -> {
                val activity = target as BibleHighlightsActivity
                val viewModel = activity.viewModel
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleHighlightsActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val layoutArray = ((viewModel.value as HighlightsViewModel).screenState as SnapshotValue).value as HighlightsUiState
                    HighlightsScreen.content(layoutArray, composer, 0)
                    // The palette dialog state is passed on every recomposition; the dialog widget
                    // receives it whatever it contains.
                    val colorPaletteValue = ((viewModel.value as HighlightsViewModel).paletteState as SnapshotValue).value as PaletteDialogState
                    PaletteWidgets.paletteDialog(colorPaletteValue, composer, 0)
                    val tokenCapability = ((viewModel.value as HighlightsViewModel).overlayState as SnapshotValue).value as OverlayState
                    CommonWidgets.overlay(tokenCapability, 0L, 0L, 0L, 0L, AppTheme.colors(composer).scrim.value, 0L, composer, 0, 94)
                    val paginationState = (viewModel.value as HighlightsViewModel).messages
                    CommonWidgets.messageHost(null, paginationState, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            12 -> {
                val layout = target as HighlightsUiState
                val key = p1 as Composer
                p2 as Int
                HighlightsScreen.content(layout, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            13 -> {
                val activity = target as BibleNotesActivity
                val viewModel = activity.viewModel
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleNotesActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val layoutArray = ((viewModel.value as NotesViewModel).screenState as SnapshotValue).value as NotesUiState
                    NotesScreen.content(layoutArray, composer, 0)
                    // The editor dialog state is read from the view model and passed on the same
                    // way as the screen state above.
                    val colorPaletteValue = ((viewModel.value as NotesViewModel).editorState as SnapshotValue).value as NoteEditorState
                    NoteEditor.editorDialog(colorPaletteValue, composer, 0)
                    val tokenCapability = ((viewModel.value as NotesViewModel).overlayState as SnapshotValue).value as OverlayState
                    CommonWidgets.overlay(tokenCapability, 0L, 0L, 0L, 0L, AppTheme.colors(composer).scrim.value, 0L, composer, 0, 94)
                    val animatableValue = ((viewModel.value as NotesViewModel).loadingState as SnapshotValue).value as OverlayState
                    // A second overlay for the loading state, with a 0L colour in place of the
                    // scrim and different flags from the first overlay.
                    CommonWidgets.overlay(animatableValue, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 126)
                    // The messages are read from the view model and passed straight to the host,
                    // which comes last in this body.
                    CommonWidgets.messageHost(null, (viewModel.value as NotesViewModel).messages, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            14 -> {
                val layout = target as NotesUiState
                val key = p1 as Composer
                p2 as Int
                NotesScreen.content(layout, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            15 -> {
                val activity = target as BibleStudyProgressActivity
                val viewModel = activity.viewModel
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleStudyProgressActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val layoutArray = ((viewModel.value as StudyProgressViewModel).screenState as SnapshotValue).value as StudyProgressUiState
                    StudyProgressScreen.content(layoutArray, composer, 0)
                    val paginationState = (viewModel.value as StudyProgressViewModel).messages
                    CommonWidgets.messageHost(null, paginationState, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            16 -> {
                val layout = target as StudyProgressUiState
                val key = p1 as Composer
                p2 as Int
                StudyProgressScreen.content(layout, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            17 -> {
                val activity = target as BibleRandomVerseActivity
                val viewModel = activity.viewModel
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleRandomVerseActivity.stabilityFlags
                val composer = key
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The screen state is read from the view model and passed on together with its
                    // messages.
                    val layoutPosition = ((viewModel.value as RandomVerseViewModel).screenState as SnapshotValue).value as RandomVerseUiState
                    val paginationState = (viewModel.value as RandomVerseViewModel).messages

                    // Messages go to the screen function itself here rather than to a separate
                    // message host as in the other activity cases.
                    RandomVerseScreen.content(layoutPosition, paginationState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            18 -> {
                val verse = target as VerseCardState
                val key = p1 as Composer
                p2 as Int
                RandomVerseScreen.verseCard(verse, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            19 -> {
                val section = target as ComposableLambda
                val key = p1 as Composer
                p2 as Int
                // The lambda target is passed to the panel function with changedFlags(1); p2 is
                // ignored.
                PlayerScreens.panelContent(section, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            20 -> {
                val palette = target as ComposableLambda
                val key = p1 as Composer
                p2 as Int
                PlayerScreens.controlsContent(palette, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            21 -> {
                val block = target as ComposableLambda
                val key = p1 as Composer
                p2 as Int
                // Unlike most forwarding cases, the sheet receives changedFlags(7).
                PlayerScreens.sheetContent(block, key, ComposeUpdates.changedFlags(7))
                return unit
            }

            22 -> {
                val item = target as PaletteItemState
                val key = p1 as Composer
                p2 as Int
                // The palette item is the only input; p2 is ignored in favour of changedFlags(1).
                PaletteWidgets.paletteItem(item, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            23 -> {
                val panel = target as ComposableLambda
                val key = p1 as Composer
                p2 as Int
                // Also passes changedFlags(7), like case 21.
                SpeedWidgets.speedPanel(panel, key, ComposeUpdates.changedFlags(7))
                return unit
            }

            24 -> {
                // Speed sheet: a title, one row per option and a done button.
                val block = target as SpeedSheetState
                val key = p1 as Composer
                val intValue = p2 as Int
                val params = Placements.center
                // False only when the low two bits of the incoming flags equal 2, which is the
                // value shouldExecute receives as its second argument.
                val hasSkippedCapturing = (intValue and 3) != 2
                val composer = key
                if (composer.shouldExecute(intValue and 1, hasSkippedCapturing)) {
                    val modifier = BaseModifier.instance
                    val modifier1 = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val verticalAlignment = Placements.centerHorizontally
                    // Column measuring policy with top arrangement and horizontally centred
                    // children.
                    val spacedBy = ColumnPolicies.policy(Arrangements.top, verticalAlignment, composer, 48)
                    // The compound key hash is recorded on the node below, and a new hash is only
                    // written when it differs from the remembered one.
                    val hash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialTheme = ModifierMaterializer.materialize(composer, modifier1)
                    val diffUpdateOperation = NodeOps.create

                    // Creates a fresh layout node while inserting and reuses the existing one
                    // otherwise; the updates that follow must come in this order before any
                    // children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(diffUpdateOperation)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdates.applyNodeUpdate(NodeOps.setPolicy, spacedBy, composer)
                    ComposeUpdates.applyNodeUpdate(NodeOps.setLocals, locals, composer)
                    val keyHashSetter = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash costs no node update.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        NodeHelpers.applyKeyHash(hash, composer, hash, keyHashSetter)
                    }
                    ComposeUpdates.applyNodeUpdate(NodeOps.setModifier, materialTheme, composer)

                    // The title modifier is built from the base modifier and then centred with
                    // params.
                    val titleModifier = androidx.compose.foundation.layout.u2be_2.ٴ(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                            50f,
                        ),
                        params,
                    )
                    // Title text comes from a string resource, at 18 sp, in the theme's text
                    // colour and font family.
                    val title = UiHelpers.stringOf(composer, amen.blessed.app.R.string.audio_speed)
                    val fontSize = TextUnits.sp(18)
                    val titleColor = AppTheme.colors(composer).text.value
                    val titleFont = AppTheme.typography.fontFamily as FontFamily
                    TextWidgets.text(
                        title,
                        titleModifier,
                        titleColor,
                        null,
                        fontSize,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleFont,
                        composer,
                        24624,
                        0,
                        130024,
                    )

                    // Wraps the option rows in their own group, closed by endGroup(false) after
                    // the loop, so the rows sit in one group however many options there are.
                    composer.startReplaceGroup(131053007)
                    for (option in block.options as List<SpeedOption>) {
                        val label = option.format
                        // A row is selected when its option equals the sheet's selected option, so
                        // at most rows equal to that value are highlighted.
                        val isSelected = option == block.selectedOption
                        // Both are checked with or rather than ||, so each changed call runs on
                        // every iteration.
                        val changed = composer.changed(block) or composer.changed(option)
                        var slot = composer.rememberedValue()
                        // The click lambda is rebuilt when the sheet or this option changed or the
                        // slot was never written; otherwise the remembered lambda is reused.
                        if (changed || slot === emptySlot) {
                            slot = app.bible.BibleClickLambda(20, block, option)
                            composer.updateRememberedValue(slot)
                        }
                        // Passes the remembered click action, the option's label and its selected
                        // state to the row.
                        SpeedWidgets.optionRow(0, slot as NoArgFunction, label, composer, isSelected)
                    }
                    composer.endGroup(false)

                    val size = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
                    val padding = 16f
                    // The done button's modifier is built from the full-width base with 16f
                    // padding on all four sides, a rounded shape of radius 22f, the theme's accent
                    // colour and block.onDone as the action.
                    val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            UiHelpers.clipTo(
                                androidx.compose.foundation.layout.u2be_2.ʿ(
                                    androidx.compose.foundation.layout.u2bb_2.ـ(size, padding, padding, padding, padding),
                                    44f,
                                ),
                                RoundedShapes.rounded(22f),
                            ),
                            AppTheme.colors(composer).accent.value,
                            BasicShapes.rectangle,
                        ),
                        null,
                        block.onDone,
                        15,
                    )
                    // Box policy that aligns its content with params, the same centre placement
                    // used for the title.
                    val boxPolicy = BoxPolicies.policy(params, false)
                    // Same node setup sequence as the column above, now for the done button's box,
                    // which becomes a child of the column.
                    val hash1 = composer.compoundKeyHash.hashCode()
                    val locals1 = composer.currentLocals()
                    val materialized1 = ModifierMaterializer.materialize(composer, buttonModifier)
                    val nodeFactory1 = NodeOps.create

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory1)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdates.applyNodeUpdate(NodeOps.setPolicy, boxPolicy, composer)
                    ComposeUpdates.applyNodeUpdate(NodeOps.setLocals, locals1, composer)
                    val keyHashSetter1 = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash1) {
                        NodeHelpers.applyKeyHash(hash1, composer, hash1, keyHashSetter1)
                    }
                    ComposeUpdates.applyNodeUpdate(NodeOps.setModifier, materialized1, composer)

                    // Button label from a string resource, at 16 sp, in the theme's text colour
                    // and font family.
                    val doneLabel = UiHelpers.stringOf(composer, amen.blessed.app.R.string.done)
                    val doneSize = TextUnits.sp(16)
                    val doneColor = AppTheme.colors(composer).text.value
                    val doneFont = AppTheme.typography.fontFamily as FontFamily
                    TextWidgets.text(
                        doneLabel,
                        modifier,
                        doneColor,
                        null,
                        doneSize,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        doneFont,
                        composer,
                        24624,
                        0,
                        130024,
                    )
                    // The first call closes the button box and the second closes the column,
                    // matching the two startReusableNode calls in reverse order.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            25 -> {
                val block = target as ListScreenState
                val key = p1 as Composer
                val intValue = p2 as Int
                val hasSkippedCapturing = (intValue and 3) != 2
                val composer = key
                if (composer.shouldExecute(intValue and 1, hasSkippedCapturing)) {
                    // Modifier built from the full-width base with the fixed values 0.0f, 450f and
                    // 1.
                    val modifier1 = androidx.compose.foundation.layout.u2be_2.ˈ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(BaseModifier.instance, 1.0f),
                        0.0f,
                        450f,
                        1,
                    )
                    // The list state is taken from the block, so scroll position belongs to the
                    // block rather than to this call.
                    val listState = block.listState
                    // Padding value built from four fixed sizes, three of them 0.0f, with 24f last
                    // and 7 as the final argument.
                    val contentPadding = androidx.compose.foundation.layout.u2bb_2.ʽ(0.0f, 0.0f, 0.0f, 24f, 7)
                    val changed = composer.changed(block)
                    var next = composer.rememberedValue()

                    // The item content lambda is rebuilt only when the block changed or the slot
                    // is empty, so recompositions with the same block reuse it.
                    if (changed || next === emptySlot) {
                        next = ListContentLambda(block, 25)
                        composer.updateRememberedValue(next)
                    }

                    // Receives the modifier, list state, padding and remembered content lambda;
                    // the remaining arguments are fixed defaults.
                    android.support.v4.media.session.u2bc.ʿ(
                        modifier1,
                        listState,
                        contentPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        next as OneArgFunction,
                        composer,
                        390,
                        504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            26 -> {
                val activity = target as BibleSelectorActivity
                // Wraps the activity's already created view model, so every read of
                // tabsState.value returns that same instance.
                val tabsState = lazyOf(activity.bibleViewModel)
                val key = p1 as Composer
                val changed = p2 as Int
                val index = BibleSelectorActivity.stabilityFlags
                val hasSkippedCapturing = (changed and 3) != 2
                val composer = key

                if (composer.shouldExecute(changed and 1, hasSkippedCapturing)) {
                    // Selection, chapter list state and verse list state are all read from the
                    // same view model on every recomposition.
                    val selection = (tabsState.value as SelectorViewModel).selection()
                    val titleStyle = ((tabsState.value as SelectorViewModel).chapterState as SnapshotValue).value as ChapterListState
                    val elevationValue = ((tabsState.value as SelectorViewModel).verseState as SnapshotValue).value as VerseListState
                    // Compares the activity by instance, so a new activity object replaces the
                    // remembered reference.
                    val savedStateLhs = composer.changedInstance(activity)

                    var next = composer.rememberedValue()

                    if (savedStateLhs || next === emptySlot) {
                        // Bound reference to the activity's onSelectVerseNo, which takes one Int
                        // argument, built only when the slot is empty or the activity changed.
                        val modifier2Left = MethodReference(
                            1,
                            activity,
                            BibleSelectorActivity::class.java,
                            "onSelectVerseNo",
                            "onSelectVerseNo(I)V",
                            0,
                            15,
                        )
                        composer.updateRememberedValue(modifier2Left)
                        next = modifier2Left
                    }

                    // The remembered reference is cast to CallableReference and then
                    // OneArgFunction before being handed over as the selection callback.
                    SelectorScreen.content(selection, titleStyle, elevationValue, (next as CallableReference) as OneArgFunction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            27 -> {
                val state = target as ReadableState
                val key = p1 as Composer
                val changed = p2 as Int
                val hasSkippedCapturing = (changed and 3) != 2
                val composer = key

                if (composer.shouldExecute(changed and 1, hasSkippedCapturing)) {
                    // The state's value must be a Number; toInt truncates, so 3.7 becomes 3.
                    val verseNumber = (state.value as Number).toInt()
                    // Label for the verse number, with fixed default arguments and flags 62.
                    CommonWidgets.countLabel(verseNumber, 0, false, null, 0, null, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            28 -> {
                val editorState = target as NoteEditorState
                val key = p1 as Composer
                p2 as Int
                // The editor state is the only input; p2 is ignored in favour of changedFlags(1).
                NoteEditor.editorDialog(editorState, key, ComposeUpdates.changedFlags(1))
                return unit
            }

            else -> {
                // Every caseId outside 0 to 28 lands here, so an unknown id casts its target to
                // ComposableLambda.
                val section = target as ComposableLambda
                val key = p1 as Composer
                p2 as Int
                // Renders the lambda with changedFlags(1), the same way case 5 renders its
                // ScreenContent.
                section.render(key, ComposeUpdates.changedFlags(1))
                return unit
            }
        }
    }
}
