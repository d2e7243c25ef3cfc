/*
 * Composable lambda object for the quiz challenge history activity, with caseIndex choosing the
 * body. Case 0 remembers a state once per slot and passes its Boolean value to HistoryContent.
 * Case 1 tracks the screen view, then emits a full-size box layout node. The box holds the page, a
 * message dialog fed by the view model's permission state, and a loading overlay. Any other case,
 * reached through the secondary constructor with index 2, reruns TrackScreenView as its restart
 * lambda.
 */
package app.dispatch4

import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import app.messagerequests.ui.NavigationThunk as ActivityLambda
import composelambda.ComposeLambdas as ComposableLambdas
import app.dialog2.MessageDialogViewState as DialogMessage
import app.dialog2.AppComponents as Overlays
import host.HostStates
import keys.KeyHashes
import layout.BoxPolicies
import node.NodeOps
import page.PageLayout
import androidx.compose.runtime.Composer
import runtime.ReadableState
import runtime.Sentinel as SlotMarkers
import runtime.Updaters
import runtime.ValueState
import screens.ContentLambda
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import runtime.*

class HistoryScreenLambda(
    val activity: QuizChallengeHistoryActivity,
    val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : (Composer, Int) -> Unit {

    // Restart lambda for TrackScreenView; the passed flags are not used
    constructor(activity: QuizChallengeHistoryActivity, changed: Int) : this(activity, 2, 0)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex) {
            0 -> {
                val composerImpl = composer
                // The body runs only when shouldExecute accepts the low bit and the check that the
                // two low bits are not 2; for example, changed equal to 2 passes 0 and false, so
                // the group is normally skipped.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    var state = composerImpl.rememberedValue()
                    // EMPTY means nothing is stored in this slot yet, so the state is built on
                    // first composition and the same object is read back on later recompositions.
                    if (state === SlotMarkers.EMPTY) {
                        state = androidx.compose.runtime.u2be_2.ʾ(ActivityLambda(activity, 25))
                        composerImpl.updateRememberedValue(state)
                    }
                    // The remembered object is read as a ValueState whose value must be a Boolean,
                    // or the casts throw.
                    activity.HistoryContent((state as ValueState).value as Boolean, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    activity.TrackScreenView(composerImpl, 0)
                    val base = EmptyModifier.INSTANCE
                    val boxModifier = androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f)
                    val policy = BoxPolicies.policyFor(Alignments.TOP_START, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocalMap()
                    val materialized = Modifiers.materialize(composerImpl, boxModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(NodeOps.SET_MEASURE_POLICY, policy, composerImpl)
                    Updaters.set(NodeOps.SET_LOCALS, locals, composerImpl)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, so unchanged recompositions skip the update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashes.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeOps.SET_MODIFIER, materialized, composerImpl)
                    val hostState = HostStates.rememberHostState(composerImpl)
                    // The content lambda is remembered under a fixed integer key and captures the
                    // activity together with the host state remembered just above.
                    PageLayout.Page(
                        androidx.compose.foundation.layout.u2be_2.ʽ(base, 1.0f),
                        ComposableLambdas.rememberLambda(-617244636, ContentLambda(24, activity, hostState), composerImpl),
                        composerImpl,
                        54
                    )
                    // The dialog shows whatever DialogMessage the permission state holds at this
                    // composition.
                    Overlays.MessageDialog(
                        (activity.viewModel.permissionState as ReadableState).value as DialogMessage,
                        0L, 0L, 0L, 0L, 0L, 0L,
                        composerImpl, 0, 126
                    )
                    Overlays.ExpandableTextWithState(null, activity.viewModel.loadingDialogState, composerImpl, 0, 1)
                    // Closes the reusable node opened above; dropping it would leave the node
                    // group unbalanced.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Restart path: flags are rebuilt from 1 rather than taken from changed.
                activity.TrackScreenView(composer, Updaters.updateChangedFlags(1))
            }
        }
    }
}
