package plans

/** The plan detail page's retryable failure (app.plan.detail.PlanErrorState), under the name the request handlers use. */
typealias PlanDetailError = app.plan.detail.PlanErrorState
