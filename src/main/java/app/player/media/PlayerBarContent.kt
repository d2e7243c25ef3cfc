/*
 * Draws one frame of the player bar's animated slots by issuing composer calls directly. A Box
 * node is created or reused, given its measure policy, composition locals, key hash and modifier,
 * then filled with a button or spacer chosen from the target value before the node is closed. The
 * state supplies each click handler, and kind picks which slot is drawn. The start and end calls
 * must stay paired in this order, or the composer's groups fall out of step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.player.media

import amen.blessed.app.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.dialog2.AppColors
import app.dialog2.AppTheme
import app.dialog2.AppComponents
import app.player.control.PlayerButton
import app.player.control.PlayerWidgetViewState

/**
 * Animated content of the player bar: kind 0 shows the close button or an empty spacer,
 * any other kind shows the pause, play or loading button.
 */
class PlayerBarContent(
    val state: PlayerWidgetViewState,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p2 is the target value and p3 the composer; p1 and p4 are not read. A p2 of the wrong type
     * for the kind throws ClassCastException.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val showClose: Boolean = p2 as Boolean
                val composer: Composer = p3 as Composer
                val modifier: Modifier = Modifier.fillMaxHeight()
                // The box fills the bar's height and places its child at the center-end, so the
                // close button sits at the right edge.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false)
                val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier: Modifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // Inserting is true on the first composition at this position, which builds a new
                // layout node; later passes reuse the node already in the tree.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                nodeSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                nodeSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is kept in the slot table and pushed to the node only when it is
                // new or has changed, so the node is not updated on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                nodeSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                if (showClose) {
                    composer.startReplaceGroup(892558225)
                    // The padding comes after the touch modifier, so the 16dp icon plus 8dp on
                    // each side gives a 32dp touch box.
                    AppComponents.inflateCancelButton(
                        AppComponents.addTouchAreaStates(Modifier, state.onClickCloseButton).padding(8.dp).size(16.dp),
                        R.drawable.ic_bar_close, null, null, composer, 0, 28
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(892984382)
                    // Without the close button, the slot shrinks to a 16dp-wide spacer instead of
                    // 32dp.
                    Spacer(Modifier.fillMaxHeight().width(16.dp), composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                return Unit
            }

            else -> {
                val mediaButton: PlayerButton = p2 as PlayerButton
                val composer: Composer = p3 as Composer
                // Ordinal 0 shows pause, 1 shows play and 2 shows a spinner. Each branch opens its
                // own replace group, so switching buttons replaces the old content instead of
                // reusing its slots.
                when (mediaButton.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-44278992)
                        AppComponents.inflateCancelButton(
                            AppComponents.addTouchAreaStates(Modifier, state.pauseMedia).size(24.dp),
                            R.drawable.ic_player_bar_pause, null, null, composer, 0, 28
                        )
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(-43863406)
                        AppComponents.inflateCancelButton(
                            AppComponents.addTouchAreaStates(Modifier, state.playMedia).size(24.dp),
                            R.drawable.ic_player_bar_play, null, null, composer, 0, 28
                        )
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        composer.startReplaceGroup(-44774434)
                        // While loading, a 22dp spinner with a 2dp stroke in the theme's primary
                        // text color takes the button's place, and tapping it still calls
                        // pauseMedia.
                        CircularProgressIndicator(
                            AppComponents.addTouchAreaStates(Modifier, state.pauseMedia).size(22.dp),
                            AppTheme.colors.textPrimary.color,
                            2.dp, 0L, 0, 0f, composer, 384, 56
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        // An empty group is opened and closed before throwing, which keeps group
                        // starts and ends balanced for any other ordinal.
                        composer.startReplaceGroup(691291354)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
        }
    }

}
