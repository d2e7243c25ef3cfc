/*
 * Draws the Bible version picker dialog by driving the Compose runtime directly. An outer column
 * holds a title, a weighted scrollable column with the English and Portuguese version lists, and a
 * rounded confirm button. BibleVersionLambda is a two-way function object: kind 0 emits this
 * layout inline, and kind 1 delegates to BibleScreens.BibleVersionDialog. Each layout node is
 * opened with startReusableNode, given its measure policy, composition locals, key hash and
 * modifier, and closed with end(true) in reverse nesting order. The selection callbacks live in
 * composer slots and are rebuilt only when uiState changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import amen.blessed.app.R
import androidx.compose.foundation.layout.LayoutWeightElement
import app.bible.BibleVersionDialogViewState
import app.launch.Language
import app.launch.LocaleManager
import app.model.BibleVersion
import androidx.compose.ui.text.TextStyle
import checks.Preconditions
import graphics.ShapeDefaults
import layout.BoxMeasure
import layout.ColumnArrangement
import layout.ColumnMeasure
import layout.SpacerLayout
import material.MaterialText
import node.ComposeKeys
import resources.UiHelpers
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.currentLocals
import runtime.end
import runtime.shouldExecute
import scroll.ScrollHelpers
import shape.Shapes
import style.TextAlignment
import app.dialog2.AppTheme
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import units.TextUnits
import updater.KeyHashUpdater

/**
 * kind is fixed at construction and picks what invoke does; the public constructors produce only 0
 * or 1, and any value other than 0 takes the delegating branch.
 */
