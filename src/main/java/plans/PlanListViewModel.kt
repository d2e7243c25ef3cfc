package plans

/** The plan categories page's view model (app.plan.detail.PlanCategoriesViewModel). */
typealias PlanListViewModel = app.plan.detail.PlanCategoriesViewModel
