package plans

/** One tag's plans on the plan categories page (app.plan.detail.PlanCategoriesPack). */
typealias PlanTab = app.plan.detail.PlanCategoriesPack
