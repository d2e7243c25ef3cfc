package app.share

import android.app.Activity
import app.args.RunArgument
import app.blocks.ValueCaptureBlock
import app.focusable.FocusTrackingNode
import app.focusstate.FocusStatus
import app.focusstate.FocusStatusValue
import app.interaction.FocusEvent
import app.interaction.UnfocusEvent
import app.launch.AppCoroutineScope
import app.node.NodeUtils
import app.pinning.PinHandle
import app.platform.LinkSharePlatform
import app.platform.SharePlatform
import app.runner.BlockRunner
import app.sharetask.ShareTask
import app.targets.RunTarget
import app.tasks.SuspendTask
import app.text.StringPairMapper
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.u2ce_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Bound two-argument function reference; the case index selects which target function runs.
class ShareFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : u2ce_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    /**
     * The case index picks which body runs. Each case casts both arguments to fixed types, so a
     * pair of the wrong types throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            val activity = first as Activity
            val platform = second as SharePlatform
            val viewModel = receiver as ShareViewModel
            // The verse detail is read before the state is reset, because the reset below sets it
            // to null.
            val verseDetail = viewModel.getUiState().verseDetail
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    visible = false,
                    verseDetail = null,
                    linkShareDialogVisible = false
                )
            )
            // With no verse detail, this only closes the dialogs and launches nothing.
            verseDetail?.let {
                val verseOnly = viewModel.getUiState().verseOnly
                // The share runs on the Default dispatcher in AppCoroutineScope, not in the view
                // model's own scope.
                AppCoroutineScope.scope.launch(
                    Dispatchers.Default,
                    block = ShareTask(viewModel, verseDetail, platform, activity, verseOnly, null)
                )
            }
            Unit
        }

        1 -> {
            val activity = first as Activity
            val platform = second as LinkSharePlatform
            val viewModel = receiver as ShareViewModel
            val verseDetail = viewModel.getUiState().verseDetail
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    visible = false,
                    verseDetail = null,
                    linkShareDialogVisible = false
                )
            )
            verseDetail?.let {
                val verseOnly = viewModel.getUiState().verseOnly
                // Same as case 0 but for a link platform. ShareTask takes verseOnly before the
                // platform here, the reverse of case 0.
                AppCoroutineScope.scope.launch(
                    Dispatchers.Default,
                    block = ShareTask(viewModel, verseDetail, verseOnly, platform, activity, null)
                )
            }
            Unit
        }

        2 -> {
            val previous = first as FocusStatus
            val current = second as FocusStatus
            val node = receiver as FocusTrackingNode
            // Focus changes on a detached node are ignored.
            if (node.isAttached) {
                val isFocused = (current as FocusStatusValue).isFocused()
                // Callbacks, pinning and interaction events fire only when the focused state
                // actually flips.
                if (isFocused != (previous as FocusStatusValue).isFocused()) {
                    node.onFocusChange?.invoke(isFocused)
                    if (isFocused) {
                        node.nodeScope().launch(block = SuspendTask(node, null, 8))
                        // The capture block stores the current pin handle in the ref.
                        val handleRef = Ref.ObjectRef<PinHandle?>()
                        NodeUtils.observe(node, ValueCaptureBlock(5, handleRef, node))
                        val handle = handleRef.element
                        // The handle stays pinned while the node is focused and is released on
                        // focus loss below, so each pin pairs with one release.
                        handle?.pin()
                        node.pinnedHandle = handle
                        val coordinates = node.coordinates
                        // Bounds are reported only while the layout coordinates are still
                        // attached.
                        if (coordinates != null && coordinates.tail().isAttached) {
                            node.boundsObserver()?.onBoundsChanged(node.coordinates)
                        }
                    } else {
                        node.pinnedHandle?.release()
                        node.pinnedHandle = null
                        node.boundsObserver()?.onBoundsChanged(null)
                    }
                    NodeUtils.invalidate(node)
                    val source = node.interactionSource
                    if (source != null) {
                        // Any open focus event is closed with an UnfocusEvent before a new one is
                        // emitted. This way the source never holds two open focus events from this
                        // node.
                        val focus = node.focusEvent
                        if (focus != null) {
                            node.emitInteraction(source, UnfocusEvent(focus))
                            node.focusEvent = null
                        }
                        if (isFocused) {
                            val newFocus = FocusEvent()
                            node.emitInteraction(source, newFocus)
                            node.focusEvent = newFocus
                        }
                    }
                }
            }
            Unit
        }

        // Cases 3 to 5 share one body, and the receiver's mapper decides the result.
        3, 4, 5 -> {
            val firstText = first as String
            val secondText = second as String
            (receiver as StringPairMapper).map(firstText, secondText)
        }

        else -> {
            val block = first as Function1<*, *>
            val argument = second as RunArgument
            BlockRunner.run(receiver as RunTarget, block, argument)
        }
    }
}
