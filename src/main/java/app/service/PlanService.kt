package app.service

/** The service the plan categories page looks up: the premium pages' navigator, whose launcher opens a tapped plan. */
typealias PlanService = premium.PremiumNavigator
