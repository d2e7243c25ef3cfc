/*
 * Emits a whole player screen into a full-size, centered Box, reading the lazily created view
 * model on every access. Kind 0 treats it as a PlanPlayerViewModel and draws the page with its
 * callbacks, followed by three dialog composables. Any other kind treats it as a
 * VersePlayerViewModel and draws the video content, one dialog composable and a bottom-end
 * fullscreen button, then applies the screen style effect outside the box. Both branches follow
 * the same sequence: decide whether to run, create or reuse the node, set its policy, locals, key
 * hash and modifier, emit the children, then end the node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.player.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import app.player.media.NodeSetter as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.ViewModelLazy
import app.dialog2.AppComponents
import app.player.plan.PlanLyricAction
import app.player.plan.PlanLyricViewState
import app.player.plan.PlanPlayerViewModel
import app.verse.player.VersePlayerViewModel
import app.player.control.PlayerViewModel
import runtime.shouldExecute

/** PlayerContent: kind 0 draws the plan player screen, any other kind the verse player screen. */
class PlayerContent(val playerViewModel: ViewModelLazy<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the composer and p2 the changed flags as an Int; any other types throw
     * ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                // Only the low two bits of changed are tested for the first argument: a changed of
                // 2 makes it false, while 0 or 3 makes it true. When shouldExecute declines,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier: Modifier = Modifier.fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first insertion a fresh layout node is built from
                    // ComposeUiNode.Constructor; after that the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.`set-impl`(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.`set-impl`(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater.`set-impl`(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // playerViewModel.value returns the view model and creates it on the first
                    // read. The lazy must hold a PlanPlayerViewModel, or every cast here throws.
                    val player = (playerViewModel.value as PlanPlayerViewModel).playerCallbacks
                    PlayerComponents.pageContent(
                        (playerViewModel.value as PlanPlayerViewModel).planInfoState,
                        (playerViewModel.value as PlanPlayerViewModel).viewState,
                        (playerViewModel.value as PlanPlayerViewModel).uiState,
                        player.playMedia,
                        player.pauseMedia,
                        player.onClickSeekBack,
                        player.onClickSeekForward,
                        player.onClickRepeatMode,
                        player.showTimerDialog,
                        player.showSpeedDialog,
                        player.showPlayListDialog,
                        player.showLyric,
                        composer, 0
                    )
                    // The dialog composables come after the page inside the same box, so the box
                    // draws them above the page.
                    PlayerComponents.timerDialogContent((playerViewModel.value as PlanPlayerViewModel).speedState, composer, 0)
                    PlayerComponents.playlistDialogContent((playerViewModel.value as PlanPlayerViewModel).timerDialogState, composer, 0)
                    PlayerComponents.selectPlaylistDialogContent(
                        (playerViewModel.value as PlanPlayerViewModel).playlistDialogState,
                        (playerViewModel.value as PlanPlayerViewModel).planInfoState.playerState.value,
                        composer, 0
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The verse screen paints the view model's screen style background under its
                    // whole box.
                    val modifier: Modifier = Modifier.fillMaxSize()
                        .background((playerViewModel.value as VersePlayerViewModel).screenStyle.backgroundColor)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.`set-impl`(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.`set-impl`(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater.`set-impl`(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // Remembered lyric state, created once per composition
                    var rememberedLyricState: Any? = composer.rememberedValue()
                    // Composer.Empty means nothing is stored at this slot yet, so a state with
                    // both flags false and the EMPTY action is created and saved. Later
                    // recompositions get the same instance back.
                    if (rememberedLyricState === Composer.Empty) {
                        rememberedLyricState = PlanLyricViewState(false, PlanLyricAction.EMPTY, false)
                        composer.updateRememberedValue(rememberedLyricState)
                    }
                    val planLyricViewState: PlanLyricViewState = rememberedLyricState as PlanLyricViewState
                    val player = (playerViewModel.value as VersePlayerViewModel).controls
                    // The same view model is also cast to PlayerViewModel for the third argument,
                    // so the verse view model must be a PlayerViewModel as well.
                    PlayerComponents.videoContent(
                        (playerViewModel.value as VersePlayerViewModel).uiState,
                        planLyricViewState,
                        (playerViewModel.value as PlayerViewModel).uiState,
                        player.playMedia,
                        player.pauseMedia,
                        player.onClickSeekBack,
                        player.onClickSeekForward,
                        player.showSpeedDialog,
                        composer, 48
                    )
                    PlayerComponents.timerDialogContent((playerViewModel.value as VersePlayerViewModel).speedState, composer, 0)
                    // BoxScopeInstance supplies align, which pins the fullscreen button to the
                    // box's bottom-end corner; the button receives the current session state
                    // value.
                    PlayerComponents.fullscreenButton(
                        with(BoxScopeInstance) { Modifier.align(Alignment.BottomEnd) },
                        (playerViewModel.value as VersePlayerViewModel).sessionState.value,
                        composer, 0
                    )
                    composer.endNode()
                    // ScreenStyleEffect is called after endNode, so it belongs to the enclosing
                    // group rather than sitting inside the box.
                    AppComponents.ScreenStyleEffect(null, (playerViewModel.value as VersePlayerViewModel).screenStyle, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

        }
    }

}
