package plans

/** The loaded plan categories page (app.plan.detail.PlanDetailListState). */
typealias PlanListContent = app.plan.detail.PlanDetailListState
