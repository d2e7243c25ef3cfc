package app.plan.detail

/** The loaded plan detail page under the name its composables use. */
typealias PlanContentState = PlanDetailContent
