package plans

import amen.blessed.app.base.models.Plan

/** What a list of plans opens a plan through. */
fun interface PlanListHost {
    fun onPlanClick(state: PlanListState?, index: Int, plan: Plan?)
}
