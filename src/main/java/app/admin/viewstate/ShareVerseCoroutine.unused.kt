// Case 0 of ShareVerseCoroutine (a share view model's share task): it names a share view model and its types that exist nowhere, so it stays out of the build
package app.admin.viewstate

import callbacks.DialogCallbacks
import common.ViewModelHelper
import dialog.DialogState
import tasks.ShareTask

    constructor(
        viewModel: VerseShareViewModel,
        channel: ShareChannel,
        text: String,
        request: ShareRequest,
        action: ShareAction,
        secondAction: ShareAction,
        completion: w8.u2bf_2<Any?>?,
    ) : super(2, completion) {
        // Kind 0 reads sixth and passes the other five slots to ShareTask, so the constructor must
        // fill them in this order.
        kind = 0
        sixth = viewModel
        fourth = channel
        fifth = text
        first = request
        second = action
        third = secondAction
    }


            0 -> {
                return ShareVerseCoroutine(
                    sixth as VerseShareViewModel,
                    fourth as ShareChannel,
                    fifth as String,
                    first as ShareRequest,
                    second as ShareAction,
                    third as ShareAction,
                    continuation,
                ) as w8.u2bf_2<Unit>
            }


            0 -> runCase0(result)

    private fun runCase0(result: Any?): Any? {
        val unit = s8.u2bbu2bb_2.ʻ
        val viewModel = sixth as VerseShareViewModel
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                ViewModelHelper.prepare(viewModel)
                val shareDialogState = viewModel.shareDialogState
                // The dialog state is replaced before the task starts, so the dialog is already
                // hidden while sharing runs.
                val hiddenDialog = DialogState.copyWith(
                    (shareDialogState as u5d9u2cb.u2bcu5d9_2<Any?>).value as DialogState,
                    false,
                    null,
                    DialogCallbacks(27),
                    null,
                    94,
                )
                shareDialogState.value = hiddenDialog
                // The label is set before the call. If ShareTask suspends, resuming enters branch
                // 1 and then still reaches the reset below.
                label = 1
                val outcome = z9.u2bfu2bf_2.ᵔᵔ(
                    z9.u1d54u1d54_2.ʻ,
                    ShareTask(first, second, viewModel, third, fourth, fifth, null, 1),
                    this,
                )
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> n1.u2bb_2.ʻˊ(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This runs on both paths, whether the task finished without suspending or after a resume.
        // Either way the UI state is reset and completion is reported exactly once per run.
        viewModel.setUiState(VerseShareUiState.copyWith(viewModel.getUiState(), false, 0, null, null, null, false, 254))
        viewModel.onShareCompleted()
        return unit
    }

