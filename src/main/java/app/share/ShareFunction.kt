/*
 * Routes a two-argument call by a fixed case index. Cases 0 and 1 close the share sheets held by a
 * ShareViewModel receiver and, when a verse was selected, start a ShareTask for it on
 * Dispatchers.Default; cases 3 to 5 pass two strings to a StringPairMapper; any other index hands
 * a function and its argument to BlockRunner. ShareViewModel builds two of these, with indices 0
 * and 1, and stores their invoke in its UI state.
 */
package app.share

import android.app.Activity
import app.args.RunArgument
import app.launch.AppCoroutineScope
import amen.blessed.app.base.models.LinkSharePlatform
import amen.blessed.app.base.models.SharePlatform
import app.runner.BlockRunner
import app.sharetask.ShareTask
import app.targets.RunTarget
import app.text.StringPairMapper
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
     * Every branch casts its arguments to fixed types, so a caller passing anything else gets a
     * ClassCastException rather than a no-op.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            val activity = first as Activity
            val platform = second as SharePlatform
            val viewModel = receiver as ShareViewModel
            // The verse is read before the state update because that update sets verseDetail to
            // null; reading it afterwards would always give null.
            val verseDetail = viewModel.getUiState().verseDetail
            // Both sheets are hidden and the verse is cleared first, so the dialog closes even
            // when no verse was selected and nothing gets shared.
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    visible = false,
                    verseDetail = null,
                    linkShareDialogVisible = false
                )
            )
            // With no selected verse no task starts, and the call still returns Unit.
            verseDetail?.let {
                // The copy above leaves verseOnly unchanged, so reading it after the update still
                // gives the value the user chose.
                val verseOnly = viewModel.getUiState().verseOnly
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
                // The link variant of ShareTask takes verseOnly before the platform and activity,
                // which is the reverse of the image variant's order.
                AppCoroutineScope.scope.launch(
                    Dispatchers.Default,
                    block = ShareTask(viewModel, verseDetail, verseOnly, platform, activity, null)
                )
            }
            Unit
        }

        // Index 2 is not listed here, so it falls through to the BlockRunner branch.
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
