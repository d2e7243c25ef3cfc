/*
 * Builds the timer dialog UI as a composable lambda whose behaviour is chosen by `kind`. Kind 0
 * emits the dialog body by hand: a full-width centered column holding a title, one option row per
 * entry in `uiState.supported`, and a rounded Done box wired to `uiState.onSure`. Kind 1 calls
 * `timerDialog` with the same state instead. Each layout node follows the same composer sequence:
 * start a reusable node, create or reuse it, then set the measure policy, locals, key hash and
 * modifier. After that the children are emitted and the node is ended, so every start must be
 * matched by an end in reverse order.
 */
package app.player.media

import amen.blessed.app.R
import app.compose.graphics.Shapes
import app.compose.internal.NodeHelpers
import androidx.compose.foundation.layout.Arrangement
import app.compose.layout.BoxLayout
import app.compose.layout.ColumnLayout
import text.Texts
import app.compose.node.NodeUpdaters
import app.compose.runtime.ComposeUtil
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerEmpty
import app.compose.shape.RoundedShapes
import androidx.compose.ui.text.TextStyle
import app.compose.text.style.TextAlign
import androidx.compose.ui.Alignment
import app.compose.ui.ComposedModifiers
import app.compose.ui.ModifierCompanion
import app.compose.unit.TextUnits
import app.compose.util.ComposeUtils
import app.player.action.PlayerActions
import app.player.plan.PlayerTimerDialogViewState
import app.dialog2.AppTheme
import runtime.currentLocals
import runtime.end
import runtime.shouldExecute

/**
 * Both constructors store the same `uiState`; `invoke` reads only `kind` to decide what to emit.
 */
class BibleViewModel2 : Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val uiState: PlayerTimerDialogViewState

    // Column content of the timer dialog.
    constructor(uiState: PlayerTimerDialogViewState) {
        kind = 0
        this.uiState = uiState
    }

    // Restart variant: recomposes the whole timer dialog.
    constructor(uiState: PlayerTimerDialogViewState, marker: Int) {
        // `marker` is never read; it only tells this overload apart from the content constructor.
        kind = 1
        this.uiState = uiState
    }

    /**
     * `changed` carries the caller's change bits, which decide whether the kind 0 body runs or is
     * skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val center = Alignment.Center
                // This is false only when the low two bits equal 2. For example, changed = 2 gives
                // 2 != 2, which is false, while changed = 0 or 3 gives true.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer
                // When this returns false, the else branch skips to the group end and the
                // previously emitted UI stays in place.
                if (composerImpl.shouldExecute(flags, parametersChanged)) {
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = androidx.compose.foundation.layout.u2be_2.fillMaxWidth(modifier, 1.0f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, horizontalAlignment, composerImpl, 48)
                    // The hash is taken before the node starts, so it identifies the column's
                    // position in the composition.
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier)
                    val columnFactory = NodeUpdaters.factory

                    // Column node
                    composerImpl.startReusableNode()
                    // On first composition the node is created; on recomposition the existing node
                    // is reused so its state survives.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(columnFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtil.set(NodeUpdaters.setMeasurePolicy, columnPolicy, composerImpl)
                    ComposeUtil.set(NodeUpdaters.setLocals, columnLocals, composerImpl)
                    val setColumnKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a redundant node update on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    // The modifier is applied after the locals are set, since materialization read
                    // the current locals.
                    ComposeUtil.set(NodeUpdaters.setModifier, columnMaterialized, composerImpl)

                    // Title
                    val titleModifier = androidx.compose.foundation.layout.u2be_2.ٴ(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.fillMaxWidth(modifier, 1.0f),
                            50,
                        ),
                        center,
                    )
                    val title = ComposeUtils.stringResource(composerImpl, R.string.timer)
                    val titleSize = TextUnits.sp(18)
                    val titleColor = AppTheme.colors(composerImpl).textColor.value
                    val titleStyle = AppTheme.typography.labelStyle as TextStyle
                    Texts.text(
                        title, titleModifier, titleColor, null, titleSize, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, titleStyle, composerImpl, 24624, 0, 130024,
                    )

                    // Minute options
                    composerImpl.startReplaceGroup(1939018542)
                    val state = uiState
                    // An empty `supported` list emits no option rows, leaving only the title and
                    // the Done box.
                    for (timerMinute in state.supported) {
                        val text = timerMinute.format
                        // The comparison is by minute value, so duplicate minutes in `supported`
                        // would all show as selected.
                        val selected = timerMinute.minute == state.selectedMinute
                        // `or` does not short-circuit, so both `changed` calls run on every pass
                        // and the composer's slot reads stay in the same order.
                        val invalid = composerImpl.changed(state) or composerImpl.changed(timerMinute)
                        var onClick = composerImpl.rememberedValue()
                        // The click lambda is rebuilt when the state or this option changed, or on
                        // first composition when the slot still holds EMPTY. Otherwise the
                        // remembered instance is reused.
                        if (invalid || onClick === ComposerEmpty.EMPTY) {
                            onClick = PlayerActions(6, state, timerMinute)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        PlayerComponentsKt.timerOption(0, onClick as () -> Unit, text, composerImpl, selected)
                    }
                    composerImpl.end(false)

                    // Done button
                    val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
                        androidx.compose.foundation.u2bb_2.ʼ(
                            ComposeUtils.clip(
                                androidx.compose.foundation.layout.u2be_2.ʿ(
                                    androidx.compose.foundation.layout.u2be_2.fillMaxWidth(
                                        androidx.compose.foundation.layout.u2bb_2.ˏ(modifier, 16),
                                        1.0f,
                                    ),
                                    44,
                                ),
                                RoundedShapes.rounded(22),
                            ),
                            AppTheme.colors(composerImpl).buttonBackground.value,
                            Shapes.rectangle,
                        ),
                        null,
                        state.onSure,
                        15,
                    )
                    // The box centers its single text child.
                    val boxPolicy = BoxLayout.measurePolicy(center, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentLocals()
                    val boxMaterialized = ComposedModifiers.materialize(composerImpl, buttonModifier)
                    val boxFactory = NodeUpdaters.factory

                    // Box node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(boxFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtil.set(NodeUpdaters.setMeasurePolicy, boxPolicy, composerImpl)
                    ComposeUtil.set(NodeUpdaters.setLocals, boxLocals, composerImpl)
                    val setBoxKeyHash = NodeUpdaters.setCompositeKeyHash
                    // Same guarded key-hash write as for the column, here for the box node.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        NodeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
                    }
                    ComposeUtil.set(NodeUpdaters.setModifier, boxMaterialized, composerImpl)

                    val doneText = ComposeUtils.stringResource(composerImpl, R.string.done)
                    val doneSize = TextUnits.sp(16)
                    val doneColor = AppTheme.colors(composerImpl).textColor.value
                    val doneStyle = AppTheme.typography.labelStyle as TextStyle
                    // The Done label uses the bare companion modifier and relies on the box to
                    // center it.
                    Texts.text(
                        doneText, modifier, doneColor, null, doneSize, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, doneStyle, composerImpl, 24624, 0, 130024,
                    )
                    // The first end closes the box node and the second closes the column,
                    // mirroring the order in which they were started.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The restart path delegates to `timerDialog`, which holds its own skip logic for
                // the whole dialog.
                val flags = ComposeUtil.updateChangedFlags(1)
                PlayerComponentsKt.timerDialog(uiState, composer, flags)
            }
        }
    }
}
