package app.plan.detail

/** The plan detail page's state under the name its composables use. */
typealias PlanState = ColorStop
