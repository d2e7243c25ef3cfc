package app.prayer.ui3

/** The load of the months' prayer summaries of [viewModel] (SuspendTaskLambda case 0), in the compiled lambda's argument order. */
@Suppress("UNUSED_PARAMETER")
fun MonthlySummaryLoader(viewModel: Any?, completion: Any?, caseIndex: Int) = SuspendTaskLambda(viewModel, caseIndex)
