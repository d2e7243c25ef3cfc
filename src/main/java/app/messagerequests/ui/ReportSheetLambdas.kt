package app.messagerequests.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import composeruntime.MutableValue
import kotlin.jvm.internal.Lambda
import requeststate.ReportReason
import requeststate.ReportState
import runtime.ComposeHelpers

/**
 * The report sheet's composable lambdas. Case 0 is the sheet's content: the reason list until a reason is picked,
 * then that reason's detail, whose submit hands it to the state's onSubmit. Case 1 is ReportReasonList's restart.
 */
@Suppress("UNCHECKED_CAST")
class ReportSheetLambdas private constructor(
    arity: Int,
    private val case: Int,
    private val viewState: ReportState,
    private val other: Any?,
    private val changed: Int,
) : Lambda<Unit>(arity), (ColumnScope, Composer, Int) -> Unit, (Composer, Int) -> Unit {

    constructor(case: Int, viewState: ReportState, selectedReason: MutableValue) : this(3, case, viewState, selectedReason, 0)

    constructor(reportState: ReportState, onReasonClick: (Any?) -> Unit, changed: Int, case: Int) :
        this(2, case, reportState, onReasonClick, changed)

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        val selectedReason = other as MutableValue
        val reason = selectedReason.value as ReportReason?
        if (reason == null) {
            ReportReasonList(viewState, { picked -> selectedReason.value = picked }, composer, 0)
        } else {
            ReportReasonDetail(reason, { picked -> viewState.onSubmit(picked as ReportReason) }, composer, 0)
        }
    }

    override fun invoke(composer: Composer, ignored: Int) =
        ReportReasonList(viewState, other as (Any?) -> Unit, composer, ComposeHelpers.updateChangedFlags(changed or 1))
}
