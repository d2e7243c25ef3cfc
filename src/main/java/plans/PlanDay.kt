package plans

/** A day of a plan (its session) under the name the plan's day row uses. */
typealias PlanDay = amen.blessed.app.base.models.PlanSession