class BibleVersionLambda private constructor(
    val kind: Int,
    val uiState: BibleVersionDialogViewState
) : Function2<Composer, Int, Unit> {

    /**
     * Inline variant: with kind 0, invoke emits the dialog layout itself instead of calling
     * BibleScreens.
     */
    constructor(uiState: BibleVersionDialogViewState) : this(0, uiState)

    // Restart variant: recomposes the whole dialog
    constructor(
        uiState: BibleVersionDialogViewState,
        @Suppress("UNUSED_PARAMETER") variant: Int
    ) : this(1, uiState)

    /**
     * Has the Function2<Composer, Int, Unit> shape of a composable lambda, so the object can be
     * passed wherever such content is expected; changed carries the caller's change flags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                BibleVersionLambda(composer, changed)
            }

            else -> {
                // The incoming changed flags are not forwarded here; a value from
                // ComposeHelpers.updateChangedFlags(1) is passed instead, and uiState is the only
                // other input.
                BibleScreens.BibleVersionDialog(uiState, composer, ComposeHelpers.updateChangedFlags(1))
            }
        }
    }

    /**
     * State is kept only in the composer's slots, which are read by position, so the order of
     * rememberedValue, changed and node calls must be the same on every pass or values would be
     * read back from the wrong slot.
     */
    private fun BibleVersionLambda(composer: Composer, changed: Int) {
        val composerImpl = composer
        // The body runs only when shouldExecute returns true. The flags are split into bit 0 and
        // whether the low two bits differ from 2: changed = 2 gives (0, false), while changed = 0
        // gives (0, true).
        if (composerImpl.shouldExecute(changed and 1, changed and 3 != 2)) {
            val modifier = ModifierCompanion.INSTANCE
            // dialogModifier is built from the empty modifier with 1.0f and then 0.88f, and is
            // materialized below as the outer column's modifier.
            val dialogModifier = androidx.compose.foundation.layout.u2be_2.ʼ(
                androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                0.88f
            )
            // Both columns use top arrangement with children centred horizontally, so these two
            // values are reused for the inner list column.
            val centerHorizontally = Alignment.centerHorizontally
            val top = ColumnArrangement.top

            // Outer column of the dialog
            val columnPolicy = ColumnMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48)
            // The compound key hash is read before the node starts, and it is written to the node
            // only when inserting or when it differs from the remembered value.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierFactory.materialize(composerImpl, dialogModifier)
            val nodeFactory = ComposeKeys.nodeFactory
            // On first composition (inserting) a node is created from nodeFactory; on later passes
            // the existing node is reused, so the setters below update it in place.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeKeys.setMeasurePolicy
            ComposeHelpers.setNodeValue(setMeasurePolicy, columnPolicy, composerImpl)
            val setLocals = ComposeKeys.setCompositionLocals
            ComposeHelpers.setNodeValue(setLocals, locals, composerImpl)
            val setKeyHash = ComposeKeys.setCompositeKeyHash
            // rememberedValue is compared with the Int hash; a fresh insert or a mismatch pushes
            // the new hash through KeyHashUpdater.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = ComposeKeys.setModifier
            // The modifier is set last, after policy, locals and key hash, the same order used for
            // the other two nodes.
            ComposeHelpers.setNodeValue(setModifier, materialized, composerImpl)

            // Title
            val spacing = 12f
            // spacing (12f) is used for this title modifier and again for the spacer between the
            // two lists.
            val titleModifier = androidx.compose.foundation.layout.u2bb_2.י(modifier, 0.0f, spacing, 1)
            val title = UiHelpers.stringResource(composerImpl, R.string.bible_version_selection)
            // The title uses 18 sp text on a 26 sp line height in the theme's primaryText colour.
            val titleFontSize = TextUnits.sp(18)
            val titleLineHeight = TextUnits.sp(26)
            val titleColor = AppTheme.colors(composerImpl).primaryText.value
            val typography = AppTheme.typography
            // The cast throws ClassCastException if the theme's textStyle is not a TextStyle; the
            // same value is cast again for the OK label.
            val titleStyle = typography.textStyle as TextStyle
            MaterialText.text(
                title, titleModifier, titleColor, null, titleFontSize, 0L, null, TextAlignment(3), titleLineHeight, 0,
                false, 0, 0, null, titleStyle, composerImpl, 24624, 48, 127976
            )

            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }

            // Scrollable column holding both version lists
            val listModifier = ScrollHelpers.scroll(
                androidx.compose.foundation.layout.u2be_2.ʾ(LayoutWeightElement(1.0f, true), 1.0f),
                ScrollHelpers.rememberScrollState(composerImpl),
                true
            )
            // The list modifier starts from LayoutWeightElement(1.0f, true), so inside the outer
            // column it fills the height left after the title and button, and its content scrolls
            // within that height. margin (16f) is passed here and again to the button modifier.
            val margin = 16f
            val paddedListModifier =
                androidx.compose.foundation.layout.u2bb_2.ٴ(listModifier, 0.0f, 0.0f, 0.0f, margin, 7)
            // The inner column repeats the outer node sequence with its own key hash, locals and
            // modifier, and it stays open until the end(true) after the language branch.
            val listPolicy = ColumnMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48)
            val listKeyHash = composerImpl.compoundKeyHash.hashCode()
            val listLocals = composerImpl.currentLocals()
            val materializedList = ModifierFactory.materialize(composerImpl, paddedListModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.setNodeValue(setMeasurePolicy, listPolicy, composerImpl)
            ComposeHelpers.setNodeValue(setLocals, listLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                KeyHashUpdater.update(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(setModifier, materializedList, composerImpl)

            // The list of the current language comes first
            val currentLanguage = LocaleManager.currentLanguage
            // Only English puts the English list first; any other language, not just Portuguese,
            // takes the else branch.
            val english = Language.English
            val state = uiState
            // Empty marks a slot that holds nothing yet, which forces each callback to be created
            // on first composition.
            val empty = ComposerConstants.Empty
            if (currentLanguage == english) {
                // Each branch has its own replace-group key, so switching language replaces the
                // group instead of reading the other branch's remembered callbacks.
                composerImpl.startReplaceGroup(1356497276)
                val enList = state.enBibleList
                val selectedVersion = state.selectedVersion
                // changed(state) compares uiState with the copy stored in its slot; when it is a
                // different object, the callback is rebuilt so it captures the new state.
                val stateChanged = composerImpl.changed(state)
                var onSelectEnglish = composerImpl.rememberedValue()
                if (stateChanged || onSelectEnglish === empty) {
                    // The variant numbers 0 to 3 differ per call site, so each list gets its own
                    // callback object, while both lists receive the same selectedVersion.
                    onSelectEnglish = BibleVersionSelectLambda(state, 0)
                    composerImpl.updateRememberedValue(onSelectEnglish)
                }
                BibleScreens.EnglishVersions(
                    enList,
                    selectedVersion,
                    onSelectEnglish as (BibleVersion) -> Unit,
                    composerImpl,
                    0
                )
                SpacerLayout.spacer(
                    composerImpl,
                    androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                        spacing
                    )
                )
                val ptList = state.ptBibleList
                // This second check keeps its own stored copy of state for the Portuguese
                // callback's slot pair instead of reusing stateChanged.
                val stateChangedAgain = composerImpl.changed(state)
                var onSelectPortuguese = composerImpl.rememberedValue()
                if (stateChangedAgain || onSelectPortuguese === empty) {
                    onSelectPortuguese = BibleVersionSelectLambda(state, 1)
                    composerImpl.updateRememberedValue(onSelectPortuguese)
                }
                BibleScreens.PortugueseVersions(
                    ptList,
                    selectedVersion,
                    onSelectPortuguese as (BibleVersion) -> Unit,
                    composerImpl,
                    0
                )
                // Pairs with startReplaceGroup above, while each end(true) pairs with a
                // startReusableNode.
                composerImpl.end(false)
            } else {
                // Mirrors the English branch with the list order swapped, using variants 2 and 3.
                composerImpl.startReplaceGroup(1357248220)
                val ptList = state.ptBibleList
                val selectedVersion = state.selectedVersion
                val stateChanged = composerImpl.changed(state)
                var onSelectPortuguese = composerImpl.rememberedValue()
                if (stateChanged || onSelectPortuguese === empty) {
                    onSelectPortuguese = BibleVersionSelectLambda(state, 2)
                    composerImpl.updateRememberedValue(onSelectPortuguese)
                }
                BibleScreens.PortugueseVersions(
                    ptList,
                    selectedVersion,
                    onSelectPortuguese as (BibleVersion) -> Unit,
                    composerImpl,
                    0
                )
                SpacerLayout.spacer(
                    composerImpl,
                    androidx.compose.foundation.layout.u2be_2.ʿ(
                        androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f),
                        spacing
                    )
                )
                val enList = state.enBibleList
                val stateChangedAgain = composerImpl.changed(state)
                var onSelectEnglish = composerImpl.rememberedValue()
                if (stateChangedAgain || onSelectEnglish === empty) {
                    onSelectEnglish = BibleVersionSelectLambda(state, 3)
                    composerImpl.updateRememberedValue(onSelectEnglish)
                }
                BibleScreens.EnglishVersions(
                    enList,
                    selectedVersion,
                    onSelectEnglish as (BibleVersion) -> Unit,
                    composerImpl,
                    0
                )
                composerImpl.end(false)
            }
            // Closes the inner list column, so the confirm button below is its sibling inside the
            // outer column.
            composerImpl.end(true)

            // Confirm button
            val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                androidx.compose.foundation.u2bb_2.ʼ(
                    UiHelpers.clip(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                androidx.compose.foundation.layout.u2bb_2.ˏ(modifier, margin),
                                1.0f
                            ),
                            44f
                        ),
                        Shapes.rounded(22f)
                    ),
                    AppTheme.colors(composerImpl).primary.value,
                    ShapeDefaults.rectangle
                ),
                null,
                state.onSure,
                15
            )
            // The button modifier nests calls that start from the empty modifier with margin, 1.0f
            // and 44f. It is clipped to Shapes.rounded(22f), where 22 is half of 44, and given the
            // theme's primary colour. state.onSure goes to the outermost call, so the confirm
            // action comes from the view state. boxPolicy centres the OK label.
            val boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false)
            val buttonKeyHash = composerImpl.compoundKeyHash.hashCode()
            val buttonLocals = composerImpl.currentLocals()
            val materializedButton = ModifierFactory.materialize(composerImpl, buttonModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.setNodeValue(setMeasurePolicy, boxPolicy, composerImpl)
            ComposeHelpers.setNodeValue(setLocals, buttonLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != buttonKeyHash) {
                KeyHashUpdater.update(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(setModifier, materializedButton, composerImpl)
            val okText = UiHelpers.stringResource(composerImpl, R.string.ok)
            // The OK label uses 16 sp for both font size and line height, with the empty modifier.
            val okFontSize = TextUnits.sp(16)
            val okLineHeight = TextUnits.sp(16)
            val okColor = AppTheme.colors(composerImpl).primaryText.value
            val okStyle = typography.textStyle as TextStyle
            MaterialText.text(
                okText, modifier, okColor, null, okFontSize, 0L, null, TextAlignment(3), okLineHeight, 0,
                false, 0, 0, null, okStyle, composerImpl, 24624, 48, 127976
            )
            // The first end(true) closes the button box and the second closes the outer column
            // opened at the top; dropping either would leave the composer's groups unbalanced.
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            // On a skipped pass the composer jumps past this group and keeps the nodes from the
            // last run.
            composerImpl.skipToGroupEnd()
        }
    }
}
