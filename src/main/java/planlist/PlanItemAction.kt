package planlist

import amen.blessed.app.base.models.Plan
import plans.PlanListHost
import plans.PlanListState

/** A plan item's click: the host opens [plan], the [index]th of [listState]. [kind] is its case in the compiled code. */
class PlanItemAction(
    val host: PlanListHost?,
    val listState: PlanListState?,
    val index: Int,
    val plan: Plan?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = host?.onPlanClick(listState, index, plan)
}
