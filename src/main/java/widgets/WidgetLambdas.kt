/*
 * One Lambda class stands for two composable lambdas. Each secondary constructor fixes the arity,
 * and only the matching invoke overload fits it; that overload casts the untyped first and second
 * fields back to what its constructor stored. The three-arity form draws the delete button, and
 * the two-arity form re-runs ReportReasonDetail.
 */
package widgets

import amen.blessed.app.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.messagerequests.ui.IconLabelButton
import app.messagerequests.ui.ReportReasonDetail
import composeruntime.MutableValue
import kotlin.jvm.internal.Lambda
import requeststate.ReportReason
import chatstate.RequestsMenuState
import resources.ResourceStrings
import runtime.ComposeHelpers

/**
 * Composable lambdas of the message-request sheets. Case 28 is the requests menu's content: a delete action that
 * shows the delete confirmation. Case 29 is ReportReasonDetail's restart.
 */
@Suppress("UNCHECKED_CAST")
class WidgetLambdas private constructor(
    arity: Int,
    private val case: Int,
    private val first: Any,
    private val second: Any,
    private val changed: Int,
) : Lambda<Unit>(arity), (ColumnScope, Composer, Int) -> Unit, (Composer, Int) -> Unit {

    /**
     * Arity 3 is for the ColumnScope content, and changed is fixed at 0.
     */
    constructor(case: Int, viewState: RequestsMenuState, showConfirm: MutableValue) : this(3, case, viewState, showConfirm, 0)

    constructor(reason: ReportReason, onSubmit: (Any?) -> Unit, changed: Int, case: Int) : this(2, case, reason, onSubmit, changed)

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // This cast holds only for objects built by the three-argument constructor.
        val showConfirm = second as MutableValue
        IconLabelButton(R.drawable.ic_delete_message, ResourceStrings.getString(composer, R.string.delete),
                { showConfirm.value = true }, composer, 0)
    }

    /**
     * The saved changed bits gain the low bit, so a saved 6 is passed on as 7.
     */
    override fun invoke(composer: Composer, ignored: Int) = ReportReasonDetail(
        first as ReportReason, second as (Any?) -> Unit, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
