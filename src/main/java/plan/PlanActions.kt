package plan

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession

/** A plan page's actions: [onSessionClick] opens a session of a plan. */
class PlanActions(val onSessionClick: (Plan, PlanSession) -> Unit)
