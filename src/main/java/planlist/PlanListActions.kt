package planlist

import amen.blessed.app.base.models.Plan

/** A plan of a tag's page was tapped: (tag, plan). */
typealias PlanListActions = (String, Plan) -> Unit
