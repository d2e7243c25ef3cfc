package plans

/** The plan categories page's retryable failure (app.plan.detail.PlanFailedState), under the name the request handlers use. */
typealias PlanListError = app.plan.detail.PlanFailedState
