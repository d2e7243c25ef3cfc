package dto

/** The plan categories response (app.model.PlanCategories). */
typealias PlanListResponse = app.model.PlanCategories
