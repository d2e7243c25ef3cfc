package plans

/** A reading plan (the app's plan model) under the name the plan card uses. */
typealias Plan = amen.blessed.app.base.models.Plan
